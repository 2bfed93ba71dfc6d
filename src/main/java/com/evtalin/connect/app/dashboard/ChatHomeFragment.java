/*
 * Hosts the chat screen's inbox and groups tabs. While resumed, it also places an extra view in
 * the toolbar layout it gets from toolbarOwner. onResume fades out the toolbar text and adds a
 * freshly inflated view; onPause fades the text back in and removes that view. The inbox fragment
 * gets the extra view's icon as its action button, wired by whichever of setupTabs or
 * addAdditionalChat runs once both objects exist. chatHost is assigned in init, and every add or
 * remove step uses it.
 */
package com.evtalin.connect.app.dashboard;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelProviders;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.SearchableView;
import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.FragmentTabAdapter;
import com.zallalia.dhakkan.dev.dhakkandevlib.j.ImageTextBinding;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ViewAnimationUtils;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.ui.main.social.chat.ChatUserListFragment;
import com.evtalin.connect.app.ui.main.social.chat.GroupTabsFragment;
import com.evtalin.connect.app.chatsync.ChatSyncViewModel;
import com.evtalin.connect.binding.FilterSpinnerBinding;
import com.evtalin.connect.binding.TabsPagerBinding;
import com.evtalin.connect.helpers.FragmentFactory;

import society.connect.R;

public class ChatHomeFragment extends FlatAwareActivityWrapper<TabsPagerBinding> {


    private FragmentTabAdapter tabAdapter;
    private ChatUserListFragment inboxFragment;
    private FilterSpinnerBinding additionalChatBinding;
    private ChatSyncViewModel viewModel;

    /**
     * Recorded just after the extra view is added, so the count includes that view. onDestroy
     * checks index count minus one to see whether that child slot is still filled.
     */
    private int initialChildCount;

    private ImageTextBinding chatHost;


    /**
     * Each call inflates a new binding and adds a new view. The view added earlier is expected to
     * have been removed by removeAdditionalChat in onPause.
     */
    private void addAdditionalChat() {
        ViewAnimationUtils.fadeOutHide(chatHost.textView);
        additionalChatBinding = (FilterSpinnerBinding) inflateBinding(R.layout.addintional_chat_layout, null, false);
        ViewAnimationUtils.addViewFadeIn(additionalChatBinding.getRoot(), chatHost.layout);

        // inboxFragment is null only before setupTabs has run. In that case setupTabs wires the
        // button itself once the binding exists.
        if (inboxFragment != null) {
            inboxFragment.setActionButton(additionalChatBinding.iconView);

        }
        initialChildCount = chatHost.layout.getChildCount();
        // Keeps the new binding reachable from the toolbar layout through the layout's tag.
        chatHost.layout.setTag(additionalChatBinding);
    }

    private void setupTabs() {


        tabAdapter = new FragmentTabAdapter(getChildFragmentManager());
        inboxFragment = (ChatUserListFragment) FragmentFactory.getFragment(301);
        GroupTabsFragment groupTabsFragment = (GroupTabsFragment) FragmentFactory.getFragment(306);


        // additionalChatBinding is set only by addAdditionalChat, which runs from onResume. On the
        // first setup this branch is skipped and addAdditionalChat does the wiring instead.
        if (additionalChatBinding != null) {
            inboxFragment.setActionButton(additionalChatBinding.iconView);
        }
        tabAdapter.addFragment(inboxFragment, "INBOX");
        tabAdapter.addFragment(groupTabsFragment, "GROUPS");

        binding.pager.setAdapter(tabAdapter);
        binding.tabs.setupWithViewPager(binding.pager);
    }


    /**
     * Undoes addAdditionalChat by bringing the toolbar text back and removing the added view. The
     * null check covers a pause that happens before any view was added.
     */
    void removeAdditionalChat() {

        ViewAnimationUtils.showFadeIn(chatHost.textView);
        if (additionalChatBinding != null)
            ViewAnimationUtils.fadeOutRemove(additionalChatBinding.getRoot(), chatHost.layout);
    }

    @Override
    protected void onRetry() {
        // The ViewModel is created and bound only on the first retry. Later retries reuse it.
        if (viewModel == null) bindViewModel(viewModel = ViewModelProviders.of(this).get(ChatSyncViewModel.class));
    }

    @Override
    public void init() {
        setHasOptionsMenu(true);
        ((SearchableView) getActivity()).setTitle("Society Talk");
        setupTabs();
        chatHost = toolbarOwner.getToolbarBinding();
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.chat_home_menu, menu);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Example: if the layout had 2 children after the add, index 1 is checked. A child still
        // present there triggers another removal pass.
        if (chatHost.layout.getChildAt(initialChildCount - 1) != null)
            removeAdditionalChat();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both handled items hand a numeric id and the fragment container to navigator. Any other
        // item goes to the default handling.
        int id = item.getItemId();
        if (id == R.id.createGroup) {
            navigator.onError(R.id.fragContainer, 310);
            return true;
        } else if (id == R.id.setting) {
            navigator.onError(R.id.fragContainer, 303);
            return true;
        }
        return super.onOptionsItemSelected(item);


    }

    @Override
    public void onPause() {
        super.onPause();
        removeAdditionalChat();
    }

    @Override
    public void onResume() {
        super.onResume();
        addAdditionalChat();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat;
    }
}
