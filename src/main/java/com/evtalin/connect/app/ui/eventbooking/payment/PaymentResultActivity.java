/*
 * Shows the outcome of a payment: the screen reads a PaymentDetail passed as JSON under "param_1",
 * asks the server for the gateway status of its order id, and fills the text views from the reply
 * and from the detail itself. start is the entry PaymentViewActivity uses once the gateway reaches
 * its response page. onCreate binds the views before it calls init, because the response callback
 * writes into those fields. The back arrow, the home button and the hardware back key all open
 * BookingActivity with the detail's sc_sm_id and sc_res_id and FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.evtalin.connect.app.ui.eventbooking.payment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.app.PaymentDetail;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.PgResponseStatusRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.PgResponseStatusResponse;
import com.google.gson.Gson;
import com.evtalin.connect.app.ui.eventbooking.BookingActivity;
import com.evtalin.connect.app.ui.eventbooking.api.ApiClient;
import com.evtalin.connect.app.ui.eventbooking.api.RetrofitRetrofitCallback;

import retrofit2.Call;
import retrofit2.Response;

import society.connect.R;

public class PaymentResultActivity extends AppCompatActivity {

    private TextView tvTranStatus, tvTranId, tvAmount, tvName, tvEmail, tvMobNum;
    private Button btnHome;
    private ImageView imvBack;
    PaymentDetail detail;


    /**
     * Serializes the detail with Gson so it travels as a plain string extra, which the receiver
     * turns back with fromJson under the same "param_1" key.
     */
    public static void start(Activity activity, PaymentDetail detail) {
        Intent intent = new Intent(activity, PaymentResultActivity.class);
        intent.putExtra("param_1", new Gson().toJson(detail));
        activity.startActivity(intent);
    }

    /**
     * Runs after onCreate has bound the views; a modal, indeterminate dialog covers the screen
     * until the status call answers.
     */
    public void init() {
        detail = new Gson().fromJson(getIntent().getStringExtra("param_1"), PaymentDetail.class);

        ProgressDialog progressDialog = ProgressDialog.show(this, "", "Fetching Details....", true);

        PgResponseStatusRequest request = new PgResponseStatusRequest();
        Call<PgResponseStatusResponse> call = ApiClient.getInstance().getApi(this).Pgresponse(request);
        // The order id comes from the detail parsed above, so init needs "param_1" to hold a
        // detail with an order id.
        request.setMethod("pgresponse-status");
        request.setOrderId(detail.getOrderId());

        call.enqueue(new RetrofitRetrofitCallback<PgResponseStatusResponse>(this) {
            @Override
            protected void common() {
                progressDialog.dismiss();
            }

            // The raw Response variant does nothing; the screen is filled only from
            // onResponseVoidzObject.
            @Override
            protected void onResponseVoidzResponse(Call<PgResponseStatusResponse> call, Response<PgResponseStatusResponse> response) {

            }

            @Override
            protected void onResponseVoidzObject(Call<PgResponseStatusResponse> call, PgResponseStatusResponse response) {
                // Only a top-level status equal to "success", ignoring case, fills the transaction
                // fields; any other reply, including null, leaves them as laid out and only
                // dismisses the dialog.
                if (response != null && response.getStatus() != null && response.getStatus().equalsIgnoreCase("success")) {
                    progressDialog.dismiss();
                    // The gateway status is shown unless it is null or "INTIATED" in any case: a
                    // data status of "SUCCESS" appears as is, while "intiated" leaves the status
                    // view unchanged. The transaction id on the next line is set whatever that
                    // status is.
                    if (response.getStatus().equalsIgnoreCase("success") && response.getData().getStatus() != null && !response.getData().getStatus().equalsIgnoreCase("INTIATED"))
                        tvTranStatus.setText(response.getData().getStatus());
                    tvTranId.setText(response.getData().getTxnId());
                } else
                    progressDialog.dismiss();
                // These four values come from the local detail, not from the reply, so they are
                // shown after any response that reaches this method.
                tvAmount.setText(detail.getAmount());
                tvName.setText(detail.getFirstname());
                tvEmail.setText(detail.getEmail());
                tvMobNum.setText(detail.getPhone());

            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound first because init's callback writes into them.
        setContentView(R.layout.activity_payment_result);

        tvTranStatus = findViewById(R.id.tvTranStatus);
        tvTranId = findViewById(R.id.tvTranId);
        tvAmount = findViewById(R.id.tvAmount);
        tvName = findViewById(R.id.tvName);
        tvEmail = findViewById(R.id.tvEmail);
        tvMobNum = findViewById(R.id.tvMobNum);
        btnHome = findViewById(R.id.btnHome);
        imvBack = findViewById(R.id.imvBack);
        detail = new Gson().fromJson(getIntent().getStringExtra("param_1"), PaymentDetail.class);

        // The back arrow and the home button perform the same navigation.
        imvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PaymentResultActivity.this, BookingActivity.class);
                intent.putExtra("sc_sm_id", detail.getSc_sm_id());
                intent.putExtra("sc_res_id", detail.getSc_res_id());
                // With CLEAR_TOP, if a BookingActivity is already in the task, the activities
                // above it are removed and that booking screen comes back to the top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PaymentResultActivity.this, BookingActivity.class);
                intent.putExtra("sc_sm_id", detail.getSc_sm_id());
                intent.putExtra("sc_res_id", detail.getSc_res_id());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

            }
        });
        init();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {

            Intent intent = new Intent(this, BookingActivity.class);
            intent.putExtra("sc_sm_id", detail.getSc_sm_id());
            intent.putExtra("sc_res_id", detail.getSc_res_id());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

        }
        // Returning false reports the key as not consumed, for back as for any other key;
        // super.onKeyDown is not called.
        return false;
    }
}
