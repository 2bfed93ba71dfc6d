/*
 * Books a time slot on one day for an amenity and, for the pay-now option, takes the resident
 * through online payment. onCreate reads the amenity's booking dependencies from the intent JSON,
 * fills the header and wires every view. Picking a date calls checkAvailableSlots, which loads
 * that day's slots into spinner2 and stores the amenity settings in fields. SlotDayBooking later
 * reads those fields when it posts the booking. When the pay-now option succeeds, paymentInitAPI
 * stores the payment-init response and opens a gateway dialog that sets whichCase. The card and
 * net-banking buttons set payMethod and payBrand, and ProcessInitAPI reads all of these to start
 * PayU or HDFC payment.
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
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.PaymentInitForBooking;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.SlotDayAvailabilityCheckingRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.SlotWiseBookingPaymentRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment.PaymentDetailResHDFC;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment.PaymentDetailResPayU;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.BookingDependenciesResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.PaymentInitForBookingResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.SlotDayAvailabilityCheckingResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.SlotWiseBookingPaymentResponse;
import com.google.gson.Gson;
import com.evtalin.connect.app.ui.eventbooking.api.ApiClient;
import com.evtalin.connect.app.ui.eventbooking.api.RetrofitRetrofitCallback;
import com.evtalin.connect.app.ui.eventbooking.payment.PaymentViewActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.IOException;
import java.text.DateFormat;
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

public class AddSlotDayBookingActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {


private String json;
private LinearLayout bookDetailsID;
private Button availableSlotsID,addBookID;
private TextView headingID,serviceChargesID,contactPersonID,finalAmountPayID;
private TextView selectedPaymentOptionID,chooseCreditOptionID,selectedCreditPaymentOptionID;
private Spinner spinner1,spinner2,spinner3;
	private LinearLayout crediCardShowID,paymentmoduleID;
	private Button creditCardButton;
	private Button debitCardButton;
	private Button netBankingButton;
	private Button visa;
	private Button mastercard;
	private Button maestro;
private TextView fromDate,rateTextID,slotAvailableID;
private String rate=null;
private String descriptionText;
private String bookingTitleText;
private EditText descriptionID,bookingTitleID;
private String createdBy;
private ImageView imvBack;

private EditText cheque_number_id,specify_payment_type_id;

	/**
	 * Gateway chosen in the dialog: 0 for the first entry of values, 1 for the second. As an int
	 * field it starts at 0, so ProcessInitAPI uses the first gateway if the dialog was never
	 * answered.
	 */
	private int whichCase;
/**
 * Amenity and society ids come from the intent JSON, and sc_res_id comes straight from the intent.
 * All three are sent with the availability, booking and payment-init requests.
 */
private String sc_am_id,sc_sm_id,sc_res_id;
/**
 * These, with is_approved, createdBy and bookingAmount, are only set by a successful availability
 * check. They stay null until checkAvailableSlots has returned status "01".
 */
private String cat_key,mode_of_payments,is_chargeable;
private String is_approved;

/**
 * Text and position of the payment-option spinner. Position 0 counts as no option chosen, and
 * positions 1 to 3 change the booking button's label and which payment fields show.
 */
private String selectedOption;
private int selectedOptionValue;


private Button btnPayNowID;


BookingDependenciesResponse response;

public DatePickerDialog dpd;
private String fromDateText;
/**
 * The selected time-slot label is sent as the booking time. The prompt label at position 0 is
 * rejected by SlotDayBooking.
 */
private String spinnerSlotSecetedOption;
private int spinnerSlotSecetedOptionValue;
private ArrayAdapter<String> arrayAdapter;
/**
 * Amount read from the availability response. It is forced to "0" for a free amenity.
 */
private String bookingAmount=null;

/**
 * Payment-type spinner, shown only for option 3. Position 0 means no type, and position 3 shows
 * the free-text type field.
 */
private String spinner3SelectedOption;
private int spinner3SelectedOptionValue;

AlertDialog alertDialog1;
/**
 * Labels for the gateway dialog. Their order fixes the whichCase mapping, so reordering them swaps
 * gateways.
 */
CharSequence[] values = {" PayU Money", " HDFC PG"};
/**
 * Slot objects from the last availability check, turned into two parallel lists below. Index i of
 * both lists describes the same dropdown row, and row 0 is the prompt.
 */
