/*
 * Shows the current tenant status of the selected flat and leads to the move-in, move-out,
 * add-tenant and renew screens. onRetry creates the TenantViewModel on first use and asks for the
 * status with the flat's ScSmId and ScResId. onEventReceived keeps an ActiveTenantStatusRes result
 * in tenantStatus and binds its data. The move-in, move-out and renew handlers serialize that
 * stored status to JSON under the key param_1 and give the navigator a callback that fetches the
 * status again when run. Pull-to-refresh reruns the same fetch.
 */
package com.evtalin.connect.app.tenant;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.VoidAction;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.SearchableView;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.tenant.ActiveTenantStatusReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.tenant.home.ActiveTenantStatusRes;
import com.google.gson.Gson;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.viewmodel.TenantViewModel;
import com.evtalin.connect.binding.TenantStatusBinding;

import society.connect.R;

public class ActiveTenantFragment extends FlatAwareActivityWrapper<TenantStatusBinding> {
    private TenantViewModel tenantViewModel;
    /**
     * Last status response received; it stays null until onEventReceived stores one, and init
     * binds null data in that case.
     */
    private ActiveTenantStatusRes tenantStatus;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_active_tenant;
    }

    private void checkMoveInOut() {
        // The action string check-moveinout and the flat's two ids from selectedFlat make up the
        // whole request; nothing is returned here, and onEventReceived picks up the
        // ActiveTenantStatusRes result.
        ActiveTenantStatusReq req = new ActiveTenantStatusReq("check-moveinout", selectedFlat.getScSmId(), selectedFlat.getScResId());
        tenantViewModel.fetchTenantStatus(req);
    }

    private void onRefresh() {
        checkMoveInOut();
    }

    private void showRefreshing() {
        binding.refreshLayout.setRefreshing(true);
    }

    private void hideRefreshing() {
        binding.refreshLayout.setRefreshing(false);
    }

    private void onMoveInClick(View v) {
        Bundle bundle = new Bundle();
        // Only the data part of the status is serialized, under param_1, the same key the add,
        // move-out and renew fragments read from their arguments.
        bundle.putString("param_1", new Gson().toJson(tenantStatus.getData()));
        navigator.onDataChanged(R.id.fragContainer, 64, bundle, new VoidAction() {
            @Override
            public void run() {
                checkMoveInOut();
            }
        });
    }

    private void onMoveOutClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("param_1", new Gson().toJson(tenantStatus.getData()));
        navigator.onDataChanged(R.id.fragContainer, 63, bundle, new VoidAction() {
            @Override
            public void run() {
                checkMoveInOut();
            }
        });
    }

    private void onAddTenantClick(View v) {
        navigator.onError(R.id.fragContainer, 65);
    }

    private void onRenewClick(View v) {
        Bundle bundle = new Bundle();
        // Unlike the move-in and move-out handlers, this serializes the whole response rather than
        // its data part.
        bundle.putString("param_1", new Gson().toJson(tenantStatus));
        navigator.onDataChanged(R.id.fragContainer, 62, bundle, new VoidAction() {
            @Override
            public void run() {
                checkMoveInOut();
            }
        });
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // The view model is created and bound only once; later retries reuse it and just repeat
        // the status fetch.
        if (tenantViewModel == null)
            bindViewModel(tenantViewModel = ViewModelProviders.of(this).get(TenantViewModel.class));
        checkMoveInOut();
    }

    @Override
    public void init() {
        ((SearchableView) getActivity()).setTitle("Active Tenant");
        if (tenantStatus != null)
            binding.setTenantStatus(tenantStatus.getData());
        else
            binding.setTenantStatus(null);
        binding.refreshLayout.setOnRefreshListener(() -> onRefresh());
        // The base class receives the refresh spinner's show action first and its hide action
        // second.
        setDialogActions(() -> showRefreshing(), () -> hideRefreshing());

        binding.thirdButton.setOnClickListener(this::onMoveInClick);
        binding.secondButton.setOnClickListener(this::onMoveOutClick);
        binding.fourthButton.setOnClickListener(this::onAddTenantClick);
        binding.firstButton.setOnClickListener(this::onRenewClick);
    }

    @Override
    protected void onEventReceived(Result result) {
        // Codes 0 and 2 are handled alike; a value of another type leaves the stored status and
        // binding untouched, and any other code is ignored.
        switch (result.getCode()) {
            case 0:
            case 2:
                if (result.getValue() == null) return;
                if (result.getValue() instanceof ActiveTenantStatusRes) {
                    tenantStatus = (ActiveTenantStatusRes) result.getValue();
                    binding.setTenantStatus(tenantStatus.getData());
                }
                break;
        }
    }
}
