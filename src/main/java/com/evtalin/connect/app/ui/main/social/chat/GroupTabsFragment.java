/*
 * Shows two group tabs in a pager and, on retry, sets up the chat sync view model and a session
 * credential call. init builds the tabs; onRetry sets up the view model only the first time it
 * runs.
 */
package com.evtalin.connect.app.ui.main.social.chat;

import androidx.lifecycle.ViewModelProviders;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.FragmentTabAdapter;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.contacts.GroupDirectoryFragment;
import com.evtalin.connect.app.contacts.JoinedGroupsFragment;
import com.evtalin.connect.app.chatsync.ChatSyncViewModel;
import com.evtalin.connect.binding.TabsPagerBinding;
import com.evtalin.connect.helpers.SessionUtils;

import society.connect.R;

public class GroupTabsFragment extends FlatAwareActivityWrapper<TabsPagerBinding> {
    private ChatSyncViewModel chatViewModel;
    private FragmentTabAdapter pagerAdapter;

    private void setupTabs() {
        // Uses the child fragment manager, so the tab fragments belong to this fragment.
        pagerAdapter = new FragmentTabAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(new GroupDirectoryFragment(), "My Groups");
        pagerAdapter.addFragment(new JoinedGroupsFragment(), "Interest");
        binding.pager.setAdapter(pagerAdapter);
        binding.tabs.setupWithViewPager(binding.pager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    protected void onRetry() {
        super.onRetry();

        // The null check limits view model creation, binding and the credential call to the first
        // onRetry.
        if (chatViewModel == null) {
            chatViewModel = ViewModelProviders.of(this).get(ChatSyncViewModel.class);
            bindViewModel(chatViewModel);
            SessionUtils.getCredential();
        }
    }

    @Override
    public void init() {
        setupTabs();
    }
}
