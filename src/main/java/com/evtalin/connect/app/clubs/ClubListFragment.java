/*
 * Shows the clubs the user belongs to as a searchable list, built from two observed database
 * queries: club directory rows from chatDirGroupDao and per-chat UserTable rows from userDao.
 * Whenever either query emits, its list is replaced in place and updateClubs copies the last
 * message, unread count and time from each UserTable onto the ClubItem whose group name equals the
 * table uid. Tapping a joined club stores it in selectedGroup and asks for storage permission.
 * Once permission is granted, a UserTable is created for the club on the executor if none exists,
 * and the chat screen is then opened on the UI thread. The toolbar search listener is attached
 * only while the screen is resumed and its menu is visible.
 */
package com.evtalin.connect.app.clubs;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.SelectableBindingAdapter;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.TextFlag;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueConsumer;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueMapper;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ImageUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.AccessLevel;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.UserTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.DirectoryGroupSet;
import com.evtalin.connect.app.chatsync.ChatSyncViewModel;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.binding.BillCardBinding;
import com.evtalin.connect.binding.NoticeListBinding3;

import java.util.ArrayList;
import java.util.List;

import society.connect.R;

public class ClubListFragment extends FlatAwareActivityWrapper<NoticeListBinding3> {

    /**
     * Built over the clubs list at construction; later code updates that same list in place and
     * then notifies the adapter.
     */
    private SelectableBindingAdapter<BillCardBinding, ClubItem> adapter;

    private ChatSyncViewModel viewModel15;
    /**
     * One ClubItem per directory group, rebuilt on every directory emission with zeroed counters
     * that updateClubs then fills in.
     */
    private List<ClubItem> clubs = new ArrayList<>();
    /**
     * Latest snapshot from getAllClubShorted, kept so a later directory emission can be merged
     * without waiting for new chat rows.
     */
    private List<UserTable> userTables = new ArrayList<>();
    /**
     * Held in a field so the same instance can be found by contains() and later removed from the
     * toolbar.
     */
    ValueConsumer<String> searchListener = new ValueConsumer<String>() {
        @Override
        public void accept(final String query) {
            // Queries delivered while the screen is not resumed are dropped.
            if (!isResumed()) return;
            // A blank or whitespace-only query brings back the full list instead of filtering on
            // an empty string.
            if (query.trim().length() == 0) {
                adapter.restoreItems();

            } else {
                // Case-insensitive substring match on the trimmed display name, and a null display
                // name never matches; for example, the query " Gym " matches "Morning GYM club".
                ValueMapper<ClubItem, Boolean> filteringFunction =
                        item -> item.group.getDisplayName() != null && item.group.getDisplayName().toLowerCase().trim()
                                .contains(query.toLowerCase().trim());
                adapter.filter(filteringFunction);

            }

        }
    };

    private void registerSearchListener() {
        // The contains check stops the listener from being added twice when both onResume and
        // setMenuVisibility(true) run.
        if (!toolbarOwner.getSearchListeners().contains(searchListener)) {
            toolbarOwner.addSearchListener(searchListener);
        }
    }

    private void updateClubs() {
        // Compares every table with every club, matching uid to group name without regard to case.
        // A club with no matching table keeps its description as lastMessage and zero counters,
        // and if several tables match, the last one wins.
        for (UserTable table : userTables) {
            for (ClubItem item : clubs) {
                if (table.getUid().equalsIgnoreCase(item.group.getGroupName())) {
                    item.lastMessage = table.getLastMsg();
                    item.unreadCount = table.getUnReadMsgCount();
                    item.lastMessageTime = table.getLastMsgTime();
                }
            }
        }

        // Runs even when nothing matched, so a freshly loaded directory list is always redrawn.
        adapter.notifyDataSetChanged();

    }

    private void hideLoading4() {
        binding.swipeRefresh.setRefreshing(false);
    }

    private void showLoading() {
        binding.swipeRefresh.setRefreshing(true);
    }

    private void stopLoading() {
        binding.swipeRefresh.setRefreshing(false);
    }

    /**
     * Requires selectedGroup to be set; passes its group name as "param_1" to navigator
     * destination 308 inside fragContainer.
     */
    private void openClubChat() {

        Bundle b = new Bundle();
        b.putString("param_1", selectedGroup.getGroupName());
        navigator.onStatus(R.id.fragContainer, 308, b);
    }

    private void addClubAndOpenChat() {
        // Runs on the executor, so this synchronous lookup and insert stay off the main thread. A
        // row is created only when none exists for the group name, so opening the same club again
        // adds no duplicate.
        UserTable t = chatDatabase.userDao().getByIdDir(selectedGroup.getGroupName());
        if (t == null) {
            UserTable table = new UserTable(selectedGroup.getGroupName(), selectedGroup.getDisplayName());
            table.setGroup(true);
            table.setClub(true);
            // Compared case-sensitively with "broadcast"; getMode must not return null here.
            table.setBroadCastGroup(selectedGroup.getMode().equals("broadcast"));
            // The picture name is the file id plus ".jpg", for example "a1" gives "a1.jpg",
            // matching the naming used for the row image URL.
            table.setProfilePic(selectedGroup.getFileId() + ".jpg");
            table.setOwnerShip(AccessLevel.getAccessLevel(selectedGroup.getMemberType()));
            showToast3("group added here");
            chatDatabase.userDao().insert(table);
        }

        // Navigation is posted to the UI thread because this method runs on the executor.
        activity.runOnUiThread(this::openClubChat);


    }

