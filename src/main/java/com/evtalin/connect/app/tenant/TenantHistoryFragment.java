/*
 * Shows the selected flat's tenant history as a list, with pull-to-refresh and an empty-state
 * message. onRetry creates and binds the TenantViewModel once, then each retry or swipe builds a
 * request from selectedFlat and asks the view model to fetch. The base class delivers the reply to
 * onEventReceived, which refills the shared tenantList in reverse order and refreshes the adapter.
 * init must run before a reply arrives, because onEventReceived and onLoadingStateChanged use the
 * adapter and recycler that init sets up.
 */
package com.evtalin.connect.app.tenant;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.SearchableView;
import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.SelectableBindingAdapter;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.tenant.TenantHistoryReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.tenant.TenantHistoryRes;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.viewmodel.TenantViewModel;
import com.evtalin.connect.binding.NoticeListBinding3;
import com.evtalin.connect.binding.TenantHistoryBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import society.connect.R;

public class TenantHistoryFragment extends FlatAwareActivityWrapper<NoticeListBinding3> {

    private TenantViewModel tenantViewModel;
    /**
     * The fragment owns this backing list and hands it to the adapter, so it is cleared and
     * refilled in place rather than replaced.
     */
    private List<TenantHistoryRes.Datum> tenantList;
    private SelectableBindingAdapter<TenantHistoryBinding, TenantHistoryRes.Datum> tenantAdapter;

    public TenantHistoryFragment() {

        tenantList = new ArrayList<>();
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // The view model is created and bound only on the first retry; later retries reuse it and
        // just refetch.
        if (tenantViewModel == null) {
            tenantViewModel = ViewModelProviders.of(this).get(TenantViewModel.class);
            bindViewModel(tenantViewModel);
        }

        loadTenantHistory();
    }

    private void loadTenantHistory() {
        // Needs selectedFlat to be set. Each id is turned into text by string concatenation before
        // it goes into the request.
        TenantHistoryReq req = new TenantHistoryReq("tenant-history",
                "" + selectedFlat.getScSmId(),
                "" + selectedFlat.getScResBlock(),
                "" + selectedFlat.getScResFlat(),
                "" + selectedFlat.getScResId()
        );
        tenantViewModel.fetchTenantHistory(req);
    }

    @Override
    public void init() {

        ((SearchableView) getActivity()).setTitle("Tenant History");

        binding.swipeRefresh.setOnRefreshListener(
                () -> refreshTenantHistory()
        );
        // Gives the base class the actions that start and stop the swipe spinner.
        setDialogActions(
                () -> showRefreshing(),
                () -> hideRefreshing()
        );
        setupRecycler();
    }

    private void refreshTenantHistory() {
        loadTenantHistory();
    }

    private void showRefreshing() {
        binding.swipeRefresh.setRefreshing(true);
    }

    private void hideRefreshing() {
        binding.swipeRefresh.setRefreshing(false);
    }

    private void setupRecycler() {
        LinearLayoutManager layout = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(
                layout
        );
        binding.recyclerView.setEmptyView(
                binding.container,
                "No Tenant History.",
                "There is no tenant detail availble."
        );
        tenantAdapter = new SelectableBindingAdapter<TenantHistoryBinding, TenantHistoryRes.Datum>(context, tenantList, R.layout.row_tenant_history) {


            private void onRowClick(List<TenantHistoryRes.Datum> tenantList, int position, View view) {
                openTenantDetail(tenantList.get(position));
            }


            @Override
            public void bindItem(TenantHistoryBinding item, int position, List<TenantHistoryRes.Datum> data) {
                item.setTenantEntry(
                        data.get(position)
                );
                item.getRoot().setOnClickListener(
                        view -> onRowClick(data, position, view)
                );
            }

            @Override
            public void onEmptyChanged(boolean empty) {
                // Passes the adapter's empty flag to the layout binding's refreshing variable.
                TenantHistoryFragment.this.binding.setRefreshing(empty);
            }
        };

        binding.recyclerView.setAdapter(tenantAdapter);
    }

    @Override
    protected void onEventReceived(Result result) {
        if (result.getCode() == 1) {
            if (result.getValue() != null && result.getValue() instanceof TenantHistoryRes) {
                TenantHistoryRes data = (TenantHistoryRes) result.getValue();
                // Clearing before addAll makes each reply replace the list instead of appending to
                // it.
                tenantList.clear();
                tenantList.addAll(data.getData());
                // Reverses the order the server sent: a reply of [a, b, c] is shown as c, b, a.
                Collections.reverse(tenantList);
                tenantAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onLoadingStateChanged(Integer newState) {
        // Only states 1 and 3 change the view; any other state leaves the loading indicator as it
        // is.
        if (newState == 1) {
            binding.recyclerView.showLoading();
        } else if (newState == 3) {
            binding.recyclerView.hideLoading();
        }
    }

    private void openTenantDetail(TenantHistoryRes.Datum datum) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.common_recycler_layout;
    }
}
