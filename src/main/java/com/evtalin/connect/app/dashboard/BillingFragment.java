/*
 * Shows the billing screen as a tabbed pager. init reads an optional boolean flag from the
 * fragment arguments under "param_1", sets the activity title and then calls setupTabs. setupTabs
 * passes the same flag on to the first tab and adds a fourth tab only when the flag is true.
 */
package com.evtalin.connect.app.dashboard;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.SearchableView;
import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.FragmentTabAdapter;
import com.google.android.material.tabs.TabLayout;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.binding.TabbedPagerBinding;
import com.evtalin.connect.helpers.FragmentFactory;

import society.connect.R;

public class BillingFragment extends FlatAwareActivityWrapper<TabbedPagerBinding> {


    private FragmentTabAdapter tabAdapter;
    /**
     * Stays false when the fragment has no arguments. init sets it before setupTabs reads it, so
     * that order matters.
     */
    private boolean showOfflineHistory;


    private void setupTabs() {
        tabAdapter = new FragmentTabAdapter(getChildFragmentManager());
        Fragment fragment = FragmentFactory.getFragment(75);
        Bundle bundle = new Bundle();
        // Passes the flag on under the same "param_1" key, so the first tab gets the same setting
        // as this screen.
        bundle.putBoolean("param_1", showOfflineHistory);
        fragment.setArguments(bundle);
        tabAdapter.addFragment(fragment, "MY DUES");
        tabAdapter.addFragment(FragmentFactory.getFragment(74), "MY LEDGER");
        tabAdapter.addFragment(FragmentFactory.getFragment(73), "PAY HISTORY");

        // Four tabs switch the strip to scrollable mode. With the usual three tabs the mode comes
        // from the layout.
        if (showOfflineHistory) {
            tabAdapter.addFragment(FragmentFactory.getFragment(76), "OFFLINE HISTORY");
            binding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        binding.viewpager.setAdapter(tabAdapter);
        // Links the tab strip to the pager, so the tabs take their titles from the adapter and
        // follow the pager's selection.
        binding.tabs.setupWithViewPager(binding.viewpager);
    }

    @Override
    public void init() {

        if (getArguments() != null) {
            showOfflineHistory = getArguments().getBoolean("param_1");

        }

        ((SearchableView) getActivity()).setTitle("Billing");
        setupTabs();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_billing;
    }
}