private ArrayList<SlotDayAvailabilityCheckingResponse.TimeSlot> timeSlotArrayList= new ArrayList<>();
private ArrayList<String> timeSlotDropDown= new ArrayList<>();
private ArrayList<String> timeMessageDropDown= new ArrayList<>();
	/**
	 * Set by paymentInitAPI on success. ProcessInitAPI reads the order and resident details from
	 * it.
	 */
	PaymentInitForBookingResponse responseSuccessForPayment = null;


	/**
	 * Set by the payment-mode buttons to "cc", "dc" or "netbanking", and by the card-brand buttons
	 * for credit cards only.
	 */
	private String payMethod = null;
	private String payBrand = null;

@Override
protected void onCreate(Bundle savedInstanceState)
{
	super.onCreate(savedInstanceState);
	setContentView(R.layout.add_slot_day_booking);
	rateTextID =  (TextView) findViewById(R.id.rateTextID);
	slotAvailableID =  (TextView) findViewById(R.id.slotAvailableID);
	fromDate =  (TextView) findViewById(R.id.fromDate);
	bookDetailsID =  (LinearLayout) findViewById(R.id.bookDetailsID);
	availableSlotsID =  (Button) findViewById(R.id.availableSlotsID);
	headingID =  (TextView) findViewById(R.id.headingID);
	serviceChargesID =  (TextView) findViewById(R.id.serviceChargesID);
	contactPersonID =  (TextView) findViewById(R.id.contactPersonID);
	finalAmountPayID =  (TextView) findViewById(R.id.finalAmountPayID);
	spinner1 =  (Spinner) findViewById(R.id.spinner1);
	spinner2 =  (Spinner) findViewById(R.id.spinner2);

	spinner3 =  (Spinner) findViewById(R.id.sp_sub_payment_option);

	bookingTitleID =  (EditText) findViewById(R.id.bookingTitleID);
	descriptionID =  (EditText) findViewById(R.id.descriptionID);

	cheque_number_id =  (EditText) findViewById(R.id.cheque_number_id);
	specify_payment_type_id =  (EditText) findViewById(R.id.specify_payment_type_id);
	addBookID =  (Button) findViewById(R.id.addBookID);
	// The booking form, slot spinner, payment-type spinner and payment fields start hidden. The
	// availability check and the spinner listeners reveal them.
	bookDetailsID.setVisibility(View.GONE);
	spinner2.setVisibility(View.GONE);

	spinner3.setVisibility(View.GONE);
	cheque_number_id.setVisibility(View.GONE);

	specify_payment_type_id.setVisibility(View.GONE);

	paymentmoduleID = findViewById(R.id.abcID);
	crediCardShowID = findViewById(R.id.crediCardShowID);

	creditCardButton = findViewById(R.id.CC);
	debitCardButton = findViewById(R.id.DC);
	netBankingButton = findViewById(R.id.NB);
	visa = findViewById(R.id.visa);
	mastercard = findViewById(R.id.mastercard);
	maestro = findViewById(R.id.maestro);
	btnPayNowID = findViewById(R.id.btnPayNowID);
	chooseCreditOptionID = findViewById(R.id.chooseCreditOptionID);
	selectedPaymentOptionID = findViewById(R.id.selectedPaymentOptionID);
	selectedCreditPaymentOptionID = findViewById(R.id.selectedCreditPaymentOptionID);

	//get common data from intent
	Intent intent = getIntent();
	json= intent.getStringExtra("json");
	sc_res_id=intent.getStringExtra("sc_res_id");

	Gson gson = new Gson();
     // This local shadows the field of the same name, and the date-picker listener below reads
     // this local.
     BookingDependenciesResponse response = gson.fromJson(json, BookingDependenciesResponse.class);

     // The rate shown before any date is chosen. checkAvailableSlots replaces it with the day's
     // amount or "Free Booking".
     rate = response.getData().getAmount();
	sc_sm_id= response.getData().getAmenitiesDetails().getScSmId();
	sc_am_id= response.getData().getAmenitiesDetails().getScAmId();

	//set value to those text view from the dependencies response
	headingID.setText(response.getData().getAmenitiesDetails().getAmenitiesName());
	rateTextID.setText(rate);
	// The tax values are parsed and shown as floats, so "9" is displayed as "CGST(9.0%)".
	float cgst_charege=Float.parseFloat(response.getData().getAmenitiesDetails().getCgstCharge().toString());
	float sgst_charege=Float.parseFloat(response.getData().getAmenitiesDetails().getSgstCharge().toString());
	serviceChargesID.setText("CGST("+cgst_charege+"%) SGST("+sgst_charege+"%)");
	// Shows the contact name followed by " ( #", the contact number and ")".
	contactPersonID.setText(response.getData().getAmenitiesDetails().getContactPerson()+" ( #"+response.getData().getAmenitiesDetails().getContactNumber()+")");

	//back button to get out of this activity
	imvBack = (ImageView)findViewById(R.id.imvBack);
	imvBack.setOnClickListener(new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			finish();
		}
	});

	//from calender image
	findViewById(R.id.ivCalander).setOnClickListener(new View.OnClickListener()
	{
		@Override
		public void onClick(View v) {
			// The calendar icon just clicks the date field, so both open the same restricted
			// picker.
			fromDate.performClick();
		}
	});
	fromDate.setOnClickListener(new View.OnClickListener() {
		@Override
			public void onClick(View view) {
			// Hides the booking form and slot spinner whenever the picker reopens, so slots from
			// an earlier date are not shown until a new check succeeds.
			bookDetailsID.setVisibility(View.GONE);
			spinner2.setVisibility(View.GONE);

			Calendar c = Calendar.getInstance();
			dpd = DatePickerDialog.newInstance(
					AddSlotDayBookingActivity.this,
					c.get(Calendar.YEAR), // Initial year selection
					c.get(Calendar.MONTH), // Initial month selection
					c.get(Calendar.DAY_OF_MONTH) // Inital day selection
			);

			dpd.setThemeDark(true);
			dpd.setVersion(DatePickerDialog.Version.VERSION_2);
			Calendar startDate = Calendar.getInstance();
			startDate.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH));
			startDate.set(Calendar.MONTH, c.get(Calendar.MONTH));
			startDate.set(Calendar.YEAR, c.get(Calendar.YEAR));
			//collect selectable dates for the next 180 days
			List<Calendar> listDate = new ArrayList<>();
			// i = 0 is today, so the window covers today and the next 179 days.
			for (int i = 0; i < 180; i++) {
				Calendar temp = Calendar.getInstance();
				temp.add(Calendar.DATE, i);
				// CHECK FOR WEEK DAYS
				boolean validWeekDay = false;
				for (Integer weekDays : response.getData().getEnableWeekDay()) {
					// Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so
					// subtracting 1 expects enabled weekdays numbered 0 to 6. For example, a
					// Monday gives 2 - 1 = 1 and is enabled only if the list contains 1.
					if (weekDays == temp.get(Calendar.DAY_OF_WEEK) - 1) {
						validWeekDay = true;
					}
				}
				// A disabled date overrides an enabled weekday, since any match sets validWeekDay
				// back to false.
				for (String disableDate : response.getData().getDisableDates()) {
					Date dateDis = null;
					DateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
					try {
						dateDis = formatter.parse(disableDate);
					} catch (ParseException e) {
						e.printStackTrace();
					}
					Calendar disableDateCal = Calendar.getInstance();
					disableDateCal.setTime(dateDis);
					// Comparing year and day of year matches the whole day, whatever the time of
					// day in either calendar.
					boolean isDisable = temp.get(Calendar.YEAR) == disableDateCal.get(Calendar.YEAR) && temp.get(Calendar.DAY_OF_YEAR) == disableDateCal.get(Calendar.DAY_OF_YEAR);
					if (isDisable) {
						validWeekDay = false;
					}
				}
				if (validWeekDay) {
					listDate.add(temp);
				}
			}
			// setSelectableDays takes an array, so the list is copied in order. Days not in it
			// cannot be picked.
			Calendar[] myArray = new Calendar[listDate.size()];
			int index = 0;
			for (Calendar temp : listDate) {
				myArray[index] = temp;
				index++;
			}
			dpd.setSelectableDays(myArray);
			dpd.show(getSupportFragmentManager(), "Datepickerdialog");

		}
	});

	//check the available slots for the chosen date
	availableSlotsID.setOnClickListener(new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{

			// Reads the date from the field, so a date set earlier by onDateSet is checked again.
			fromDateText = fromDate.getText().toString();
			checkAvailableSlots();

		}
	});

	//add booking button
	addBookID.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			SlotDayBooking();
		}
	});

