/*
 * Shows help desk issues in two tabs titled OPEN and RESOLVED, each a child fragment from
 * FragmentFactory, inside a view pager linked to the tab layout. init sets the activity title to
 * Issues and builds the tabs. Using the child fragment manager ties the tab fragments to this
 * fragment's lifetime.
 */
package com.evtalin.connect.app.dashboard;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.FragmentTabAdapter;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.SearchableView;
import com.evtalin.connect.binding.TabsBinding3;
import com.evtalin.connect.helpers.FragmentFactory;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;

import society.connect.R;

public class HelpDeskFragment extends FlatAwareActivityWrapper<TabsBinding3> {

  private FragmentTabAdapter helpDesk;

  private void setupTabs() {
    helpDesk = new FragmentTabAdapter(getChildFragmentManager());
    helpDesk.addFragment(FragmentFactory.getFragment(34),"OPEN");
    helpDesk.addFragment(FragmentFactory.getFragment(33),"RESOLVED");
    binding.viewPager.setAdapter(helpDesk);
    binding.tabLayout.setupWithViewPager(binding.viewPager);
  }

  @Override
  public void init() {
    ((SearchableView)getActivity()).setTitle("Issues");
    setupTabs();
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_help_desk;
  }
}
