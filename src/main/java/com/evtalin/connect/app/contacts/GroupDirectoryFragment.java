/*
 * Lists the groups from ChatDirectoryViewModel, filters them from the toolbar search, and opens
 * the chat of a tapped group. onRetry observes the directory groups and replaces the list contents
 * on each emission. A tap stores the group in selectedGroup and asks for storage permission with
 * code 100. On grant, saveGroupAndOpen runs on the executor, inserts a local UserTable row for the
 * group if none exists, and then opens the chat screen on the UI thread. The search listener is
 * added in init and when the menu becomes visible, and it is removed when the menu is hidden or
 * the view is destroyed.
 */
package com.evtalin.connect.app.contacts;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zallalia.dhakkan.dev.dhakkandevlib.j.ImageTextBinding;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueConsumer;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueMapper;
import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.SelectableBindingAdapter;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.TextFlag;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ImageUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.AccessLevel;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.UserTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.DirectoryGroupSet;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.directory.ChatDirectoryViewModel;
import com.evtalin.connect.binding.DirectoryGroupItemBinding3;
import com.evtalin.connect.binding.FilterSpinnerBinding;
import com.evtalin.connect.binding.NoticeListBinding3;

import java.util.ArrayList;
import java.util.List;

import society.connect.R;

public class GroupDirectoryFragment extends FlatAwareActivityWrapper<NoticeListBinding3> {

    private FilterSpinnerBinding searchBarBinding;
    /**
     * Set on each tap, then read later by saveGroupAndOpen on the executor thread and by
     * openGroupChat.
     */
    DirectoryGroupSet selectedGroup;
    private SelectableBindingAdapter<DirectoryGroupItemBinding3, DirectoryGroupSet> adapter;
    private List<DirectoryGroupSet> groups = new ArrayList<>();
    private ChatDirectoryViewModel directoryViewModel;
    private ImageTextBinding contentHolder;
    /**
     * Filters only while resumed, because the toolbar's listeners are called for any registered
     * screen. A group matches if its name, or its display name when present, contains the query
     * ignoring case.
     */
    private ValueConsumer<String> searchListener = new ValueConsumer<String>() {
        @Override
        public void accept(String query) {
            if (isResumed()) {
                ValueMapper<DirectoryGroupSet, Boolean> filter =
                        new ValueMapper<DirectoryGroupSet, Boolean>() {
                            @Override
                            public Boolean apply(@Nullable DirectoryGroupSet value) {
                                return value.getGroupName().toLowerCase()
                                        .contains(query.toLowerCase())
                                        || value.getDisplayName() != null &&
                                        value.getDisplayName().toLowerCase()
                                                .contains(query.toLowerCase());
                            }
                        };

                adapter.filter(filter);
            }
        }
    };

    private void registerSearchListener() {
        // The contains check stops a second copy from being added when enableSearchMode runs again
        // from setMenuVisibility.
        if (!toolbarOwner.getSearchListeners().contains(searchListener))
            toolbarOwner.addSearchListener(searchListener);
    }

    private void showRefreshing() {
        binding.swipeRefresh.setRefreshing(true);
    }

    private void hideRefreshing() {
        binding.swipeRefresh.setRefreshing(false);
    }

    private void openGroupChat() {
        Bundle bundle = new Bundle();
        // The group name, not the display name, is passed to screen 308 as "param_1".
        bundle.putString("param_1", selectedGroup.getGroupName());
        navigator.onStatus(R.id.fragContainer, 308, bundle);
    }

    // Runs on the executor: stores the group locally if missing, then opens it on the UI thread
    private void saveGroupAndOpen() {
        UserTable userEntity = chatDatabase.userDao().getByIdDir(selectedGroup.getGroupName());
        if (userEntity == null) {
            String name = selectedGroup.getDisplayName();
            userEntity = new UserTable(selectedGroup.getGroupName(),name);
            userEntity.setGroup(true);
            userEntity.setClub(selectedGroup.isClub());
            // Only a mode of exactly "broadcast" marks the row as a broadcast group.
            userEntity.setBroadCastGroup(selectedGroup.getMode().equals("broadcast"));
            // Stored without MEDIA_URL; GroupDetailFragment.bindGroupInfo puts MEDIA_URL in front
            // of a row's profile picture when it loads it.
            userEntity.setProfilePic(selectedGroup.getFileId() + ".jpg");
            userEntity.setOwnerShip(AccessLevel
                    .getAccessLevel(selectedGroup.getMemberType()));

            // An existing row is left as it is, so later directory data does not change it.
            chatDatabase.userDao().insert(userEntity);
        }
        // Navigation is posted back to the UI thread because this method runs on the executor.
        activity.runOnUiThread(() -> openGroupChat());
    }