//spiner1 setup
	spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> adapterView, View v, int position, long id) {
			selectedOption = (String) spinner1.getSelectedItem();
			selectedOptionValue = spinner1.getSelectedItemPosition();
			addBookID.setVisibility(View.VISIBLE);

			if (selectedOptionValue==1)
			{
				addBookID.setText("Book and Pay Later");

				spinner3.setVisibility(View.GONE);

				cheque_number_id.setVisibility(View.GONE);

				specify_payment_type_id.setVisibility(View.GONE);

				paymentmoduleID.setVisibility(View.GONE);
			}

			else if (selectedOptionValue==2)
			{
				addBookID.setText("Book and Pay Now");

				spinner3.setVisibility(View.GONE);

				cheque_number_id.setVisibility(View.GONE);

				specify_payment_type_id.setVisibility(View.GONE);

				paymentmoduleID.setVisibility(View.GONE);
			}

			else if (selectedOptionValue==3)
			{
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

	//spinner 2 selected setup
spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
	@Override
	public void onItemSelected(AdapterView<?> adapterView, View v, int position, long id) {

		spinnerSlotSecetedOption = (String) spinner2.getSelectedItem();
		spinnerSlotSecetedOptionValue = spinner2.getSelectedItemPosition();

	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {

	}
});

	spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> adapterView, View v, int position, long id) {

			spinner3SelectedOption = (String) spinner3.getSelectedItem();
			spinner3SelectedOptionValue = spinner3.getSelectedItemPosition();

			if (spinner3SelectedOptionValue == 3) {
				specify_payment_type_id.setVisibility(View.VISIBLE);
			} else {
				specify_payment_type_id.setVisibility(View.GONE);
			}

		}

		@Override
		public void onNothingSelected(AdapterView<?> adapterView) {

		}
	});


	creditCardButton.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			crediCardShowID.setVisibility(View.VISIBLE);
			chooseCreditOptionID.setVisibility(View.VISIBLE);
			selectedCreditPaymentOptionID.setVisibility(View.VISIBLE);
			selectedPaymentOptionID.setText("You have selected Credit card");

			v.setBackgroundResource(R.drawable.edit_background_after_click);
			debitCardButton.setBackgroundResource(R.drawable.edit_background);
			netBankingButton.setBackgroundResource(R.drawable.edit_background);

			payMethod = "cc";
		}
	});

	debitCardButton.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			crediCardShowID.setVisibility(View.GONE);
			chooseCreditOptionID.setVisibility(View.GONE);
			selectedCreditPaymentOptionID.setVisibility(View.GONE);
			selectedPaymentOptionID.setText("You have selected Debit card");

			v.setBackgroundResource(R.drawable.edit_background_after_click);
			creditCardButton.setBackgroundResource(R.drawable.edit_background);
			netBankingButton.setBackgroundResource(R.drawable.edit_background);
			payMethod = "dc";
		}
	});


	netBankingButton.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			crediCardShowID.setVisibility(View.GONE);
			chooseCreditOptionID.setVisibility(View.GONE);
			selectedCreditPaymentOptionID.setVisibility(View.GONE);
			selectedPaymentOptionID.setText("You have selected Net Banking");

			v.setBackgroundResource(R.drawable.edit_background_after_click);
			debitCardButton.setBackgroundResource(R.drawable.edit_background);
			creditCardButton.setBackgroundResource(R.drawable.edit_background);
			payMethod = "netbanking";

		}
	});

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


	btnPayNowID.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			ProcessInitAPI();
		}
	});

}