    private void onUserTablesLoaded(List<UserTable> tables) {

        userTables.clear();
        userTables.addAll(tables);
        updateClubs();
    }

    private void onClubsLoaded(List<DirectoryGroupSet> groupSets) {

        clubs.clear();
        for (DirectoryGroupSet set : groupSets) {
            // The description serves as the initial lastMessage until a matching UserTable
            // overrides it; time and unread count start at 0.
            clubs.add(new ClubItem(set, set.getDescription(), 0L, 0));
        }
        updateClubs();
    }

    private void setupClubList() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setEmptyView(binding.container, "No group joined", "Join group to get connected");
        // Each row binds the ClubItem and loads MEDIA_URL + fileId + ".jpg", with ic_forum as the
        // placeholder.
        adapter = new SelectableBindingAdapter<BillCardBinding, ClubItem>(context, clubs, R.layout.row_club) {
            @Override
            public void bindItem(BillCardBinding itemBinding, int position, List<ClubItem> items) {
                itemBinding.setBillItem(items.get(position));
                ImageUtils.loadImageWithPlaceholder(itemBinding.card, com.example.glooxchatapp.ChatInterface.MEDIA_URL + items.get(position).group.getFileId() + ".jpg", R.drawable.ic_forum);
            }

            @Override
            public void onItemClick(View v, ClubItem item) {
                // The adapter's own click handling runs first; only joined groups go on to
                // selection, and clicks on any other group end here.
                super.onItemClick(v, item);
                if (item.group.isJoined()) {
                    selectClub(item.group);

                }

            }
        };
        binding.recyclerView.setAdapter(adapter);

    }

    /**
     * selectedGroup carries the choice from the click through to the permission callback.
     */
    private void selectClub(DirectoryGroupSet group) {
        selectedGroup = group;
        requestStoragePermission();
        showToast3(group.getDisplayName() + "  " + group.getUserName());

    }

    /**
     * Mutable row model: updateClubs writes the public fields and the row layout reads them
     * through setBillItem.
     */
    public static class ClubItem {
        public DirectoryGroupSet group;
        public String lastMessage;
        public long lastMessageTime;
        public int unreadCount;

        public ClubItem(DirectoryGroupSet group, String lastMessage, long lastMessageTime, int unreadCount) {
            this.group = group;
            this.lastMessage = lastMessage;
            this.lastMessageTime = lastMessageTime;
            this.unreadCount = unreadCount;
        }
    }

    DirectoryGroupSet selectedGroup;

    /**
     * Clears earlier requests so only the storage permission is asked for; request code 100 routes
     * the result to onPermissionsGranted.
     */
    public void requestStoragePermission() {
        permissionRequests.clear();
        permissionRequests.add(new TextFlag(Manifest.permission.WRITE_EXTERNAL_STORAGE, true));
        requestPermissionsIfNeeded(100);
    }

    @Override
    protected void onPermissionsGranted(String[] permissions, int requestCode) {

        if (requestCode == 100) {
            // addClubAndOpenChat queries and inserts synchronously, so it is handed to the
            // executor.
            executor.execute(this::addClubAndOpenChat);
        }

    }

    @Override
    protected void onRetry() {

        // The null check makes this setup run once, so repeated retries never add duplicate
        // observers; both observers are tied to this screen's lifecycle.
        if (viewModel15 == null) {
            viewModel15 = ViewModelProviders.of(this).get(ChatSyncViewModel.class);
            bindViewModel(viewModel15);
            chatDatabase.userDao().getAllClubShorted().observe(this, this::onUserTablesLoaded);
            chatDatabase.chatDirGroupDao().getAllClub().observe(this, this::onClubsLoaded);
        }

    }

    @Override
    public void init() {
        // Pull-to-refresh only hides the spinner; the list itself changes only when the observed
        // queries emit.
        binding.swipeRefresh.setOnRefreshListener(this::hideLoading4);
        setDialogActions(this::showLoading, this::stopLoading);
        setupClubList();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Paired with the removal in onPause, so toolbar queries reach this list only while it is
        // resumed.
        registerSearchListener();
    }

    @Override
    public void onPause() {
        toolbarOwner.removeSearchListener(searchListener);
        super.onPause();
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        // Becoming visible closes any open search before attaching the listener, so a query typed
        // elsewhere does not stay shown; becoming hidden detaches it.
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
    public int getLayoutId() {
        return R.layout.common_recycler_layout;
    }
}