    private void updateGroupList(List<DirectoryGroupSet> groupSet) {
        // Contents are replaced in place because the adapter holds this same list; the spinner
        // stops once data arrives.
        groups.clear();
        groups.addAll(groupSet);
        adapter.notifyDataSetChanged();
        binding.swipeRefresh.setRefreshing(false);
    }

    private void onSearchClick(View view) {
        toolbarOwner.getSearchView().openSearch();
    }

    private void disableSearchMode() {
        toolbarOwner.removeSearchListener(searchListener);
    }

    private void setupGroupList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setEmptyView(binding.container,
                "No group joined",
                "Join group to get connected");

        adapter = new SelectableBindingAdapter<DirectoryGroupItemBinding3, DirectoryGroupSet>
                (context, groups,
                        R.layout.row_joined_group) {
            @Override
            public void bindItem(DirectoryGroupItemBinding3 binding, int position,
                                 List<DirectoryGroupSet> values) {
                binding.setGroupSet(values.get(position));
                // Rows are always shown expanded in this list, while JoinedGroupsFragment shows
                // them collapsed.
                binding.setExpanded(true);
                ImageUtils.loadTransformedImage(binding.iconImage,
                        com.example.glooxchatapp.ChatInterface.MEDIA_URL +
                                values.get(position).getFileId() + ".jpg",
                        R.drawable.ic_group);
            }

            @Override
            public void onItemClick(View view, DirectoryGroupSet data) {
                super.onItemClick(view, data);
                onGroupSelected(data);
            }
        };

        binding.recyclerView.setAdapter(adapter);
    }

    private void enableSearchMode() {
        toolbarOwner.getSearchView().closeSearch();
        registerSearchListener();
        // The search bar binding is read from the toolbar layout's tag, so contentHolder must be
        // set first, as init does.
        searchBarBinding = (FilterSpinnerBinding) contentHolder.layout.getTag();
        searchBarBinding.iconView.setOnClickListener(this::onSearchClick);
    }

    private void onGroupSelected(DirectoryGroupSet selectedGroup) {
        this.selectedGroup = selectedGroup;
        requestStoragePermission();
        logError(selectedGroup.getDisplayName() + "  " + selectedGroup.getUserName());
    }

    public void requestStoragePermission() {
        // Earlier requests are cleared so that only storage permission is checked; the code 100 is
        // matched again in onPermissionsGranted.
        permissionRequests.clear();
        permissionRequests.add(new TextFlag(Manifest.permission.WRITE_EXTERNAL_STORAGE, true));
        requestPermissionsIfNeeded(100);
    }

    @Override
    protected void onPermissionDenied(int code) {
        super.onPermissionDenied(code);
        createSnackbar("Storage permission is required to download media file");
    }

    @Override
    protected void onPermissionsGranted(String[] result, int code) {
        // Other request codes are ignored, so only a grant for the storage request opens a group.
        if (code == 100) {
            executor.execute(this::saveGroupAndOpen);
        }
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        directoryViewModel = ViewModelProviders.of(this)
                .get(ChatDirectoryViewModel.class);

        // Observed with the fragment as lifecycle owner; each emission replaces the whole list.
        directoryViewModel.getDirectoryGroups().
                observe(this, new Observer<List<DirectoryGroupSet>>() {
                    @Override
                    public void onChanged(List<DirectoryGroupSet> groupSets) {
                        updateGroupList(groupSets);
                    }
                });
    }

    @Override
    public void init() {
        setupGroupList();
        contentHolder = toolbarOwner.getToolbarBinding();
        // Pull-to-refresh is off, so the spinner is driven only by the dialog actions and by
        // updateGroupList.
        binding.swipeRefresh.setEnabled(false);
        setDialogActions(this::showRefreshing, this::hideRefreshing);
        enableSearchMode();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            // Nothing happens here before the fragment is resumed; init enables search mode for
            // the first showing.
            if (isResumed())
                enableSearchMode();
        } else {
            if (isResumed())
                disableSearchMode();
        }
    }

    @Override
    public void onDestroyView() {
        // The listener is removed before the view goes, so the toolbar stops filtering this
        // adapter.
        disableSearchMode();
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_recycler_layout;
    }

}
