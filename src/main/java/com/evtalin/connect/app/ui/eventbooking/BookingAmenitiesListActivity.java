/*
 * Lists the bookable amenities for the sc_sm_id and sc_res_id passed in the launching intent, then
 * sends a chosen amenity to a booking screen. onCreate wires a RecyclerView adapter over the
 * activity-owned bookingAmenities list. ShowAmenities then posts a get-amenities-list request,
 * fills that list and stamps each item with both ids. When the adapter reports a selection through
 * bookEvent, BookEvent posts get-booking-dependencies for that item. Based on the category key in
 * the reply, it starts the full-day, flexible-time or time-slot activity with the raw JSON and
 * sc_res_id. card_view stays hidden unless the list load fails or returns no data.
 */
package com.evtalin.connect.app.ui.eventbooking;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.dhakkan.dev.dhakkandevlib.ui.ConfirmDialogFragment;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.BookingDependenciesRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.BookingEventListReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.BookingDependenciesResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.BookingEventListRes;
import com.google.gson.Gson;
import com.evtalin.connect.app.ui.eventbooking.adapter.BookingAmenitiesAdapter;
import com.evtalin.connect.app.ui.eventbooking.api.ApiClient;
import com.evtalin.connect.app.ui.eventbooking.api.RetrofitRetrofitCallback;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import society.connect.R;

/**
 * Serves as the adapter's bookEvent listener, since onCreate passes this activity as the adapter's
 * third constructor argument.
 */
public class BookingAmenitiesListActivity extends AppCompatActivity implements BookingAmenitiesAdapter.bookEvent {

    private RecyclerView amenitiesRecycle;
    private BookingAmenitiesAdapter bookingAmenitiesAdapter;
    private CardView card_view;
    private ImageView imvBack;
    /**
     * Both ids come from intent extras and are null if the caller omitted them. They are copied
     * onto every listed item, and sc_res_id is also forwarded to the booking screens.
     */
    String sc_sm_id = null;
    String sc_res_id = null;
    /**
     * Owned by this activity and handed to the adapter by reference, so items added here appear on
     * screen once notifyDataSetChanged is called.
     */
    private ArrayList<BookingEventListRes.Datum> bookingAmenities = new ArrayList<>();