@Override
public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth)
{
	// Month is zero-based in the callback, so 1 is added. For example, monthOfYear 0 and day 5
	// give the text "year/1/5". The same text is sent as the booking date.
	fromDateText = year+"/"+(monthOfYear+1)+"/"+dayOfMonth;
	fromDate.setText(fromDateText);
	checkAvailableSlots();
}


/**
 * Checks the form in a fixed order and shows a toast for the first failure only. If every check
 * passes, it posts a create-booking request built from the form and the fields set by
 * checkAvailableSlots.
 */
private void SlotDayBooking()
{
	String chequeNumber = cheque_number_id.getText().toString().trim();
	String paymentTypeOther = specify_payment_type_id.getText().toString().trim();
	fromDateText = fromDate.getText().toString();
	bookingTitleText = bookingTitleID.getText().toString().trim();
	descriptionText = descriptionID.getText().toString().trim();

	if (fromDateText.equals("") || fromDateText.equals(null))
	{
		Toast.makeText(this,"Please provide starting date.",Toast.LENGTH_SHORT).show();
	}
	else if (bookingTitleText.equals("") || bookingTitleText.equals(null))
	{
		Toast.makeText(this,"Please provide booking title.",Toast.LENGTH_SHORT).show();
	}
	else if (spinnerSlotSecetedOption.equals("--Select Time Slot--"))
	{
		Toast.makeText(this,"Please select time slots.",Toast.LENGTH_SHORT).show();
	}
	else if (selectedOptionValue == 0 && !(is_chargeable.equalsIgnoreCase("0"))) {
		Toast.makeText(this,"Please select payment option.",Toast.LENGTH_SHORT).show();
	}
	else if (spinner3SelectedOptionValue == 0 && selectedOptionValue == 3)
	{
		Toast.makeText(this,"Please select payment type.",Toast.LENGTH_SHORT).show();
	}
	else if (spinner3SelectedOptionValue != 0 && (selectedOptionValue == 3) && (chequeNumber.equals("null") || chequeNumber.equals("")))
	{
		Toast.makeText(this,"Please provide reference number.",Toast.LENGTH_SHORT).show();
	}
	else if (spinner3SelectedOptionValue == 3 && (selectedOptionValue == 3) && (paymentTypeOther.equals("null") || paymentTypeOther.equals("")))
	{
		Toast.makeText(this,"Please provide payment type.",Toast.LENGTH_SHORT).show();
	}
	else
	{
		final ProgressDialog progressDialog = ProgressDialog.show(AddSlotDayBookingActivity.this,"", "Please wait....", true);
		SlotWiseBookingPaymentRequest request = new SlotWiseBookingPaymentRequest();
		// The call is built around the same request object that the setters below fill, and every
		// field is set before enqueue.
		Call<SlotWiseBookingPaymentResponse> call = ApiClient.getInstance().getApi(this).SlotDayBooking(request);
		request.setScAmId(sc_am_id);
		request.setScSmId(sc_sm_id);
		request.setScResId(sc_res_id);
		request.setBookingDesg(descriptionText);
		request.setBookingTitle(bookingTitleText);
		request.setBookingTime(spinnerSlotSecetedOption);
		request.setPaymentOption(selectedOptionValue);
		request.setPaymentType(spinner3SelectedOptionValue);
		// The free-text type and reference number are sent only while their fields are visible, so
		// values typed under an earlier option are sent as "".
		if (specify_payment_type_id.getVisibility() == View.VISIBLE) {
			request.setPaymentTypeOther(paymentTypeOther);
		}
		else {
			request.setPaymentTypeOther("");
		}
		if (cheque_number_id.getVisibility() == View.VISIBLE) {

			request.setPaymentReferenceNo(chequeNumber);
		}
		else {
			request.setPaymentReferenceNo("");
		}
		request.setBookingDate(fromDateText);
		request.setCreatedIsStaff(0);
		// Both the creator and the resident are sent as sc_res_id, with 0 marking the booking as
		// not made by staff.
		request.setCreatedBy(sc_res_id);
		request.setIsApproved(is_approved);
		request.setAmenityType(cat_key);
		request.setModeOfPayments(mode_of_payments);
		request.setIsChargeable(is_chargeable);
		request.setBookingAmount(bookingAmount);
		request.setCurrencyType("INR");
		request.setMethod("create-booking");
		request.setBookingFrom("SC_APP");


		call.enqueue(new RetrofitRetrofitCallback<SlotWiseBookingPaymentResponse>(this) {

			@Override
			protected void common() {
				progressDialog.dismiss();
			}
			@Override
			protected void onResponseVoidzResponse(Call<SlotWiseBookingPaymentResponse> call, Response<SlotWiseBookingPaymentResponse> response) {

			}

			@Override
			protected void onResponseVoidzObject(Call<SlotWiseBookingPaymentResponse> call, SlotWiseBookingPaymentResponse response) {
				// Status "01" is success. For the pay-now option (2), the new booking id goes to
				// paymentInitAPI and the activity stays open. Any other option returns to
				// BookingActivity.
				if (response != null && response.getStatus() != null && response.getStatus().equalsIgnoreCase("01")) {
					progressDialog.dismiss();
					  if (selectedOptionValue == 2) {
					  	progressDialog.dismiss();
						paymentInitAPI(response.getData().getLastid().toString());
					}
					else {
						Intent intentforBackSlotWise = new Intent(AddSlotDayBookingActivity.this, BookingActivity.class);
						intentforBackSlotWise.putExtra("sc_sm_id", sc_sm_id);
						intentforBackSlotWise.putExtra("sc_res_id", sc_res_id);
						// CLEAR_TOP brings back an existing BookingActivity instance and removes
						// the activities above it, including this one.
						intentforBackSlotWise.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intentforBackSlotWise);
					}
				}
				else if (response != null && response.getStatus() != null && response.getStatus().equalsIgnoreCase("00")) {
					Toast.makeText(AddSlotDayBookingActivity.this, response.getMsg(), Toast.LENGTH_LONG).show();
					progressDialog.dismiss();
				}
			}
		});
	}
}


