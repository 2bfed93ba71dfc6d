/*
 * Shows retailers in a SelectableBindingAdapter over a list that the fragment owns, filled from
 * the MarketViewModel's retailer LiveData. init builds the adapter, the pull-to-refresh hook and
 * the spinner actions. onRetry creates and observes the view model once, then requests a load for
 * the flat's society. Pull-to-refresh calls the same load, so it needs the view model that onRetry
 * creates.
 */
package com.evtalin.connect.app.ui.fragments.marketplace.retailer;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.SelectableBindingAdapter;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.marketPlace.Retailer;
import com.evtalin.connect.app.marketplace.MarketViewModel;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.binding.RecyclerRefreshSecondaryBinding;
import com.evtalin.connect.binding.RetailerItemBindingBase;

import java.util.ArrayList;
import java.util.List;

import society.connect.R;

/**
 * The retailers that serve the flat's society ("get-retailers"). A tap opens the retailer's
 * categories (502) with the retailer id as "param_1" and its name as "param_2".
 */
public class RetailerListFragment extends FlatAwareActivityWrapper<RecyclerRefreshSecondaryBinding> {

    private MarketViewModel viewModel;
    /**
     * The list is final and handed to the adapter by reference. It is cleared and refilled in
     * place so the adapter keeps reading the same list.
     */
    private final List<Retailer> retailers = new ArrayList<>();
    private SelectableBindingAdapter<RetailerItemBindingBase, Retailer> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_retailer_list;
    }

    @Override
    public void init() {
        toolbarOwner.setTitle("Market Place");
        // The list container is shown in place of the list when it is empty.
        binding.recyclerView.setDefaultMessage(binding.listContainer);
        adapter = new SelectableBindingAdapter<RetailerItemBindingBase, Retailer>(context, retailers, R.layout.row_retailer) {
            @Override
            public void bindItem(RetailerItemBindingBase itemBinding, int position, List<Retailer> items) {
                Retailer retailer = items.get(position);
                itemBinding.setRetailer(retailer);
                // Each bind sets a fresh listener that captures this position's retailer, so a
                // recycled row opens the right one.
                itemBinding.cardView.setOnClickListener(v -> openRetailer(retailer));
            }
        };
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this::loadRetailers);
        // The two actions start and stop the refresh spinner, so loading shows there instead of in
        // a separate dialog.
        setDialogActions(() -> binding.refreshLayout.setRefreshing(true), () -> binding.refreshLayout.setRefreshing(false));
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        if (viewModel == null) {
            bindViewModel(viewModel = ViewModelProviders.of(this).get(MarketViewModel.class));
            // The observer is tied to this fragment's lifecycle. Each new list replaces the whole
            // content: 3 old retailers and 5 new ones give 5 rows and one full redraw.
            viewModel.getRetailers().observe(this, list -> {
                retailers.clear();
                retailers.addAll(list);
                adapter.notifyDataSetChanged();
            });
        }
        // Runs on every retry, not only the first, so each retry fetches the list again.
        loadRetailers();
    }

    private void loadRetailers() {
        // Loads by the society id of the flat selected at the moment of the call.
        viewModel.loadRetailers(selectedFlat.getScSmId());
    }

    private void openRetailer(Retailer retailer) {
        Bundle bundle = new Bundle();
        bundle.putString("param_1", retailer.getRetId());
        bundle.putString("param_2", retailer.getRetName());
        navigator.onStatus(R.id.fragContainer, 502, bundle);
    }
}
