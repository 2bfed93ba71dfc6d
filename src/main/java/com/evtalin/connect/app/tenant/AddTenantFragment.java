/*
 * Collects a new tenant's name, resident type, email, mobile and lease dates for the selected
 * flat, and submits a move-in in two rounds. submitForm validates the fields and dates, then sends
 * a check-movein verification for the email and mobile. onEventReceived takes the verification
 * response and either submits the MoveInReq at once or shows its message and sets the binding's
 * loading flag. While that flag is set, a second submit with unchanged email and mobile skips
 * verification and calls submitMoveIn, which reads moveInVerification. The start picker caps its
 * range at a chosen end, and the end picker can begin its range at the chosen start.
 */
package com.evtalin.connect.app.tenant;

import android.text.InputType;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.VoidAction;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.DateTimeSnapshot;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.EditTextHolder;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.ViewItem;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.SearchableView;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.DateUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.FormValidator;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.StringUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.tenant.moveIn.CheckMoveInTenantVerificationReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.tenant.moveIn.MoveInReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.tenant.home.ActiveTenantStatusRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.tenant.moveIn.MoveInVerificationRes;
import com.google.gson.Gson;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.viewmodel.TenantViewModel;
import com.evtalin.connect.binding.FilterFormBinding;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import society.connect.R;

