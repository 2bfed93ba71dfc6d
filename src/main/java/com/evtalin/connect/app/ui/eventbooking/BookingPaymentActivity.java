/*
 * Shows a summary of one amenity booking and submits it, optionally followed by an online payment.
 * onCreate parses the JSON extra into a BookingDependenciesResponse, copies the amenity fields
 * into instance fields, fills the summary views and wires every listener. The submit button runs
 * fullDayBooking, which validates the two spinners and text fields and posts a create-booking
 * request. A status "01" with option 2 chains into paymentInitAPI, whose success stores the
 * response in responseSuccessForPayment and opens the gateway dialog. The pay-now button then runs
 * ProcessInitAPI, which reads that stored response, so it depends on paymentInitAPI having
 * succeeded first; any other booking option returns to BookingActivity.
 */
package com.evtalin.connect.app.ui.eventbooking;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.app.PaymentDetail;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.payment.PaymentDetailReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.FullDayBookingPaymentRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.PaymentInitForBooking;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment.PaymentDetailResHDFC;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment.PaymentDetailResPayU;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.BookingDependenciesResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.FullDayBookingPaymentResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.PaymentInitForBookingResponse;
import com.google.gson.Gson;
import com.evtalin.connect.app.ui.eventbooking.api.ApiClient;
import com.evtalin.connect.app.ui.eventbooking.api.RetrofitRetrofitCallback;
import com.evtalin.connect.app.ui.eventbooking.payment.PaymentViewActivity;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import society.connect.R;

public class BookingPaymentActivity extends AppCompatActivity {
    /**
     * Raw JSON from the "json" extra, parsed once in onCreate into response.
     */
    private String json = null;
    private String sc_sm_id;
    private String sc_am_id;
    /**
     * Resident id from the intent; sent as the resident id and also as the creator id of the
     * booking.
     */
    private String sc_res_id = null;
    private String bookingTitle;
    private String bookingDescription;
    private String startBookingDate;
    private String endBookingDate;
    /**
     * Position of the first spinner: 0 counts as "nothing chosen" in fullDayBooking, while 1, 2
     * and 3 map to pay later, pay now and wait for approval. Starts at 0.
     */
    private int selectedOptionValue;
    /**
     * Position of the second spinner: 0 counts as "no type chosen", and 3 reveals the free-text
     * payment type field.
     */
    private int spinner1SelectedOptionValue;
    private String startTime;
    private String endTime;
    /**
     * Compared ignoring case against "0" to treat the amenity as free; any other text counts as
     * chargeable.
     */
    private String is_chargeable;
    /**
     * Tax percentages, zeroed for free amenities; this class only displays them and does not use
     * them to compute an amount.
     */
    float cgstCharges;
    float sgstCharges;

    private Spinner spinner;
    private Spinner spinner1;
    private EditText cheque_number_id;
    private EditText specify_payment_type_id;

    private String spinner1SelectedOption = null;
    private String selectedOption = null;
    private String is_approved;
    private String cat_key;
    private String mode_of_payments;
    private String createdBy;
    private TextView amenitiesID;
    private TextView titleID;
    private TextView datesID;
    private TextView timeID;
    private TextView amountID;
    private TextView chargesID;
    private ImageView imvBack;
    /**
     * "0" for free amenities, otherwise the "finalAmount" extra, sent unchanged as the booking
     * amount.
     */
    private String bookingAmount = null;
    BookingDependenciesResponse response = null;
    /**
     * Filled only by paymentInitAPI on a "success" status; ProcessInitAPI reads its bill info and
     * order id.
     */
    PaymentInitForBookingResponse responseSuccessForPayment = null;

    private Button btnSubmit;

    private LinearLayout paymentmoduleID;
    private LinearLayout crediCardShowID;

    private Button CC;
    private Button DC;
    private Button NB;