    /**
     * The parameters shadow the fields of the same name. Only sc_sm_id goes into the request,
     * while sc_res_id is just written onto the returned items.
     */
    private void ShowAmenities(String sc_sm_id, String sc_res_id) {
        // Opened before the request is queued and dismissed in the callback's common override.
        final ProgressDialog progressDialog = ProgressDialog.show(this, "", "Displaying Amenities , Please wait....", true);
        try {
            BookingEventListReq bookingEventListReq = new BookingEventListReq();
            bookingEventListReq.setIdentifier("BOOKING");
            bookingEventListReq.setIsStaff("0");
            bookingEventListReq.setScSmId(sc_sm_id);
            bookingEventListReq.setMethod("get-amenities-list");
            // enqueue is asynchronous, so this method returns before the list is filled. The
            // surrounding catch only covers errors raised while building or queuing the request.
            ApiClient.getInstance().getApi(BookingAmenitiesListActivity.this).BookingAmenitiesList(bookingEventListReq).enqueue(new RetrofitRetrofitCallback<ResponseBody>(this) {
                @Override
                protected void onResponseVoidzResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // This path only logs the Response text and changes nothing on screen.
                    Log.e("Test", response.toString());
                }

                @Override
                protected void onResponseVoidzObject(Call<ResponseBody> call, ResponseBody response) {
                    BookingEventListRes responseSuccess = null;
                    try {
                        // The body is read once into json. An IOException here leaves
                        // responseSuccess null, which leads to the empty-state card below.
                        String json = response.string().toString();
                        try {
                            // Parse failures are swallowed, so malformed JSON also leaves
                            // responseSuccess null.
                            responseSuccess = new Gson().fromJson(json, BookingEventListRes.class);
                        } catch (Exception ignored) {

                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // card_view becomes visible in three cases: an unread or unparsable body, a
                    // status other than "01" (compared ignoring case), or "01" with null data.
                    if (responseSuccess != null) {
                        if (responseSuccess.getStatus().equalsIgnoreCase("01")) {
                            if (responseSuccess.getData() == null) {
                                card_view.setVisibility(View.VISIBLE);
                            } else {
                                bookingAmenities.addAll(responseSuccess.getData());
                                // The loop stamps the whole list, so BookEvent can read the ids
                                // from the tapped item itself. For example, with sc_sm_id "5"
                                // every Datum afterwards reports getScSmId() as "5".
                                for (BookingEventListRes.Datum d : bookingAmenities) {
                                    d.setScSmId(sc_sm_id);
                                    d.setScResId(sc_res_id);
                                }
                                bookingAmenitiesAdapter.notifyDataSetChanged();
                            }
                        } else {
                            card_view.setVisibility(View.VISIBLE);
                        }
                    } else {
                        card_view.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                protected void common() {
                    progressDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached through bookEvent with an item from bookingAmenities. It depends on that item's
     * ScSmId having been set by ShowAmenities, because the request takes it from the item rather
     * than the field.
     */
    public void BookEvent(BookingEventListRes.Datum d) {
        final ProgressDialog progressDialog = ProgressDialog.show(this, "", "Checking Dependencies , Please wait....", true);
        try {
            BookingDependenciesRequest bookingDependenciesRequest = new BookingDependenciesRequest();
            bookingDependenciesRequest.setIdentifier("BOOKING");
            bookingDependenciesRequest.setMethod("get-booking-dependencies");
            bookingDependenciesRequest.setScAmId(d.getScAmId());
            bookingDependenciesRequest.setScSmId(d.getScSmId());
            ApiClient.getInstance().getApi(BookingAmenitiesListActivity.this).BookingDependencies(bookingDependenciesRequest).enqueue(new RetrofitRetrofitCallback<ResponseBody>(this) {
                @Override
                protected void common() {
                    progressDialog.dismiss();
                }


                @Override
                protected void onResponseVoidzResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    Log.e("Test", response.toString());
                }

                @Override
                protected void onResponseVoidzObject(Call<ResponseBody> call, ResponseBody response) {
                    BookingDependenciesResponse responseSuccess = null;
                    // json is declared outside the try so the same raw text can be forwarded. The
                    // next screen receives the unparsed reply, not the parsed object.
                    String json = null;
                    try {
                        json = response.string().toString();
                        try {
                            responseSuccess = new Gson().fromJson(json, BookingDependenciesResponse.class);
                        } catch (Exception ignored) {
                            ignored.printStackTrace();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (responseSuccess != null) {
                        if (responseSuccess.getStatus().equalsIgnoreCase("01")) {
                            if (responseSuccess.getData() != null) {
                                // Category keys are matched exactly and case-sensitively. A key
                                // other than these three, a non-"01" status, null data or an
                                // unparsable body starts nothing and shows no message; the dialog
                                // is just dismissed.
                                if (responseSuccess.getData().getAmenitiesDetails().getCatKey().equals("FULL_DAY")) {
                                    Intent adobo = new Intent(BookingAmenitiesListActivity.this, AddFullDayBookIngActivity.class);
                                    adobo.putExtra("json", json);
                                    adobo.putExtra("sc_res_id", sc_res_id);
                                    startActivity(adobo);
                                } else if (responseSuccess.getData().getAmenitiesDetails().getCatKey().equals("FLEXIBLE_TIME")) {
                                    Intent adobo = new Intent(BookingAmenitiesListActivity.this, AddFlexibleDayBookingActivity.class);
                                    adobo.putExtra("json", json);
                                    adobo.putExtra("sc_res_id", sc_res_id);
                                    startActivity(adobo);
                                } else if (responseSuccess.getData().getAmenitiesDetails().getCatKey().equals("TIME_SLOTS")) {
                                    Intent adobo = new Intent(BookingAmenitiesListActivity.this, AddSlotDayBookingActivity.class);
                                    adobo.putExtra("json", json);
                                    adobo.putExtra("sc_res_id", sc_res_id);
                                    startActivity(adobo);
                                }
                            }
                        }
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adapter callback that delegates straight to BookEvent.
     */
    @Override
    public void bookEvent(BookingEventListRes.Datum d) {
        BookEvent(d);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.booking_amenitites_list_for_add);

        Intent i = getIntent();
        sc_sm_id = i.getStringExtra("sc_sm_id");
        sc_res_id = i.getStringExtra("sc_res_id");

        amenitiesRecycle = (RecyclerView) findViewById(R.id.recList);
        // The activity is both the adapter's context and its selection listener.
        bookingAmenitiesAdapter = new BookingAmenitiesAdapter(BookingAmenitiesListActivity.this, bookingAmenities, this);
        LinearLayoutManager llm = new LinearLayoutManager(BookingAmenitiesListActivity.this);
        amenitiesRecycle.setLayoutManager(llm);
        amenitiesRecycle.setAdapter(bookingAmenitiesAdapter);

        imvBack = findViewById(R.id.imvBack);
        imvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        card_view = (CardView) findViewById(R.id.card_view);
        // Hidden up front so it only appears when ShowAmenities finds nothing to show.
        card_view.setVisibility(View.GONE);

        // Runs last because the response callback touches both bookingAmenitiesAdapter and
        // card_view, which must already be assigned.
        ShowAmenities(sc_sm_id, sc_res_id);
    }

    /**
     * Shows the given terms in a ConfirmDialogFragment labelled Ok and Cancel. Both listeners are
     * empty lambdas, so neither choice runs any code in this activity.
     */
    public void showTermsAndCond(String term) {
        ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance("Terms & Conditions", term + "",
                "Ok", "Cancel");
        dialog.setListeners(() -> {
        }, () -> {
        });
        dialog.show(getSupportFragmentManager(), "");
    }

}