public class AddTenantFragment extends FlatAwareActivityWrapper<FilterFormBinding> {
    private TenantViewModel tenantViewModel;
    /**
     * Set only by the code 4 branch of onEventReceived; submitMoveIn reads its data, so a move-in
     * is built only after a verification response has been stored.
     */
    private MoveInVerificationRes moveInVerification;
    /**
     * Email and mobile sent with the last verification request; the next submit compares against
     * them to decide whether verification can be skipped.
     */
    private String verifiedEmail;
    private String verifiedMobile;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_tenant;
    }

    private void submitForm() {
        List<ViewItem> formFields = new ArrayList<>();
        // validateFields returns an error message to show, or null when every listed field passes;
        // the middle and last names are not in this list and are never checked.
        formFields.add(new ViewItem(binding.emailField.input, 1, true));
        formFields.add(new ViewItem(binding.mobileField.input, 2, true));
        formFields.add(new ViewItem(binding.firstNameField.input, "Enter valid name.", true));
        String error = FormValidator.validateFields(formFields);
        if (error != null) {
            showDelayedSnackbar(error, true);
            return;
        }
        if (leaseStart == null || leaseEnd == null) {
            showDelayedSnackbar("Please choose lease date.", true);
            return;
        }
        // Once the verification message has been shown, the next submit skips the check unless
        // the email or mobile changed
        String email = binding.emailField.input.getText().toString().trim();
        String mobile = binding.mobileField.input.getText().toString().trim();
        // In this class loading is set true only in the code 4 branch, right after
        // moveInVerification is stored, so this shortcut never reaches submitMoveIn with that
        // field still null.
        if (binding.getLoading() && email.equals(verifiedEmail) && mobile.equals(verifiedMobile)) {
            submitMoveIn();
            return;
        }
        // Clearing the flag first means that a changed email or mobile must pass a fresh
        // verification before the move-in can be submitted.
        binding.setLoading(false);
        verifiedEmail = email;
        verifiedMobile = mobile;
        // The request carries the same trimmed email and mobile together with the flat's ScResId;
        // onEventReceived handles the MoveInVerificationRes answer under code 4.
        CheckMoveInTenantVerificationReq req =
                new CheckMoveInTenantVerificationReq("check-movein",
                        binding.emailField.input.getText().toString().trim(),
                        binding.mobileField.input.getText().toString().trim(),
                        selectedFlat.getScResId());
        tenantViewModel.verifyMoveIn(req);
    }

    /**
     * Chosen lease dates, null until picked; both must be set before any request is sent, and
     * submitMoveIn sends them in ISO form.
     */
    private Calendar leaseStart = null;
    private Calendar leaseEnd = null;

    private void showLeaseStartPicker(View v) {
        // The start may lie up to one year in the past. With no end chosen, the range runs from
        // there to ten years ahead; otherwise it stops at the chosen end.
        Calendar now = Calendar.getInstance();
        now.add(Calendar.YEAR, -1);
        DateTimeSnapshot minDate = new DateTimeSnapshot(now);

        // Reopening the picker starts at the last chosen start, or at the earliest allowed day if
        // none was chosen.
        DateTimeSnapshot preselectedDate = (leaseStart == null)
                ? minDate
                : new DateTimeSnapshot(leaseStart);
        DateTimeSnapshot maxDate = (leaseEnd != null)
                ? new DateTimeSnapshot(leaseEnd)
                : maxMinute();


        SpinnerDatePickerDialogBuilder dialog = new SpinnerDatePickerDialogBuilder();
        dialog.context(context);
        dialog.callback(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Stores the picked day as a Calendar and shows it in dd-MMM-yyyy, the same field
                // submitMoveIn later reads through leaseStart.
                leaseStart = DateUtils.calendarFromDate(year, monthOfYear, dayOfMonth);
                String formatted = DateUtils.formatCalendar(leaseStart, "dd-MMM-yyyy");
                binding.leaseStartField.valueText.setText(formatted);
            }
        });
        dialog.showTitle(true);
        dialog.showDaysOfMonth(true);
        dialog.defaultDate(preselectedDate.getYear(), preselectedDate.getMonth(), preselectedDate.getDay());
        dialog.minDate(minDate.getYear(), minDate.getMonth(), minDate.getDay());
        dialog.maxDate(maxDate.getYear(), maxDate.getMonth(), maxDate.getDay());
        dialog.build().show();
    }

    private void showLeaseEndPicker(DateTimeSnapshot today, View v) {
        // diff stays 0 when no start is chosen, which keeps the day after the init snapshot as the
        // minimum.
        int diff = 0;
        if (leaseStart != null)
            diff = DateUtils.compareDates(Calendar.getInstance(), leaseStart);
        DateTimeSnapshot minDate = new DateTimeSnapshot();
        // Starts from the snapshot created once in init and moves it one day forward, so by
        // default the end must fall after that day.
        Calendar cal = today.toCalendar();
        cal.add(Calendar.DAY_OF_YEAR, 1);
        minDate.setFromCalendar(cal);
        // When compareDates of now against the start is negative, the chosen start itself becomes
        // the earliest end instead of the day after the snapshot.
        if (diff < 0)
            minDate = new DateTimeSnapshot(leaseStart);


        DateTimeSnapshot preselectedDate;
        if (leaseEnd == null) {
            preselectedDate = minDate;
        } else {
            preselectedDate = new DateTimeSnapshot(leaseEnd);
        }
        // The end's upper bound is always ten years from now, whatever start was chosen.
        DateTimeSnapshot maxDate = maxMinute();

        SpinnerDatePickerDialogBuilder dialog = new SpinnerDatePickerDialogBuilder();
        dialog.context(context);
        dialog.callback(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                leaseEnd = DateUtils.calendarFromDate(year, monthOfYear, dayOfMonth);
                String formatted = DateUtils.formatCalendar(leaseEnd, "dd-MMM-yyyy");
                binding.leaseEndField.valueText.setText(formatted);
            }
        });
        dialog.showTitle(true);
        dialog.showDaysOfMonth(true);
        dialog.defaultDate(preselectedDate.getYear(), preselectedDate.getMonth(), preselectedDate.getDay());
        dialog.minDate(minDate.getYear(), minDate.getMonth(), minDate.getDay());
        dialog.maxDate(maxDate.getYear(), maxDate.getMonth(), maxDate.getDay());
        dialog.build().show();
    }

    private DateTimeSnapshot maxMinute() {
        // Ten years from the current moment; both pickers use this as the upper bound when nothing
        // tighter applies.
        Calendar minuteLimit = Calendar.getInstance();
        minuteLimit.add(Calendar.YEAR, 10);
        return new DateTimeSnapshot(minuteLimit);
    }

    private void onSubmitClick(View v) {
        // With a date missing, this shows its own message before any field validation runs.
        if (leaseStart == null || leaseEnd == null) {
            showDelayedSnackbar("Please select date", true);
            return;
        }
        submitForm();
    }

    private void submitMoveIn() {
        // Arguments are positional strings. Names get a capitalized first letter, the resident
        // type is the residentType array entry at the spinner's position, and two values come from
        // the stored verification data.
        MoveInReq req = new MoveInReq("moveinout",
                "" + StringUtils.capitalizeFirst(binding.firstNameField.input.getText().toString().trim()),
                "" + StringUtils.capitalizeFirst(binding.middleNameField.input.getText().toString().trim()),
                "" + StringUtils.capitalizeFirst(binding.lastNameField.input.getText().toString().trim()),
                "" + getResources().getStringArray(R.array.residentType)[binding.spinner.getSelectedItemPosition()],
                "" + binding.emailField.input.getText().toString().trim(),
                "" + binding.mobileField.input.getText().toString().trim(),
                "1",
                "" + moveInVerification.getData().getWhatuse(),
                "" + moveInVerification.getData().getCrendial(),
                "" + selectedFlat.getScSmId(),
                "" + selectedFlat.getScResBlock(),
                "" + selectedFlat.getScResFlat(),
                "",
                "",
                "submit",
                "Resident",
                "7",
                "" + selectedFlat.getScSmId(),
                "" + selectedFlat.getScResId(),
                "" + (leaseStart == null ? "" : DateUtils.formatIsoDate(leaseStart)),
                "" + (leaseEnd == null ? "" : DateUtils.formatIsoDate(leaseEnd)), "1", "1",
                selectedFlat.getScResId());
        tenantViewModel.moveIn(req);
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Only creates and binds the view model; unlike the status screen, a retry here sends no
        // request.
        if (tenantViewModel == null)
            bindViewModel(tenantViewModel = ViewModelProviders.of(this).get(TenantViewModel.class));
    }

    @Override
    public void init() {
        ((SearchableView) getActivity()).setTitle("Add Tenant");
        ActiveTenantStatusRes tenantStatus = null;
        if (getArguments() != null)
            tenantStatus = new Gson().fromJson(getArguments().getString("param_1"), ActiveTenantStatusRes.class);

        List<EditTextHolder> mobileNumberHolders = new ArrayList<>();
        mobileNumberHolders.add(new EditTextHolder(binding.mobileField.input, InputType.TYPE_CLASS_NUMBER));
        mobileNumberHolders.add(new EditTextHolder(binding.emailField.input, InputType.TYPE_CLASS_TEXT));
        FormValidator.applyInputTypes(mobileNumberHolders);
        // One snapshot serves every opening of the end picker, so its next-day minimum is measured
        // from the moment init ran.
        DateTimeSnapshot today = new DateTimeSnapshot();

        binding.leaseStartField.rootLayout.setOnClickListener(this::showLeaseStartPicker);
        binding.leaseEndField.rootLayout.setOnClickListener(v -> showLeaseEndPicker(today, v));
        binding.submitButton.setOnClickListener(this::onSubmitClick);
    }

    @Override
    protected void onEventReceived(Result result) {
        switch (result.getCode()) {
            case 4:
                // With no message, the move-in is submitted at once. With a message, the loading
                // flag is set and the message shown, so the next submit with the same email and
                // mobile skips verification.
                if (result.getValue() instanceof MoveInVerificationRes) {
                    moveInVerification = (MoveInVerificationRes) result.getValue();
                    if (moveInVerification.getData().getMsg() == null)
                        submitMoveIn();
                    else {
                        binding.setLoading(true);
                        showDelayedSnackbar(moveInVerification.getData().getMsg(), true);
                    }
                }
                break;
            case 5:
                // The screen is removed only when permissionHelper is a VoidAction, and the
                // callback runs before the removal.
                if (permissionHelper instanceof VoidAction) {
                    ((VoidAction) permissionHelper).run();
                    navigator.onRemoved(-1);
                }
                break;
        }

    }
}
