/*
 * Shows the booking history for the sc_sm_id and sc_res_id passed in the launching intent.
 * onCreate binds a BookingHistoryAdapter to the activity-owned list, hides the empty-state card
 * and then calls showBookingHistory. That method posts a get-booking-history request and appends
 * the parsed entries when the reply status is "01". The parsed reply and its raw JSON are kept in
 * fields rather than locals. A failed read, a failed parse or any other status makes card_view
 * visible.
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

import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.BookingHistoryReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.BookingHistoryRes;
import com.google.gson.Gson;
import com.evtalin.connect.app.ui.eventbooking.adapter.BookingHistoryAdapter;
import com.evtalin.connect.app.ui.eventbooking.api.ApiClient;
import com.evtalin.connect.app.ui.eventbooking.api.RetrofitRetrofitCallback;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import society.connect.R;

public class BookingHistoryActivity extends AppCompatActivity {

    private RecyclerView amenitiesRecycle;
    private BookingHistoryAdapter bookingHistoryAdapter;
    private CardView card_view;
    private ImageView imvBack;
    String sc_sm_id = null;
    String sc_res_id = null;
    /**
     * Holds history entries and is shared by reference with the adapter, so appending and then
     * notifying refreshes the list.
     */
    private ArrayList<BookingHistoryRes.Datum> bookingAmenities = new ArrayList<>();
    /**
     * Overwritten on each response and first reset to null, so a value left from an earlier reply
     * cannot pass the null check.
     */
    BookingHistoryRes responseSuccess = null;
    String json = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.booking_history_screen);

        Intent i = getIntent();
        sc_sm_id = i.getStringExtra("sc_sm_id");
        sc_res_id = i.getStringExtra("sc_res_id");

        amenitiesRecycle = (RecyclerView) findViewById(R.id.recList);
        bookingHistoryAdapter = new BookingHistoryAdapter(BookingHistoryActivity.this, bookingAmenities, this);
        LinearLayoutManager llm = new LinearLayoutManager(BookingHistoryActivity.this);
        amenitiesRecycle.setLayoutManager(llm);
        amenitiesRecycle.setAdapter(bookingHistoryAdapter);

        imvBack = findViewById(R.id.imvBack);
        imvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        card_view = (CardView) findViewById(R.id.card_view);
        card_view.setVisibility(View.GONE);

        // Called last because the response callback needs bookingHistoryAdapter and card_view
        // already assigned.
        showBookingHistory(sc_sm_id, sc_res_id);
    }

    /**
     * Both ids go into the request. enqueue is asynchronous, so this method returns before any
     * entries arrive.
     */
    public void showBookingHistory(String sc_sm_id,String scResId) {
        final ProgressDialog progressDialog = ProgressDialog.show(this, "", "Displaying Booking History , Please wait....", true);
        try {
            BookingHistoryReq bookingHistoryReq = new BookingHistoryReq();
            bookingHistoryReq.setMethod("get-booking-history");
            bookingHistoryReq.setScSmId(sc_sm_id);
            bookingHistoryReq.setScResId(scResId);
            bookingHistoryReq.setIdentifier("BOOKING");
            ApiClient.getInstance().getApi(BookingHistoryActivity.this).BookingShowHistory(bookingHistoryReq).enqueue(new RetrofitRetrofitCallback<ResponseBody>(BookingHistoryActivity.this) {

                @Override
                protected void common() {
                    // Dismisses the progress dialog opened at the start of showBookingHistory.
                    progressDialog.dismiss();
                }

                @Override
                protected void onResponseVoidzResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    Log.e("Test", response.toString());
                }

                @Override
                protected void onResponseVoidzObject(Call<ResponseBody> call, ResponseBody response) {
                    responseSuccess = null;
                    try {
                        // The body is read once into the json field. An IOException leaves
                        // responseSuccess null and shows card_view.
                        json = response.string().toString();
                        try {
                            responseSuccess = new Gson().fromJson(json, BookingHistoryRes.class);
                        } catch (Exception ignored) {
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (responseSuccess != null) {
                        // Comparing from the literal side means a null status falls to the else
                        // branch and shows card_view. A "01" status with null data adds nothing
                        // and leaves the card hidden.
                        if ("01".equalsIgnoreCase(responseSuccess.getStatus())) {
                            if (responseSuccess.getData() != null) {
                                // Entries are appended rather than replacing the list. onCreate
                                // calls this method once, so the list starts empty.
                                bookingAmenities.addAll(responseSuccess.getData());
                                bookingHistoryAdapter.notifyDataSetChanged();
                            }
                        } else {
                            card_view.setVisibility(View.VISIBLE);
                        }
                    } else {
                        card_view.setVisibility(View.VISIBLE);
                    }
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
