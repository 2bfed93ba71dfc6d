/*
 * Shows the user's current bookings, fetched from the server for the society and resident ids
 * passed in as extras. An empty or failed list shows a card and opens the amenity list so a new
 * booking can be made. The adapter reports cancel and pay-now taps back through the bookEvent
 * callbacks. A successful cancel closes this screen and starts it again to reload the list. Back
 * handling finishes the activity and, unless the task's top is a lone MainActivity, opens the home
 * screen by class name.
 */
package com.evtalin.connect.app.ui.eventbooking;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.BookedEventReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.CancelBookingRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.BookedEventRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.CancelBookingResponse;
import com.google.gson.Gson;
import com.evtalin.connect.app.ui.eventbooking.adapter.BookingAdapter;
import com.evtalin.connect.app.ui.eventbooking.api.ApiClient;
import com.evtalin.connect.app.ui.eventbooking.api.RetrofitRetrofitCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import society.connect.R;

public class BookingActivity extends AppCompatActivity implements BookingAdapter.bookEvent  {
    private ImageView imvBack;
    private BookingAdapter bookingAdapter;
    private RecyclerView bookingRecycler;
    private Button addBookBtn;
    private TextView historyID;
    /**
     * Read from the launching intent in onCreate; passed on to every screen started from here and
     * used in the list and cancel requests.
     */
    String sc_res_id=null,sc_sm_id=null;
    private CardView card_view;
    /**
     * Launches this screen with the two ids it needs; cancelBookingEvent also uses it to reopen
     * the list after a successful cancel.
     */
    public static void start(Activity ctx, String sc_sm_id, String sc_res_id) {
        Intent intent = new Intent(ctx, BookingActivity.class);
        intent.putExtra("sc_sm_id", sc_sm_id);
        intent.putExtra("sc_res_id", sc_res_id);
        ctx.startActivity(intent);
    }
    /**
     * Given to the adapter in onCreate and filled in place by showBookingHistory, followed by
     * notifyDataSetChanged.
     */
    private ArrayList<BookedEventRes.Datum> BookingHistory = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.booking_amenities_list);
        addBookBtn=(Button)findViewById(R.id.addBookID);
        historyID=(TextView)findViewById(R.id.historyID);
        bookingRecycler=(RecyclerView)findViewById(R.id.recList);
        bookingAdapter = new BookingAdapter(this, BookingHistory,this);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        bookingRecycler.setLayoutManager(llm);
        bookingRecycler.setAdapter(bookingAdapter);
        imvBack=(ImageView)findViewById(R.id.imvBack);
        imvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        sc_res_id = getIntent().getStringExtra("sc_res_id");
        sc_sm_id = getIntent().getStringExtra("sc_sm_id");
        card_view=(CardView)findViewById(R.id.card_view);
        // The card stays hidden unless the list request gives no usable bookings.
        card_view.setVisibility(View.GONE);
        showBookingHistory(sc_sm_id,sc_res_id);
        addBookBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addBookingModule();
            }
        });
        historyID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(BookingActivity.this, BookingHistoryActivity.class);
                intent.putExtra("sc_sm_id",sc_sm_id);
                intent.putExtra("sc_res_id",sc_res_id);
                startActivity(intent);
            }
        });
    }

    public void addBookingModule(){
        Intent intent=new Intent(this, BookingAmenitiesListActivity.class);
        intent.putExtra("sc_sm_id",sc_sm_id);
        intent.putExtra("sc_res_id",sc_res_id);
        startActivity(intent);
    }
    /**
     * Hold the raw body and its parse from the latest list response; responseSuccess is reset to
     * null at the start of each response.
     */
    private String json = null;
    BookedEventRes responseSuccess = null;
    /**
     * Requests the booking list for the given ids and reads the body as raw JSON rather than a
     * typed response. It then parses the JSON into BookedEventRes itself, so a body that cannot be
     * parsed falls into the same no-bookings path as a non-"01" status.
     */
    public void showBookingHistory(String sc_sm_id,String sc_res_id) {
        final ProgressDialog progressDialog = ProgressDialog.show(this, "", "Displaying Booking , Please wait....", true);
        try {

            final BookedEventReq bookedEventReq =new BookedEventReq();
            bookedEventReq.setMethod("get-booking-list");
            bookedEventReq.setScSmId(sc_sm_id);
            bookedEventReq.setScResId(sc_res_id);
            bookedEventReq.setIdentifier("BOOKING");
            // The identifier and role id are fixed values sent with every list request.
            bookedEventReq.setSc_roleid("7");
            final Call<ResponseBody> response = ApiClient.getInstance().getApi(this).BookingHistory(bookedEventReq);
            response.enqueue(new RetrofitRetrofitCallback<ResponseBody>(this) {
                @Override
                protected void common() {
                    progressDialog.dismiss();
                }

                @Override
                protected void onResponseVoidzResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    Log.e("Test", response.toString());
                }

                @Override
                protected void onResponseVoidzObject(Call<ResponseBody> call, ResponseBody object) {
                    responseSuccess = null;
                    try {
                        // The response body can only be read once, so it is stored in json before
                        // parsing.
                        json = object.string().toString();
                        try {
                            responseSuccess = new Gson().fromJson(json, BookedEventRes.class);
                        } catch (Exception e) {
                            // an unparsable body is handled as no bookings
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // A null parse, whether from a read error or bad JSON, and any status other
                    // than "01" both show the empty card and open the amenity list straight away.
                    if (responseSuccess != null) {
                        if (responseSuccess.getStatus().equalsIgnoreCase("01")) {
                            if(responseSuccess.getData()!=null) {
                                // Appends rather than replaces; onCreate is the only shown caller,
                                // so the list starts empty each time the screen is created.
                                BookingHistory.addAll(responseSuccess.getData());
                                bookingAdapter.notifyDataSetChanged();
                            }
                        } else {
                            card_view.setVisibility(View.VISIBLE);
                            addBookingModule();
                        }
                    } else {
                        card_view.setVisibility(View.VISIBLE);
                        addBookingModule();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void cancelEvent(BookedEventRes.Datum datum) {
        cancelBookingEvent(datum);
    }
    /**
     * Sends a declined-booking status change for the tapped booking. The user id is the resident
     * id, and the amenity id, booking id and category key are taken from the item.
     */
    public void cancelBookingEvent(BookedEventRes.Datum datum) {
        final ProgressDialog progressDialog = ProgressDialog.show(this, "", "Cancelling Booking , Please wait....", true);
        try {
            final CancelBookingRequest cancelBookingRequest =new CancelBookingRequest();
            cancelBookingRequest.setMethod("set-booking-status");
            // Fixed status, request type and identifier values that the server reads to treat this
            // as a declined booking.
            cancelBookingRequest.setBookingStatus("OFFLINE_BOOKING");
            cancelBookingRequest.setUserId(sc_res_id);
            cancelBookingRequest.setScSmId(sc_sm_id);
            cancelBookingRequest.setRequestFor("BOOKING");
            cancelBookingRequest.setIdentifier("DECLINED_BOOKING_REQUEST");
            cancelBookingRequest.setCustomArray("");
            cancelBookingRequest.setScAmId(datum.getScAmId());
            cancelBookingRequest.setScBkId(datum.getScBkId());
            cancelBookingRequest.setBookingType(datum.getCatKey());
            final Call<CancelBookingResponse> response = ApiClient.getInstance().getApi(this).CancelBooking(cancelBookingRequest);
            response.enqueue(new RetrofitRetrofitCallback<CancelBookingResponse>(this) {
                @Override
                protected void common() {
                    progressDialog.dismiss();
                }

                @Override
                protected void onResponseVoidzResponse(Call<CancelBookingResponse> call, Response<CancelBookingResponse> response) {
                    Log.e("Test", response.toString());
                }

                @Override
                protected void onResponseVoidzObject(Call<CancelBookingResponse> call, CancelBookingResponse object) {

                    // On "01", onBackPressed finishes this screen, and start then opens a new copy
                    // so the list is fetched again. On any other status the server message is
                    // shown and the screen is closed without reopening.
                    if (object.getStatus().equalsIgnoreCase("01")) {
                        onBackPressed();
                        start(BookingActivity.this,sc_sm_id,sc_res_id);
                    } else {
                        Toast.makeText(BookingActivity.this, object.getMsg(), Toast.LENGTH_SHORT).show();
                        onBackPressed();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void payNowEvent(BookedEventRes.Datum datum) {
        payNowBookingEvent(datum);
    }
    /**
     * The whole booking item is sent to the payment screen as Gson JSON in the "json" extra.
     */
    public void payNowBookingEvent(BookedEventRes.Datum datum) {
        Intent intent=new Intent(BookingActivity.this, PayNowBookingPaymentActivity.class);
        intent.putExtra("json",new Gson().toJson(datum));
        startActivity(intent);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(10);
        finish();
        if (!(taskInfo.get(0).numActivities == 1 &&
                taskInfo.get(0).topActivity.getClassName().endsWith(".MainActivity"))) {
            try {
                // HomeActivity is loaded by its full class name; if the class is not found, the
                // stack trace is printed and no screen is started.
                Intent intent=new Intent(BookingActivity.this,Class.forName("com.evtalin.connect.app.ui.activities.dashboard.HomeActivity"));
                startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

}
