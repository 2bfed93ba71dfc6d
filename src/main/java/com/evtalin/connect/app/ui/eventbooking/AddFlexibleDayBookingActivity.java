/*
 * Drives a screen where a resident books an amenity for a range of time slots on one day and, when
 * paying immediately, hands off to a payment gateway. onCreate parses the amenity details passed
 * in the launching Intent as JSON, wires the views, and limits the date picker to enabled
 * weekdays. Choosing a date calls checkAvailableSlots, which fills both slot spinners from one
 * shared list and stores the amenity's booking rules in fields. The slot spinners recompute the
 * taxed amount, and SlotDayBooking validates the form and posts the booking. For the pay-now
 * option, paymentInitAPI, CreateAlertDialogWithRadioButtonGroup and ProcessInitAPI run in that
 * order, passing state through responseSuccessForPayment, whichCase, payMethod and payBrand.
 */
package com.evtalin.connect.app.ui.eventbooking;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.FlexWiseBookingPaymentRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.PaymentInitForBooking;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.SlotDayAvailabilityCheckingRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment.PaymentDetailResHDFC;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment.PaymentDetailResPayU;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.BookingDependenciesResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.FlexWiseBookingPaymentResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.PaymentInitForBookingResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.SlotDayAvailabilityCheckingResponse;
import com.google.gson.Gson;
import com.evtalin.connect.app.ui.eventbooking.api.ApiClient;
import com.evtalin.connect.app.ui.eventbooking.api.RetrofitRetrofitCallback;
import com.evtalin.connect.app.ui.eventbooking.payment.PaymentViewActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import society.connect.R;

/**
 * Acts as its own date picker listener, so the picker's result arrives in onDateSet on this
 * activity.
 */
public class AddFlexibleDayBookingActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {
    /**
     * Rebuilt on every tap of the date field, so its selectable days always start from the current
     * day.
     */
    public DatePickerDialog dpd;

    private TextView headingID, contactPersonID, serviceChargesID;
    private Spinner spinner1, spinner3, spinner1Flex, spinner2Flex;
    private Button addBookID, availableSlotsID;
    /**
     * rate holds the display text of the amenity amount from the Intent JSON. selectedOption and
     * spinner3SelectedOption hold the chosen labels of the payment option and payment type
     * spinners. fromDateText is the date string sent to both the availability and booking
     * requests.
     */
    private String selectedOption, spinner3SelectedOption, rate = null, fromDateText,
            bookingTitleText, descriptionText;

    /**
     * Raw JSON from the launching Intent, parsed once in onCreate into
     * BookingDependenciesResponse.
     */
    private String json;
    /**
     * Position in the payment option spinner: 1 pays later, 2 pays now and starts payment after
     * booking, and 3 waits for approval and asks for a type and a reference. 0 means nothing is
     * chosen.
     */
    private int selectedOptionValue;
    private LinearLayout paymentmoduleID;
    /**
     * Time slots from the last availability response; cleared at the start of each check so slots
     * from an earlier date never mix in.
     */
    private ArrayList<SlotDayAvailabilityCheckingResponse.TimeSlot> timeSlotArrayList = new ArrayList<>();
    /**
     * Labels for both slot spinners, with index 0 being the placeholder; kept parallel to
     * timeMessageDropDown, so index i in one list matches index i in the other.
     */
    private ArrayList<String> timeSlotDropDown = new ArrayList<>();
    /**
     * Status text for each dropdown entry: "1" marks a slot as greyed out and not selectable, and
     * the placeholder gets "0".
     */
    private ArrayList<String> timeMessageDropDown = new ArrayList<>();
    private ArrayAdapter<String> arrayAdapter;

    private EditText specify_payment_type_id, cheque_number_id;
    /**
     * Position in the payment type spinner; position 3 reveals the free-text payment type field
     * and makes it required.
     */
    private int spinner3SelectedOptionValue;
    private TextView rateTextID, finalAmountID, slotAvailableID, fromDate;
    private EditText bookingTitleID, descriptionID;
    /**
     * Resident, society and amenity ids sent with the requests; the resident id comes from the
     * Intent and the other two come from the parsed JSON.
     */
    private String sc_res_id, sc_sm_id, sc_am_id;

