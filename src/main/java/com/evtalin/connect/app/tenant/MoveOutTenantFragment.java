/*
 * Lets the user move the active tenant out of the selected flat, using the tenant data passed as
 * JSON under param_1. checkDuesOrMoveOut is called from onRetry. It first asks for all dues when
 * the tenant has an account code, and otherwise submits the check-out straight away. A dues
 * response binds the first entry that marks moving out as not possible. A code 7 response closes
 * the screen and then runs the permissionHelper callback when it is a VoidAction.
 */
package com.evtalin.connect.app.tenant;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.VoidAction;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.SearchableView;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.tenant.CheckAllDuesReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.tenant.CheckOutReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.tenant.CheckAllDuesRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.tenant.home.ActiveTenantStatusRes;
import com.google.gson.Gson;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.viewmodel.TenantViewModel;
import com.evtalin.connect.binding.DuesSelectionBinding;

import society.connect.R;

public class MoveOutTenantFragment extends FlatAwareActivityWrapper<DuesSelectionBinding> {
    private TenantViewModel tenantViewModel;
    /**
     * Parsed in init; it stays null when the fragment has no arguments, and in that case
     * checkDuesOrMoveOut does nothing.
     */
    private ActiveTenantStatusRes.Data tenant;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_move_out_tenant;
    }

    private void requestAllDues() {
        // Asks for dues on this tenant's account code together with the flat's two ids.
        CheckAllDuesReq req = new CheckAllDuesReq("check-alldues",
                selectedFlat.getScSmId(),
                selectedFlat.getScResId(),
                tenant.getAcCode() + "");
        tenantViewModel.checkAllDues(req);
    }

    private void onCancelClick(View v) {
        navigator.onRemoved(-1);
    }

    private void onConfirmClick(View v) {
        submitMoveOut();
    }

    private void submitMoveOut() {
        // Tenant values are turned into text by appending an empty string. Block and flat come
        // from selectedFlat rather than the tenant, and the radio state is sent as 1 when checked
        // and 0 otherwise.
        CheckOutReq req = new CheckOutReq("moveinout", tenant.getTenantfname() + "",
                tenant.getTenantmname() + "",
                tenant.getTenantlname() + "",
                tenant.getTenantownership() + "",
                tenant.getTenantemail() + "",
                tenant.getTenantmobile() + "",
                tenant.getScSmId() + "",
                tenant.getTenantid() + "",
                selectedFlat.getScResBlock() + "",
                selectedFlat.getScResFlat() + "",
                tenant.getAcCode() + "",
                tenant.getOwnerid() + "",
                "", "",
                "1", "1", "1",
                "submit",
                "Resident", "7",
                selectedFlat.getScResId() + "",
                tenant.getScResLeaseStart() + "",
                tenant.getScResLeaseEnd() + "",
                binding.selectedRadio.isChecked() ? "1" : "0");
        tenantViewModel.checkOut(req);
    }

    protected void checkDuesOrMoveOut() {
        if (tenant == null) return;
        // A null account code skips the dues lookup, so the check-out is sent without asking for
        // dues first.
        if (tenant.getAcCode() != null)
            requestAllDues();
        else
            submitMoveOut();
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        if (tenantViewModel == null)
            bindViewModel(tenantViewModel = ViewModelProviders.of(this).get(TenantViewModel.class));
        checkDuesOrMoveOut();
    }

    @Override
    public void init() {
        ((SearchableView) getActivity()).setTitle("Tenant Move Out");
        if (getArguments() != null)
            tenant = new Gson().fromJson(getArguments().getString("param_1"), ActiveTenantStatusRes.Data.class);
        binding.confirmButton.setOnClickListener(this::onCancelClick);
        binding.cancelButton.setOnClickListener(this::onConfirmClick);
    }

    @Override
    protected void onEventReceived(Result result) {
        switch (result.getCode()) {
            case 6:
                // Entries are scanned in order, and the loop stops at the first whose movepossible
                // equals 0, ignoring case; when none match, the binding keeps its previous datum.
                if (result.getValue() instanceof CheckAllDuesRes) {
                    // Show the first due entry that does not allow moving out
                    for (CheckAllDuesRes.Datum datum : ((CheckAllDuesRes) result.getValue()).getData())
                        if (datum.getMovepossible().equalsIgnoreCase("0")) {
                            binding.setDatum(datum);
                            break;
                        }
                }
                break;
            case 7:
                // Here the screen is removed before the callback runs, the reverse of the order
                // the add-tenant screen uses.
                navigator.onRemoved(-1);
                if (permissionHelper instanceof VoidAction)
                    ((VoidAction) permissionHelper).run();
                break;
        }
    }

}
