/*
 * Drives a booking form for one amenity, whose settings arrive as JSON in the arguments. The
 * amenity's category key picks one of three modes: a single time slot, a start-to-end slot range,
 * or a span of full days. Picking a date in a dialog limited to enabled weekdays asks the view
 * model for that day's slots, and the result returns through onEventReceived to refill the spinner
 * lists. The Book button validates the form and sends a payment request. A full-day booking must
 * first pass an availability check, and any new date pick clears that check. Shared fields carry
 * state between the callbacks: the mode, which date is being picked, the check flag, and the
 * computed total that later requests send.
 */
package com.evtalin.connect.app.booking.event;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.CheckBookingAvailabilityRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.SlotDayAvailabilityCheckingRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.SlotWiseBookingPaymentRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.BookingDependenciesResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.CheckBookingAvailabilityResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.SlotDayAvailabilityCheckingResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.SlotWiseBookingPaymentResponse;
import com.google.gson.Gson;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.booking.BookingViewModel;
import com.evtalin.connect.binding.BookingFormBinding;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import society.connect.R;

public class BookEventFragment extends FlatAwareActivityWrapper<BookingFormBinding>
        implements DatePickerDialog.OnDateSetListener {
    /**
     * Assigned only in onRetry, and only while still null, so later retries reuse one
     * BookingViewModel and bind it a single time. Every request below goes through it.
     */
    private BookingViewModel viewModel6;
    private BookingDependenciesResponse bookingDependencies;
    /**
     * Defaults to TIME_SLOTS and is replaced in init from the amenity's category key. It decides
     * which spinners are used, how onDateSet reacts and which request submitBooking builds.
     */
    private BookingType bookingType = BookingType.TIME_SLOTS;
    private String amount;
    /**
     * Set true by showStartDatePicker and false by showEndDatePicker, so that for FULL_DAY
     * onDateSet knows whether the chosen date fills the check-in label or the end label.
     */
    private boolean pickingStartDate = false;
    /**
     * Gate for full-day submission. Only a successful availability result (code 7) sets it, and
     * opening either date picker clears it, so a changed date must be checked again.
     */
    private boolean availabilityChecked = false;
    private DatePickerDialog datePicker;
    /**
     * Backing lists for the slot spinners. Each adapter is built over the same list object, so
     * onEventReceived refills the list in place and then notifies the adapter rather than creating
     * a new one.
     */
    private List<SlotDayAvailabilityCheckingResponse.TimeSlot> timeSlots = new ArrayList<>();
    private ArrayAdapter<SlotDayAvailabilityCheckingResponse.TimeSlot> timeSlotAdapter;
    private List<SlotDayAvailabilityCheckingResponse.TimeSlot> startTimeSlots = new ArrayList<>();
    private List<SlotDayAvailabilityCheckingResponse.TimeSlot> endTimeSlots = new ArrayList<>();
    private ArrayAdapter<SlotDayAvailabilityCheckingResponse.TimeSlot> startTimeAdapter;
    private ArrayAdapter<SlotDayAvailabilityCheckingResponse.TimeSlot> endTimeAdapter;
    /**
     * Amount sent with flexible and full-day requests. It stays "0" until the range spinners, a
     * free-amenity response or an availability check replace it.
     */
    private String totalAmount = "0";

    @Override
    protected void onRetry() {
        super.onRetry();
        if (viewModel6 == null) {
            bindViewModel(viewModel6 = ViewModelProviders.of(this)
                    .get(BookingViewModel.class));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_book_new_event;
    }

    @Override
    public void init() {
        // Without arguments the dependencies stay null. With them, the JSON under param_1 is the
        // only source of amenity data for the whole form.
        if (getArguments() != null) {
            bookingDependencies = new Gson().fromJson(getArguments().getString("param_1"),
                    BookingDependenciesResponse.class);
            // Enum.valueOf matches the constant name exactly. The category key must therefore
            // equal TIME_SLOTS, FLEXIBLE_TIME or FULL_DAY, or an IllegalArgumentException is
            // thrown.
            bookingType = Enum.valueOf(BookingType.class,
                    bookingDependencies.getData().getAmenitiesDetails().getCatKey());
            amount  = bookingDependencies.getData().getAmount();
        }
        binding.setDependencies(bookingDependencies);
        setToolbarTitle(bookingDependencies.getData().getAmenitiesDetails().getAmenitiesName());

        // The charges are parsed as floats, so a charge of 9 displays as "9.0" and 9.5 as "9.5".
        float labelCgst = Float.parseFloat(bookingDependencies.getData().getAmenitiesDetails().getCgstCharge().toString());
        float labelSgst = Float.parseFloat(bookingDependencies.getData().getAmenitiesDetails().getSgstCharge().toString());

        // labelDate holds the base amount here. onEventReceived may later overwrite it with the
        // day's amount or with Free Booking.
        binding.labelDate.setText(amount);
        binding.labelFrom.setText("CGST("+labelCgst+"%) SGST("+labelSgst+"%)");
        binding.labelPhone.setText(bookingDependencies.getData().getAmenitiesDetails().getContactPerson()+ " ( #"+bookingDependencies.getData().getAmenitiesDetails().getContactNumber()+")");
        // Slot-based modes hide the secondary section until a date is picked, since onDateSet
        // reveals it. FULL_DAY has no case here and keeps its current visibility.
        switch (bookingType) {
            case TIME_SLOTS:
            case FLEXIBLE_TIME:
                binding.layoutSecondary.setVisibility(View.GONE);
                break;
        }
        binding.layoutDetails.setVisibility(View.GONE);
        // The picker opens right away, so the user starts by choosing a date.
        showStartDatePicker();
        binding.iconCalendar.setOnClickListener(this::onDateIconClicked);
        binding.buttonSubmit.setOnClickListener(this::onBookClicked);
        setupTimeSlotSpinner();
        binding.labelCheckIn.setOnClickListener(this::onStartDateClicked);
        setupFlexibleTimeSpinners();
        binding.labelTo.setOnClickListener(this::onEndDateClicked);
        // spinnerTime is the payment-option chooser. Position 0 is the unchosen state, and
        // positions 1 to 3 relabel the Book button and set whether payment details are required.
        binding.spinnerTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The button is shown first and hidden again only for position 0 outside FULL_DAY.
                // A full-day booking therefore keeps its button with no option chosen.
                binding.buttonSubmit.setVisibility(View.VISIBLE);
                if (i == 0) {
                    if (bookingType != bookingType.FULL_DAY) {
                        binding.buttonSubmit.setVisibility(View.GONE);
                    }

                } else if (i == 1) {
                    binding.buttonSubmit.setText("Book and Pay Later");
                    binding.setPaymentRequired(false);
                    binding.setCancellable(false);
                    binding.layoutPrimary.setVisibility(View.GONE);
                } else if (i == 2) {
                    binding.buttonSubmit.setText("Book and Pay Now");
                    binding.setPaymentRequired(false);
                    binding.setCancellable(false);
                    binding.layoutPrimary.setVisibility(View.GONE);

                } else if (i == 3) {
                    // Only position 3 marks payment as required. Cancellable is then left to the
                    // spinnerType listener instead of being forced false.
                    binding.buttonSubmit.setText("Book and Wait for Approval");
                    binding.setPaymentRequired(true);
                    binding.layoutPrimary.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        binding.spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Only payment type position 3 makes the form cancellable. submitBooking likewise
                // requires remarks only for that type.
                binding.setCancellable(i == 3);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void onDateIconClicked(View v) {
        showStartDatePicker();
    }

    // full-day bookings are checked for availability before they can be submitted
    private void onBookClicked(View v) {
        // Slot-based modes submit directly. For FULL_DAY the first press only sends the
        // availability check, and a press after a code 7 success submits.
        if (availabilityChecked || bookingType != bookingType.FULL_DAY)
            submitBooking();
        else
            checkAvailability();
    }

    private void onStartDateClicked(View view) {
        showStartDatePicker();
    }

    private void onEndDateClicked(View view) {
        showEndDatePicker();
    }

    /**
     * Called with the id from a booking payment reply. With the pay-now option at position 2 it
     * navigates on with that id in a bundle; with any other option it calls onRemoved instead.
     */
    private void openBookingDetails(String id) {
        if(binding.spinnerTime.getSelectedItemPosition() == 2){
            Bundle bundle = new Bundle();
            bundle.putBoolean("booking",true);
            bundle.putString("bookingId", id);
            navigator.onProgress(R.id.fragContainer,71,71,bundle);
        } else {
            navigator.onRemoved(704);
        }

    }

    private void showStartDatePicker() {
        // The dialog opens on today's date. The selectable-day list built below then limits which
        // days can be picked.
        Calendar now = Calendar.getInstance();
        datePicker = DatePickerDialog.newInstance(
                this,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );
        datePicker.setThemeDark(true);
        datePicker.setVersion(DatePickerDialog.Version.VERSION_2);


        Calendar today = Calendar.getInstance();
        today.set(Calendar.DAY_OF_MONTH, now.get(Calendar.DAY_OF_MONTH));
        today.set(Calendar.MONTH, now.get(Calendar.MONTH));
        today.set(Calendar.YEAR, now.get(Calendar.YEAR));

        List<Calendar> list = new ArrayList<>();

        // the next 180 days that fall on an enabled weekday and are not disabled dates
        for (int i = 0; i < 180; i++) {
            // Each candidate day is i days after now, so the range covers today plus the next 179
            // days.
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_YEAR, i);

            // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. Subtracting 1
            // compares it against enabled weekdays numbered 0 for Sunday to 6 for Saturday. A
            // Monday gives 2 - 1 = 1 and is kept only if 1 is in the list.
            boolean flag = false;
            for(Integer val: bookingDependencies.getData().getEnableWeekDay()){
                if(val == day.get((Calendar.DAY_OF_WEEK))-1){
                    flag = true;
                }
            }
            // Disabled dates are checked after the weekday test and can only clear the flag, so a
            // disabled date is excluded even when its weekday is enabled. Dates are parsed as
            // month/day/year and compared by year and day of year, which ignores the time of day.
            for(String date : bookingDependencies.getData().getDisableDates()){
                SimpleDateFormat format1 = new SimpleDateFormat("MM/dd/yyyy");
                Date convertedDate = null;
                try {
                    convertedDate = format1.parse(date);
                }  catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar disabledDay = Calendar.getInstance();
                disabledDay.setTime(convertedDate);
                boolean same = day.get(Calendar.YEAR) == disabledDay.get(Calendar.YEAR) &&
                        day.get(Calendar.DAY_OF_YEAR) == disabledDay.get(Calendar.DAY_OF_YEAR);
                if(same)
                    flag = false;
            }
            if(flag)
                list.add(day);
        }
        // The kept days are copied into an array because setSelectableDays takes an array. An
        // empty list yields an empty array.
        Calendar[] array = new Calendar[list.size()];
        int i =0;
        for(Calendar val : list){
            array[i] = val;
            i++;
        }
        datePicker.setSelectableDays(array);
        datePicker.show(getChildFragmentManager(), "Datepickerdialog");
        // Opening the picker resets state. onDateSet will treat the result as the start date, any
        // earlier full-day availability result is discarded, and the enabled flag stays off until
        // a new check succeeds.
        pickingStartDate = true;
        availabilityChecked = false;
        binding.setEnabledFlag(false);
    }

    private void showEndDatePicker() {
        // Unlike the start picker, no initial date is passed here. The same 180-day weekday and
        // disabled-date filter is applied.
        datePicker = DatePickerDialog.newInstance(this);
        datePicker.setThemeDark(true);
        datePicker.setVersion(DatePickerDialog.Version.VERSION_2);

        List<Calendar> list = new ArrayList<>();
        // the next 180 days that fall on an enabled weekday and are not disabled dates
        for (int i = 0; i < 180; i++) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_YEAR, i);

            boolean flag = false;
            for(Integer val: bookingDependencies.getData().getEnableWeekDay()){
                if(val == day.get((Calendar.DAY_OF_WEEK))-1){
                    flag = true;
                }
            }
            for(String date : bookingDependencies.getData().getDisableDates()){
                SimpleDateFormat format1 = new SimpleDateFormat("MM/dd/yyyy");
                Date convertedDate = null;
                try {
                    convertedDate = format1.parse(date);
                }  catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar disabledDay = Calendar.getInstance();
                disabledDay.setTime(convertedDate);
                boolean same = day.get(Calendar.YEAR) == disabledDay.get(Calendar.YEAR) &&
                        day.get(Calendar.DAY_OF_YEAR) == disabledDay.get(Calendar.DAY_OF_YEAR);
                if(same)
                    flag = false;
            }
            if(flag)
                list.add(day);
        }
        Calendar[] array = new Calendar[list.size()];
        int i =0;
        for(Calendar val : list){
            array[i] = val;
            i++;
        }
        datePicker.setSelectableDays(array);
        datePicker.show(getChildFragmentManager(), "Datepickerdialog");
        // Marks the pick as the end date so onDateSet writes labelTo, and clears the availability
        // state just as the start picker does.
        pickingStartDate = false;
        availabilityChecked = false;
        binding.setEnabledFlag(false);
    }

    private void setupFlexibleTimeSpinners() {
        // The start and end spinners share the slot list from the same response, each with its own
        // placeholder at position 0. Slots with status 1 are drawn grey and report isEnabled
        // false, so the dropdown does not allow choosing them.
        startTimeAdapter = new ArrayAdapter<SlotDayAvailabilityCheckingResponse.TimeSlot>(
                context, android.R.layout.simple_spinner_item, startTimeSlots) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                SlotDayAvailabilityCheckingResponse.TimeSlot slot
                        = startTimeSlots.get(position);
                if (slot.getStatus() == 1) {
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }

            @Override
            public boolean isEnabled(int position) {
                return startTimeSlots.get(position).getStatus() != 1;
            }
        };
        binding.spinnerUnit.setAdapter(startTimeAdapter);
        endTimeAdapter = new ArrayAdapter<SlotDayAvailabilityCheckingResponse.TimeSlot>(
                context, android.R.layout.simple_spinner_item, endTimeSlots) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                SlotDayAvailabilityCheckingResponse.TimeSlot slot
                        = endTimeSlots.get(position);
                if (slot.getStatus() == 1) {
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }

            @Override
            public boolean isEnabled(int position) {
                return endTimeSlots.get(position).getStatus() != 1;
            }
        };

        binding.spinnerStatus.setAdapter(endTimeAdapter);
        // Both range spinners run the same price calculation, so changing either end recalculates
        // the total.
        binding.spinnerUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A price is computed only when a start slot is chosen and the end slot lies after
                // it. Otherwise the total resets to zero.
                if(binding.spinnerUnit.getSelectedItemPosition() != 0 && binding.spinnerUnit.getSelectedItemPosition() < binding.spinnerStatus.getSelectedItemPosition()){
                    float labelSgst;
                    float labelCgst;
                    float fixedCharge;
                    // Non-chargeable amenities (flag "0") show a zero total whatever range is
                    // chosen.
                    if(bookingDependencies.getData().getAmenitiesDetails().getIsChargeable().equalsIgnoreCase("0")){
                        binding.labelTotal.setText("Rs. 0.00 only");
                        binding.labelFrom.setText("CGST(0%) SGST(0%)");
                        totalAmount = "0";
                    } else {
                        // A null CGST charge sets both rates to zero without reading SGST.
                        if (bookingDependencies.getData().getAmenitiesDetails().getCgstCharge() == null) {
                            labelCgst = (float)0.0;
                            labelSgst = (float)0.0;
                        } else {
                            labelCgst = Float.parseFloat(bookingDependencies.getData().getAmenitiesDetails().getCgstCharge().toString());
                            labelSgst = Float.parseFloat(bookingDependencies.getData().getAmenitiesDetails().getSgstCharge().toString());
                        }
                        // Both spinners list the same slots behind one placeholder, so the
                        // position difference is the number of slots spanned. For example, an
                        // amount of 500 with start at position 2 and end at position 5 gives 500 ×
                        // 3 = 1500.
                        fixedCharge = Integer.parseInt(bookingDependencies.getData().getAmenitiesDetails().getAmenitiesAmount()) * (binding.spinnerStatus.getSelectedItemPosition()-binding.spinnerUnit.getSelectedItemPosition());

                        // Taxes are added as percentages of the slot charge. With CGST 9 and SGST
                        // 9, the 1500 example becomes 1500 + 135 + 135 = 1770.0, which is both
                        // shown and kept in totalAmount.
                        float tAmount = fixedCharge + (labelCgst / 100 * fixedCharge) + (labelSgst / 100 * fixedCharge);

                        binding.labelFrom.setText("CGST(" + labelCgst + "%) SGST(" + labelSgst + "%)");
                        binding.labelTotal.setText("Rs. " + tAmount + " only (inc. all taxes)");
                        totalAmount = String.valueOf(tAmount);
                    }
                } else {
                    binding.labelTotal.setText("Rs. " +"0.00"+ " only");
                    binding.labelFrom.setText("CGST("+"0"+"%) SGST("+"0"+"%)");
                    totalAmount = "0";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.spinnerStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(binding.spinnerUnit.getSelectedItemPosition() != 0 && binding.spinnerUnit.getSelectedItemPosition() < binding.spinnerStatus.getSelectedItemPosition()){
                    float labelSgst;
                    float labelCgst;
                    float fixedCharge;
                    if(bookingDependencies.getData().getAmenitiesDetails().getIsChargeable().equalsIgnoreCase("0")){
                        binding.labelTotal.setText("Rs. 0.00 only");
                        binding.labelFrom.setText("CGST(0%) SGST(0%)");
                        totalAmount = "0";
                    } else {
                        if (bookingDependencies.getData().getAmenitiesDetails().getCgstCharge() == null) {
                            labelCgst = (float)0.0;
                            labelSgst = (float)0.0;
                        } else {
                            labelCgst = Float.parseFloat(bookingDependencies.getData().getAmenitiesDetails().getCgstCharge().toString());
                            labelSgst = Float.parseFloat(bookingDependencies.getData().getAmenitiesDetails().getSgstCharge().toString());
                        }
                        fixedCharge = Integer.parseInt(bookingDependencies.getData().getAmenitiesDetails().getAmenitiesAmount()) * (binding.spinnerStatus.getSelectedItemPosition()-binding.spinnerUnit.getSelectedItemPosition());

                        float tAmount = fixedCharge + (labelCgst / 100 * fixedCharge) + (labelSgst / 100 * fixedCharge);

                        binding.labelFrom.setText("CGST(" + labelCgst + "%) SGST(" + labelSgst + "%)");
                        binding.labelTotal.setText("Rs. " + tAmount + " only (inc. all taxes)");
                        totalAmount = String.valueOf(tAmount);
                    }
                } else {
                    binding.labelTotal.setText("Rs. " +"0.00"+ " only");
                    binding.labelFrom.setText("CGST("+"0"+"%) SGST("+"0"+"%)");
                    totalAmount = "0";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    private void setupTimeSlotSpinner() {
        // Single-slot spinner for TIME_SLOTS, with the same grey-and-disabled treatment for status
        // 1 slots. Its position 0 placeholder is what submitBooking rejects as no slot chosen.
        timeSlotAdapter = new ArrayAdapter<SlotDayAvailabilityCheckingResponse.TimeSlot>(
                context, android.R.layout.simple_spinner_item, timeSlots) {

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                SlotDayAvailabilityCheckingResponse.TimeSlot slot = timeSlots.get(position);
                if (slot.getStatus() == 1) {
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }

            @Override
            public boolean isEnabled(int position) {
                return timeSlots.get(position).getStatus() != 1;
            }
        };
        binding.spinnerPurpose.setAdapter(timeSlotAdapter);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, hence the +1. Values are not zero-padded, so month index 2
        // and day 5 produce .../3/5; this string is shown in the label and sent in the request.
        String date = year+"/"+(monthOfYear+1)+"/"+dayOfMonth;
        // TIME_SLOTS has no break and falls into the FLEXIBLE_TIME steps. Both modes therefore
        // reveal the secondary section and request that day's slots, and only TIME_SLOTS also
        // reveals the details section.
        switch (bookingType) {
            case TIME_SLOTS:
                binding.layoutDetails.setVisibility(View.VISIBLE);
            case FLEXIBLE_TIME:
                binding.layoutSecondary.setVisibility(View.VISIBLE);
                binding.labelCheckIn.setText(date);
                SlotDayAvailabilityCheckingRequest request =
                        new SlotDayAvailabilityCheckingRequest(
                                bookingDependencies.getData().getAmenitiesDetails().getScAmId()+"",
                                date + "",selectedFlat.getScSmId()+""
                        );
                // The reply comes back through onEventReceived with code 5, which refills the slot
                // lists and the availability count.
                viewModel6.checkSlotDayAvailability(request);

                break;
            // Full-day picks only fill a label. Availability for the range is requested when Book
            // is pressed.
            case FULL_DAY:
                if (pickingStartDate) {
                    binding.labelCheckIn.setText(date);
                } else {
                    binding.labelTo.setText(date);
                }
                break;
        }
    }

    /**
     * Validation runs in a fixed order and stops at the first missing field, reporting it by
     * snackbar, field error or toast.
     */
    private void submitBooking() {
        String eStartDate = binding.labelCheckIn.getText().toString();
        String eDescription = binding.inputName.getText().toString();
        String eEmailId = binding.inputEmail.getText().toString();

        if(eStartDate.isEmpty()){
            createSnackbar("Please provide starting date.");
            return;
        } else {
            if (eDescription.isEmpty()) {
                binding.inputName.setError("Please provide booking title.");
                return;
            }

            if(eEmailId.isEmpty()) {
                binding.inputEmail.setError("Please provide booking description.");
                return;
            }
            // Payment option position 0 is accepted only for non-chargeable amenities, whose
            // option spinner onEventReceived hides.
            if(binding.spinnerTime.getSelectedItemPosition() == 0) {
                if(!bookingDependencies.getData().getAmenitiesDetails().getIsChargeable().equalsIgnoreCase("0")){
                    Toast.makeText(context,"Please select payment option.",Toast.LENGTH_SHORT).show();
                    return;
                }
            }


            // With option 3 a payment type is required, then a reference number from inputPhone,
            // and for payment type 3 also inputRemarks.
            if(binding.spinnerTime.getSelectedItemPosition() == 3) {
                if(binding.spinnerType.getSelectedItemPosition() == 0) {
                    Toast.makeText(context, "Please select payment type.", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            if(binding.spinnerType.getSelectedItemPosition() != 0) {
                if(binding.spinnerTime.getSelectedItemPosition() == 3) {
                    if(binding.inputPhone.getText().toString().isEmpty()){
                        Toast.makeText(context, "Please provide reference number.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }

            if(binding.spinnerType.getSelectedItemPosition() == 3) {
                if(binding.spinnerTime.getSelectedItemPosition() == 3) {
                    if(binding.inputRemarks.getText().toString().isEmpty()){
                        Toast.makeText(context, "Please provide payment type.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }

        }


        SlotWiseBookingPaymentRequest request;
        // Each mode builds the request with a different constructor. Time slots send the chosen
        // slot and the amenity's own amount. Flexible time sends totalAmount with the start and
        // end slots. Full day sends the date range with the amenity's start and end times.
        switch (bookingType) {

            case TIME_SLOTS:
                 if (binding.spinnerPurpose.getSelectedItemPosition() == 0){
                    createSnackbar("Please select time slots.");
                    return;
                }
                 request = new SlotWiseBookingPaymentRequest(
                        "" + bookingDependencies.getData().getAmenitiesDetails().getScAmId(),
                        "" + selectedFlat.getScResId(),
                        "" + binding.inputName.getText().toString(),
                        binding.spinnerTime.getSelectedItemPosition(),
                        binding.spinnerType.getSelectedItemPosition(),
                         binding.inputRemarks.getVisibility() == View.VISIBLE ? binding.inputRemarks.getText().toString() : "" + "",
                         binding.inputPhone.getVisibility() == View.VISIBLE ?binding.inputPhone.getText().toString() : "" + "",
                        "" + binding.inputEmail.getText().toString(),
                        "" + binding.labelCheckIn.getText().toString(),
                        (timeSlotAdapter.getItem(binding.spinnerPurpose.getSelectedItemPosition())).getSlots() + "",
                        "" + bookingDependencies.getData().getAmenitiesDetails().getApprovalNeeded(),
                        "" + bookingDependencies.getData().getAmenitiesDetails().getCatKey(),
                        "" + bookingDependencies.getData().getAmenitiesDetails().getModeOfPayments(),
                         "" + bookingDependencies.getData().getAmenitiesDetails().getIsChargeable(),
                        "" + bookingDependencies.getData().getAmenitiesDetails().getAmenitiesAmount(),
                      ""+ selectedFlat.getScResId(),
                        ""+selectedFlat.getScSmId()
                        );
                viewModel6.payForSlotBooking(request);
                break;

            case FLEXIBLE_TIME:
                // Both ends of the range must be moved past their placeholders before a request is
                // built.
                if (binding.spinnerUnit.getSelectedItemPosition() == 0){
                    createSnackbar("Please select time slots.");
                    return;
                }
                if (binding.spinnerStatus.getSelectedItemPosition() == 0){
                    createSnackbar("Please select time slots.");
                    return;
                }
                request = new SlotWiseBookingPaymentRequest(
                        "" + bookingDependencies.getData().getAmenitiesDetails().getScAmId(),
                        "" + selectedFlat.getScResId(),
                        "" + binding.inputName.getText().toString(),
                        binding.spinnerTime.getSelectedItemPosition(),
                        binding.spinnerType.getSelectedItemPosition(),
                        binding.inputRemarks.getVisibility() == View.VISIBLE ? binding.inputRemarks.getText().toString() : "" + "",
                        binding.inputPhone.getVisibility() == View.VISIBLE ? binding.inputPhone.getText().toString() : "" + "",
                        "" + binding.inputEmail.getText().toString(),
                        "" + binding.labelCheckIn.getText().toString(),
                        "" + bookingDependencies.getData().getAmenitiesDetails().getApprovalNeeded(),
                        "" + bookingDependencies.getData().getAmenitiesDetails().getCatKey(),
                        "" + bookingDependencies.getData().getAmenitiesDetails().getModeOfPayments(),
                        "" + bookingDependencies.getData().getAmenitiesDetails().getIsChargeable(),
                        "" + totalAmount,
                        "" + selectedFlat.getScResId(),
                        "" + selectedFlat.getScSmId(),
                        ""+ ((SlotDayAvailabilityCheckingResponse.TimeSlot) binding.spinnerUnit.getSelectedItem()).getSlots(),
                        ""+ ((SlotDayAvailabilityCheckingResponse.TimeSlot) binding.spinnerStatus.getSelectedItem()).getSlots()
                );
                viewModel6.payForSlotBooking(request);
                break;

            case FULL_DAY:
                // Both date labels are required. The two dates are then joined with a hyphen into
                // one start-end value.
                if (binding.labelCheckIn.getText().toString().isEmpty()){
                    createSnackbar("Please provide starting date.");
                    return;
                }
                if (binding.labelTo.getText().toString().isEmpty()){
                    createSnackbar("Please provide ending date.");
                    return;
                }


                request = new SlotWiseBookingPaymentRequest(
                        "" + bookingDependencies.getData().getAmenitiesDetails().getScAmId(),
                        "" + selectedFlat.getScResId(),
                        "" + binding.inputName.getText().toString(),
                        binding.spinnerTime.getSelectedItemPosition(),
                        binding.spinnerType.getSelectedItemPosition(),
                        binding.inputRemarks.getVisibility() == View.VISIBLE ? binding.inputRemarks.getText().toString() : "" + "",
                        binding.inputPhone.getVisibility() == View.VISIBLE ? binding.inputPhone.getText().toString() : "" + "",
                        "" + binding.inputEmail.getText().toString(),
                        "" + binding.labelCheckIn.getText().toString() + "-"+binding.labelTo.getText().toString(),
                        "" + bookingDependencies.getData().getAmenitiesDetails().getApprovalNeeded(),
                        "" + bookingDependencies.getData().getAmenitiesDetails().getCatKey(),
                        "" + bookingDependencies.getData().getAmenitiesDetails().getModeOfPayments(),
                        "" + bookingDependencies.getData().getAmenitiesDetails().getIsChargeable(),
                        "" + totalAmount,
                        "" + selectedFlat.getScResId(),
                        "" + selectedFlat.getScSmId(),
                        "" + bookingDependencies.getData().getAmenitiesDetails().getStartTime(),
                        "" + bookingDependencies.getData().getAmenitiesDetails().getEndTime()
                );
                viewModel6.payForSlotBooking(request);
                break;
        }
    }

    private void checkAvailability() {
        // Sends the full-day range for the selected flat and amenity. The reply arrives as code 7
        // and, if the range is free, unlocks submission.
        CheckBookingAvailabilityRequest request =
                new CheckBookingAvailabilityRequest(
                        "" + binding.labelCheckIn.getText().toString(),
                        "" + binding.labelTo.getText().toString(),
                        "" + selectedFlat.getScSmId(),
                        "" + bookingDependencies.getData().getAmenitiesDetails().getScAmId()
                );
        viewModel6.checkAvailability(request);
    }

    @Override
    protected void onEventReceived(Result result) {
        super.onEventReceived(result);
        // Results are told apart by code and value type: 5 carries a day's slots, 6 a booking
        // payment reply and 7 a full-day availability reply.
        if (result.getCode() == 5
                && result.getValue() instanceof SlotDayAvailabilityCheckingResponse) {
            SlotDayAvailabilityCheckingResponse response
                    = (SlotDayAvailabilityCheckingResponse) result.getValue();



            switch (bookingType) {
                case TIME_SLOTS:
                    // The list is rebuilt from scratch on every reply. The placeholder at position
                    // 0 has status 0, so it stays selectable and position 0 always means nothing
                    // chosen.
                    timeSlots.clear();
                    timeSlots.add(new SlotDayAvailabilityCheckingResponse.TimeSlot (
                            "Select Time",0));
                    if (response != null && response.getData().getTimeSlots() != null) {
                        timeSlots.addAll(response.getData().getTimeSlots());
                    }
                    timeSlotAdapter.notifyDataSetChanged();
                    break;
                // Both range lists receive the same slots from the reply, each behind its own
                // placeholder.
                case FLEXIBLE_TIME:
                    startTimeSlots.clear();
                    endTimeSlots.clear();
                    startTimeSlots.add(new SlotDayAvailabilityCheckingResponse.TimeSlot (
                            "Start Time",0));
                    endTimeSlots.add(new SlotDayAvailabilityCheckingResponse.TimeSlot (
                            "End Time",0));
                    if (response != null && response.getData().getTimeSlots() != null) {
                        startTimeSlots.addAll(response.getData().getTimeSlots());
                        endTimeSlots.addAll(response.getData().getTimeSlots());
                    }
                    startTimeAdapter.notifyDataSetChanged();
                    endTimeAdapter.notifyDataSetChanged();
                    break;
            }
            // Status "01" is the success path and "00" shows the reply's message. Any other status
            // changes only the slot lists.
            if (response != null && response.getStatus() != null
                    && response.getStatus().equalsIgnoreCase("01")) {


            // Remaining capacity is the amenity's booking limit minus bookings made, shown clamped
            // at zero. A limit of 10 with 12 made displays "0 out of 10".
            int noOfBooking =  Integer.parseInt(response.getData().getAmenitiesDetails().getNoOfBooking());
            int bookingMade =  response.getData().getBookingMade();
            binding.layoutSecondary.setVisibility(View.VISIBLE);
            binding.labelAvailableCount.setText(Math.max(0, noOfBooking-bookingMade)+" out of "+response.getData().getAmenitiesDetails().getNoOfBooking());

            // Zero or fewer is reported as sold out.
            if(noOfBooking-bookingMade <= 0) {
                createSnackbar("Sorry..!!! No Slots Available");
            } else { if(!response.getData().getAmenitiesDetails().getIsChargeable().equalsIgnoreCase("0")) {
                binding.labelDate.setText(response.getData().getAmount());
                // Flexible bookings keep the total computed by their range spinners, so the
                // reply's inclusive amount is shown only for the other modes.
                if(bookingType != BookingType.FLEXIBLE_TIME)
                binding.labelTotal.setText("Rs. " + response.getData().getInc_amount() + " only (inc. all taxes)");
            } else {
                binding.labelDate.setText("Free Booking");
                binding.labelFrom.setText("CGST(" + 0 + "%) SGST(" + 0 + "%)");
                // Free amenities hide the payment-option spinner, which submitBooking allows to
                // stay at position 0 for them.
                binding.spinnerTime.setVisibility(View.GONE);
                if(bookingType != BookingType.FLEXIBLE_TIME)
                binding.labelTotal.setText("Rs. 0.00 only (inc. all taxes)");
                totalAmount = "0";
            }
            }
            } else if (response != null && response.getStatus() != null
                    && response.getStatus().equalsIgnoreCase("00")) {
                createSnackbar(response.getMsg());
            }
        } else if (result.getCode() == 6 && result.getValue()
                instanceof SlotWiseBookingPaymentResponse) {
            SlotWiseBookingPaymentResponse response = (SlotWiseBookingPaymentResponse) result.getValue();
            if (response != null) {
                // The id of the new booking is passed on so openBookingDetails can decide where to
                // go.
                openBookingDetails(response.getData().getLastid());
            }
        } else if (result.getCode() == 7 && result.getValue()
                instanceof CheckBookingAvailabilityResponse) {
            CheckBookingAvailabilityResponse response = (CheckBookingAvailabilityResponse) result.getValue();
            // A containsSearch of 0 means the range is free. The check flag and enabled flag are
            // set, so the next Book press submits.
            if (response.getData().getContainsSearch().intValue()==0){
                availabilityChecked = true;
                binding.setEnabledFlag(true);
                if(!bookingDependencies.getData().getAmenitiesDetails().getIsChargeable().equalsIgnoreCase("0")) {
                    binding.labelTotal.setText("Rs. " + response.getData().getTotalAmount().toString() + " only (inc. all taxes)");
                    // For chargeable amenities the total from the reply is both shown and kept for
                    // the request.
                    totalAmount = response.getData().getTotalAmount().toString();
                } else {
                    binding.labelDate.setText("Free Booking");
                    binding.labelFrom.setText("CGST(" + 0 + "%) SGST(" + 0 + "%)");
                    totalAmount = "0";
                }
            } else {
                // Otherwise the reply's message is shown and the check flag stays false, so the
                // next Book press checks again.
                Toast.makeText(context,response.getData().getContainsSearchMessage(),Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Maps category keys to modes. init resolves them by constant name, and each value string
     * repeats its constant's name.
     */
    private enum BookingType {
        TIME_SLOTS("TIME_SLOTS"),
        FLEXIBLE_TIME("FLEXIBLE_TIME"),
        FULL_DAY("FULL_DAY");
        private final String value;

        BookingType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