    private LinearLayout bookDetailsID, crediCardShowID;
    private TextView chooseCreditOptionID, selectedPaymentOptionID, selectedCreditPaymentOptionID;
    private Button CC, DC, NB, visa, mastercard, maestro, btnPayNowID;
    /**
     * Gateway method and card brand sent by ProcessInitAPI. Both are null until a button is
     * tapped, and a brand is demanded only when the method is "cc".
     */
    private String payMethod = null, payBrand = null;
    /**
     * Order matters: the index picked from this list becomes whichCase, so 0 selects the first
     * gateway and 1 the second.
     */
    CharSequence values[] = {" PayU Money", " HDFC PG"};
    AlertDialog alertDialog1;
    /**
     * Set by paymentInitAPI on success and read field by field in ProcessInitAPI, so payment
     * processing must come after a successful payment init.
     */
    PaymentInitForBookingResponse responseSuccessForPayment = null;
    /**
     * Gateway choice from the dialog: 0 routes ProcessInitAPI to the typed-response call, and any
     * other value routes it to the raw-body call. It keeps the int default of 0 until the dialog
     * is answered.
     */
    private int whichCase;
    private ImageView imvBack;
    /**
     * Amenity rules captured by checkAvailableSlots from an "01" response and reused by the
     * spinner listeners and SlotDayBooking; they stay null until a date has been checked.
     * bookingAmount is later overwritten by the slot spinners with the taxed total.
     */
    private String spinnerSlot1SecetedOption, spinnerSlot2SecetedOption, is_approved, mode_of_payments,
            createdBy, cat_key, bookingAmount = null, is_chargeable;
    /**
     * Positions in the FROM and TO slot spinners. Both index the same shared list, so their
     * difference is the number of booked slots.
     */
    private int spinnerSlot1SecetedOptionValue, spinnerSlot2SecetedOptionValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_flexible_day_booking);

        spinner1Flex = findViewById(R.id.spinner1Flex);
        spinner2Flex = findViewById(R.id.spinner2Flex);
        rateTextID = findViewById(R.id.rateTextID);
        slotAvailableID = findViewById(R.id.slotAvailableID);
        finalAmountID = findViewById(R.id.finalAmountID);
        fromDate = findViewById(R.id.fromDate);
        bookDetailsID = findViewById(R.id.bookDetailsID);
        availableSlotsID = findViewById(R.id.availableSlotsID);
        headingID = findViewById(R.id.headingID);
        serviceChargesID = findViewById(R.id.serviceChargesID);
        contactPersonID = findViewById(R.id.contactPersonID);
        spinner1 = findViewById(R.id.sp_payment_type);
        spinner3 = findViewById(R.id.sp_sub_payment_option);
        bookingTitleID = findViewById(R.id.bookingTitleID);
        descriptionID = findViewById(R.id.descriptionID);
        cheque_number_id = findViewById(R.id.cheque_number_id);
        specify_payment_type_id = findViewById(R.id.specify_payment_type_id);
        addBookID = findViewById(R.id.addBookID);
        finalAmountID = findViewById(R.id.finalAmountID);
        // Booking details, the payment type spinner and the extra payment fields start hidden;
        // availability results and spinner choices reveal them later.
        bookDetailsID.setVisibility(View.GONE);
        spinner3.setVisibility(View.GONE);
        cheque_number_id.setVisibility(View.GONE);
        specify_payment_type_id.setVisibility(View.GONE);

        Intent i = getIntent();
        json = i.getStringExtra("json");
        sc_res_id = i.getStringExtra("sc_res_id");

        // Parsed once here; the listeners below capture this object and reuse it for the weekday
        // rules, disabled dates, amenity amount and tax rates.
        BookingDependenciesResponse response = new Gson().fromJson(json, BookingDependenciesResponse.class);

        // rate is only the display string. The per-slot amount actually charged comes from
        // getAmenitiesAmount in the slot listeners.
        rate = response.getData().getAmount();
        sc_sm_id = response.getData().getAmenitiesDetails().getScSmId();
        sc_am_id = response.getData().getAmenitiesDetails().getScAmId();

        headingID.setText(response.getData().getAmenitiesDetails().getAmenitiesName());
        rateTextID.setText(rate);
        // The shown amount stays at zero until a valid FROM and TO slot range is picked.
        finalAmountID.setText("Rs. 0.00 only");
        serviceChargesID.setText("CGST(0%) SGST(0%)");
        // The contact line is built as the name followed by the number in parentheses, with a
        // leading #.
        contactPersonID.setText(response.getData().getAmenitiesDetails().getContactPerson() + " ( #"
                + response.getData().getAmenitiesDetails().getContactNumber() + ")");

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

        imvBack = findViewById(R.id.imvBack);
        imvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        findViewById(R.id.ivCalander).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The calendar icon forwards to the date field's click handler, so both open the
                // same picker.
                fromDate.performClick();
            }
        });

        // The three method buttons act as one single-choice group. The tapped button gets the
        // highlighted background, the other two are reset, and payMethod records the choice. Only
        // credit card reveals the brand row.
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
                payMethod = "cc";
            }
        });

        DC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the brand row does not clear payBrand, so a brand chosen earlier under
                // credit card is still sent with this method.
                crediCardShowID.setVisibility(View.GONE);
                chooseCreditOptionID.setVisibility(View.GONE);
                selectedCreditPaymentOptionID.setVisibility(View.GONE);
                selectedPaymentOptionID.setText("You have selected Debit card");
                v.setBackgroundResource(R.drawable.edit_background_after_click);
                CC.setBackgroundResource(R.drawable.edit_background);
                NB.setBackgroundResource(R.drawable.edit_background);
                payMethod = "dc";
            }
        });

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
                payMethod = "netbanking";
            }
        });

        // The brand buttons form their own single-choice group; each sets payBrand and highlights
        // only the tapped brand.
        visa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCreditPaymentOptionID.setText("You have selected visa");
                payBrand = "visa";
                v.setBackgroundResource(R.drawable.edit_background_after_click);
                mastercard.setBackgroundResource(R.drawable.edit_background);
                maestro.setBackgroundResource(R.drawable.edit_background);
            }
        });

        mastercard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCreditPaymentOptionID.setText("You have selected master card");
                payBrand = "mastercard";
                v.setBackgroundResource(R.drawable.edit_background_after_click);
                visa.setBackgroundResource(R.drawable.edit_background);
                maestro.setBackgroundResource(R.drawable.edit_background);
            }
        });

        maestro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCreditPaymentOptionID.setText("You have selected maestro card");
                payBrand = "maestro";
                v.setBackgroundResource(R.drawable.edit_background_after_click);
                mastercard.setBackgroundResource(R.drawable.edit_background);
                visa.setBackgroundResource(R.drawable.edit_background);
            }
        });

        fromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Booking details are hidden again while a new date is chosen. They reappear only
                // after checkAvailableSlots finds free capacity.
                bookDetailsID.setVisibility(View.GONE);
                Calendar now = Calendar.getInstance();
                // The picker opens on the current year, month and day, passed as its initial
                // values.
                dpd = DatePickerDialog.newInstance(AddFlexibleDayBookingActivity.this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                dpd.vibrate(true);
                dpd.setVersion(DatePickerDialog.Version.VERSION_2);

                Calendar min_date_c = Calendar.getInstance();
                min_date_c.set(Calendar.DAY_OF_MONTH, now.get(Calendar.DAY_OF_MONTH));
                min_date_c.set(Calendar.MONTH, now.get(Calendar.MONTH));
                min_date_c.set(Calendar.YEAR, now.get(Calendar.YEAR));

                List<Calendar> dates = new ArrayList<Calendar>();

                // Selectable days within the next 180 days: enabled weekdays minus disabled dates
                for (int count = 0; count < 180; count++) {
                    // Each candidate day is the current day plus count days, so count 0 is today
                    // and count 179 is the last day offered.
                    Calendar c = Calendar.getInstance();
                    c.add(Calendar.DATE, count);
                    Boolean flag = false;
                    // Calendar numbers Sunday as 1 through Saturday as 7, so subtracting one
                    // matches a list that uses 0 for Sunday. For example, a Monday has DAY_OF_WEEK
                    // 2 and is enabled when the list contains 1.
                    for (Integer dateId : response.getData().getEnableWeekDay()) {
                        if (dateId == c.get(Calendar.DAY_OF_WEEK) - 1)
                            flag = true;
                    }
                    // Disabled dates are applied after the weekday test, so they take precedence:
                    // a day whose weekday is enabled is still removed when it matches any disabled
                    // date.
                    for (String dateFormat : response.getData().getDisableDates()) {
                        // Disabled dates arrive as a two-digit month, a two-digit day and a
                        // four-digit year, separated by slashes.
                        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
                        Date date2 = null;
                        try {
                            date2 = sdf.parse(dateFormat);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        Calendar givenCalendar = Calendar.getInstance();
                        givenCalendar.setTime(date2);

                        // Matching on year plus day of year compares calendar days and ignores the
                        // time of day that Calendar.getInstance carries.
                        Boolean isEqual = (c.get(Calendar.YEAR) == givenCalendar.get(Calendar.YEAR)
                                && c.get(Calendar.DAY_OF_YEAR) == givenCalendar.get(Calendar.DAY_OF_YEAR));

                        if (isEqual)
                            flag = false;
                    }
                    // A day is kept only if an enabled weekday matched and no disabled date
                    // matched.
                    if (flag)
                        dates.add(c);
                }

                // The picker takes an array, so the collected list is copied over in order.
                Calendar[] calendarArray = new Calendar[dates.size()];
                int i = 0;
                for (Calendar c : dates) {
                    calendarArray[i++] = c;
                }

                // Only days in this array can be picked. Days outside the 180-day window, or
                // filtered out above, are not offered.
                dpd.setSelectableDays(calendarArray);
                dpd.show(getSupportFragmentManager(), "Datepickerdialog");
            }
        });

        availableSlotsID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field's current text, so a date already shown can be rechecked without
                // picking it again.
                fromDateText = fromDate.getText().toString();
                checkAvailableSlots();
            }
        });

        addBookID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SlotDayBooking();
            }
        });

        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The position, not the label, drives the branches below and is later sent as the
                // payment option. Each branch rewrites the book button's label and shows or hides
                // the type and reference inputs; position 0 only makes the button visible.
                selectedOption = (String) spinner1.getSelectedItem();
                selectedOptionValue = spinner1.getSelectedItemPosition();
                addBookID.setVisibility(View.VISIBLE);


                if (selectedOptionValue == 1) {
                    addBookID.setText("Book and Pay Later");
                    spinner3.setVisibility(View.GONE);
                    cheque_number_id.setVisibility(View.GONE);
                    specify_payment_type_id.setVisibility(View.GONE);
                    paymentmoduleID.setVisibility(View.GONE);
                } else if (selectedOptionValue == 2) {
                    addBookID.setText("Book and Pay Now");
                    spinner3.setVisibility(View.GONE);
                    cheque_number_id.setVisibility(View.GONE);
                    specify_payment_type_id.setVisibility(View.GONE);
                    paymentmoduleID.setVisibility(View.GONE);
                } else if (selectedOptionValue == 3) {
                    // Only the approval option asks for a payment type and a reference. The
                    // free-text type field stays hidden until the type spinner picks position 3.
                    addBookID.setText("Book and Wait for Approval");
                    spinner3.setVisibility(View.VISIBLE);
                    cheque_number_id.setVisibility(View.VISIBLE);
                    specify_payment_type_id.setVisibility(View.GONE);
                    paymentmoduleID.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                spinner3SelectedOption = (String) spinner3.getSelectedItem();
                spinner3SelectedOptionValue = spinner3.getSelectedItemPosition();
                // Position 3 of the payment type list is the one that needs a free-text
                // description.
                if (spinner3SelectedOptionValue == 3) {
                    specify_payment_type_id.setVisibility(View.VISIBLE);
                } else
                    specify_payment_type_id.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner1Flex.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Recomputes the amount whenever FROM changes. A FROM or TO at the placeholder, or
                // a FROM not before TO, gives zero, and a free amenity also gives zero.
                spinnerSlot1SecetedOption = (String) spinner1Flex.getSelectedItem();
                spinnerSlot1SecetedOptionValue = spinner1Flex.getSelectedItemPosition();

                if (spinnerSlot1SecetedOptionValue == 0 || spinnerSlot2SecetedOptionValue == 0 ||
                        spinnerSlot1SecetedOptionValue >= spinnerSlot2SecetedOptionValue) {
                    finalAmountID.setText("Rs. 0.00 only");
                    serviceChargesID.setText("CGST(0%) SGST(0%)");
                    bookingAmount = "0";
                } else if (is_chargeable.equalsIgnoreCase("0")) {
                    finalAmountID.setText("Rs. 0.00 only");
                    serviceChargesID.setText("CGST(0%) SGST(0%)");
                    bookingAmount = "0";
                } else {
                    // Example: FROM at index 2 and TO at index 5 books 3 slots; with an amenity
                    // amount of 100, that is 300.
                    int slots = spinnerSlot2SecetedOptionValue - spinnerSlot1SecetedOptionValue;
                    // The amenity amount goes through Integer.parseInt, so it must arrive as a
                    // whole-number string. A value such as "500.00" throws NumberFormatException.
                    int amount = slots * Integer.parseInt(response.getData().getAmenitiesDetails().getAmenitiesAmount());
                    float cgst = 0;
                    float sgst = 0;
                    // Both tax rates are read only when the CGST charge is present. Otherwise both
                    // stay 0 and the total equals the base amount.
                    if (response.getData().getAmenitiesDetails().getCgstCharge() != null) {
                        cgst = Float.parseFloat(response.getData().getAmenitiesDetails().getCgstCharge().toString());
                        sgst = Float.parseFloat(response.getData().getAmenitiesDetails().getSgstCharge().toString());
                    }

                    // Worked example: 300 with CGST 9 and SGST 9 gives 300 + 27 + 27 = 354.0. It
                    // is shown as "Rs. 354.0 only (inc. all taxes)" and stored as "354.0" for the
                    // booking request.
                    float finalAmount = amount + ((cgst / 100) * amount) + ((sgst / 100) * amount);
                    serviceChargesID.setText("CGST(" + cgst + "%) SGST(" + sgst + "%)");
                    finalAmountID.setText("Rs. " + finalAmount + " only (inc. all taxes)");
                    bookingAmount = String.valueOf(finalAmount);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner2Flex.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Runs the same calculation as the FROM listener, so the amount is right whichever
                // spinner changes last.
                spinnerSlot2SecetedOption = (String) spinner2Flex.getSelectedItem();
                spinnerSlot2SecetedOptionValue = spinner2Flex.getSelectedItemPosition();

                // No separate TO placeholder test is needed here: when TO is 0, any FROM is at
                // least 0, so the second condition already yields zero.
                if (spinnerSlot1SecetedOptionValue == 0 ||
                        spinnerSlot1SecetedOptionValue >= spinnerSlot2SecetedOptionValue) {
                    finalAmountID.setText("Rs. 0.00 only");
                    serviceChargesID.setText("CGST(0%) SGST(0%)");
                    bookingAmount = "0";
                } else if (is_chargeable.equalsIgnoreCase("0")) {
                    finalAmountID.setText("Rs. 0.00 only");
                    serviceChargesID.setText("CGST(0%) SGST(0%)");
                    bookingAmount = "0";
                } else {
                    int slots = spinnerSlot2SecetedOptionValue - spinnerSlot1SecetedOptionValue;
                    // Integer.parseInt applies here as well, so the amenity amount must be
                    // whole-number text.
                    int amount = slots * Integer.parseInt(response.getData().getAmenitiesDetails().getAmenitiesAmount());
                    float cgst = 0;
                    float sgst = 0;
                    if (response.getData().getAmenitiesDetails().getCgstCharge() != null) {
                        cgst = Float.parseFloat(response.getData().getAmenitiesDetails().getCgstCharge().toString());
                        sgst = Float.parseFloat(response.getData().getAmenitiesDetails().getSgstCharge().toString());
                    }

                    // The total is concatenated as a float, so it shows a single decimal such as
                    // 354.0 rather than two fixed decimals.
                    float finalAmount = amount + ((cgst / 100) * amount) + ((sgst / 100) * amount);
                    serviceChargesID.setText("CGST(" + cgst + "%) SGST(" + sgst + "%)");
                    finalAmountID.setText("Rs. " + finalAmount + " only (inc. all taxes)");
                    bookingAmount = String.valueOf(finalAmount);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The pay now button starts gateway processing. It depends on the state left by
        // paymentInitAPI, the gateway dialog and the method and brand buttons.
        btnPayNowID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProcessInitAPI();
            }
        });
    }

    /**
     * Shown only after a successful payment init. Picking either gateway stores its index in
     * whichCase, reveals the payment method panel and closes the dialog; the -1 passed here means
     * no item is preselected.
     */
    public void CreateAlertDialogWithRadioButtonGroup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(AddFlexibleDayBookingActivity.this);
        builder.setTitle("Select payment gateway");
        builder.setSingleChoiceItems(values, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int option) {

                switch (option) {
                    case 0:
                        whichCase = 0;
                        paymentmoduleID.setVisibility(View.VISIBLE);
                        break;

                    case 1:
                        whichCase = 1;
                        paymentmoduleID.setVisibility(View.VISIBLE);
                        break;
                }
                // Dismisses right after a choice, so the panel appears at once and the dialog
                // needs no confirm button.
                alertDialog1.dismiss();

            }
        });
        // Kept in a field so the click handler above can dismiss this same dialog instance.
        alertDialog1 = builder.create();
        alertDialog1.show();
    }

    /**
     * Checks the payment method first, and the card brand only for credit card. It then builds the
     * gateway request from responseSuccessForPayment, which must already hold a successful payment
     * init response.
     */
    public void ProcessInitAPI() {
        if (payMethod == null) {
            Toast.makeText(AddFlexibleDayBookingActivity.this, "Please select Payment Mode.", Toast.LENGTH_SHORT).show();
        } else if (payBrand == null && payMethod.equalsIgnoreCase("cc")) {
            Toast.makeText(AddFlexibleDayBookingActivity.this, "Please select credit card payment brand.", Toast.LENGTH_SHORT).show();
        } else {

            ProgressDialog progressDialog = ProgressDialog.show(this, "", "Payment Process Started....", true);

            // Each value is prefixed with "" to make a String, so a null getter result becomes the
            // text "null". This detail is handed to the payment screen together with the gateway
            // response.
            PaymentDetail detail = new PaymentDetail("",
                    "" + responseSuccessForPayment.getData().getBillInfos().getScResFname(),
                    "" + responseSuccessForPayment.getData().getBillInfos().getScResEmail(),
                    "" + responseSuccessForPayment.getData().getBillInfos().getScResMobile(),
                    "" + responseSuccessForPayment.getData().getBillInfos().getBookingAmount(),
                    "" + responseSuccessForPayment.getData().getOrderId(),
                    "" + responseSuccessForPayment.getData().getBillInfos().getScSmId(),
                    "" + responseSuccessForPayment.getData().getBillInfos().getScResId());

            // whichCase 0 selects the first gateway name, and any other value selects the second.
            String modename = whichCase == 0 ? "payu" : "hdfcpg";

            // Amount and order id come from the payment init response, so they match the booking
            // just created. For methods other than credit card, payBrand becomes the text "null"
            // when no brand was ever picked.
            PaymentDetailReq request = new PaymentDetailReq("process-init",
                    "" + responseSuccessForPayment.getData().getBillInfos().getBookingAmount(),
                    "" + modename,
                    "" + payMethod,
                    "" + payBrand,
                    "" + responseSuccessForPayment.getData().getOrderId(),
                    "Android", new ArrayList<>());

            // The request carries one resident entry, built from the same bill info and appended
            // to the list passed into the constructor.
            PaymentDetailReq.ResidentDatum ref = request.createResident("" + responseSuccessForPayment.getData().getBillInfos().getScResId(),
                    "" + responseSuccessForPayment.getData().getBillInfos().getScSmId(),
                    "" + responseSuccessForPayment.getData().getBillInfos().getScResFname(),
                    "" + responseSuccessForPayment.getData().getBillInfos().getScResMname(),
                    "" + responseSuccessForPayment.getData().getBillInfos().getScResLname(),
                    "" + responseSuccessForPayment.getData().getBillInfos().getScResEmail(),
                    "" + responseSuccessForPayment.getData().getBillInfos().getScResMobile(),
                    "" + responseSuccessForPayment.getData().getBillInfos().getScResFlat(),
                    "" + responseSuccessForPayment.getData().getBillInfos().getScResBlock());

            request.getResidentData().add(ref);

            // The two gateways return different shapes. The first is parsed by Retrofit into
            // PaymentDetailResPayU; the second arrives as a raw body and is parsed with Gson
            // below.
            if (whichCase == 0) {
                ApiClient.getInstance().getApi(this).PaymentProcessBookingPayU(request)
                        .enqueue(new RetrofitRetrofitCallback<PaymentDetailResPayU>(this) {
                            @Override
                            protected void common() {
                                progressDialog.dismiss();
                            }

                            @Override
                            protected void onResponseVoidzObject(Call<PaymentDetailResPayU> call, PaymentDetailResPayU responseSuccess) {
                                // Only a "success" status opens the payment screen. Any other
                                // outcome just closes the progress dialog, without a message.
                                if (responseSuccess != null && responseSuccess.getStatus() != null && responseSuccess.getStatus().equalsIgnoreCase("success")) {
                                    progressDialog.dismiss();

                                    PaymentViewActivity.startPayU(AddFlexibleDayBookingActivity.this, responseSuccess, detail);
                                } else {
                                    progressDialog.dismiss();
                                }
                            }

                            @Override
                            protected void onResponseVoidzResponse(Call<PaymentDetailResPayU> call, Response<PaymentDetailResPayU> response) {
                            }
                        });
            } else {
                ApiClient.getInstance().getApi(this).PaymentProcessBookingHDFC(request)
                        .enqueue(new RetrofitRetrofitCallback<ResponseBody>(this) {
                            @Override
                            protected void common() {
                                progressDialog.dismiss();
                            }

                            @Override
                            protected void onResponseVoidzObject(Call<ResponseBody> call, ResponseBody object) {
                                // object.string() reads the whole body. If reading fails,
                                // responseSuccess stays null and the else branch runs.
                                PaymentDetailResHDFC responseSuccess = null;
                                try {
                                    responseSuccess = new Gson().fromJson(object.string(), PaymentDetailResHDFC.class);
                                } catch (IOException e) {
                                    Log.e("crash 1", e.getMessage());
                                    e.printStackTrace();
                                }
                                if (responseSuccess != null && responseSuccess.getStatus() != null && responseSuccess.getStatus().equalsIgnoreCase("success")) {
                                    Toast.makeText(AddFlexibleDayBookingActivity.this, "process init response", Toast.LENGTH_SHORT).show();
                                    progressDialog.dismiss();
                                    PaymentViewActivity.startHDFC(AddFlexibleDayBookingActivity.this, responseSuccess, detail);
                                } else {
                                    progressDialog.dismiss();
                                }
                            }

                            @Override
                            protected void onResponseVoidzResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                            }
                        });

            }

        }
    }


    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker gives a zero-based month, so one is added. The parts are not zero-padded:
        // year Y with monthOfYear 2 and day 5 gives "Y/3/5".
        String date = year + "/" + (monthOfYear + 1) + "/" + dayOfMonth;
        fromDate.setText(date);
        fromDateText = date;
        // Picking a date checks availability straight away, so the slot spinners refresh without
        // tapping the availability button.
        checkAvailableSlots();
    }

    private void checkAvailableSlots() {
        // Lists are cleared before the request so the spinners show no slots from a previous date
        // while the new check runs or if it fails.
        timeSlotDropDown.clear();
        timeMessageDropDown.clear();
        timeSlotArrayList.clear();
        arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
                timeSlotDropDown);
        spinner1Flex.setAdapter(arrayAdapter);
        // Sharing one adapter over the now-empty list blanks both spinners until the response
        // arrives.
        spinner2Flex.setAdapter(arrayAdapter);

        // An empty date stops here with a prompt, and no request is sent.
        if (!fromDateText.equals("") && !fromDateText.equals(null)) {
            ProgressDialog progressDialog = ProgressDialog.show(this, "",
                    "Checking booking availability , Please wait....", true);

            SlotDayAvailabilityCheckingRequest slotDayAvailabilityCheckingRequest = new SlotDayAvailabilityCheckingRequest();
            // The request object is filled in after the Call is created but before it is enqueued.
            Call<SlotDayAvailabilityCheckingResponse> call = ApiClient.getInstance().getApi(AddFlexibleDayBookingActivity.this).
                    checkingAvailablityForSlotBooking(slotDayAvailabilityCheckingRequest);
            slotDayAvailabilityCheckingRequest.setMethod("get-bookings-by-date");
            slotDayAvailabilityCheckingRequest.setBookingDate(fromDateText);
            slotDayAvailabilityCheckingRequest.setScAmId(sc_am_id);
            slotDayAvailabilityCheckingRequest.setScSmId(sc_sm_id);

            call.enqueue(new RetrofitRetrofitCallback<SlotDayAvailabilityCheckingResponse>(AddFlexibleDayBookingActivity.this) {
                @Override
                protected void common() {
                    progressDialog.dismiss();
                }

                @Override
                protected void onResponseVoidzObject(Call<SlotDayAvailabilityCheckingResponse> call, SlotDayAvailabilityCheckingResponse response) {
                    if (response != null && response.getData() != null) {
                        // A missing data block leaves the list empty, so the spinners get only the
                        // placeholder.
                        timeSlotArrayList.addAll(response.getData().getTimeSlots());
                    }
                    // The placeholder goes first with status "0", so it stays enabled. Real slots
                    // start at index 1, which is why the amount logic treats index 0 as no choice.
                    timeSlotDropDown.add("--Select Time Slot--");
                    timeMessageDropDown.add("0");
                    for (SlotDayAvailabilityCheckingResponse.TimeSlot slot : timeSlotArrayList) {
                        timeSlotDropDown.add(String.valueOf(slot.getSlots()));
                        timeMessageDropDown.add(String.valueOf(slot.getStatus()));
                    }
                    // A new adapter over the same label list overrides dropdown rendering and
                    // isEnabled. Both read timeMessageDropDown at the same position, so a slot
                    // with status "1" is grey and cannot be chosen.
                    arrayAdapter = new ArrayAdapter<String>(AddFlexibleDayBookingActivity.this, android.R.layout.simple_spinner_item,
                            timeSlotDropDown) {
                        @Override
                        public View getDropDownView(int position, View convertView,
                                                    ViewGroup parent) {
                            View view = super.getDropDownView(position, convertView, parent);
                            TextView tv = (TextView) view;
                            if (timeMessageDropDown.get(position).equalsIgnoreCase("1")) {
                                // Set the disable item text color
                                tv.setTextColor(Color.GRAY);
                            } else {
                                tv.setTextColor(Color.BLACK);
                            }
                            return view;
                        }

                        @Override
                        public boolean isEnabled(int position) {
                            return !timeMessageDropDown.get(position).equalsIgnoreCase("1");
                        }
                    };
                    // Both spinners share one adapter, so FROM and TO positions index the same
                    // slot list.
                    spinner1Flex.setAdapter(arrayAdapter);
                    spinner2Flex.setAdapter(arrayAdapter);

                    // "01" is this endpoint's success status. The fields read below must be set
                    // before a booking can be submitted, because SlotDayBooking sends them.
                    if (response != null && response.getStatus() != null && response.getStatus().equalsIgnoreCase("01")) {
                        // noOfBooking arrives as text and goes through Integer.parseInt, while
                        // bookingMade is already an int.
                        int available_slots = Integer.parseInt(response.getData().getAmenitiesDetails().getNoOfBooking());
                        int booking_made = response.getData().getBookingMade();
                        is_approved = response.getData().getAmenitiesDetails().getApprovalNeeded();
                        cat_key = response.getData().getAmenitiesDetails().getCatKey();
                        mode_of_payments = response.getData().getAmenitiesDetails().getModeOfPayments();
                        is_chargeable = response.getData().getAmenitiesDetails().getIsChargeable();
                        createdBy = response.getData().getAmenitiesDetails().getCreatedby();
                        // Stores the per-slot amount; the slot spinners later replace it with the
                        // taxed total or "0".
                        bookingAmount = response.getData().getAmenitiesDetails().getAmenitiesAmount();
                        // Example: no of booking "10" with 4 bookings made leaves 6, shown as "6
                        // out of 10". Zero or fewer is treated as full.
                        int remaining_slots = available_slots - booking_made;

                        // Zero or fewer remaining bookings shows a toast and keeps the booking
                        // details hidden.
                        if (remaining_slots <= 0) {
                            Toast.makeText(AddFlexibleDayBookingActivity.this, "Sorry..!!! No Slots Available", Toast.LENGTH_LONG).show();
                        } else {
                            bookDetailsID.setVisibility(View.VISIBLE);

                            // Any value other than "0" counts as chargeable. A free amenity hides
                            // the payment option spinner and fixes the amount at zero, which also
                            // lets SlotDayBooking skip the payment option check.
                            if (!is_chargeable.equalsIgnoreCase("0")) {
                                // Chargeable amenities show the rate from this response, replacing
                                // the one shown from the Intent JSON.
                                rateTextID.setText(response.getData().getAmount());
                            } else {
                                rateTextID.setText("Free Booking");
                                finalAmountID.setText("Rs. 0.00 only");
                                serviceChargesID.setText("CGST(0%) SGST(0%)");
                                spinner1.setVisibility(View.GONE);
                                bookingAmount = "0";
                            }

                            slotAvailableID.setText(Math.abs(remaining_slots) + " out of " +
                                    response.getData().getAmenitiesDetails().getNoOfBooking());
                        }
                        progressDialog.dismiss();
                    } else if (response != null && response.getStatus() != null &&
                            response.getStatus().equalsIgnoreCase("00")) {
                        Toast.makeText(AddFlexibleDayBookingActivity.this, response.getMsg(), Toast.LENGTH_LONG).show();
                        progressDialog.dismiss();
                    }
                }

                @Override
                protected void onResponseVoidzResponse(Call<SlotDayAvailabilityCheckingResponse> call,
                                                       Response<SlotDayAvailabilityCheckingResponse> response) {

                }
            });
        } else {
            Toast.makeText(this, "Please provide starting date.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Validates the form in a fixed order and shows only the first problem; when all checks pass,
     * it sends a create-booking request. Both slot labels are set only by their spinners, so slots
     * must have been loaded for a date first.
     */
    private void SlotDayBooking() {
        String cheque_number = cheque_number_id.getText().toString().trim();
        String payment_type_other = specify_payment_type_id.getText().toString().trim();
        // The date is read from the field again, so the date currently shown is the one sent.
        fromDateText = fromDate.getText().toString();
        bookingTitleText = bookingTitleID.getText().toString().trim();
        descriptionText = descriptionID.getText().toString().trim();

        // Each failing check shows one toast and stops, so later checks are not run.
        if (fromDateText.equals("") || fromDateText.equals(null)) {
            Toast.makeText(AddFlexibleDayBookingActivity.this, "Please provide starting date.", Toast.LENGTH_SHORT).show();
        } else if (bookingTitleText.equals("") || bookingTitleText.equals(null)) {
            Toast.makeText(AddFlexibleDayBookingActivity.this, "Please provide booking title.", Toast.LENGTH_SHORT).show();
        } else if (spinnerSlot1SecetedOption.equals("--Select Time Slot--")) {
            Toast.makeText(AddFlexibleDayBookingActivity.this, "Please select FROM time slots.", Toast.LENGTH_SHORT).show();
        } else if (spinnerSlot2SecetedOption.equals("--Select Time Slot--")) {
            Toast.makeText(AddFlexibleDayBookingActivity.this, "Please select TO time slots.", Toast.LENGTH_SHORT).show();
        } else if (spinnerSlot2SecetedOptionValue <= spinnerSlot1SecetedOptionValue) {
            Toast.makeText(AddFlexibleDayBookingActivity.this, "To " +
                    "date cannot be greater than From date", Toast.LENGTH_SHORT).show();
        } else if (selectedOptionValue == 0 && !is_chargeable.equalsIgnoreCase("0")) {
            Toast.makeText(AddFlexibleDayBookingActivity.this, "Please select payment option.", Toast.LENGTH_SHORT).show();
        } else if (spinner3SelectedOptionValue == 0 && selectedOptionValue == 3) {
            Toast.makeText(AddFlexibleDayBookingActivity.this, "Please select payment type.", Toast.LENGTH_SHORT).show();
        } else if (spinner3SelectedOptionValue != 0 && selectedOptionValue == 3 && (cheque_number.equals("null") || cheque_number.equals(""))) {
            Toast.makeText(AddFlexibleDayBookingActivity.this, "Please provide reference number.", Toast.LENGTH_SHORT).show();
        } else if (spinner3SelectedOptionValue == 3 && selectedOptionValue == 3 && (payment_type_other.equals("null") || payment_type_other.equals(""))) {
            Toast.makeText(AddFlexibleDayBookingActivity.this, "Please provide payment type.", Toast.LENGTH_SHORT).show();
        } else {
            ProgressDialog progressDialog = ProgressDialog.show(this, "",
                    "Please wait....", true);

            FlexWiseBookingPaymentRequest flexWisePaymentRequest = new FlexWiseBookingPaymentRequest();
            Call<FlexWiseBookingPaymentResponse> call = ApiClient.getInstance().getApi(AddFlexibleDayBookingActivity.this).
                    FlexDayBooking(flexWisePaymentRequest);

            // Filled in after the Call is created and before it is enqueued, as in the
            // availability check.
            flexWisePaymentRequest.setScAmId(sc_am_id);
            flexWisePaymentRequest.setScSmId(sc_sm_id);
            flexWisePaymentRequest.setScResId(sc_res_id);
            flexWisePaymentRequest.setBookingDesg(descriptionText);
            flexWisePaymentRequest.setBookingTitle(bookingTitleText);
            // Option and type go out as spinner positions, while the start and end times go out as
            // the chosen slot labels.
            flexWisePaymentRequest.setPaymentOption(selectedOptionValue);
            flexWisePaymentRequest.setPaymentType(spinner3SelectedOptionValue);
            flexWisePaymentRequest.setStartTime(spinnerSlot1SecetedOption);
            flexWisePaymentRequest.setEndTime(spinnerSlot2SecetedOption);

            // Hidden fields send an empty string, so text left in a field after switching options
            // is not sent.
            if (specify_payment_type_id.getVisibility() == View.VISIBLE)
                flexWisePaymentRequest.setPaymentTypeOther(payment_type_other);
            else
                flexWisePaymentRequest.setPaymentTypeOther("");

            if (cheque_number_id.getVisibility() == View.VISIBLE)
                flexWisePaymentRequest.setPaymentReferenceNo(cheque_number);
            else
                flexWisePaymentRequest.setPaymentReferenceNo("");

            flexWisePaymentRequest.setBookingDate(fromDateText);
            // The booking is recorded as created by the resident, not by staff, with the resident
            // id as creator.
            flexWisePaymentRequest.setCreatedIsStaff(0);
            flexWisePaymentRequest.setCreatedBy(sc_res_id);
            flexWisePaymentRequest.setIsApproved(is_approved);
            flexWisePaymentRequest.setAmenityType(cat_key);
            flexWisePaymentRequest.setModeOfPayments(mode_of_payments);
            flexWisePaymentRequest.setIsChargeable(is_chargeable);
            // bookingAmount is whatever the slot spinners or the free-amenity path last stored,
            // for example "354.0" or "0".
            flexWisePaymentRequest.setBookingAmount(bookingAmount);
            flexWisePaymentRequest.setCurrencyType("INR");
            flexWisePaymentRequest.setMethod("create-booking");
            flexWisePaymentRequest.setBookingFrom("SC_APP");

            call.enqueue(new RetrofitRetrofitCallback<FlexWiseBookingPaymentResponse>(AddFlexibleDayBookingActivity.this) {
                @Override
                protected void common() {
                    progressDialog.dismiss();
                }

                @Override
                protected void onResponseVoidzObject(Call<FlexWiseBookingPaymentResponse> call, FlexWiseBookingPaymentResponse response) {
                    if (response != null && response.getStatus() != null && response.getStatus().equalsIgnoreCase("01")) {
                        progressDialog.dismiss();
                        // Pay now (option 2) moves on to payment init with the new booking's id.
                        // Every other option returns to BookingActivity, where CLEAR_TOP closes
                        // any activities above an existing BookingActivity instance.
                        if (selectedOptionValue == 2) {
                            progressDialog.dismiss();
                            paymentInitAPI(response.getData().getLastid().toString());
                        } else {
                            Intent i = new Intent(AddFlexibleDayBookingActivity.this, BookingActivity.class);
                            i.putExtra("sc_sm_id", sc_sm_id);
                            i.putExtra("sc_res_id", sc_res_id);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                    } else if (response != null && response.getStatus() != null &&
                            response.getStatus().equalsIgnoreCase("00")) {
                        Toast.makeText(AddFlexibleDayBookingActivity.this, response.getMsg(), Toast.LENGTH_LONG).show();
                        progressDialog.dismiss();
                    }
                }

                @Override
                protected void onResponseVoidzResponse(Call<FlexWiseBookingPaymentResponse> call,
                                                       Response<FlexWiseBookingPaymentResponse> response) {

                }
            });
        }
    }

    // Initiates payment for a booking made with the pay now option
    public void paymentInitAPI(String lastId) {
        // Needs the id of the booking just created. On a "success" status, it stores the response
        // for ProcessInitAPI, opens the gateway dialog and hides the book button, so the same form
        // cannot create a second booking.
        ProgressDialog progressDialog = ProgressDialog.show(AddFlexibleDayBookingActivity.this, "", "Payment Initiation Started....", true);

        PaymentInitForBooking paymentInitForBooking = new PaymentInitForBooking();
        Call<PaymentInitForBookingResponse> call = ApiClient.getInstance().getApi(AddFlexibleDayBookingActivity.this).PaymentInitBooking(paymentInitForBooking);
        // These fixed values mark the request as a resident's booking payment for the server.
        paymentInitForBooking.setBillMethod("SOCIETY_BOOKING");
        paymentInitForBooking.setMethod("payment-init");
        paymentInitForBooking.setScSmId(sc_sm_id);
        paymentInitForBooking.setScResId(sc_res_id);
        paymentInitForBooking.setBillSet("RESIDENT");
        paymentInitForBooking.setMeterConnection("BOOKING");
        paymentInitForBooking.setId(lastId);  // id of the created booking
        call.enqueue(new RetrofitRetrofitCallback<PaymentInitForBookingResponse>(AddFlexibleDayBookingActivity.this) {
            @Override
            protected void common() {
                progressDialog.dismiss();
            }

            @Override
            protected void onResponseVoidzObject(Call<PaymentInitForBookingResponse> call, PaymentInitForBookingResponse responseSuccess) {
                // This endpoint reports success as "success" rather than the "01" used by the
                // booking endpoints. "00" and any other status only close the progress dialog.
                if (responseSuccess != null && responseSuccess.getStatus() != null && responseSuccess.getStatus().equalsIgnoreCase("success")) {
                    progressDialog.dismiss();

                    try {
                        responseSuccessForPayment = responseSuccess;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The gateway dialog opens after the response is stored, because
                    // ProcessInitAPI reads responseSuccessForPayment once a gateway and method are
                    // picked.
                    CreateAlertDialogWithRadioButtonGroup();
                    addBookID.setVisibility(View.GONE);
                } else if (responseSuccess != null && responseSuccess.getStatus() != null && responseSuccess.getStatus().equalsIgnoreCase("00")) {
                    progressDialog.dismiss();
                }
            }

            @Override
            protected void onResponseVoidzResponse(Call<PaymentInitForBookingResponse> call, Response<PaymentInitForBookingResponse> response) {

            }
        });
    }
}
