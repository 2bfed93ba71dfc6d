/*
 * Renews the lease of the tenant passed under param_1 by letting the user pick a new end date and
 * sending a lease-renew request for the selected flat. init parses the current start and end from
 * yyyy-MM-dd into leaseStart and leaseEnd and shows the start as the title. The date picker writes
 * only leaseEnd, and the submit sends both dates back in yyyy-MM-dd. A code 3 response closes the
 * screen and then runs the permissionHelper callback when it is a VoidAction.
 */
package com.evtalin.connect.app.tenant;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.VoidAction;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.DateTimeSnapshot;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.SearchableView;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.DateUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.tenant.SetTenantLeaseRenewalReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.tenant.home.ActiveTenantStatusRes;
import com.google.gson.Gson;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.viewmodel.TenantViewModel;
import com.evtalin.connect.binding.ButtonSwipeBinding;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.util.Calendar;

import society.connect.R;

public class RenewLeaseFragment extends FlatAwareActivityWrapper<ButtonSwipeBinding> {
    private TenantViewModel tenantViewModel;
    private ActiveTenantStatusRes.Data tenant;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_renew_lease_tenant;
    }

    /**
     * leaseStart is never changed after init; leaseEnd starts as the existing end and is
     * overwritten by the picker.
     */
    private Calendar leaseStart = null;
    private Calendar leaseEnd = null;

    private void showRenewDatePicker(DateTimeSnapshot today, View v) {
        // The earliest selectable day is a newly created snapshot when compareDates of now against
        // the start is zero or positive, and otherwise the lease start itself; no upper bound is
        // set.
        int diff = DateUtils.compareDates(Calendar.getInstance(), leaseStart);
        DateTimeSnapshot minDate = (diff >= 0) ? new DateTimeSnapshot() : new DateTimeSnapshot(leaseStart);

        SpinnerDatePickerDialogBuilder dialog = new SpinnerDatePickerDialogBuilder();
        dialog.context(context);
        dialog.callback(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                leaseEnd = DateUtils.calendarFromDate(year, monthOfYear, dayOfMonth);
                String formatted = DateUtils.formatCalendar(leaseEnd, "dd-MMM-yyyy");
                binding.leaseEndField.dateText.setText(formatted);
            }
        });
        dialog.showTitle(true);
        dialog.showDaysOfMonth(true);
        // The picker always opens on the init snapshot, not on the existing or chosen end date.
        dialog.defaultDate(today.getYear(), today.getMonth(), today.getDay());
        dialog.minDate(minDate.getYear(), minDate.getMonth(), minDate.getDay());
        dialog.build().show();
    }

    private void onRenewSubmitClick(View v) {
        // Because init may already have filled both dates from the stored lease, this check passes
        // even if the user never opened the picker, and the current end is then sent unchanged.
        if (leaseStart == null || leaseEnd == null) {
            showDelayedSnackbar("Please select date", true);
            return;
        }
        submitRenewal();
    }

    private void submitRenewal() {
        // Both dates use the same yyyy-MM-dd pattern that init used to parse them, and the null
        // checks send empty text for a missing date.
        SetTenantLeaseRenewalReq req = new SetTenantLeaseRenewalReq("lease-renew",
                selectedFlat.getScSmId() + "",
                selectedFlat.getScResId() + "",
                "" + (leaseStart == null ? "" : DateUtils.formatCalendar(leaseStart, "yyyy-MM-dd")),
                "" + (leaseEnd == null ? "" : DateUtils.formatCalendar(leaseEnd, "yyyy-MM-dd")));

        tenantViewModel.renewLease(req);
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // A retry only sets up the view model; the renewal is sent only from the submit button.
        if (tenantViewModel == null)
            bindViewModel(tenantViewModel = ViewModelProviders.of(this).get(TenantViewModel.class));
    }

    @Override
    public void init() {
        ((SearchableView) getActivity()).setTitle("Renew Lease");
        if (getArguments() != null) {
            tenant = new Gson().fromJson(getArguments().getString("param_1"), ActiveTenantStatusRes.Data.class);
            // A blank or missing date leaves the matching field null, and the submit button then
            // refuses to send.
            if (tenant.getScResLeaseStart() != null && tenant.getScResLeaseStart().trim().length() > 0)
                leaseStart = DateUtils.parseCalendarOrNull(tenant.getScResLeaseStart(), "yyyy-MM-dd");
            if (tenant.getScResLeaseEnd() != null && tenant.getScResLeaseEnd().trim().length() > 0)
                leaseEnd = DateUtils.parseCalendarOrNull(tenant.getScResLeaseEnd(), "yyyy-MM-dd");
        }
        // The title is built from leaseStart, which may still be null here when no start was
        // passed.
        binding.setTitle(DateUtils.formatDayMonthYearOf(leaseStart));
        DateTimeSnapshot today = new DateTimeSnapshot();
        binding.leaseEndField.dateLayout.setOnClickListener(v -> showRenewDatePicker(today, v));
        binding.button.setOnClickListener(this::onRenewSubmitClick);
    }

    @Override
    protected void onEventReceived(Result result) {
        switch (result.getCode()) {
            // Code 3 removes the screen before running the callback, the same order the move-out
            // screen uses.
            case 3:
                navigator.onRemoved(-1);
                if (permissionHelper instanceof VoidAction)
                    ((VoidAction) permissionHelper).run();
                break;
        }
    }
}
