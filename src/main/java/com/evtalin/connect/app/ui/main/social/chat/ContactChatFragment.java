/*
 * Shows the chat contact directory for a chosen flat, with a spinner in the toolbar to switch
 * flats and toolbar search to filter contacts. init builds the contact list and the spinner
 * adapter and takes the toolbar binding; onRetry creates the view models once, observes sync
 * results, credentials and the flat table, then marks the fragment initialized. Spinner changes
 * reload contacts only after an account is found and initialization is done. Picking a contact
 * requests storage permission; once granted, a background task ensures a UserTable row exists,
 * then opens the chat on the UI thread. The filter bar is added on resume and removed on pause.
 */
package com.evtalin.connect.app.ui.main.social.chat;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueConsumer;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueMapper;
import com.zallalia.dhakkan.dev.dhakkandevlib.j.ImageTextBinding;
import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.BindingArrayAdapter;
import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.SelectableBindingAdapter;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.TextFlag;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ImageUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ViewAnimationUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.FlatTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.STAccountCredential;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.UserTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.contact.ChatContactDirectorySet;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.KeyVal;
import com.example.glooxchatapp.ChatInterface;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.chatsync.ChatSyncViewModel;
import com.evtalin.connect.app.directory.ChatDirectoryViewModel;
import com.evtalin.connect.binding.ContactItemBinding;
import com.evtalin.connect.binding.FilterSpinnerBinding;
import com.evtalin.connect.binding.NoticeListBinding3;
import com.evtalin.connect.binding.TextBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import society.connect.R;

public class ContactChatFragment extends FlatAwareActivityWrapper<NoticeListBinding3> {

    private BindingArrayAdapter<TextBinding, KeyVal> spinnerAdapter;
    private FilterSpinnerBinding additionalBinding;
    private ImageTextBinding mainLayout;
    /**
     * selectedIndex is the spinner position of the current flat, found in onFlatsLoaded;
     * baseChildCount is the toolbar layout's child count right after the filter bar is added.
     */
    private int selectedIndex, baseChildCount;
    private ChatDirectoryViewModel groupViewModel;
    private ChatSyncViewModel chatViewModel;
    /**
     * onKeySelected acts only when both are true: initialized is set by onRetry, hasAccount by
     * onAccountLoaded when at least one credential exists.
     */
    private boolean initialized, hasAccount;
    /**
     * Set on a contact tap and read after permission is granted, in saveContactAndOpenChat and
     * openChat.
     */
    ChatContactDirectorySet selectedContact;
    private List<ChatContactDirectorySet> contacts = new ArrayList<>();
    private SelectableBindingAdapter<ContactItemBinding, ChatContactDirectorySet> contactAdapter;
    /**
     * Spinner entries, one per flat row; the spinner shows each entry's getValue().
     */
    private List<KeyVal> keyVals = new ArrayList<>();
    /**
     * Reset to the current flat's name each time the flat table emits, changed by onKeySelected,
     * and passed to loadContacts on refresh.
     */
    private String selectedKey;
    ValueConsumer<String> searchListener = new ValueConsumer<String>() {
        private Boolean matches(String key, ChatContactDirectorySet contact) {
            logError(contact.getName().toLowerCase().contains(key.toLowerCase()) + " " + contact.getName().toLowerCase() + " " + key.toLowerCase());
            // Matches when the trimmed, lower-cased query appears in the name, flat number or
            // building number, or in the address when hub name and address are both non-null; e.g.
            // "12" matches flat "B-12".
            return contact.getName().toLowerCase().contains(key.trim().toLowerCase()) || (contact.getHubName() != null && contact.getAddress() != null && contact.getAddress().toLowerCase().contains(key.trim().toLowerCase())) || contact.getFlatNumber().toLowerCase().contains(key.trim().toLowerCase()) || contact.getBuildingNumber().toLowerCase().contains(key.trim().toLowerCase());
        }

        @Override
        public void accept(String value) {
            if (isResumed()) {
                ValueMapper<ChatContactDirectorySet, Boolean> filter = contact -> matches(value, contact);
                contactAdapter.filter(filter);
            }
        }
    };

    private void addSearchListener() {
        if (!toolbarOwner.getSearchListeners().contains(searchListener)) {
            toolbarOwner.addSearchListener(searchListener);
        }
    }

    private void loadContacts(String key) {
        // Results of this search query go to showContacts.
        groupViewModel.searchContacts(key)
                .observe(this, this::showContacts);
    }

