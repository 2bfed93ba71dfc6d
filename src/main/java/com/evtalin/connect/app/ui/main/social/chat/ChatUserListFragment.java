/*
 * Lists chat users from the chat database and lets the toolbar search narrow them by name. init
 * sets up the list, the floating button and the toolbar search, then onRetry subscribes to the
 * users query so each result replaces the contents of the shared users list the adapter reads.
 * Tapping a user stores its uid in args and requests storage permission; navigation with args
 * happens only when request 100 is granted. The search listener is added to the toolbar owner
 * while the fragment is shown, and removed when its menu is hidden or its view is destroyed.
 */
package com.evtalin.connect.app.ui.main.social.chat;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueConsumer;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueMapper;
import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.SelectableBindingAdapter;
import com.zallalia.dhakkan.dev.dhakkandevlib.ui.fragment.DataBindingFragment;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.TextFlag;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ImageUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.UserTable;
import com.evtalin.connect.binding.ChatItemBinding;
import com.evtalin.connect.binding.RecyclerFabBinding;

import java.util.ArrayList;
import java.util.List;

import society.connect.R;

public class ChatUserListFragment extends DataBindingFragment<RecyclerFabBinding> {

    /**
     * The adapter is given this list object, and showUsers changes it in place, so the adapter
     * sees new rows without being rebuilt.
     */
    private List<UserTable> users = new ArrayList<>();
    private SelectableBindingAdapter<ChatItemBinding, UserTable> userAdapter;
    private ImageView actionButton;
    /**
     * Filled on each item click and read in onPermissionsGranted, so it carries the tapped uid
     * across the permission request; it is null until a user is tapped.
     */
    Bundle args;
    /**
     * One shared instance, so the contains check in addSearchListener and the removal in
     * removeSearchListener both act on the same object.
     */
    private ValueConsumer<String> searchListener = new ValueConsumer<String>() {

        @Override
        public void accept(String value) {
            // Queries that arrive while the fragment is not resumed are ignored and leave the list
            // unchanged.
            if (isResumed()) {
                // Case-insensitive substring match on the name, e.g. "ali" matches "Alice"; an
                // empty query matches every user, because contains("") is true.
                ValueMapper<UserTable, Boolean> filter = user -> user.getName().toLowerCase().contains(value.toLowerCase());
                userAdapter.filter(filter);
            }
        }
    };

    private void addSearchListener() {
        // Prevents a second registration, since setupSearchButton runs from both init and
        // setMenuVisibility.
        if (!toolbarOwner.getSearchListeners().contains(searchListener)) {
            toolbarOwner.addSearchListener(searchListener);
        }
    }

    private void onActionClick(View view) {
        navigator.onError(R.id.fragContainer, 305);
    }

    /**
     * clear then addAll keeps the adapter's list reference unchanged.
     */
    private void showUsers(List<UserTable> userTables) {
        users.clear();
        users.addAll(userTables);

        // Data can arrive before the adapter exists; the list is still filled, so the adapter
        // shows it once it is created.
        if (userAdapter != null) {
            userAdapter.notifyDataSetChanged();
        }
    }

    private void onSearchClick(View view) {
        toolbarOwner.getSearchView().openSearch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_user;
    }

    private void removeSearchListener() {
        toolbarOwner.removeSearchListener(searchListener);
    }

    /**
     * The button is only given its click handler in setupSearchButton, so it must be set before
     * init or before a later menu-visibility change.
     */
    public void setActionButton(ImageView actionButton) {
        this.actionButton = actionButton;
    }

    private void setupUserList() {
        // Hide the FAB while scrolling down and show it again when scrolling up
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy (scrolling down) hides the button and a negative dy shows it; the
                // visibility checks keep hide and show from being called on every scroll event.
                if (dy > 0 && binding.fab.getVisibility() == View.VISIBLE) {
                    binding.fab.hide();
                } else if (dy < 0 && binding.fab.getVisibility() != View.VISIBLE) {
                    binding.fab.show();
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        userAdapter = new SelectableBindingAdapter<ChatItemBinding, UserTable>(context, users, R.layout.row_user) {
            @Override
            public void bindItem(ChatItemBinding itemBinding, int position, List<UserTable> items) {
                itemBinding.setUser(items.get(position));
                // The avatar URL is the media base URL plus the stored picture name; groups and
                // single users get different placeholder drawables.
                ImageUtils.loadTransformedImage(itemBinding.avatarImage, com.example.glooxchatapp.ChatInterface.MEDIA_URL + items.get(position).getProfilePic(), items.get(position).isGroup() ? R.drawable.ic_group : R.drawable.ic_user);
            }

            @Override
            public void onItemClick(View view, UserTable item) {
                super.onItemClick(view, item);
                // A new bundle on each click, so only the latest uid is passed on.
                args = new Bundle();
                args.putString("param_1", item.getUid());
                requestStoragePermission();
            }
        };
        binding.recyclerView.setAdapter(userAdapter);
    }

    private void setupSearchButton() {
        toolbarOwner.getSearchView().closeSearch();
        addSearchListener();
        if (actionButton != null) {
            actionButton.setOnClickListener(this::onSearchClick);
        }
    }

    public void requestStoragePermission() {
        // Clearing first leaves storage as the only permission in this request.
        permissionRequests.clear();
        permissionRequests.add(new TextFlag(Manifest.permission.WRITE_EXTERNAL_STORAGE, true));
        // 100 is the request code that onPermissionsGranted checks before it navigates.
        requestPermissionsIfNeeded(100);
    }

    @Override
    protected void onPermissionDenied(int requestCode) {
        super.onPermissionDenied(requestCode);
        createSnackbar("Storage permission is required to download media file");
    }

    @Override
    protected void onPermissionsGranted(String[] permissions, int requestCode) {
        if (requestCode == 100) {
            navigator.navigateTo(R.id.fragContainer, 308, 308, args, null, false);
        }
    }

    @Override
    protected void onRetry() {
        // Each emission of the sorted users query goes to showUsers.
        chatDatabase.userDao().getAllShorted().observe(this, this::showUsers);
    }

    @Override
    public void init() {
        // The list is set up before onRetry so the adapter normally exists when data arrives.
        setupUserList();
        binding.fab.setOnClickListener(this::onActionClick);
        onRetry();
        setupSearchButton();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Only acts while resumed: becoming visible closes any open search and adds the listener
        // again, becoming hidden removes it.
        if (menuVisible) {
            if (isResumed()) {
                setupSearchButton();
            }
        } else {
            if (isResumed()) {
                removeSearchListener();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Removed before the view goes, so the toolbar owner stops calling a filter on this view's
        // adapter.
        removeSearchListener();
        super.onDestroyView();
    }
}
