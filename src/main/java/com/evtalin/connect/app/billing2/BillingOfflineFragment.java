/*
 * Shows the offline billing history for the selected flat in a pull-to-refresh list. loadData
 * creates the BillingViewModel once and requests history, filtered by the bill passed as param_1
 * when there is one; the reply arrives as result code 13 and replaces the list contents. Loading
 * states are shown on the list and the last one is replayed in onResume.
 */
package com.evtalin.connect.app.billing2;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.SelectableBindingAdapter;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.BillingHistoryOfflineReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingMyBillRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingOfflineHistoryRes;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.billing3.BillingViewModel;
import com.evtalin.connect.binding.BillingHistoryItemBinding;
import com.evtalin.connect.binding.EmptyListBinding;

import java.util.ArrayList;
import java.util.List;

import society.connect.R;

public class BillingOfflineFragment extends FlatAwareActivityWrapper<EmptyListBinding> {

    private BillingOfflineHistoryRes offlineHistory;

    private BillingViewModel            offlineViewModel;
    private SelectableBindingAdapter<BillingHistoryItemBinding, BillingOfflineHistoryRes.Datum> historyAdapter;
    private BillingMyBillRes.Datum      billDatum;
    /**
     * Backs historyAdapter directly, so it is cleared and refilled in place rather than replaced.
     */
    private List<BillingOfflineHistoryRes.Datum>                                historyItems = new ArrayList<>();
    /**
     * Both come from arguments and together decide whether each row is drawn expanded.
     */
    private boolean                                                             viewOnly , showDetails;
    private int                                                                 lastState    = 100;

    @Override
    protected void loadData() {
        super.loadData();
        if (offlineViewModel == null) {
            bindViewModel(offlineViewModel = ViewModelProviders.of(BillingOfflineFragment.this).get(BillingViewModel.class));
        }
        requestHistory();
    }

    /**
     * Used both on load and on pull-to-refresh, so both paths send the same request.
     */
    private void requestHistory() {
        BillingHistoryOfflineReq req = null;
        // The flag is "1" only when the bill's config value and SI config type both equal "1",
        // ignoring case; for example values "1" and "2" give "0".
        if (billDatum != null)
            req =  new BillingHistoryOfflineReq(selectedFlat.getScSmId(), selectedFlat.getScResId(), billDatum.getConfigKey(),billDatum.getConfigValue().equalsIgnoreCase("1") && billDatum.getSiConfigType().equalsIgnoreCase("1") ? "1": "0");
        else req = new BillingHistoryOfflineReq(selectedFlat.getScSmId(),selectedFlat.getScResId());
        offlineViewModel.fetchOfflineHistory(req);
    }


    private void refreshHistory() {
        requestHistory();
    }

    private void showRefreshing() {
        binding.refreshLayout.setRefreshing(true);
    }

    private void hideRefreshing() {
        binding.refreshLayout.setRefreshing(false);
    }


    private void setupList() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.list.setLayoutManager(linearLayoutManager);
        binding.list.setEmptyView(binding.container, "No data available.", "Pull down to refresh");
        historyAdapter = new SelectableBindingAdapter<BillingHistoryItemBinding, BillingOfflineHistoryRes.Datum>(context, historyItems, R.layout.row_offline_detail) {
            @Override
            public void bindItem(BillingHistoryItemBinding binding, int position, final List<BillingOfflineHistoryRes.Datum> items) {
                binding.setDatum(items.get(position));
                // Rows are expanded only when not view-only and details are requested, so viewOnly
                // false with showDetails true expands them and any other pair does not.
                binding.setExpanded(!viewOnly && showDetails);
            }
        };
        binding.list.setAdapter(historyAdapter);
    }

    @Override
    public void init() {
        // The row binding reads viewOnly and showDetails when each row is drawn, so reading the
        // arguments after the list is set up still applies them.
        setupList();
        binding.refreshLayout.setOnRefreshListener(() -> refreshHistory());
        // The dialog hooks show and hide the pull-to-refresh spinner.
        setDialogActions(() -> showRefreshing(), () -> hideRefreshing());
        if(getArguments() != null)
        {
            // Unlike the JSON string used for param_1 elsewhere, this screen expects the bill as a
            // Serializable.
            billDatum = (BillingMyBillRes.Datum) getArguments().getSerializable("param_1");
            viewOnly  = getArguments().getBoolean("param_2", false);
            showDetails  = getArguments().getBoolean("param_3", false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 100 means no loading state has been received yet
        if (lastState != 100)
            onLoadingStateChanged(lastState);
    }

    @Override
    protected void onEventReceived(final Result result) {
        switch (result.getCode()) {
            case 13:
                // Only code 13 is handled; a code 13 value of any other type empties the list
                // instead of keeping stale rows.
                if (result.getValue() instanceof BillingOfflineHistoryRes) {
                    offlineHistory = (BillingOfflineHistoryRes) result.getValue();
                    historyItems.clear();
                    historyItems.addAll(offlineHistory.getData());
                    historyAdapter.notifyDataSetChanged();
                }else
                {
                    historyItems.clear();
                    historyAdapter.notifyDataSetChanged();
                }

        }
    }

    @Override
    protected void onLoadingStateChanged(final Integer loadingState) {
        // Recording the state before acting on it lets onResume replay it after the view comes
        // back.
        lastState = loadingState;
        // Only state 1 (load completed) and state 3 (offline) change the list view. Every state is still
        // recorded for onResume.
        if (loadingState == 1) {
            binding.list.showLoading();
        } else if (loadingState == 3) {
            binding.list.hideLoading();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_billing_offline;
    }
}
