/*
 * Shows the move-in/move-out status for the selected flat. onRetry creates TenantViewModel once
 * and on every call requests the status with action "check-moveinout" and the flat's ids. The
 * reply comes back through onEventReceived, which caches it in tenantStatus and binds it. init
 * re-binds the cached status, or null before any reply, and sets the title.
 */
package com.evtalin.connect.app.socohomes;

import androidx.lifecycle.ViewModelProviders;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.SearchableView;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.tenant.ActiveTenantStatusReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.tenant.home.ActiveTenantStatusRes;
import com.evtalin.connect.app.viewmodel.TenantViewModel;
import com.evtalin.connect.binding.TenantStatusBinding3;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;

import society.connect.R;

public class TenantFragment extends FlatAwareActivityWrapper<TenantStatusBinding3> {
    private TenantViewModel tenantViewModel;
    private ActiveTenantStatusRes tenantStatus;

    @Override
    protected void onRetry() {
        super.onRetry();
        if (tenantViewModel == null) {
            tenantViewModel = ViewModelProviders.of(this).get(TenantViewModel.class);
            bindViewModel(tenantViewModel);
        }
        loadTenantStatus();
    }

    @Override
    public void init() {
        if (tenantStatus != null) {
            binding.setTenantStatus(tenantStatus.getData());
        } else {
            binding.setTenantStatus(null);
        }
        ((SearchableView) getActivity()).setTitle("SOCO HOMES");
    }

    private void loadTenantStatus() {
        ActiveTenantStatusReq req = new ActiveTenantStatusReq("check-moveinout", selectedFlat.getScSmId(), selectedFlat.getScResId());
        tenantViewModel.fetchTenantStatus(req);
    }

    @Override
    protected void onEventReceived(Result result) {
        int code = result.getCode();
        // Only codes 0 and 2 carrying an ActiveTenantStatusRes update the view; other events are
        // ignored.
        if ((code == 0 || code == 2)
                && result.getValue() != null
                && result.getValue() instanceof ActiveTenantStatusRes) {
            tenantStatus = (ActiveTenantStatusRes) result.getValue();
            binding.setTenantStatus(tenantStatus.getData());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_soco_tenent;
    }
}
