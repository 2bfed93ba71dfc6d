// Stand-in for DatePickerDialog of the spinnerdatepicker library (not served by any registry
// here). A dialog holding the spinner DatePicker; OK hands the picked date to the listener.
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.FrameLayout;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * Built by {@link SpinnerDatePickerDialogBuilder}.
 */
public class DatePickerDialog extends AlertDialog implements DatePicker.OnDateChangedListener {
    private final DatePicker datePicker;
    private final OnDateSetListener callback;
    private final boolean showTitle;

    DatePickerDialog(Context context, OnDateSetListener callback, Calendar defaultDate, Calendar minDate,
            Calendar maxDate, boolean showTitle, boolean showDaysOfMonth) {
        super(context);
        this.callback = callback;
        this.showTitle = showTitle;
        datePicker = new DatePicker(context);
        datePicker.setMinDate(minDate.getTimeInMillis());
        datePicker.setMaxDate(maxDate.getTimeInMillis());
        datePicker.setDayViewShown(showDaysOfMonth);
        datePicker.init(defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH),
                defaultDate.get(Calendar.DAY_OF_MONTH), this);
        FrameLayout container = new FrameLayout(context);
        container.addView(datePicker, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        setView(container);
        setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), this::onButton);
        setButton(BUTTON_NEGATIVE, context.getText(android.R.string.cancel), this::onButton);
        updateTitle();
    }

    private void onButton(DialogInterface dialog, int which) {
        if (which == BUTTON_POSITIVE && callback != null) {
            datePicker.clearFocus();
            callback.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        updateTitle();
    }

    private void updateTitle() {
        if (!showTitle) {
            setTitle(null);
            return;
        }
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        setTitle(DateFormat.getDateInstance(DateFormat.LONG).format(date.getTime()));
    }

    /**
     * Receives the picked date when the user confirms. Months are 0-based.
     */
    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }
}
