/*
 * Lets the user book an amenity for whole days, using the booking dependencies JSON passed in the
 * "json" extra. onCreate parses that JSON once and shows the amenity name, the rate or "Free
 * Booking", and the contact. The from and to fields share one date picker. callCalendarFromToDate
 * records which field opened it, so onDateSet knows which text to fill. The add button copies the
 * form into fields, and checkAvailability validates them and asks the server about the range. When
 * the range is free, the same JSON, the typed values and the server's total amount go to
 * BookingPaymentActivity.
 */
package com.evtalin.connect.app.ui.eventbooking;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.CheckBookingAvailabilityRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.BookingDependenciesResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.CheckBookingAvailabilityResponse;
import com.google.gson.Gson;
import com.evtalin.connect.app.ui.eventbooking.api.ApiClient;
import com.evtalin.connect.app.ui.eventbooking.api.RetrofitRetrofitCallback;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import society.connect.R;

public class AddFullDayBookIngActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {
    private ImageView imvBack;
    public DatePickerDialog dpd;
    /**
     * callCalendarFromToDate is "0" when the from-date picker is open and "1" for the to-date
     * picker; the other strings hold the form values captured when add is tapped.
     */
    private String callCalendarFromToDate=null,fromDateText=null,toDateText=null,descriptionText=null,bookingTitleText=null;
    /**
     * Parsed once in onCreate; the date pickers read the enabled weekdays and disabled dates from
     * it each time they open.
     */
    private BookingDependenciesResponse response;
    private Button addBookID;
    private TextView headingID,fromDate,toDate,contactPersonID,rateTextID;
    private EditText descriptionID,bookingTitleID;
    /**
     * json keeps the raw extra so it can be forwarded unchanged to the payment screen; the two ids
     * from the amenity details go into the availability request.
     */
    private String rate=null,sc_sm_id=null,sc_am_id=null,json = null,sc_res_id=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_full_day_booking);
        addBookID=(Button) findViewById(R.id.addBookID);
        fromDate=(TextView)findViewById(R.id.fromDate);
        toDate=(TextView)findViewById(R.id.toDate);
        headingID=(TextView)findViewById(R.id.headingID);
        contactPersonID=(TextView)findViewById(R.id.contactPersonID);
        descriptionID=(EditText)findViewById(R.id.descriptionID);
        bookingTitleID=(EditText)findViewById(R.id.bookingTitleID);
        rateTextID=(TextView)findViewById(R.id.rateTextID);
        // Get Data Information
        Intent i = getIntent();
        json = i.getStringExtra("json");
        sc_res_id = i.getStringExtra("sc_res_id");
        // Every later read in this screen goes through this parsed object, so the extra must hold
        // a BookingDependenciesResponse with data and amenity details present.
        response = new Gson().fromJson(json, BookingDependenciesResponse.class);
        headingID.setText(response.getData().getAmenitiesDetails().getAmenitiesName());
        rate=response.getData().getAmount();
        sc_sm_id=response.getData().getAmenitiesDetails().getScSmId();
        sc_am_id=response.getData().getAmenitiesDetails().getScAmId();
        // An isChargeable of "0", compared without regard to case, marks the amenity as free; any
        // other value shows the amount string as it is.
        if(response.getData().getAmenitiesDetails().getIsChargeable().equalsIgnoreCase("0")){
            rateTextID.setText("Free Booking");
        }else{
            rateTextID.setText(rate);
        }
        // Shown as the name followed by " ( #" and the number and ")".
        contactPersonID.setText(response.getData().getAmenitiesDetails().getContactPerson()+" ( #"+response.getData().getAmenitiesDetails().getContactNumber()+")");
        imvBack=(ImageView)findViewById(R.id.imvBack);
        imvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The calendar icons only forward a click to their text field, so each pair opens the same
        // picker with the same selectable days.
        findViewById(R.id.ivFromCalander).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fromDate.performClick();
            }
        });
        findViewById(R.id.ivToCalander).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDate.performClick();
            }
        });
        fromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new picker is built on each tap, with this activity as the listener that
                // receives the picked date in onDateSet.
                dpd = DatePickerDialog.newInstance(AddFullDayBookIngActivity.this);
                dpd.setThemeDark(true);
                dpd.setVersion(DatePickerDialog.Version.VERSION_2);

                // Selectable days: the next 180 days on enabled weekdays, minus the disabled dates
                List<Calendar> calendars= new ArrayList<>();
                // Checks each day from today (i = 0) to 179 days ahead; a day is kept only if its
                // weekday is enabled and it matches no disabled date.
                for (int i=0;i<180;i++){
                    Calendar calendar=Calendar.getInstance();
                    calendar.add(Calendar.DAY_OF_YEAR,i);
                    boolean isEnableDay=false;
                    for (Integer enable:response.getData().getEnableWeekDay()){
                        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 maps
                        // Sunday to 0 and Saturday to 6. For example, a Monday (2) is enabled only
                        // if the list contains 1.
                        if (enable==calendar.get(Calendar.DAY_OF_WEEK)-1){
                            isEnableDay=true;
                        }
                    }
                    // Every disabled date is parsed again for every candidate day, in
                    // month/day/year form, so a list of d dates costs 180 × d parses.
                    for (String disableDate:response.getData().getDisableDates()){
                        DateFormat df = new SimpleDateFormat("MM/dd/yyyy");
                        Date date= null;
                        try {
                            date = df.parse(disableDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        Calendar calendar1=Calendar.getInstance();
                        calendar1.setTime(date);
                        // Matching on year and day of year compares calendar dates only, so the
                        // time of day carried over from Calendar.getInstance() has no effect.
                        boolean isdisable= (calendar.get(Calendar.YEAR) == (calendar1.get(Calendar.YEAR))
                                && (calendar.get(Calendar.DAY_OF_YEAR) == calendar1.get(Calendar.DAY_OF_YEAR)));
                        if (isdisable){
                            isEnableDay=false;
                        }
                    }
                    if (isEnableDay){
                        calendars.add(calendar);
                    }
                }
                // The list is copied into an array because setSelectableDays takes a Calendar
                // array.
                Calendar[] calendarArray = new Calendar[ calendars.size() ];
                int index=0;
                for(Calendar calendar:calendars) {
                    calendarArray[index] = calendar;
                    index++;
                }
                dpd.setSelectableDays(calendarArray);
                dpd.show(getSupportFragmentManager(), "Datepickerdialog");
                // Set after show, which is still early enough: onDateSet only runs later, when the
                // user picks a day.
                callCalendarFromToDate = "0";
            }
        });


        toDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Builds the same set of selectable days as the from-date handler. The only
                // difference is the flag value "1", which sends the picked date to the to-date
                // field.
                dpd = DatePickerDialog.newInstance(AddFullDayBookIngActivity.this);
                dpd.setThemeDark(true);
                dpd.setVersion(DatePickerDialog.Version.VERSION_2);

                List<Calendar> calendars= new ArrayList<>();
                for (int i=0;i<180;i++){
                    Calendar calendar=Calendar.getInstance();
                    calendar.add(Calendar.DAY_OF_YEAR,i);
                    boolean isEnableDay=false;
                    for (Integer enable:response.getData().getEnableWeekDay()){
                        if (enable==calendar.get(Calendar.DAY_OF_WEEK)-1){
                            isEnableDay=true;
                        }
                    }
                    for (String disableDate:response.getData().getDisableDates()){
                        DateFormat df = new SimpleDateFormat("MM/dd/yyyy");
                        Date date= null;
                        try {
                            date = df.parse(disableDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        Calendar calendar1=Calendar.getInstance();
                        calendar1.setTime(date);
                        boolean isdisable= (calendar.get(Calendar.YEAR) == (calendar1.get(Calendar.YEAR))
                                && (calendar.get(Calendar.DAY_OF_YEAR) == calendar1.get(Calendar.DAY_OF_YEAR)));
                        if (isdisable){
                            isEnableDay=false;
                        }
                    }
                    if (isEnableDay){
                        calendars.add(calendar);
                    }
                }
                Calendar[] calendarArray = new Calendar[ calendars.size() ];
                int index=0;
                for(Calendar calendar:calendars) {
                    calendarArray[index] = calendar;
                    index++;
                }
                dpd.setSelectableDays(calendarArray);
                dpd.show(getSupportFragmentManager(), "Datepickerdialog");
                callCalendarFromToDate="1";
            }
        });
        addBookID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored in fields because checkAvailability validates these fields, not its
                // parameters; the title and description are trimmed, the dates are not.
                fromDateText=fromDate.getText().toString();
                toDateText=toDate.getText().toString();
                bookingTitleText=bookingTitleID.getText().toString().trim();
                descriptionText=descriptionID.getText().toString().trim();
                checkAvailability(fromDateText, toDateText);
            }
        });

    }
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Builds year/month/day without zero padding. The picker's month starts at 0, so month 0
        // is written as 1, and day 5 is written as 5, not 05.
        String date = year+"/"+(monthOfYear+1)+"/"+dayOfMonth;
        // Two separate ifs keyed on the flag; only one can match because the flag holds a single
        // value.
        if (callCalendarFromToDate.equals("0")) {
            fromDate.setText(date);
        }
        if (callCalendarFromToDate.equals("1")) {
            toDate.setText(date);
        }
    }
    /**
     * Checks the start date, then the end date, then the title, and shows a toast for the first
     * one that is empty. The description may be empty. Only when all three pass does it call the
     * availability API.
     */
    private void checkAvailability(String fromDate,String end_date) {
        if (!fromDateText.equals("") && !fromDateText.equals(null)) {
            if (!toDateText.equals("") && !toDateText.equals(null)) {
                if (!bookingTitleText.equals("") && !bookingTitleText.equals(null)) {
                    // The dialog cannot be cancelled by the user; the callback's common hook and
                    // both status branches dismiss it.
                    final ProgressDialog progressDialog = ProgressDialog.show(this, "", "Checking booking availability , Please wait....", true);
                    final CheckBookingAvailabilityRequest checkBookingAvailabilityRequest = new CheckBookingAvailabilityRequest();
                    final Call<CheckBookingAvailabilityResponse> checkBookingAvailabilityResponse = ApiClient.getInstance().getApi(this).CheckBookingAvaiability(checkBookingAvailabilityRequest);
                    checkBookingAvailabilityRequest.setBookingStartDate(fromDate);
                    checkBookingAvailabilityRequest.setBookingEndDate(end_date);
                    // The server picks the operation from this method string, and the amenity and
                    // society ids select what is checked.
                    checkBookingAvailabilityRequest.setMethod("check-booking-availability");
                    checkBookingAvailabilityRequest.setScAmId(sc_am_id);
                    checkBookingAvailabilityRequest.setScSmId(sc_sm_id);
                    checkBookingAvailabilityResponse.enqueue(new RetrofitRetrofitCallback<CheckBookingAvailabilityResponse>(this) {
                        @Override
                        protected void common() {
                            progressDialog.dismiss();
                        }

                        @Override
                        protected void onResponseVoidzResponse(Call<CheckBookingAvailabilityResponse> call, Response<CheckBookingAvailabilityResponse> response) {

                        }

                        @Override
                        protected void onResponseVoidzObject(Call<CheckBookingAvailabilityResponse> call, CheckBookingAvailabilityResponse object) {
                            // Status "01" means the check ran. Status "00" shows the server
                            // message. Any other status, or a null body, leaves only the common
                            // hook to act.
                            if (object!=null && object.getStatus()!=null && object.getStatus().equalsIgnoreCase("01")) {
                                // A containsSearch of 0 means no clash in the range, so the
                                // booking moves on to payment; any other value shows the server's
                                // explanation instead.
                                if (object.getData().getContainsSearch()==0) {
                                    Intent intent = new Intent(AddFullDayBookIngActivity.this, BookingPaymentActivity.class);
                                    intent.putExtra("json", json);
                                    intent.putExtra("bookingTitle", bookingTitleText);
                                    intent.putExtra("bookingDescription", descriptionText);
                                    intent.putExtra("startDate", fromDateText.toString());
                                    intent.putExtra("endDate", toDateText.toString());
                                    intent.putExtra("sc_res_id",sc_res_id);
                                    // The amount forwarded is the server-computed total for the
                                    // range, not the rate shown on this screen.
                                    intent.putExtra("finalAmount",object.getData().getTotalAmount().toString());
                                    startActivity(intent);
                                }else {
                                    Toast.makeText(AddFullDayBookIngActivity.this, object.getData().getContainsSearchMessage(), Toast.LENGTH_SHORT).show();
                                }
                                progressDialog.dismiss();
                            } else if (object!=null && object.getStatus()!=null && object.getStatus().equalsIgnoreCase("00")) {
                                Toast.makeText(AddFullDayBookIngActivity.this, object.getMsg(), Toast.LENGTH_LONG).show();
                                progressDialog.dismiss();
                            }
                        }
                    });
                } else {
                    Toast.makeText(this, "Please provide booking title.", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Please provide ending date.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Please provide starting date.", Toast.LENGTH_SHORT).show();
        }
    }

}
