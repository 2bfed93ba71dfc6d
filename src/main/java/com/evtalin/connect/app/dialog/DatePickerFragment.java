/*
 * Shows the platform date picker, starting from an optional Calendar, and reports the chosen day
 * to a listener. The start date travels in the arguments as a Gson JSON string under "param_1".
 * onCreateDialog decodes it and falls back to today, and onDateSet hands the picked date back.
 */
package com.evtalin.connect.app.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import com.zallalia.dhakkan.dev.dhakkandevlib.ui.BaseFragment;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueConsumer;
import com.google.gson.Gson;

import java.util.Calendar;

public class DatePickerFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener {
    private static DatePickerFragment instance;
    private ValueConsumer<Calendar> listener;

    public DatePickerFragment() {

    }

    public static DatePickerFragment newInstance(Calendar date) {
        instance = new DatePickerFragment();

        if (date != null) {
            Bundle args = new Bundle();
            // With a null date no arguments are set, so onCreateDialog opens on the current date.
            args.putString("param_1", new Gson().toJson(date));

            instance.setArguments(args);
        }

        return instance;
    }

    public void setListener(ValueConsumer<Calendar> listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar cal = null;
        if (getArguments() != null) {
            cal = new Gson().fromJson(getArguments().getString("param_1"), Calendar.class);
        }

        if (cal == null) cal = Calendar.getInstance();

        int day = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, the same convention DatePickerDialog uses, so it is passed
        // through unchanged.
        int month = cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);

        return new DatePickerDialog(activity, this, year, month, day);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Only the date fields are overwritten, so hour, minute and second keep the current time
        // of day.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth);

        if (this.listener != null) {
            this.listener.accept(calendar);
        }
    }
}
