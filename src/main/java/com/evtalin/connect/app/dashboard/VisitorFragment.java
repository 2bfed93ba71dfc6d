/*
 * Hosts three visitor tabs (checked in, checked out, pre-alerts) in a ViewPager linked to a tab
 * strip. While resumed, it adds a search and history bar to the host toolbar and removes it on
 * pause. The history button asks navigator for code 54, and the search icon opens the host's
 * search view.
 */
package com.evtalin.connect.app.dashboard;

import android.view.View;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.SearchableView;
import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.FragmentTabAdapter;
import com.evtalin.connect.binding.SearchBarBinding;
import com.evtalin.connect.binding.TabsBinding5;
import com.evtalin.connect.app.visitor.VisitorCheckInFragment;
import com.evtalin.connect.app.visitor.VisitorCheckOutFragment;
import com.evtalin.connect.app.visitor.VisitorPreAlertFragment;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;

import society.connect.R;

public class VisitorFragment extends FlatAwareActivityWrapper<TabsBinding5> {
    private FragmentTabAdapter pagerAdapter;
    private SearchBarBinding toolbarBinding;

    private void openPreBookings(View view) {
        navigator.onError(R.id.fragContainer, 54);
    }

    private void onSearchClick(View view) {
        toolbarOwner.getSearchView().openSearch();
    }

    /**
     * The child fragment manager makes the tabs belong to this fragment. The order of addFragment
     * calls sets the tab order and titles.
     */
    private void setupPager() {
        pagerAdapter = new FragmentTabAdapter(getChildFragmentManager());

        pagerAdapter.addFragment(new VisitorCheckInFragment(), "CHECKED IN");
        pagerAdapter.addFragment(new VisitorCheckOutFragment(), "CHECKED OUT");
        pagerAdapter.addFragment(new VisitorPreAlertFragment(), "PRE-ALERTS");

        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * Runs on every resume and attaches a new bar to the shared toolbar layout. The "done" button
     * is relabelled as the history action.
     */
    void setupToolbarButtons() {
        toolbarBinding = (SearchBarBinding) inflateBinding(R.layout.additional_tool_search_hist_layout, toolbarOwner.getToolbarBinding().layout, true);
        toolbarBinding.done.setText("Pre-Booked History");
        toolbarBinding.done.setOnClickListener(this::openPreBookings);

        toolbarBinding.searchIcon.setOnClickListener(this::onSearchClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_visitor;
    }

    @Override
    public void init() {
        ((SearchableView)getActivity()).setTitle("Visitors");
        setupPager();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the bar added in onResume; without this, each resume would stack another bar in
        // the toolbar.
        toolbarOwner.getToolbarBinding().layout.removeView(toolbarBinding.getRoot());
    }

    @Override
    public void onResume() {
        super.onResume();
        setupToolbarButtons();
    }
}
