/*
 * Shows a booked event's details, parsed from the "json" intent extra, and runs a two-step payment
 * for it. btnSubmit calls paymentInitAPI with the booking id; a "success" reply is kept in
 * responseSuccessForPayment, and a single-choice dialog then sets whichCase and shows the payment
 * panel. The method and brand buttons set payMethod and payBrand. btnPayNowID then runs
 * ProcessInitAPI, which checks those choices, builds the request from the stored init reply and
 * posts it to the endpoint for the chosen gateway, passing a "success" reply on to
 * PaymentViewActivity. ProcessInitAPI reads responseSuccessForPayment, so it relies on
 * paymentInitAPI having succeeded first.
 */
package com.evtalin.connect.app.ui.eventbooking;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.app.PaymentDetail;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.payment.PaymentDetailReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.PaymentInitForBooking;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment.PaymentDetailResHDFC;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment.PaymentDetailResPayU;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.BookedEventRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.PaymentInitForBookingResponse;
import com.google.gson.Gson;
import com.evtalin.connect.app.ui.eventbooking.api.ApiClient;
import com.evtalin.connect.app.ui.eventbooking.api.RetrofitRetrofitCallback;
import com.evtalin.connect.app.ui.eventbooking.payment.PaymentViewActivity;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import society.connect.R;

public class PayNowBookingPaymentActivity extends AppCompatActivity {

    private Button btnSubmit;
    private Button CC, DC, NB;
    private Button visa, mastercard, maestro;
    private TextView selectedCreditPaymentOptionID,selectedPaymentOptionID,chooseCreditOptionID,titleID,datesID,timeID,amountID,chargesID,amenitiesID;
    private LinearLayout paymentmoduleID,crediCardShowID;
    private Button btnPayNowID;
    private ImageView imvBack;
    /**
     * Filled from the parsed booking in onCreate; sc_sm_id and sc_res_id are later read by
     * paymentInitAPI to identify the resident in the init request.
     */
    private String json=null,sc_sm_id,sc_res_id,is_approved,startTime,endTime,cat_key,sc_am_id,  mode_of_payments ,is_chargeable,bookingTitle,bookingDescription,createdBy,startBookingDate,endBookingDate,bookingAmount =null;
    /**
     * The parsed booking from the intent extra; its getScBkId value is the booking id that
     * fullDayBooking sends to paymentInitAPI.
     */
    BookedEventRes.Datum response = null;
    /**
     * Assigned only when the init reply has status "success"; ProcessInitAPI takes every bill,
     * resident and order field from it.
     */
    PaymentInitForBookingResponse  responseSuccessForPayment =null;
    /**
     * payMethod takes "cc", "dc" or "netbanking" and payBrand takes "visa", "mastercard" or
     * "maestro"; both stay null until the matching button is tapped.
     */
    private String payMethod=null,payBrand=null;
    /**
     * Index picked in the gateway dialog; ProcessInitAPI sends "payu" for 0 and "hdfcpg" for any
     * other value, and as an int field it starts at 0.
     */
    private int whichCase;
    /**
     * The order of these labels fixes the mapping: the item at index 0 sets whichCase to 0, the
     * item at index 1 sets it to 1.
     */
    CharSequence values[] =  {" PayU Money", " HDFC PG"};
    /**
     * Kept as a field so the item listener, which runs after create has assigned it, can dismiss
     * the dialog.
     */
    AlertDialog alertDialog1 ;

