/*
 * Hosts the event booking screen: an UPCOMING tab and a HISTORY tab, backed by the fragments
 * FragmentFactory returns for 702 and 703. It also has a floating button that opens destination
 * 704.
 */
package com.evtalin.connect.app.booking.event;

import android.view.View;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.FragmentTabAdapter;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.SearchableView;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.binding.TabsBinding;
import com.evtalin.connect.helpers.FragmentFactory;

import society.connect.R;

public class BookingHomeFragment extends FlatAwareActivityWrapper<TabsBinding> {
    private FragmentTabAdapter tabAdapter;

    /**
     * Opens destination 704 in fragContainer with no arguments.
     */
    private void onAddClicked(View v) {
        navigator.onProgress(R.id.fragContainer, 704, 704, null);
    }


    private void setupTabs() {
        tabAdapter = new FragmentTabAdapter(
                getChildFragmentManager()
        );
        tabAdapter.addFragment(FragmentFactory.getFragment(702), "UPCOMING");
        tabAdapter.addFragment(FragmentFactory.getFragment(703), "HISTORY");
        binding.viewPager.setAdapter(tabAdapter);
        // The tab strip is linked to the pager only after the pager has its adapter, so the two
        // pages added above are in place when it is set up.
        binding.tabs.setupWithViewPager(binding.viewPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_booking_home;
    }

    @Override
    public void init() {
        ((SearchableView) getActivity()).setTitle("Event Booking");
        setupTabs();
        binding.fab.setOnClickListener(this::onAddClicked);
    }

}