/**
 * Fetches the bookings for fromDateText and rebuilds the slot dropdown. On status "01" it also
 * stores the amenity's approval, category, payment-mode, chargeable and amount settings, which
 * SlotDayBooking sends later.
 */
private void checkAvailableSlots()
{

	 // clear if any array list data was present
	timeSlotDropDown.clear();
	timeMessageDropDown.clear();
	// Clearing the lists and setting an empty adapter removes the previous day's slots while the
	// request runs.
	timeSlotArrayList.clear();
	arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, timeSlotDropDown);
	spinner2.setAdapter(arrayAdapter);

	if (fromDateText.equals("") || fromDateText.equals(null))
	{
		Toast.makeText(this, "Please provide starting date.", Toast.LENGTH_SHORT).show();
	}

	else
	{
		final ProgressDialog progressDialog = ProgressDialog.show(AddSlotDayBookingActivity.this, "", "Checking booking availability , Please wait....", true);
		SlotDayAvailabilityCheckingRequest request = new SlotDayAvailabilityCheckingRequest();
		Call<SlotDayAvailabilityCheckingResponse> call = ApiClient.getInstance().getApi(this).checkingAvailablityForSlotBooking(request);
		request.setMethod("get-bookings-by-date");
		request.setBookingDate(fromDateText);
		request.setScAmId(sc_am_id);
		request.setScSmId(sc_sm_id);
		call.enqueue(new RetrofitRetrofitCallback<SlotDayAvailabilityCheckingResponse>(this) {
			@Override
			protected void common() {
				progressDialog.dismiss();
			}
			@Override
			protected void onResponseVoidzResponse(Call<SlotDayAvailabilityCheckingResponse> call, Response<SlotDayAvailabilityCheckingResponse> response) {

			}

			@Override
			protected void onResponseVoidzObject(Call<SlotDayAvailabilityCheckingResponse> call, SlotDayAvailabilityCheckingResponse response) {

				if (response != null && response.getData() != null) {
					// The prompt row is added even when the response has no data, so the spinner
					// always has at least one row.
					timeSlotArrayList.addAll(response.getData().getTimeSlots());
				}
				timeSlotDropDown.add("--Select Time Slot--");
				timeMessageDropDown.add("0");

				for (SlotDayAvailabilityCheckingResponse.TimeSlot ret : timeSlotArrayList) {

					timeSlotDropDown.add(String.valueOf(ret.getSlots()));
					timeMessageDropDown.add(String.valueOf(ret.getStatus()));
				}

				// set the adapter to the spinner and disable the slots whose status is "1"


				arrayAdapter = new ArrayAdapter<String>(AddSlotDayBookingActivity.this, android.R.layout.simple_spinner_item, timeSlotDropDown) {

					@Override
					public View getDropDownView(int position, View convertView, ViewGroup parent) {
						View mView = super.getDropDownView(position, convertView, parent);
						TextView mTextView = (TextView) mView;
						// Status "1" marks a slot as taken. Such rows are drawn grey and isEnabled
						// blocks selecting them, while the prompt row's status "0" keeps it
						// selectable.
						if (timeMessageDropDown.get(position).equalsIgnoreCase("1")) {
							mTextView.setTextColor(Color.GRAY);
						} else {
							mTextView.setTextColor(Color.BLACK);
						}
						return mView;
					}
					@Override
					public boolean isEnabled(int position) {
						return !timeMessageDropDown.get(position).equalsIgnoreCase("1");
					}
				};
				spinner2.setAdapter(arrayAdapter);
				if (response != null && response.getStatus() != null && response.getStatus().equalsIgnoreCase("01")) {

					// The number of bookings allowed comes as text and is parsed, while the number
					// already made comes as an int.
					int totalBooking = Integer.parseInt(response.getData().getAmenitiesDetails().getNoOfBooking());
					int bookingMade = response.getData().getBookingMade();
					is_approved = response.getData().getAmenitiesDetails().getApprovalNeeded();
					cat_key = response.getData().getAmenitiesDetails().getCatKey();
					mode_of_payments = response.getData().getAmenitiesDetails().getModeOfPayments();
					is_chargeable = response.getData().getAmenitiesDetails().getIsChargeable();
					createdBy = response.getData().getAmenitiesDetails().getCreatedby();
					bookingAmount = response.getData().getAmenitiesDetails().getAmenitiesAmount();
					// Example: 10 bookings allowed and 3 made gives 7, shown as "7 out of 10". At
					// 0 or below only a toast appears and the booking details stay hidden.
					int remaining = (totalBooking - bookingMade);
					if (remaining <= 0) {
						Toast.makeText(AddSlotDayBookingActivity.this, "Sorry..!!! No Slots Available", Toast.LENGTH_LONG).show();
					} else {
						bookDetailsID.setVisibility(View.VISIBLE);
						spinner2.setVisibility(View.VISIBLE);
						// remaining is positive in this branch, so Math.abs leaves it unchanged.
						slotAvailableID.setText(Math.abs(remaining) + " out of " + response.getData().getAmenitiesDetails().getNoOfBooking());
						// A chargeable amenity shows the day's rate and the tax-inclusive total. A
						// free one hides the payment-option spinner and sets bookingAmount to "0",
						// which SlotDayBooking sends.
						if (!(is_chargeable.equalsIgnoreCase("0"))) {
							rateTextID.setText(response.getData().getAmount());
							finalAmountPayID.setText("Rs. " + response.getData().getInc_amount() + " only (inc. all taxes)");
						}
						else {
							rateTextID.setText("Free Booking");
							serviceChargesID.setText("CGST(0%) SGST(0%)");
							spinner1.setVisibility(View.GONE);
							finalAmountPayID.setText("Rs. 0.00 only (inc. all taxes)");
							bookingAmount = "0";
						}

					}
					progressDialog.dismiss();
				}

				else if (response != null && response.getStatus() != null && response.getStatus().equalsIgnoreCase("00")) {
					Toast.makeText(AddSlotDayBookingActivity.this, response.getMsg(), Toast.LENGTH_LONG).show();
					progressDialog.dismiss();
				}
			}
		});
	}
}


