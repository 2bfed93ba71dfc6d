/*
 * Lists directory clubs so the user can join them, filling the list from Result events instead of
 * observed queries. onRetry gets ChatSyncViewModel, binds it and calls loadClubs; a code 1 event
 * replaces the groups list, and a code 6 event asks for another load. Tapping a row's join/leave
 * view calls joinDirectoryGroup, and pull-to-refresh calls loadClubs again. Search filtering is
 * attached only while the screen is resumed and its menu is visible.
 */
package com.evtalin.connect.app.clubs;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.SelectableBindingAdapter;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueConsumer;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueMapper;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ImageUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.DirectoryGroupSet;
import com.evtalin.connect.app.chatsync.ChatSyncViewModel;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.binding.DirectoryGroupBindingBase;
import com.evtalin.connect.binding.NoticeListBinding3;

import java.util.ArrayList;
import java.util.List;

import society.connect.R;

public class ExploreClubsFragment extends FlatAwareActivityWrapper<NoticeListBinding3> {

    /**
     * Rows use row_club_explore and report clicks on the join/leave view through onChildClick.
     */
    private SelectableBindingAdapter<DirectoryGroupBindingBase, DirectoryGroupSet> adapter;

    private ChatSyncViewModel viewModel14;
    /**
     * Handed to the adapter at construction and refilled in place on every code 1 event.
     */
    private List<DirectoryGroupSet> groups = new ArrayList<>();
    ValueConsumer<String> searchListener = new ValueConsumer<String>() {
        @Override
        public void accept(final String query) {
            // Queries delivered while the screen is not resumed are ignored.
            if (!isResumed()) return;
            // A blank query restores the full list.
            if (query.trim().length() == 0) {
                adapter.restoreItems();
            } else {
                // Case-insensitive, trimmed substring match on display name, which assumes every
                // group has a non-null display name.
                ValueMapper<DirectoryGroupSet, Boolean> filteringFunction =
                        item -> item.getDisplayName().toLowerCase().trim()
                                .contains(query.toLowerCase().trim());

                adapter.filter(filteringFunction);

            }

        }
    };

    private void registerSearchListener() {
        // The contains check prevents duplicate registration when the menu becomes visible more
        // than once.
        if (!toolbarOwner.getSearchListeners().contains(searchListener)) {
            toolbarOwner.addSearchListener(searchListener);
        }
    }


    private void loadGroups() {
        // viewModel14 exists only after onRetry, so a refresh gesture before then does nothing.
        if (viewModel14 != null) {
            viewModel14.loadClubs();
        }
    }

    private void showLoading() {
        binding.swipeRefresh.setRefreshing(true);
    }

    private void hideLoading3() {
        binding.swipeRefresh.setRefreshing(false);
    }

    private void setupAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setEmptyView(binding.container, "No group joined", "Join group to get connected");
        // The Integer array marks id_leave_join as a clickable child view whose clicks arrive in
        // onChildClick along with the row item.
        adapter = new SelectableBindingAdapter<DirectoryGroupBindingBase, DirectoryGroupSet>(context, groups, R.layout.row_club_explore, new Integer[]{R.id.id_leave_join}) {
            @Override
            public void bindItem(DirectoryGroupBindingBase itemBinding, int position, List<DirectoryGroupSet> items) {
                DirectoryGroupSet group = items.get(position);
                itemBinding.setGroup(group);
                // The root view's tag carries the bound group.
                itemBinding.itemRoot.setTag(group);
                ImageUtils.loadImageWithPlaceholder(itemBinding.avatarImage, com.example.glooxchatapp.ChatInterface.MEDIA_URL+items.get(position).getFileId()+".jpg", R.drawable.ic_forum);

            }

            @Override
            public void onChildClick(View v, Object item) {
                // Only the join/leave view is handled; the item arrives as Object and is cast back
                // to the group type.
                if (v.getId() == R.id.id_leave_join) {
                    DirectoryGroupSet group = (DirectoryGroupSet) item;
                    viewModel14.joinDirectoryGroup(group,true);
                }
            }
        };
        binding.recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onRetry() {
        // ViewModelProviders returns the same instance for this screen on later calls, so each
        // retry binds and reloads that single view model.
        viewModel14 = ViewModelProviders.of(this).get(ChatSyncViewModel.class);
        bindViewModel(viewModel14);
        viewModel14.loadClubs();
    }

    @Override
    public void init() {
        // Swipe-to-refresh triggers a reload, and the spinner is shown and hidden through the
        // dialog actions set below.
        binding.swipeRefresh.setOnRefreshListener(this::loadGroups);
        setDialogActions(this::showLoading, this::hideLoading3);
        setupAdapter();
    }


    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        // Becoming visible closes any open search and attaches the listener; becoming hidden
        // detaches it, in both cases only while resumed.
        if (visible) {
            if (isResumed()) {
                toolbarOwner.getSearchView().closeSearch();
                registerSearchListener();
            }
        } else {
            if (isResumed()) {
                toolbarOwner.removeSearchListener(searchListener);
            }
        }
    }

    @Override
    protected void onEventReceived(Result value) {
        super.onEventReceived(value);
        if (value.getCode() == 1) { // group directory
            // The payload is cast without a check to a list of groups, copied into groups, and the
            // whole list is redrawn.
            List<DirectoryGroupSet> d = (List<DirectoryGroupSet>) value.getValue();
            groups.clear();
            groups.addAll(d);
            adapter.notifyDataSetChanged();
        } else if (value.getCode() == 6) {
            // Code 6 triggers a full directory reload.
            viewModel14.loadClubs();

        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.common_recycler_layout;
    }
}