    private void showContacts(List<ChatContactDirectorySet> contactDirectories) {
        contacts.clear();
        contacts.addAll(contactDirectories);
        // Sorted by the contacts' natural ordering before the adapter is told to redraw.
        Collections.sort(contacts);
        contactAdapter.notifyDataSetChanged();
    }

    private void refreshContacts() {
        // Refresh is skipped while ChatInterface.userName is null.
        if (ChatInterface.userName != null) {
            chatViewModel.loadContacts(selectedKey);
        }
    }

    private void showRefreshing() {
        binding.swipeRefresh.setRefreshing(true);
    }

    private void hideRefreshing() {
        binding.swipeRefresh.setRefreshing(false);
    }

    private void openChat() {
        Bundle args = new Bundle();
        args.putString("param_1", selectedContact.getUserName());
        navigator.onStatus(R.id.fragContainer, 308, args);
    }

    // Runs on a background executor; the chat screen is opened on the UI thread afterwards
    private void saveContactAndOpenChat() {
        // Looks up a user row by the contact's user name and inserts one only when none exists, so
        // repeated taps on one contact add no more rows.
        UserTable userTable = chatDatabase.userDao().getByIdDir(selectedContact.getUserName());

        if (userTable == null) {
            userTable = new UserTable(selectedContact.getUserName(), selectedContact.getName());
            userTable.setGroup(false);
            // The picture name is the image file id plus ".jpg", the same form bindItem uses for
            // the avatar URL.
            userTable.setProfilePic(selectedContact.getImageFileId() + ".jpg");
            logError("group added here");
            chatDatabase.userDao().insert(userTable);
        }
        // Navigation goes through the UI thread because this method runs on the executor.
        activity.runOnUiThread(this::openChat);
    }

    private void openSearchClick(View view) {
        toolbarOwner.getSearchView().openSearch();
    }

    /**
     * Any contacts result, empty or not, ends the swipe refresh.
     */
    private void stopRefreshOnLoad(List<?> results) {
        binding.swipeRefresh.setRefreshing(false);
    }

    private void onAccountLoaded(List<STAccountCredential> credentials) {
        // With an empty list hasAccount stays false, so spinner selections are ignored.
        if (credentials.size() > 0) {
            STAccountCredential credential = credentials.get(0);
            hasAccount = true;
        }
    }

    private void onFlatsLoaded(List<FlatTable> flatTables) {
        // Uses selectedFlat from the superclass, so the selected key starts at the current flat
        // each time the flat table emits.
        selectedKey = selectedFlat.getScSmName();
        keyVals.clear();

        for (int i = 0; i < flatTables.size(); i++) {
            FlatTable flatTable = flatTables.get(i);
            keyVals.add(new KeyVal(flatTable.getStSgDomainName(), flatTable.getScSmName()));
            // Case-insensitive; if several flats match, the last one wins, and if none matches,
            // selectedIndex keeps its earlier value (0 at first).
            if (selectedKey.equalsIgnoreCase(flatTable.getScSmName())) {
                selectedIndex = i;
                logError("" + selectedIndex);
            }
        }

        // The selection is only pushed to the spinner when the filter bar is currently inflated.
        if (spinnerAdapter != null) {
            spinnerAdapter.notifyDataSetChanged();

            if (additionalBinding != null) {
                additionalBinding.spinner.setSelection(selectedIndex);
            }
        }
    }

    private void onKeySelected(KeyVal keyVal) {
        if (hasAccount && initialized) {

            // A null key empties the list instead of loading.
            if (selectedKey == null) {
                contacts.clear();
                contactAdapter.notifyDataSetChanged();
            } else if (!selectedKey.equalsIgnoreCase(keyVal.getKey())) {
                selectedKey = keyVal.getKey();
                loadContacts(selectedKey);
            }

        }
    }