    private Button visa;
    private Button mastercard;
    private Button maestro;
    private Button btnPayNowID;
    private TextView chooseCreditOptionID;
    private TextView selectedPaymentOptionID;
    private TextView selectedCreditPaymentOptionID;
    /**
     * "cc", "dc" or "netbanking" from the mode buttons; stays null until one is tapped, and
     * ProcessInitAPI refuses to continue while it is null.
     */
    private String payMethod = null;
    /**
     * Set only by the card brand buttons and not cleared when the mode changes. It is concatenated
     * with "" in ProcessInitAPI, so a null brand is sent as the text "null".
     */
    private String payBrand = null;

    AlertDialog alertDialog1;
    /**
     * Labels for the gateway dialog; index 0 sets whichCase to 0 and index 1 sets it to 1.
     */
    CharSequence[] values = {" PayU Money", " HDFC PG"};
    /**
     * 0 selects the first gateway and any other value the second. It defaults to 0, so the first
     * gateway is used unless the dialog picks index 1.
     */
    private int whichCase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fullday_booking_payment);

        spinner = (Spinner) findViewById(R.id.spinner);
        spinner1 = (Spinner) findViewById(R.id.spinner1);
        cheque_number_id = (EditText) findViewById(R.id.cheque_number_id);
        specify_payment_type_id = (EditText) findViewById(R.id.specify_payment_type_id);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);


        // Secondary payment inputs stay hidden until the first spinner selects option 3.
        spinner1.setVisibility(View.GONE);
        cheque_number_id.setVisibility(View.GONE);
        specify_payment_type_id.setVisibility(View.GONE);


        amenitiesID = (TextView) findViewById(R.id.amenitiesID);
        titleID = (TextView) findViewById(R.id.titleID);
        datesID = (TextView) findViewById(R.id.datesID);
        timeID = (TextView) findViewById(R.id.timeID);
        amountID = (TextView) findViewById(R.id.amountID);
        chargesID = (TextView) findViewById(R.id.chargesID);
        paymentmoduleID = (LinearLayout) findViewById(R.id.abcID);
        crediCardShowID = (LinearLayout) findViewById(R.id.crediCardShowID);
        CC = (Button) findViewById(R.id.CC);
        DC = (Button) findViewById(R.id.DC);
        NB = (Button) findViewById(R.id.NB);
        visa = (Button) findViewById(R.id.visa);
        mastercard = (Button) findViewById(R.id.mastercard);
        maestro = (Button) findViewById(R.id.maestro);
        btnPayNowID = (Button) findViewById(R.id.btnPayNowID);
        chooseCreditOptionID = (TextView) findViewById(R.id.chooseCreditOptionID);
        selectedPaymentOptionID = (TextView) findViewById(R.id.selectedPaymentOptionID);
        selectedCreditPaymentOptionID = (TextView) findViewById(R.id.selectedCreditPaymentOptionID);

        //Get Json and booking details from the intent
        Intent intent = getIntent();
        json = intent.getStringExtra("json");
        bookingTitle = intent.getStringExtra("bookingTitle");
        bookingDescription = intent.getStringExtra("bookingDescription");
        startBookingDate = intent.getStringExtra("startDate");
        endBookingDate = intent.getStringExtra("endDate");
        sc_res_id = intent.getStringExtra("sc_res_id");
        // from json to java object
        response = new Gson().fromJson(json, BookingDependenciesResponse.class);

        amenitiesID.setText(response.getData().getAmenitiesDetails().getAmenitiesName());
        titleID.setText(bookingTitle);


        // Displays the amenity's own start and end times, which are also sent unchanged in the
        // booking request.
        timeID.setText(response.getData().getAmenitiesDetails().getStartTime() + " - " + response.getData().getAmenitiesDetails().getEndTime());
        // Float.parseFloat accepts whole-number and decimal text. A charge of "9" becomes 9.0f and
        // is shown as "CGST(9.0%)", and "9.5" becomes 9.5f.
        cgstCharges = Float.parseFloat(response.getData().getAmenitiesDetails().getCgstCharge().toString());
        sgstCharges = Float.parseFloat(response.getData().getAmenitiesDetails().getSgstCharge().toString());
        // These copies are not shown on screen; fullDayBooking forwards them to the create-booking
        // request.
        is_chargeable = response.getData().getAmenitiesDetails().getIsChargeable();
        sc_sm_id = response.getData().getAmenitiesDetails().getScSmId();
        sc_am_id = response.getData().getAmenitiesDetails().getScAmId();
        startTime = response.getData().getAmenitiesDetails().getStartTime();
        endTime = response.getData().getAmenitiesDetails().getEndTime();
        is_approved = response.getData().getAmenitiesDetails().getApprovalNeeded();
        cat_key = response.getData().getAmenitiesDetails().getCatKey();
        mode_of_payments = response.getData().getAmenitiesDetails().getModeOfPayments();
        createdBy = response.getData().getAmenitiesDetails().getCreatedby();

        // A free amenity hides the option spinner, shows a zero amount and zero taxes, and lets
        // fullDayBooking skip the "select payment option" check.
        if (is_chargeable.equalsIgnoreCase("0")) {
            spinner.setVisibility(View.GONE);
            bookingAmount = "0";
            cgstCharges = 0;
            sgstCharges = 0;
            amountID.setText("Rs. " + bookingAmount + " only (inc. all taxes)");
            chargesID.setText("CGST(" + "0" + "%) SGST(" + "0" + "%)");
        } else {
            spinner.setVisibility(View.VISIBLE);
            //get amount from the previous intent
            bookingAmount = intent.getStringExtra("finalAmount");
            amountID.setText("Rs. " + bookingAmount + " only (inc. all taxes)");
            chargesID.setText("CGST(" + cgstCharges + "%) SGST(" + sgstCharges + "%)");
        }

        Date startFormatDate = null;
        Date endFormatDate = null;
        try {
            // Both extras must match "yyyy/MM/dd". On a ParseException only the stack trace is
            // printed and the Date stays null.
            startFormatDate = new SimpleDateFormat("yyyy/MM/dd").parse(startBookingDate);
            endFormatDate = new SimpleDateFormat("yyyy/MM/dd").parse(endBookingDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        System.out.println("Formatted date: " + startBookingDate + "\t" + startFormatDate);
        // Re-renders both dates as "dd MMM yyyy" and joins them as "start - end" for display; the
        // request still sends the raw strings.
        DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
        String date = dateFormat.format(startFormatDate);
        String date1 = dateFormat.format(endFormatDate);

        System.out.println("Formatted date: " + date);
        datesID.setText(date + " - " + date1);

        //Back Button
        imvBack = (ImageView) findViewById(R.id.imvBack);
        imvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        //spinner 1 option and value separately
        spinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(
                            AdapterView<?> parent,
                            View view,
                            int position,
                            long id) {

                        // This method will be invoked when the current
                        // item is changed
                        selectedOption
                                = (String)spinner.getSelectedItem();
                        // Only the position is used for decisions; selectedOption keeps the item
                        // text.
                        selectedOptionValue = spinner.getSelectedItemPosition();

                        // The submit button is shown for any selection, including position 0,
                        // which fullDayBooking then rejects for chargeable amenities.
                        btnSubmit.setVisibility(View.VISIBLE);
                        // Pay later: hides every payment input and the online payment section.
                        if(selectedOptionValue == 1){
                            btnSubmit.setText("Book and Pay Later");
                            spinner1.setVisibility(View.GONE);
                            cheque_number_id.setVisibility(View.GONE);
                            specify_payment_type_id.setVisibility(View.GONE);
                            paymentmoduleID.setVisibility(View.GONE);
                        }else if(selectedOptionValue == 2){
                           // Pay now: hides the offline inputs but leaves the online payment
                           // section's visibility as it is; that section is revealed later by the
                           // gateway dialog.
                           btnSubmit.setText("Book and Pay Now");
                            spinner1.setVisibility(View.GONE);
                            cheque_number_id.setVisibility(View.GONE);
                            specify_payment_type_id.setVisibility(View.GONE);
                        } else if(selectedOptionValue == 3){
                            // Wait for approval: shows the payment type spinner and reference
                            // number field; the free-text type field is governed by the second
                            // spinner.
                            btnSubmit.setText("Book and Wait for Approval");
                            spinner1.setVisibility(View.VISIBLE);
                            cheque_number_id.setVisibility(View.VISIBLE);
                            specify_payment_type_id.setVisibility(View.GONE);
                            paymentmoduleID.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onNothingSelected(
                            AdapterView<?> parent) {
                    }
                });


        //spinner 2 option and value separately
        spinner1.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(
                            AdapterView<?> parent,
                            View view,
                            int position,
                            long id) {

                        // This method will be invoked when the current
                        // item is changed
                        spinner1SelectedOption
                                = (String)spinner1.getSelectedItem();
                        spinner1SelectedOptionValue = spinner1.getSelectedItemPosition();

                        // Only position 3 of the second spinner needs a typed payment type, which
                        // fullDayBooking then requires.
                        if(spinner1SelectedOptionValue == 3){
                            specify_payment_type_id.setVisibility(View.VISIBLE);
                        }else{
                            specify_payment_type_id.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onNothingSelected(
                            AdapterView<?> parent) {
                    }
                });
        //Fullday booking initiation
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fullDayBooking();
            }
        });

        // Credit card shows the brand chooser, highlights itself and un-highlights the other two
        // modes.
        CC.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View clickedView) {
                        crediCardShowID.setVisibility(View.VISIBLE);
                        chooseCreditOptionID.setVisibility(View.VISIBLE);
                        selectedCreditPaymentOptionID.setVisibility(View.VISIBLE);
                        selectedPaymentOptionID.setText("You have selected Credit card");
                        clickedView.setBackgroundResource(R.drawable.edit_background_after_click);
                        DC.setBackgroundResource(R.drawable.edit_background);
                        NB.setBackgroundResource(R.drawable.edit_background);
                        payMethod = "cc";
                    }
                });

        DC.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View clickedView) {
                        // Debit card and net banking hide the brand chooser, but a brand picked
                        // earlier stays in payBrand and is still sent.
                        crediCardShowID.setVisibility(View.GONE);
                        chooseCreditOptionID.setVisibility(View.GONE);
                        selectedCreditPaymentOptionID.setVisibility(View.GONE);
                        selectedPaymentOptionID.setText("You have selected Debit card");
                        clickedView.setBackgroundResource(R.drawable.edit_background_after_click);
                        CC.setBackgroundResource(R.drawable.edit_background);
                        NB.setBackgroundResource(R.drawable.edit_background);
                        payMethod = "dc";
                    }
                });
        NB.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View clickedView) {
                        crediCardShowID.setVisibility(View.GONE);
                        chooseCreditOptionID.setVisibility(View.GONE);
                        selectedCreditPaymentOptionID.setVisibility(View.GONE);
                        selectedPaymentOptionID.setText("You have selected Net Banking");
                        clickedView.setBackgroundResource(R.drawable.edit_background_after_click);
                        DC.setBackgroundResource(R.drawable.edit_background);
                        CC.setBackgroundResource(R.drawable.edit_background);
                        payMethod = "netbanking";
                    }
                });

        // Each brand button highlights itself, resets the other two and records the brand for
        // ProcessInitAPI.
        visa.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View clickedView) {
                        selectedCreditPaymentOptionID.setText("You have selected visa");
                        payBrand = "visa";
                        clickedView.setBackgroundResource(R.drawable.edit_background_after_click);
                        mastercard.setBackgroundResource(R.drawable.edit_background);
                        maestro.setBackgroundResource(R.drawable.edit_background);
                    }
                });
        mastercard.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View clickedView) {
                        selectedCreditPaymentOptionID.setText("You have selected master card");
                        payBrand = "mastercard";
                        clickedView.setBackgroundResource(R.drawable.edit_background_after_click);
                        visa.setBackgroundResource(R.drawable.edit_background);
                        maestro.setBackgroundResource(R.drawable.edit_background);
                    }
                });
        maestro.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View clickedView) {
                        selectedCreditPaymentOptionID.setText("You have selected maestro card");
                        payBrand = "maestro";
                        clickedView.setBackgroundResource(R.drawable.edit_background_after_click);
                        mastercard.setBackgroundResource(R.drawable.edit_background);
                        visa.setBackgroundResource(R.drawable.edit_background);
                    }
                });

        btnPayNowID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Runs the gateway process step; it needs payMethod and the stored payment-init
               // response.
               ProcessInitAPI();
            }
        });
    }


    //BOOOKINGPAYMENTINITIATION
    public void paymentInitAPI(String booking_id ) {
        //Progress Bar Start
        final ProgressDialog dialog = ProgressDialog.show(this,
                "",
                "Payment Initiation Started....", true);

        PaymentInitForBooking paymentInitForBooking = new PaymentInitForBooking();
        //API Signature
        Call<PaymentInitForBookingResponse> call = ApiClient.getInstance().getApi(this).PaymentInitBooking(paymentInitForBooking);
        paymentInitForBooking.setBillMethod("SOCIETY_BOOKING");
        paymentInitForBooking.setMethod("payment-init");
        paymentInitForBooking.setScSmId(sc_sm_id);
        paymentInitForBooking.setScResId(sc_res_id);
        paymentInitForBooking.setBillSet("RESIDENT");
        paymentInitForBooking.setMeterConnection("BOOKING");
        // Ties the payment to the booking id returned by the create-booking call.
        paymentInitForBooking.setId(booking_id);

        // Call the enqueue method for calling the API
        call.enqueue(new RetrofitRetrofitCallback<PaymentInitForBookingResponse>(this) {

            // Call this common for every WS
            @Override
            protected void common() {
                dialog.dismiss();
            }

            @Override
            protected void onResponseVoidzObject(Call<PaymentInitForBookingResponse> call, PaymentInitForBookingResponse responseSuccessForPayment) {
                //1 - API success
                if (responseSuccessForPayment != null && responseSuccessForPayment.getStatus() != null && responseSuccessForPayment.getStatus().equalsIgnoreCase("success")) {

                    dialog.dismiss();
                    try {
                        // Kept in a field so the later pay-now click can build the process request
                        // from it.
                        BookingPaymentActivity.this.responseSuccessForPayment = responseSuccessForPayment;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The chooser reveals the payment section that the pay-now button belongs to.
                    CreateAlertDialogWithRadioButtonGroup();
                }
                else if (responseSuccessForPayment != null && (responseSuccessForPayment.getStatus() != null && responseSuccessForPayment.getStatus().equalsIgnoreCase("00"))) {
                    Toast.makeText(BookingPaymentActivity.this, "Payment initiation failed.", Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                }
            }

            @Override
            protected void onResponseVoidzResponse(Call<PaymentInitForBookingResponse> call, Response<PaymentInitForBookingResponse> response) {

            }

        });
    }


    /**
     * Validates the option inputs in order and stops at the first failure with a toast. When every
     * check passes it posts the booking and routes by option: 2 chains into payment initiation,
     * and others return to BookingActivity.
     */
    private void fullDayBooking() {
        // Both inputs are trimmed, so text made only of spaces counts as empty.
        final String chequeNumber = cheque_number_id.getText().toString().trim();
        final String specifyPT = specify_payment_type_id.getText().toString().trim();

        // Free amenities skip this check, so they can be booked with option 0.
        if ((selectedOptionValue == 0) && !(is_chargeable.equalsIgnoreCase("0")) ){
            Toast.makeText(BookingPaymentActivity.this, "Please select payment option.", Toast.LENGTH_SHORT).show();
        }
        else if((spinner1SelectedOptionValue == 0) && (selectedOptionValue == 3)){
            Toast.makeText(BookingPaymentActivity.this, "Please select payment type.", Toast.LENGTH_SHORT).show();
        }
        else if((spinner1SelectedOptionValue != 0) && (selectedOptionValue == 3) && ((chequeNumber.equals("null")) || (chequeNumber.equals("")))){
            Toast.makeText(BookingPaymentActivity.this, "Please provide reference number.", Toast.LENGTH_SHORT).show();
        }
        else if((spinner1SelectedOptionValue == 3) && (selectedOptionValue == 3) && ((specifyPT.equals("null")) || (specifyPT.equals("")))){
            Toast.makeText(BookingPaymentActivity.this, "Please provide payment type.", Toast.LENGTH_SHORT).show();
        }
        else {
            //Progress Bar Start
            final ProgressDialog dialog = ProgressDialog.show(BookingPaymentActivity.this,
                    "",
                    "Please wait....", true);

            FullDayBookingPaymentRequest fullDayBookingReq = new FullDayBookingPaymentRequest();
            //API Signature
            Call<FullDayBookingPaymentResponse> call = ApiClient.getInstance().getApi(this).FullDayBooking(fullDayBookingReq);

            fullDayBookingReq.setScAmId(sc_am_id);
            fullDayBookingReq.setScSmId(sc_sm_id);
            fullDayBookingReq.setScResId(sc_res_id);
            fullDayBookingReq.setBookingDesg(bookingDescription);
            fullDayBookingReq.setBookingTitle(bookingTitle);
            // Spinner positions are sent as integers, so their order in the layout's item lists
            // defines their meaning on the server.
            fullDayBookingReq.setPaymentOption(selectedOptionValue);
            fullDayBookingReq.setPaymentType(spinner1SelectedOptionValue);
            // Visibility decides what is sent: hidden fields send "", so text typed before
            // switching options is dropped.
            if(specify_payment_type_id.getVisibility() == View.VISIBLE) {
                fullDayBookingReq.setPaymentTypeOther(specifyPT);
            }else{
                fullDayBookingReq.setPaymentTypeOther("");
            }
            if(cheque_number_id.getVisibility() == View.VISIBLE) {
                fullDayBookingReq.setPaymentReferenceNo(chequeNumber);
            }else{
                fullDayBookingReq.setPaymentReferenceNo("");
            }
            // Raw intent strings joined with "-", giving the form "yyyy/MM/dd-yyyy/MM/dd".
            fullDayBookingReq.setBookingDate(startBookingDate + "-" + endBookingDate);
            fullDayBookingReq.setStartTime(startTime);
            fullDayBookingReq.setEndTime(endTime);
            fullDayBookingReq.setIsApproved(is_approved);
            fullDayBookingReq.setAmenityType(cat_key);
            fullDayBookingReq.setModeOfPayments(mode_of_payments);
            fullDayBookingReq.setIsChargeable(is_chargeable);
            fullDayBookingReq.setBookingAmount(bookingAmount);
            fullDayBookingReq.setCurrencyType("INR");
            // Marks the booking as created by a resident, with the resident id as creator.
            fullDayBookingReq.setCreatedIsStaff(0);
            fullDayBookingReq.setCreatedBy(sc_res_id);
            fullDayBookingReq.setMethod("create-booking");
            fullDayBookingReq.setBookingFrom("SC_APP");

            // Call the enqueue method for calling the API
            call.enqueue(new RetrofitRetrofitCallback<FullDayBookingPaymentResponse>(this) {

                // Call this common for every WS
                @Override
                protected void common() {
                    dialog.dismiss();
                }

                @Override
                protected void onResponseVoidzObject(Call<FullDayBookingPaymentResponse> call, FullDayBookingPaymentResponse response) {
                    //1 - API 01 success
                    if (response != null && response.getStatus() != null && response.getStatus().equalsIgnoreCase("01")) {
                        if(selectedOptionValue == 2) {
                            dialog.dismiss();
                            // The booking now stands: a second submit would book it again.
                            btnSubmit.setVisibility(View.GONE);
                            //Pass lastId to the payment initiation
                            paymentInitAPI(response.getData().getLastid().toString());
                        }else{
                            dialog.dismiss();
                            // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing
                            // BookingActivity in the task, so the booking screens above it are
                            // closed.
                            Intent intent = new Intent(BookingPaymentActivity.this, BookingActivity.class);
                            intent.putExtra("sc_sm_id",sc_sm_id);
                            intent.putExtra("sc_res_id",sc_res_id);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    }
                    //1 - API 00 fail
                    else if (response != null && (response.getStatus() != null && response.getStatus().equalsIgnoreCase("00"))) {
                        Toast.makeText(BookingPaymentActivity.this, response.getMsg(), Toast.LENGTH_LONG).show();
                        //show error msg
                        dialog.dismiss();
                    }
                }

                @Override
                protected void onResponseVoidzResponse(Call<FullDayBookingPaymentResponse> call, Response<FullDayBookingPaymentResponse> response) {

                }

            });
        }
    }

    /**
     * Shows a single-choice gateway dialog; picking an item records whichCase, reveals the payment
     * section and hides the submit button.
     */
    public void CreateAlertDialogWithRadioButtonGroup(){

        AlertDialog.Builder builder = new AlertDialog.Builder(BookingPaymentActivity.this);

        builder.setTitle("Select payment gateway");
        // -1 preselects nothing. If the dialog is cancelled without a pick, whichCase keeps its
        // previous value and the payment section is not revealed here.
        builder.setSingleChoiceItems(values, -1,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        // Both cases change the UI in the same way and differ only in whichCase,
                        // which ProcessInitAPI uses to choose the endpoint.
                        switch(item)
                        {
                            case 0:
                                // PayU Money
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
                        }
                        // Closes the dialog on the first tap; alertDialog1 is a field so this
                        // listener can reach the dialog built below.
                        alertDialog1.dismiss();
                    }
                });
        alertDialog1 = builder.create();
        alertDialog1.show();
    }

    //Payment Process Initiation
    public void ProcessInitAPI() {
        if(payMethod == null){
            Toast.makeText(BookingPaymentActivity.this, "Please select Payment Mode.", Toast.LENGTH_SHORT).show();
        }else if((payBrand == null) && (payMethod.equalsIgnoreCase("cc"))){
            Toast.makeText(BookingPaymentActivity.this, "Please select credit card payment brand.", Toast.LENGTH_SHORT).show();
        } else {
            //Progress Bar Start
            final ProgressDialog dialog = ProgressDialog.show(BookingPaymentActivity.this,
                    "",
                    "Payment Process Started....", true);


            // Built from the stored payment-init response; each value is prefixed with "" to make
            // a String, so a null field becomes "null". It is passed to PaymentViewActivity with
            // the gateway response.
            PaymentDetail paymentDetail = new PaymentDetail("","" + responseSuccessForPayment.getData().getBillInfos().getScResFname(), "" + responseSuccessForPayment.getData().getBillInfos().getScResEmail(),"" + responseSuccessForPayment.getData().getBillInfos().getScResMobile(),"" +
                    responseSuccessForPayment.getData().getBillInfos().getBookingAmount(), "" + responseSuccessForPayment.getData().getOrderId(), "" + responseSuccessForPayment.getData().getBillInfos().getScSmId(),"" + responseSuccessForPayment.getData().getBillInfos().getScResId());


            // whichCase 0 sends "payu"; any other value sends "hdfcpg".
            String paygate_type = "";
            if (whichCase == 0) {
                paygate_type = "payu";
            } else {
                paygate_type = "hdfcpg";
            }

            // The amount and order id come from the payment-init response, not from bookingAmount,
            // so the server's figures are what the gateway receives.
            PaymentDetailReq paymentDetailReq = new PaymentDetailReq("process-init",""+responseSuccessForPayment.getData().getBillInfos().getBookingAmount(),
                    ""+paygate_type,""+payMethod,""+payBrand,""+responseSuccessForPayment.getData().getOrderId(),"Android",new ArrayList<PaymentDetailReq.ResidentDatum>()) ;


            // createResident only builds the entry; the next step appends it, giving a list with
            // exactly one resident.
            PaymentDetailReq.ResidentDatum residentDatum = paymentDetailReq.createResident(""+responseSuccessForPayment.getData().getBillInfos().getScResId(), ""+responseSuccessForPayment.getData().getBillInfos().getScSmId(),""+responseSuccessForPayment.getData().getBillInfos().getScResFname(),""+responseSuccessForPayment.getData().getBillInfos().getScResMname(),""+responseSuccessForPayment.getData().getBillInfos().getScResLname() ,""+responseSuccessForPayment.getData().getBillInfos().getScResEmail(),""+responseSuccessForPayment.getData().getBillInfos().getScResMobile(),""+responseSuccessForPayment.getData().getBillInfos().getScResFlat(),""+responseSuccessForPayment.getData().getBillInfos().getScResBlock());


            paymentDetailReq.getResidentData().add(residentDatum);


            // The first gateway returns a typed response; the second returns a raw body parsed
            // below.
            if(whichCase == 0) {

                Call<PaymentDetailResPayU> call = ApiClient.getInstance().getApi(BookingPaymentActivity.this).PaymentProcessBookingPayU(paymentDetailReq);

                // Call the enqueue method for calling the API
                call.enqueue(new RetrofitRetrofitCallback<PaymentDetailResPayU>(BookingPaymentActivity.this) {

                    // Call this common for every WS
                    @Override
                    protected void common() {
                        dialog.dismiss();
                    }

                    @Override
                    protected void onResponseVoidzObject(Call<PaymentDetailResPayU> call, PaymentDetailResPayU paymentDetailResPayU) {
                        //1 - API success
                        if (paymentDetailResPayU != null && paymentDetailResPayU.getStatus() != null && paymentDetailResPayU.getStatus().equalsIgnoreCase("success")) {

                            dialog.dismiss();
                            PaymentViewActivity.startPayU(BookingPaymentActivity.this, paymentDetailResPayU, paymentDetail);
                        }
                        else {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    protected void onResponseVoidzResponse(Call<PaymentDetailResPayU> call, Response<PaymentDetailResPayU> response) {

                    }

                });

            } else {

                // This call uses a plain Retrofit Callback, so network failures arrive in
                // onFailure and every HTTP response in onResponse.
                Call<ResponseBody> call = ApiClient.getInstance().getApi(BookingPaymentActivity.this).PaymentProcessBookingHDFC(paymentDetailReq);

                // Call the enqueue method for calling the API
                call.enqueue(new Callback<ResponseBody>() {

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // String.valueOf makes a null message log as "null" instead of passing
                        // null to Log.e.
                        Log.e("crash", String.valueOf(t.getMessage()));
                        dialog.dismiss();

                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        // Dismissed first so the dialog closes whatever the body holds.
                        dialog.dismiss();
                        PaymentDetailResHDFC paymentDetailResHDFC = null;
                        // You'll find the response string here
                        try {
                            // The body can be read only once. A null body gives a null string, and
                            // Gson returns null for it, so the status check below fails and
                            // nothing opens.
                            String mString = response.body() != null ? response.body().string() : null;
                            paymentDetailResHDFC = new Gson().fromJson(mString, PaymentDetailResHDFC.class);
                        } catch (IOException e) {
                            Log.e("crash 1", e.getMessage());
                            e.printStackTrace();
                        }

                        //1 - API success
                        if (paymentDetailResHDFC != null && paymentDetailResHDFC.getStatus() != null && paymentDetailResHDFC.getStatus().equalsIgnoreCase("success")) {
                            Toast.makeText(BookingPaymentActivity.this, "process init response", Toast.LENGTH_SHORT).show();
                            PaymentViewActivity.startHDFC(BookingPaymentActivity.this, paymentDetailResHDFC, paymentDetail);
                        }
                    }
                });
            }
        }
    }


}