    /**
     * Builds and shows the gateway chooser; picking either item records whichCase, shows the
     * payment panel and hides btnSubmit, so the init request cannot be sent again from this
     * screen.
     */
    public void CreateAlertDialogWithRadioButtonGroup(){

        AlertDialog.Builder builder = new AlertDialog.Builder(PayNowBookingPaymentActivity.this);

        builder.setTitle("Select payment gateway");

        // A checked index of -1 shows the list with no item preselected.
        builder.setSingleChoiceItems(values, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                switch(item)
                {
                    case 0:
                        // PayU
                        whichCase = 0;
                        paymentmoduleID.setVisibility(View.VISIBLE);
                        btnSubmit.setVisibility(View.GONE);
                        break;
                    case 1:
                        // HDFC PG
                        whichCase = 1;
                        paymentmoduleID.setVisibility(View.VISIBLE);
                        btnSubmit.setVisibility(View.GONE);
                        break;
                    // The list has two items, so only indices 0 and 1 reach this switch; any other
                    // index would leave the state unchanged.
                    default:
                           break;
                }
                // Tapping an item both records the choice and closes the dialog; closing it
                // without a choice leaves the panel hidden and btnSubmit visible.
                alertDialog1.dismiss();
            }
        });
        alertDialog1 = builder.create();
        alertDialog1.show();
    }

    /**
     * Step one of the payment, started from btnSubmit.
     */
    private void fullDayBooking() {
        paymentInitAPI(response.getScBkId());
    }

    /**
     * Step two, started from btnPayNowID: checks the chosen method, then sends the process-init
     * request to the gateway chosen in the dialog.
     */
    public void ProcessInitAPI(){

        // A method must always be chosen; only "cc" also needs a brand, so after tapping DC or NB
        // the brand check is skipped.
        if (payMethod == null){
            Toast.makeText(this, "Please select Payment Mode.", Toast.LENGTH_SHORT).show();
            return;
        } else {
            if (payMethod != null && payMethod.equalsIgnoreCase("cc")){
                if (payBrand == null){
                    Toast.makeText(this, "Please select credit card payment brand.", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }



        // An indeterminate, non-cancelable progress dialog; every response branch below and
        // common() dismiss it.
        final ProgressDialog progressDialog = ProgressDialog.show(PayNowBookingPaymentActivity.this, "", "Payment Process Started....", true);

        // Concatenating with "" turns each value into a string, and a null value becomes the text
        // "null".
        PaymentDetail mPaymentDetail = new PaymentDetail("",
                ""+responseSuccessForPayment.getData().getBillInfos().getScResFname(),
                ""+responseSuccessForPayment.getData().getBillInfos().getScResEmail(),
                ""+responseSuccessForPayment.getData().getBillInfos().getScResMobile(),
                ""+responseSuccessForPayment.getData().getBillInfos().getBookingAmount(),
                ""+responseSuccessForPayment.getData().getOrderId(),
                ""+responseSuccessForPayment.getData().getBillInfos().getScSmId(),
                ""+responseSuccessForPayment.getData().getBillInfos().getScResId());

        // Example: the second dialog item sets whichCase to 1, so gateway becomes "hdfcpg".
        String gateway="";
        if (whichCase == 0)
            gateway="payu";
        else
            gateway="hdfcpg";

        // The request carries method "process-init", the amount, gateway, method, brand, order id
        // and platform "Android", plus an empty resident list filled below; an unset brand is sent
        // as the text "null".
        PaymentDetailReq mPaymentPaymentDetailReq = new PaymentDetailReq("process-init",
                ""+responseSuccessForPayment.getData().getBillInfos().getBookingAmount(),
                ""+gateway,
                ""+payMethod,
                ""+payBrand,
                ""+responseSuccessForPayment.getData().getOrderId(),
                "Android",
                new ArrayList<>());

        // The resident record repeats the billing identity from the init reply, adding middle and
        // last names, flat and block.
        PaymentDetailReq.ResidentDatum mResidentData = mPaymentPaymentDetailReq.createResident(
                ""+responseSuccessForPayment.getData().getBillInfos().getScResId(),
                ""+responseSuccessForPayment.getData().getBillInfos().getScSmId(),
                ""+responseSuccessForPayment.getData().getBillInfos().getScResFname(),
                ""+responseSuccessForPayment.getData().getBillInfos().getScResMname(),
                ""+responseSuccessForPayment.getData().getBillInfos().getScResLname(),
                ""+responseSuccessForPayment.getData().getBillInfos().getScResEmail(),
                ""+responseSuccessForPayment.getData().getBillInfos().getScResMobile(),
                ""+responseSuccessForPayment.getData().getBillInfos().getScResFlat(),
                ""+responseSuccessForPayment.getData().getBillInfos().getScResBlock());

        // Appends the resident to the request's resident data before either call is enqueued.
        mPaymentPaymentDetailReq.getResidentData().add(mResidentData);

        // The first gateway's endpoint returns a typed reply; the second returns a raw body that
        // is parsed by hand below.
        if (whichCase == 0) {

            Call<PaymentDetailResPayU> mCall3 = ApiClient.getInstance().getApi(PayNowBookingPaymentActivity.this)
                    .PaymentProcessBookingPayU(mPaymentPaymentDetailReq);
            mCall3.enqueue(new RetrofitRetrofitCallback<PaymentDetailResPayU>(PayNowBookingPaymentActivity.this) {

                // Dismisses the progress dialog from the callback's shared hook; the branches
                // below also dismiss it.
                @Override
                protected void common() {
                    progressDialog.dismiss();
                }

                @Override
                protected void onResponseVoidzObject(Call call, PaymentDetailResPayU mPaymentDetailResPayU) {

                    // Only a non-null reply whose status equals "success", ignoring case, moves
                    // on; any other reply just closes the progress dialog.
                    if (mPaymentDetailResPayU != null) {
                        if (mPaymentDetailResPayU.getStatus() != null) {
                            if (mPaymentDetailResPayU.getStatus().equalsIgnoreCase("success")) {
                                progressDialog.dismiss();
                                // Opens the payment screen with the gateway reply and the billing
                                // summary built above.
                                PaymentViewActivity.startPayU(PayNowBookingPaymentActivity.this, mPaymentDetailResPayU,mPaymentDetail);
                            } else {
                                progressDialog.dismiss();
                            }
                        } else {
                            progressDialog.dismiss();
                        }
                    } else {
                        progressDialog.dismiss();
                    }
                }

                // Raw responses are not handled here.
                @Override
                protected void onResponseVoidzResponse(Call call, Response response) {

                }
            });
        } else {

            // Requested as a raw ResponseBody and converted with Gson in the callback.
            Call<ResponseBody> mCall3 = ApiClient.getInstance().getApi(PayNowBookingPaymentActivity.this)
                    .PaymentProcessBookingHDFC(mPaymentPaymentDetailReq);
            mCall3.enqueue(new RetrofitRetrofitCallback<ResponseBody>(PayNowBookingPaymentActivity.this) {

                @Override
                protected void common() {
                    progressDialog.dismiss();
                }

                @Override
                protected void onResponseVoidzObject(Call call, ResponseBody mPaymentDetailResHDFC) {

                    PaymentDetailResHDFC resHDFC = null;
                    try {
                        // string() reads the whole body; an IOException leaves resHDFC null, which
                        // falls into the last else and only dismisses the progress dialog.
                        resHDFC = new Gson().fromJson(mPaymentDetailResHDFC.string(),PaymentDetailResHDFC.class);
                    } catch (IOException e) {
                        Log.e("crash 1",e.getMessage());
                        e.printStackTrace();
                    }

                    if (resHDFC != null) {
                        if (resHDFC.getStatus() != null) {
                            if (resHDFC.getStatus().equalsIgnoreCase("success")) {
                                // A short toast appears before the payment screen opens.
                                Toast.makeText(PayNowBookingPaymentActivity.this, "process init response", Toast.LENGTH_SHORT).show();
                                progressDialog.dismiss();
                                // Opens the payment screen with the parsed reply and the billing
                                // summary.
                                PaymentViewActivity.startHDFC(PayNowBookingPaymentActivity.this,resHDFC,mPaymentDetail);
                            } else {
                                progressDialog.dismiss();
                            }
                        } else {
                            progressDialog.dismiss();
                        }
                    } else {
                        progressDialog.dismiss();
                    }
                }

                // Raw responses are not handled here.
                @Override
                protected void onResponseVoidzResponse(Call call, Response response) {

                }
            });
        }
    }




    /**
     * Binds the views, fills the booking summary from the intent extra and wires the buttons:
     * btnSubmit for step one, the method and brand buttons for the choices, btnPayNowID for step
     * two.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_now_booking_payment_activity);

        btnSubmit = findViewById(R.id.btnSubmit);
        amenitiesID = findViewById(R.id.amenitiesID);
        titleID = findViewById(R.id.titleID);
        datesID = findViewById(R.id.datesID);
        timeID = findViewById(R.id.timeID);
        amountID = findViewById(R.id.amountID);
        chargesID = findViewById(R.id.chargesID);
        // This panel is bound to R.id.abcID, and the gateway dialog makes it visible.
        paymentmoduleID = findViewById(R.id.abcID);
        crediCardShowID = findViewById(R.id.crediCardShowID);
        CC = findViewById(R.id.CC);
        DC = findViewById(R.id.DC);
        NB = findViewById(R.id.NB);
        visa = findViewById(R.id.visa);
        mastercard = findViewById(R.id.mastercard);
        maestro = findViewById(R.id.maestro);
        btnPayNowID = findViewById(R.id.btnPayNowID);
        chooseCreditOptionID = findViewById(R.id.chooseCreditOptionID);
        selectedPaymentOptionID = findViewById(R.id.selectedPaymentOptionID);
        selectedCreditPaymentOptionID = findViewById(R.id.selectedCreditPaymentOptionID);



        // The extra holds one booking serialized as BookedEventRes.Datum; every label below and
        // the ids used by paymentInitAPI come from it.
        json = getIntent().getStringExtra("json");
        Gson gson = new Gson();

         response = gson.fromJson(json, BookedEventRes.Datum.class);
         amenitiesID.setText(response.getScAmId());
         titleID.setText(response.getAmenitiesName());
         timeID.setText(response.getStartTime() + " - " +response.getEndTime());
         // Example: a booking amount of "500" shows "Rs. 500 only (inc. all taxes)".
         amountID.setText("Rs. " +response.getBookingAmount() + " only (inc. all taxes)");
         datesID.setText(response.getBooking_start_date_app() + " - "+ response.getBooking_end_date_app());
         String gstcGST = response.getCgst_charge();
         // Float.parseFloat accepts decimal charges such as "9.5", and "9" is shown as
         // "CGST(9.0%)".
         float cgst = Float.parseFloat(gstcGST);
         String sgstGST = response.getSgst_charge();
         // The SGST charge is parsed the same way as CGST above.
         float sgst = Float.parseFloat(sgstGST);
         // Example: charges "2.5" and "2.5" give "CGST(2.5%) SGST(2.5%)".
         chargesID.setText("CGST" +"(" + cgst + "%)" + " " + "SGST" +"("+ sgst+ "%)" +"");
         sc_sm_id = response.getScSmId();
         sc_res_id = response.getScResId();
         sc_am_id = response.getScAmId();
         startTime = response.getStartTime();
         endTime = response.getEndTime();
         is_approved = response.getIsApproved();
         cat_key = response.getCatKey();
         mode_of_payments = response.getModeOfPayments();
         is_chargeable = response.getIsChargeable();
         createdBy=response.getCreatedBy();


        imvBack = findViewById(R.id.imvBack);
        imvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Starts step one, the payment-init request for this booking.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fullDayBooking();
            }
        });


        // Credit card is the only method that shows the brand section; it highlights itself and
        // resets the other two method buttons.
        CC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                crediCardShowID.setVisibility(View.VISIBLE);
                chooseCreditOptionID.setVisibility(View.VISIBLE);
                selectedCreditPaymentOptionID.setVisibility(View.VISIBLE);
                selectedPaymentOptionID.setText("You have selected Credit card");
                v.setBackgroundResource(R.drawable.edit_background_after_click);
                DC.setBackgroundResource(R.drawable.edit_background);
                NB.setBackgroundResource(R.drawable.edit_background);
                payMethod="cc";
            }
        });

        // Debit card hides the brand section, since no brand is checked for it.
        DC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                crediCardShowID.setVisibility(View.GONE);
                chooseCreditOptionID.setVisibility(View.GONE);
                selectedCreditPaymentOptionID.setVisibility(View.GONE);
                selectedPaymentOptionID.setText("You have selected Debit card");
                v.setBackgroundResource(R.drawable.edit_background_after_click);
                CC.setBackgroundResource(R.drawable.edit_background);
                NB.setBackgroundResource(R.drawable.edit_background);
                payMethod="dc";
            }
        });

        // Net banking also hides the brand section and sends "netbanking" as the method.
        NB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                crediCardShowID.setVisibility(View.GONE);
                chooseCreditOptionID.setVisibility(View.GONE);
                selectedCreditPaymentOptionID.setVisibility(View.GONE);
                selectedPaymentOptionID.setText("You have selected Net Banking");
                v.setBackgroundResource(R.drawable.edit_background_after_click);
                DC.setBackgroundResource(R.drawable.edit_background);
                CC.setBackgroundResource(R.drawable.edit_background);
                payMethod="netbanking";
            }
        });

        // Each brand button sets payBrand, shows the choice, highlights itself and resets the
        // other two brands.
        visa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCreditPaymentOptionID.setText("You have selected visa");
                payBrand="visa";
                v.setBackgroundResource(R.drawable.edit_background_after_click);
                mastercard.setBackgroundResource(R.drawable.edit_background);
                maestro.setBackgroundResource(R.drawable.edit_background);

            }
        });

        mastercard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCreditPaymentOptionID.setText("You have selected master card");
                payBrand="mastercard";
                v.setBackgroundResource(R.drawable.edit_background_after_click);
                visa.setBackgroundResource(R.drawable.edit_background);
                maestro.setBackgroundResource(R.drawable.edit_background);

            }
        });

        maestro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCreditPaymentOptionID.setText("You have selected maestro card");
                payBrand="maestro";
                v.setBackgroundResource(R.drawable.edit_background_after_click);
                mastercard.setBackgroundResource(R.drawable.edit_background);
                visa.setBackgroundResource(R.drawable.edit_background);
            }
        });

        // Starts step two; it relies on the gateway dialog from step one having been answered.
        btnPayNowID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProcessInitAPI();
            }
        });


    }

    /**
     * Sends the payment-init request for one booking: the fixed values mark it as a resident's
     * society booking, and the ids come from the parsed booking.
     */
    public void paymentInitAPI(String bookId) {
        final ProgressDialog progressDialog = ProgressDialog.show(PayNowBookingPaymentActivity.this, "", "Payment Initiation Started....", true);

       PaymentInitForBooking body = new PaymentInitForBooking();

        // The call is created before the setters run; the fields are all set before enqueue, when
        // Retrofit builds the request from the body.
        final Call<PaymentInitForBookingResponse> call = ApiClient.getInstance().getApi(PayNowBookingPaymentActivity.this).PaymentInitBooking(body);
        body.setBillMethod("SOCIETY_BOOKING");
        body.setMethod("payment-init");
        body.setScSmId(sc_sm_id);
        body.setScResId(sc_res_id);
        body.setBillSet("RESIDENT");
        body.setMeterConnection("BOOKING");
        body.setId(bookId);

        call.enqueue(new RetrofitRetrofitCallback<PaymentInitForBookingResponse>(PayNowBookingPaymentActivity.this) {

            @Override
            protected void common() {
                progressDialog.dismiss();
            }

            @Override
            protected void onResponseVoidzObject(Call call, PaymentInitForBookingResponse paymentInitForBookingResponse) {
                // A "success" status stores the reply and opens the gateway dialog; a status of
                // "00" only closes the progress dialog, and any other status gets no further
                // handling here.
                if (paymentInitForBookingResponse != null) {
                    if (paymentInitForBookingResponse.getStatus() != null) {
                        if (paymentInitForBookingResponse.getStatus().equalsIgnoreCase("success")) {
                            progressDialog.dismiss();

                            try {
                                responseSuccessForPayment=paymentInitForBookingResponse;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                           // The dialog opens only after the reply is stored, so the pay-now step
                           // that follows finds its data.
                           CreateAlertDialogWithRadioButtonGroup();

                        } else if(paymentInitForBookingResponse != null && paymentInitForBookingResponse.getStatus() != null && paymentInitForBookingResponse.getStatus().equalsIgnoreCase("00")){
                            progressDialog.dismiss();
                        }
                    }
                }
            }

            // Raw responses are not handled here.
            @Override
            protected void onResponseVoidzResponse(Call call, Response response) {

            }
        });

    }


}