    private void setupAdditionalLayout() {
        addSearchListener();
        // Inflated with no parent; the fade-in helper adds it to the toolbar layout.
        additionalBinding = (FilterSpinnerBinding) inflateBinding(R.layout.addintional_chat_layout, null, false);
        ViewAnimationUtils.addViewFadeIn(additionalBinding.getRoot(), mainLayout.layout);
        ViewAnimationUtils.showFadeIn(additionalBinding.footerLayout);
        // Read after the bar is added, so it counts the bar too.
        baseChildCount = mainLayout.layout.getChildCount();
        mainLayout.layout.setTag(additionalBinding);
        additionalBinding.setChecked(true);
        // Reuses the adapter created in init, so entries already loaded show at once.
        additionalBinding.spinner.setAdapter(spinnerAdapter);

        additionalBinding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                // position indexes keyVals, the list backing spinnerAdapter; it is empty until
                // the flats have loaded.
                if (position < keyVals.size()) onKeySelected(keyVals.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Restores the position worked out in onFlatsLoaded.
        additionalBinding.spinner.setSelection(selectedIndex);
        additionalBinding.iconView.setOnClickListener(this::openSearchClick);
    }

    private void setupContactList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setEmptyView(binding.container, "No group joined", "Join group to get connected");
        contactAdapter = new SelectableBindingAdapter<ContactItemBinding, ChatContactDirectorySet>(context, contacts, R.layout.row_chat_contact) {
            @Override
            public void bindItem(ContactItemBinding contactBinding, int position, List<ChatContactDirectorySet> items) {
                ChatContactDirectorySet contact = items.get(position);
                contactBinding.setContact(contact);
                ImageUtils.loadTransformedImage(contactBinding.avatarImage, com.example.glooxchatapp.ChatInterface.MEDIA_URL + contact.getImageFileId() + ".jpg", R.drawable.ic_user);
            }

            @Override
            public void onItemClick(View view, ChatContactDirectorySet item) {
                super.onItemClick(view, item);
                selectContact(item);
            }

            @Override
            public void onEmptyChanged(boolean isEmpty) {
                // The binding's refreshing flag follows whether the list is empty.
                ContactChatFragment.this.binding.setRefreshing(isEmpty);
            }
        };

        binding.recyclerView.setAdapter(contactAdapter);
    }

    private void setupSpinner() {
        spinnerAdapter = new BindingArrayAdapter<TextBinding, KeyVal>(context, keyVals, R.layout.row_spinner) {
            @Override
            public void bindView(TextBinding binding, int position, List<KeyVal> items) {
                binding.setText((items.get(position).getValue()));
            }
        };
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    private void selectContact(ChatContactDirectorySet chatContact) {
        selectedContact = chatContact;
        requestStoragePermission();
        logError(chatContact.getUserHubId() + "  " + chatContact.getUserName());
    }

    @Override
    public void init() {
        setupContactList();
        setupSpinner();
        mainLayout = toolbarOwner.getToolbarBinding();
        binding.swipeRefresh.setOnRefreshListener(this::refreshContacts);
        // Dialog show and hide are mapped to the swipe refresh indicator.
        setDialogActions(this::showRefreshing, this::hideRefreshing);
    }

    @Override
    protected void onRetry() {
        super.onRetry();

        if (chatViewModel == null) {
            // Created only on the first onRetry; later calls just set initialized again.
            chatViewModel = ViewModelProviders.of(this).get(ChatSyncViewModel.class);
            groupViewModel = ViewModelProviders.of(this).get(ChatDirectoryViewModel.class);
            bindViewModel(chatViewModel);
            chatViewModel.getContactsResult()
                    .observe(this, this::stopRefreshOnLoad);

            chatViewModel.getCredentials()
                    .observe(this, this::onAccountLoaded);
            // Cleared before the flat query is observed, so entries are rebuilt from its results.
            keyVals.clear();
            appDatabase.flatDao().getAll().observe(this, this::onFlatsLoaded);
        }

        initialized = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_recycler_layout;
    }

    public void requestStoragePermission() {
        permissionRequests.clear();
        permissionRequests.add(new TextFlag(Manifest.permission.WRITE_EXTERNAL_STORAGE, true));
        // 100 is the code onPermissionsGranted checks before saving the contact.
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
            // Run on the executor because saveContactAndOpenChat reads and writes the database.
            executor.execute(this::saveContactAndOpenChat);
        }
    }

    void releaseAdditionalLayout() {
        // Shows the toolbar title text again.
        ViewAnimationUtils.showFadeIn(mainLayout.textView);

        if (additionalBinding != null) {
            // Fades the bar out and removes it from the toolbar layout; skipped if it was never
            // inflated.
            ViewAnimationUtils.fadeOutRemove(additionalBinding.getRoot(), mainLayout.layout);
        }

        toolbarOwner.removeSearchListener(searchListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Only release when the filter bar is still attached to the toolbar layout
        if (mainLayout.layout.getChildAt(baseChildCount - 1) != null) {
            releaseAdditionalLayout();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume: each resume inflates a new bar, so each pause removes it and the
        // search listener.
        releaseAdditionalLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        setupAdditionalLayout();
    }
}
