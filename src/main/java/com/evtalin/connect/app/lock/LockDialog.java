/*
 * A dialog that either locks the selected flat for a chosen date range or force-unlocks its
 * current lock, depending on the index in "param_1". init also parses a profile from JSON in
 * "param_2", binds the index to the layout and wires the date fields and both buttons. Date picks
 * go through onStartDateSelected or onEndDateSelected, which reject past dates or a reversed range
 * before storing and showing the date. Submit builds a LockReq or UnlockReq for LockViewModel, and
 * onResult runs a VoidAction callback and closes the dialog.
 */
package com.evtalin.connect.app.lock;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.VoidAction;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.DateUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.lock.LockReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.lock.UnlockReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.profile.GetProfileRes;
import com.google.gson.Gson;
import com.evtalin.connect.app.superWrapper.FlatAwareFragmentWrapper;
import com.evtalin.connect.app.dialog.DatePickerFragment;
import com.evtalin.connect.app.viewmodel.LockViewModel;
import com.evtalin.connect.binding.SplitButtonBinding;

import java.util.Calendar;

import society.connect.R;

public class LockDialog extends FlatAwareFragmentWrapper<SplitButtonBinding> {
    /**
     * Both dates stay null until a pick passes validation. Submitting index 0 while either is
     * still null shows a message and sends nothing.
     */
    private Calendar startDate = null;
    private Calendar endDate = null;
    /**
     * Created once in setup and handed to observeViewModel at that point.
     */
    LockViewModel viewModel;


    private void openEndDatePicker(View view) {
        // The picker opens on the current end date, which is null if none was chosen yet. Its
        // choice goes through onEndDateSelected's checks before it is stored.
        DatePickerFragment datePicker = DatePickerFragment.newInstance(endDate);
        datePicker.show(getChildFragmentManager(), "");
        datePicker.setListener(date -> onEndDateSelected(date));
    }

    private void onCancel(View view) {
        dismiss();
    }

    private void onSubmitClicked(int lockIndex, GetProfileRes profileRes, View view) {

        // Only locking needs both dates. Unlocking takes its range from the profile data instead.
        if (lockIndex == 0 && (startDate == null || endDate == null)) {
            showMessageDelayed("Please select date", true);
            return;
        }


        // 0 locks the flat for the selected dates, 1 forces an unlock of the current lock
        switch (lockIndex) {
            case 0:

                // getScResId() is passed in two argument positions. Both dates go through
                // DateUtils.formatIsoDate before being sent.
                LockReq lockReq = new LockReq(selectedFlat.getScSmId(),
                        selectedFlat.getScResId(),
                        "0",
                        "in-queue",
                        selectedFlat.getScResId(),
                        "1",
                        DateUtils.formatIsoDate(startDate) + "",
                        DateUtils.formatIsoDate(endDate) + "");
                viewModel.lockHouse(lockReq);
                break;
            case 1:
                // Reuses lockFrom and lockTo from the profile in the arguments, not the dialog's
                // dates, so an unlock needs no picks.
                UnlockReq unlockReq = new UnlockReq(selectedFlat.getScSmId(),
                        selectedFlat.getScResId(), "0", "interrupted",
                        selectedFlat.getScResId(), profileRes.getData().getLockFrom(),
                        profileRes.getData().getLockTo(), "force_unlock", null, "1");
                viewModel.unlockHouse(unlockReq);
                break;

        }


    }

    private void onStartDateSelected(Calendar startDate) {
        // A compareToNow result of -1 rejects the pick as a past date. startDate then keeps its
        // earlier value, possibly null.
        if (DateUtils.compareToNow(startDate) == -1) {
            showMessageDelayed("You are selecting past date", true);
            return;
        }

        // Runs only when an end date already exists. The message treats -1 from
        // compareDates(endDate, startDate) as the end falling before the new start, so nothing is
        // stored in that case.
        if (endDate != null && DateUtils.compareDates(endDate, startDate) == -1) {
            showMessageDelayed("Please check the vacation ending date.\nIt should be later date than start date.", true);
            return;
        }

        this.startDate = startDate;
        String date = startDate.get(Calendar.YEAR) + "-"
                + startDate.get(Calendar.DAY_OF_MONTH) + "-" +
                startDate.get(Calendar.MONTH);

        // The start date is shown in secondItem and the end date in firstItem, matching the click
        // listeners set in init.
        binding.secondItem.dateText.setText(DateUtils.formatDayMonthYearOf(this.startDate));
    }

    private void onEndDateSelected(Calendar endDate) {
        if (DateUtils.compareToNow(endDate) == -1) {
            showMessageDelayed("You are selecting past date", true);
            return;
        }

        // Same comparison as in onStartDateSelected, with endDate passed first, so the same
        // ordering rule holds from either side.
        if (startDate != null && DateUtils.compareDates(endDate, startDate) == -1) {
            showMessageDelayed("Please check the vacation starting date.\nIt should be earlier date than end date.", true);
            return;
        }

        this.endDate = endDate;
        String date = endDate.get(Calendar.YEAR) + "-"
                + endDate.get(Calendar.DAY_OF_MONTH) + "-" +
                endDate.get(Calendar.MONTH);

        this.binding.firstItem.dateText.setText(DateUtils.formatDayMonthYearOf(this.endDate));
    }


    private void openStartDatePicker(View view) {
        DatePickerFragment datePicker = DatePickerFragment.newInstance(startDate);
        datePicker.show(getChildFragmentManager(), "");
        datePicker.setListener(date -> onStartDateSelected(date));
    }

    @Override
    public int getLayoutId() {
        // Makes the dialog window background transparent so only the layout itself shows. This
        // needs getDialog() to be non-null when the layout id is requested.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return R.layout.fragment_lock_dialog;
    }

    @Override
    protected void setup() {
        super.setup();
        if (viewModel == null) observeViewModel(viewModel = ViewModelProviders.of(this).get(LockViewModel.class));
    }

    @Override
    public void init() {
        // Without arguments no listeners are attached, so neither date field nor either button
        // responds.
        if (getArguments() != null) {
            // Defaults to 0, the lock case, when the key is missing.
            int selectedIndex = getArguments().getInt("param_1", 0);
            GetProfileRes profileRes = new Gson().fromJson(getArguments().getString("param_2"), GetProfileRes.class);
            binding.setSelectedIndex(selectedIndex);
            binding.secondItem.dateLayout.setOnClickListener(v -> openStartDatePicker(v));
            binding.firstItem.dateLayout.setOnClickListener(v -> openEndDatePicker(v));
            binding.buttonFirst.setOnClickListener(v -> onCancel(v));
            // selectedIndex and profileRes are captured here, so they stay fixed for every submit
            // during the dialog's life.
            binding.buttonSecond.setOnClickListener(v -> onSubmitClicked(selectedIndex, profileRes, v));
        }

    }


    @Override
    protected void onResult(Result result) {
        result.getCode();
        // The callback runs only when it is a VoidAction. The dialog closes in every case,
        // whatever the result holds.
        if (callback instanceof VoidAction) ((VoidAction) callback).run();
        dismiss();
    }
}
