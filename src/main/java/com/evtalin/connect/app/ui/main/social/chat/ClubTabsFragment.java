/*
 * Shows two club tabs in a pager and, while resumed, adds a search bar to the shared toolbar
 * layout. onResume inflates the bar into the toolbar and onPause removes it, so the bar exists
 * only while this screen is in front.
 */
package com.evtalin.connect.app.ui.main.social.chat;

import android.view.View;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.FragmentTabAdapter;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.clubs.ClubListFragment;
import com.evtalin.connect.app.clubs.ExploreClubsFragment;
import com.evtalin.connect.binding.SearchBarBinding;
import com.evtalin.connect.binding.TabsPagerBinding;

import society.connect.R;

public class ClubTabsFragment extends FlatAwareActivityWrapper<TabsPagerBinding> {
    private FragmentTabAdapter pagerAdapter;
    private SearchBarBinding additionalBinding;

    private void openSearch(View view) {
        toolbarOwner.getSearchView().openSearch();
    }

    private void setupTabs() {
        // Uses the child fragment manager, so the tab fragments belong to this fragment.
        pagerAdapter = new FragmentTabAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(new ClubListFragment(), "My Clubs");
        pagerAdapter.addFragment(new ExploreClubsFragment(), "Explore Club");
        binding.pager.setAdapter(pagerAdapter);
        binding.tabs.setupWithViewPager(binding.pager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    public void init() {
        setupTabs();
    }

    void addSearchLayout() {
        // Attached directly to the toolbar layout; the binding is kept so onPause can remove its
        // root view.
        additionalBinding = (SearchBarBinding) inflateBinding(R.layout.additional_tool_search_hist_layout, toolbarOwner.getToolbarBinding().layout, true);
        additionalBinding.done.setVisibility(View.GONE);
        additionalBinding.searchIcon.setOnClickListener(this::openSearch);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Depends on onResume having added the bar; each resume inflates a new one, so each pause
        // must remove it.
        toolbarOwner.getToolbarBinding().layout.removeView(additionalBinding.getRoot());
    }

    @Override
    public void onResume() {
        super.onResume();
        addSearchLayout();
    }
}