//	-------------------------------------------------for payment of booking opereation start to end process ---------------------------



	public void CreateAlertDialogWithRadioButtonGroup(){
		AlertDialog.Builder builder = new AlertDialog.Builder(AddSlotDayBookingActivity.this);
		builder.setTitle("Select payment gateway");
		// With -1 no gateway starts checked. Tapping an entry sets whichCase, shows the
		// payment-mode panel and closes the dialog, so the choice takes effect on the first tap.
		builder.setSingleChoiceItems(values, -1, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int item) {
				switch(item)
				{
					case 0:
						whichCase = 0;
						paymentmoduleID.setVisibility(View.VISIBLE);
						break;
					case 1:
						whichCase = 1;
						paymentmoduleID.setVisibility(View.VISIBLE);

						break;

				}
				alertDialog1.dismiss();
			}
		});
		alertDialog1 = builder.create();
		alertDialog1.show();
	}


	/**
	 * Starts payment for the booking id that SlotDayBooking just created. On status "success" it
	 * keeps the response for ProcessInitAPI and asks for a gateway. It also hides the booking
	 * button so the same booking cannot be submitted again.
	 */
	public void paymentInitAPI(String id) {
		final ProgressDialog progressDialog = ProgressDialog.show(AddSlotDayBookingActivity.this, "", "Payment Initiation Started....", true);
		PaymentInitForBooking request = new PaymentInitForBooking();
		Call<PaymentInitForBookingResponse> call = ApiClient.getInstance().getApi(this).PaymentInitBooking(request);
		request.setBillMethod("SOCIETY_BOOKING");
		request.setMethod("payment-init");
		request.setScSmId(sc_sm_id);
		request.setScResId(sc_res_id);
		request.setBillSet("RESIDENT");
		request.setMeterConnection("BOOKING");
		request.setId(id);
		call.enqueue(new RetrofitRetrofitCallback<PaymentInitForBookingResponse>(this) {

			@Override
			protected void common() {
				progressDialog.dismiss();
			}
			@Override
			protected void onResponseVoidzResponse(Call<PaymentInitForBookingResponse> call, Response<PaymentInitForBookingResponse> response) {
			}

			@Override
			protected void onResponseVoidzObject(Call<PaymentInitForBookingResponse> call, PaymentInitForBookingResponse response) {
				if (response != null && response.getStatus() != null && response.getStatus().equalsIgnoreCase("success")) {
					progressDialog.dismiss();
					try {
						responseSuccessForPayment = response;
					} catch (Exception e) {
						e.printStackTrace();
					}
					CreateAlertDialogWithRadioButtonGroup();
					addBookID.setVisibility(View.GONE);
				}
				else if (response != null && response.getStatus() != null && response.getStatus().equalsIgnoreCase("00")) {
					progressDialog.dismiss();
				}
			}
		});
	}


	/**
	 * Needs a payment mode, and a card brand when the mode is credit card. It builds the payment
	 * details and a process-init request from the stored payment-init response, then sends it to
	 * the gateway chosen by whichCase.
	 */
	public void ProcessInitAPI() {

		if (payMethod == null) {
			Toast.makeText(this, "Please select Payment Mode.", Toast.LENGTH_SHORT).show();
		} else if (payBrand == null && payMethod.equalsIgnoreCase("cc")) {
			Toast.makeText(this, "Please select credit card payment brand.", Toast.LENGTH_SHORT).show();
		} else {
			final ProgressDialog progressDialog = ProgressDialog.show(AddSlotDayBookingActivity.this, "", "Payment Process Started....", true);


			// Each value is prefixed with "" to make it a String. String concatenation turns a
			// null getter result into the text "null".
			final PaymentDetail paymentDetails = new PaymentDetail("",
					"" + responseSuccessForPayment.getData().getBillInfos().getScResFname(),
					"" + responseSuccessForPayment.getData().getBillInfos().getScResEmail(),
					"" + responseSuccessForPayment.getData().getBillInfos().getScResMobile(),
					"" + responseSuccessForPayment.getData().getBillInfos().getBookingAmount(),
					"" + responseSuccessForPayment.getData().getOrderId(),
					"" + responseSuccessForPayment.getData().getBillInfos().getScSmId(),
					"" + responseSuccessForPayment.getData().getBillInfos().getScResId());

				String paymentGatewayNo = "";
				if (whichCase == 0) {
				    paymentGatewayNo = "payu";
				}
				else {
                    paymentGatewayNo = "hdfcpg";
				}

			// For debit card or net banking, payBrand may still be null and is then sent as the
			// text "null".
			final PaymentDetailReq request = new PaymentDetailReq("process-init",
					"" + responseSuccessForPayment.getData().getBillInfos().getBookingAmount(),
					"" + paymentGatewayNo,
					"" + payMethod,
					"" + payBrand,
					"" + responseSuccessForPayment.getData().getOrderId(),
					"Android",
					new ArrayList());

			// create new resident object
			PaymentDetailReq.ResidentDatum residentObject = request.createResident(""+responseSuccessForPayment.getData().getBillInfos().getScResId(),
					""+responseSuccessForPayment.getData().getBillInfos().getScSmId(),
					""+responseSuccessForPayment.getData().getBillInfos().getScResFname(),
					""+responseSuccessForPayment.getData().getBillInfos().getScResMname(),
					""+responseSuccessForPayment.getData().getBillInfos().getScResLname(),
					""+responseSuccessForPayment.getData().getBillInfos().getScResEmail(),
					""+responseSuccessForPayment.getData().getBillInfos().getScResMobile(),
					""+responseSuccessForPayment.getData().getBillInfos().getScResFlat(),
					""+responseSuccessForPayment.getData().getBillInfos().getScResBlock());
			// The request starts with an empty resident list, and the single resident taken from
			// the payment-init bill info is added here.
			request.getResidentData().add(residentObject);


		if (whichCase == 0)
		{
			Call<PaymentDetailResPayU> call = ApiClient.getInstance().getApi(this).PaymentProcessBookingPayU(request);
			call.enqueue(new RetrofitRetrofitCallback<PaymentDetailResPayU>(this) {
				@Override
				protected void common() {
					progressDialog.dismiss();
				}

				@Override
				protected void onResponseVoidzResponse(Call<PaymentDetailResPayU> call, Response<PaymentDetailResPayU> response) {

				}

				@Override
				protected void onResponseVoidzObject(Call<PaymentDetailResPayU> call, PaymentDetailResPayU response) {
					if (response != null && response.getStatus() != null && response.getStatus().equalsIgnoreCase("success")) {
						progressDialog.dismiss();
						// On success, the gateway response and payment details are handed to
						// PaymentViewActivity to open the PayU page.
						PaymentViewActivity.startPayU(AddSlotDayBookingActivity.this, response,  paymentDetails);
					}
					else {
						progressDialog.dismiss();
					}
				}
			});
		}
		else {
			// The HDFC call returns a raw body, which is parsed into PaymentDetailResHDFC below
			// rather than by the converter.
			Call<ResponseBody> call = ApiClient.getInstance().getApi(this).PaymentProcessBookingHDFC(request);
			call.enqueue(new RetrofitRetrofitCallback<ResponseBody>(this) {
				@Override
				protected void common() {
					progressDialog.dismiss();
				}

				@Override
				protected void onResponseVoidzResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

				}

				@Override
				protected void onResponseVoidzObject(Call<ResponseBody> call, ResponseBody responseBody) {
					PaymentDetailResHDFC response = null;
					try {
						// string() reads the body. If reading fails, response stays null and the
						// else branch only closes the progress dialog.
						response = new Gson().fromJson(responseBody.string(), PaymentDetailResHDFC.class);

					} catch (IOException e) {
						Log.e("crash 1" , e.getMessage());
						e.printStackTrace();
					}
					if (response != null && response.getStatus() != null && response.getStatus().equalsIgnoreCase("success")) {
						Toast.makeText(AddSlotDayBookingActivity.this, "process init response", Toast.LENGTH_SHORT).show();
						progressDialog.dismiss();
						PaymentViewActivity.startHDFC(AddSlotDayBookingActivity.this, response, paymentDetails);
					}
					else {
						progressDialog.dismiss();
					}
				}
			});
		}

		}
	}


}
