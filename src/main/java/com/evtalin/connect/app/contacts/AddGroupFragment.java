/*
 * Runs a stepped form that creates a group, edits an existing group's details, or adds members,
 * chosen by the int "param_1" argument, with the group id in "param_2". binding's index marks the
 * step: 0 is name, description and broadcast switch, 1 is picking members from the flat's
 * contacts, and 2 is picking admins among those members. onSubmitClicked sends the request for the
 * current step and advances the index only in mode 0. Requests go through ChatSyncViewModel and
 * results come back as Result events: code 4 leads to a storage permission request and then the
 * new group's chat, codes 8 and 9 close the screen on success, and code 7 stores the uploaded
 * image id for the next request.
 */
package com.evtalin.connect.app.contacts;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.SelectableBindingAdapter;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.TextFlag;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.TripleConsumer;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueConsumer;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueMapper;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ImageUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.contact.ChatContactDirectorySet;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.DirectoryGroupSet;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.chat.AddGroupMembersReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.chat.AddGroupReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.chat.UpdateGroupDetailReq;
import com.example.glooxchatapp.ChatInterface;
import com.evtalin.connect.app.chatsync.ChatSyncViewModel;
import com.evtalin.connect.app.dialog.ImagePathPickerDialog;
import com.evtalin.connect.app.directory.ChatDirectoryViewModel;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.binding.ContactItemBinding;
import com.evtalin.connect.binding.ProfileFormBinding;
import com.evtalin.connect.binding.SearchBarBinding;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import society.connect.R;

public class AddGroupFragment extends FlatAwareActivityWrapper<ProfileFormBinding> {

    private SelectableBindingAdapter<ContactItemBinding, ContactItem> adapter;
    private ChatSyncViewModel viewModel16;
    private ChatDirectoryViewModel contactViewModel;
    private String pendingGroupName;
    private SearchBarBinding searchBinding;
    private DirectoryGroupSet selectedGroup;
    /**
     * From "param_1": 1 sends a detail update, 2 adds members, and any other value, including the
     * default 0, walks the create steps.
     */
    private int mode = 0;
    /**
     * From "param_2"; used to observe the existing group and in the update and add-members
     * requests.
     */
    private String groupId;
    /**
     * Starts empty, so a request sent without an upload carries "". It is replaced by the loaded
     * group's file id or by a code 7 upload result.
     */
    private String imageId = "";
    /**
     * The adapter's list: all flat contacts in the member step, narrowed to the chosen members for
     * the admin step.
     */
    private List<ContactItem> allContacts = new ArrayList<>();
    /**
     * Mirror of the adapter selection while the index is 1.
     */
    private List<ContactItem> selectedMembers = new ArrayList<>();
    /**
     * Mirror of the adapter selection at any other index.
     */
    private List<ContactItem> selectedAdmins = new ArrayList<>();
    ValueConsumer<String> searchListener = new ValueConsumer<String>() {
        @Override
        public void accept(final String query) {

            // Queries delivered while the screen is not resumed are ignored.
            if (!isResumed()) return;
            ValueMapper<ContactItem, Boolean> filteringFunction =
                    item -> {
                        // Case-insensitive and untrimmed. There is no blank check, but an empty
                        // query still keeps every contact because contains("") is true.
                        return item.getContact().getName().toLowerCase()
                                .contains(query.toLowerCase());

                    };

            adapter.filter(filteringFunction);

        }
    };


    private void registerSearchListener() {

        if (!toolbarOwner.getSearchListeners().contains(searchListener)) {
            toolbarOwner.addSearchListener(searchListener);
        }
    }

    private boolean validateInput() {
        // The group name is read from emailEdit and the description from nameEdit; the same
        // pairing is used in every request below.
        String groupName = binding.emailEdit.getText().toString();
        String groupInfo = binding.nameEdit.getText().toString();
        if (groupName.isEmpty()) {
            createSnackbar("Please enter valid name");
            return false;
        } else if (groupInfo.isEmpty()) {
            createSnackbar("Please enter valid description");
            return false;
        }
        return true;
    }


    private void showImagePicker(View view) {

        ImagePathPickerDialog dialog = new ImagePathPickerDialog();
        // The callback supplies a file path and a preview bitmap. The bitmap is shown at once,
        // while the file is uploaded as the multipart part "data" with a "jpg" text field, and the
        // resulting id arrives later as event 7.
        dialog.setCallback(new TripleConsumer<String, Bitmap, String>() {

            @Override
            public void accept(String s, Bitmap bitmap, String ba) {

                binding.avatarImage.setImageBitmap(bitmap);
                showToast3(s);
                File file = new File(s);
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                showToast3(file.getName());
                RequestBody ext = RequestBody.create(MediaType.parse("text/plain"), "jpg");
                MultipartBody.Part file2 = MultipartBody.Part.createFormData("data", file.getName(), requestBody);

                viewModel16.uploadFile(file2, ext);
            }
        });
        dialog.show(getChildFragmentManager(), "");
    }


    private void onSubmitClicked(View view) {
        // Turns the current step into the next one; for example, a fresh create form has index 0,
        // so the first submit runs case 1.
        int index = binding.getIndex() + 1;


        // Checked before the switch so that leaving the member step always needs at least one
        // selected member, in both mode 0 and mode 2.
        if (index == 2 && selectedMembers.isEmpty()) {
            createSnackbar("Please select at least one member");
            return;
        }
        switch (index) {
            case 1: {

                if (!validateInput()) {
                    return;
                }

                // In mode 1 the update is sent and the index stays put, because only mode 0
                // advances it; the screen closes on a successful event 8 or 9.
                if (mode == 1) {

                    UpdateGroupDetailReq detailReq = new UpdateGroupDetailReq(groupId, binding.emailEdit.getText().toString(), binding.nameEdit.getText().toString()
                            , ChatInterface.userName, binding.enableSwitch.isChecked() ? "broadcast" : "normal", imageId);

                    viewModel16.updateGroupDetail2(detailReq);

                } else {
                    binding.submitButton.setText("SELECT MEMBERS");
                    binding.enableSwitch.setVisibility(View.GONE);

                }


                break;
            }
            case 2: {
                showToast3(selectedMembers.size() + "");
                if (mode == 2) {
                    List<String> names = new ArrayList<>();
                    for (ContactItem item :
                            selectedMembers) {
                        names.add(item.getContact().getUserName());
                    }
                    // Uses selectedGroup's display name, so the group loaded by the getById
                    // observer must have arrived before this submit.
                    AddGroupMembersReq membersReq = new AddGroupMembersReq(groupId, selectedGroup.getDisplayName(), names, ChatInterface.userName);
                    viewModel16.addGroupMembers(membersReq);
                } else {
                    // Switches to the admin step. Members are unselected and copied into
                    // allContacts before clearSelection, then copied back into selectedMembers
                    // afterwards, so they are still present when the admin step submits.
                    toolbarOwner.getSearchView().clearSearch();
                    binding.labelText.setText("SELECT ADMINS");
                    binding.submitButton.setText("ADD ADMINS");
                    for (ContactItem item : selectedMembers) {
                        item.setSelected(false);
                    }
                    allContacts.clear();
                    allContacts.addAll(selectedMembers);
                    adapter.clearSelection();
                    selectedMembers.addAll(allContacts);
                    adapter.notifyDataSetChanged();

                }


                break;
            }
            case 3: {
                List<String> members = new ArrayList<>();
                List<String> members2 = new ArrayList<>();

                for (ContactItem item :
                        selectedMembers) {
                    members.add(item.getContact().getUserName());
                }

                for (ContactItem item :
                        selectedAdmins) {
                    members2.add(item.getContact().getUserName());
                }


                // The second argument joins the name and the flat's resuserid, for example "Gym"
                // and "42" give "Gym_42". The domain is lowercased, visibility is the literal
                // "public", and the creator is ChatInterface.userName.
                AddGroupReq req = new AddGroupReq(binding.enableSwitch.isChecked() ? "broadcast" : "normal",
                        binding.emailEdit.getText().toString() + "_" + selectedFlat.getResuserid(), binding.emailEdit.getText().toString()
                        , members2
                        , binding.nameEdit.getText().toString(), selectedFlat.getStSgDomainName().toLowerCase(), members,
                        "public", ChatInterface.userName,imageId);

                showToast3(ChatInterface.userName);

                viewModel16.addGroup(req);

            }
        }
        // Only create mode advances the step; the other modes wait for result events.
        if (mode == 0)
            binding.setIndex(index);
    }

    private void openGroupChat() {

        Bundle b = new Bundle();
        // pendingGroupName must be set by setPendingGroup before the permission grant that leads
        // here.
        b.putString("param_1", pendingGroupName);
        navigator.onStatus(R.id.fragContainer,
                308, b);
    }

    private void loadGroupDetails(DirectoryGroupSet set) {

        // A null value arrives when no group row matches groupId. Otherwise the form is prefilled
        // and imageId keeps the current image unless a new upload replaces it.
        if (set != null) {

            selectedGroup = set;
            showToast3(selectedGroup.getFileId()+"");
            binding.emailEdit.setText(selectedGroup.getDisplayName());
            binding.nameEdit.setText(selectedGroup.getDescription());
            binding.enableSwitch.setChecked(selectedGroup.getMode().equalsIgnoreCase("broadcast"));
            imageId = selectedGroup.getFileId();

            Picasso.with(context).load(com.example.glooxchatapp.ChatInterface.MEDIA_URL+selectedGroup.getFileId()+".jpg").into(binding.avatarImage);
        }

    }


    private void populateContacts(List<ChatContactDirectorySet> sets) {
        // Sorted by the contact type's natural order. Every contact starts unselected, so a new
        // emission of the query discards any earlier selection state.
        Collections.sort(sets);
        allContacts.clear();
        for (ChatContactDirectorySet set : sets) {
            allContacts.add(new ContactItem(set, false));
        }
        adapter.notifyDataSetChanged();
    }

    private void onSearchClicked(View view) {
        toolbarOwner.getSearchView().openSearch();
    }

    private void setupContactList() {


        // Colors are resolved once here; each bind repaints the row from ContactItem.selected
        // because row views are reused.
        int selectedColor = ResourcesCompat.getColor(getResources(), R.color.color_select, null);
        int defaultColor = ResourcesCompat.getColor(getResources(), R.color.white, null);


        LinearLayoutManager manager = new LinearLayoutManager(context);
        binding.recyclerList.setLayoutManager(manager);
        (adapter = new SelectableBindingAdapter<ContactItemBinding, ContactItem>(context, allContacts, R.layout.row_chat_contact) {
            @Override
            public void bindItem(ContactItemBinding itemBinding, int position, List<ContactItem> itemList) {
                ChatContactDirectorySet set = itemList.get(position).getContact();
                itemBinding.setContact(set);
                ImageUtils.loadTransformedImage(itemBinding.avatarImage, com.example.glooxchatapp.ChatInterface.MEDIA_URL+set.getImageFileId()+".jpg", R.drawable.ic_user);


                //set selection color
                if(itemList.get(position).selected){

                    itemBinding.getRoot().setBackgroundColor(selectedColor);

                } else {

                    itemBinding.getRoot().setBackgroundColor(defaultColor);
                }


            }

            @Override
            public void onSelectionChanged(ContactItemBinding itemBinding, ContactItem selectedItem, List<ContactItem> selected, boolean isSelected) {
                super.onSelectionChanged(itemBinding, selectedItem, selected, isSelected);

                // A null selectedItem leaves every per-item flag unchanged, and only the lists
                // below are refreshed.
                if (selectedItem != null)
                    selectedItem.selected = isSelected;


                // Index 1 is the member step; any other index, including the form step, writes to
                // selectedAdmins.
                if(binding.getIndex()==1){

                    selectedMembers.clear();
                    selectedMembers.addAll(selected);

                } else {

                    selectedAdmins.clear();
                    selectedAdmins.addAll(selected);
                }

                // Redraws every row so the background colors follow the new flags.
                notifyDataSetChanged();

            }

            @Override
            public void onItemClick(View v, ContactItem item) {
                super.onItemClick(v, item);


            }
        }).setSelectionEnabled(true);
        binding.recyclerList.setAdapter(adapter);

    }

    private void setupSearchBar() {

        // Inflated into the toolbar on every resume and removed in onPause, so at most one search
        // bar is attached at a time.
        searchBinding = (SearchBarBinding) inflateBinding(R.layout.additional_tool_search_hist_layout,
                toolbarOwner.getToolbarBinding().layout, true);
        searchBinding.done.setVisibility(View.GONE);
        searchBinding.searchIcon.setOnClickListener(this::onSearchClicked);

    }

    /**
     * The name must be stored before the permission request, because openGroupChat reads it once
     * permission is granted.
     */
    private void setPendingGroup(String name) {
        pendingGroupName = name;
        requestStoragePermission();
    }

    public void requestStoragePermission() {
        permissionRequests.clear();
        permissionRequests.add(new TextFlag(Manifest.permission.WRITE_EXTERNAL_STORAGE, true));
        requestPermissionsIfNeeded(100);
    }

    @Override
    protected void onPermissionDenied(int requestCode) {
        super.onPermissionDenied(requestCode);
    }

    @Override
    protected void onPermissionsGranted(String[] permissions, int requestCode) {

        if (requestCode == 100) {

            // Navigation is posted to the UI thread from the permission callback.
            activity.runOnUiThread(this::openGroupChat);
        }

    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // The null check limits this setup to one run, so repeated retries add no duplicate
        // observers.
        if (viewModel16 == null) {
            viewModel16 = ViewModelProviders.of(this).get(ChatSyncViewModel.class);
            contactViewModel = ViewModelProviders.of(this).get(ChatDirectoryViewModel.class);
            bindViewModel(viewModel16);
            // In edit and member modes this prefills the form; contacts come from the selected
            // flat's domain name.
            chatDatabase.chatDirGroupDao().getById(groupId).observe(this, this::loadGroupDetails);

            contactViewModel.searchContacts(selectedFlat.getStSgDomainName()).observe(this, this::populateContacts);
        }


    }

    @Override
    public void init() {

        if (getArguments() != null) {
            Bundle bundle = getArguments();
            // getInt falls back to 0 when "param_1" is absent, which selects the create flow.
            mode = bundle.getInt("param_1");
            groupId = bundle.getString("param_2");
            switch (mode) {
                case 1:

                    // The switch is hidden, but its checked state, set from the loaded group, is
                    // still sent with the update.
                    binding.enableSwitch.setVisibility(View.GONE);
                    break;
                case 2:
                    binding.submitButton.setText("SELECT MEMBERS");
                    // Member mode skips the form and starts at the member step, so the first
                    // submit reaches case 2.
                    binding.setIndex(1);
                    break;
            }
        }

        setupContactList();
        binding.avatarImage.setOnClickListener(this::showImagePicker);
        binding.submitButton.setOnClickListener(this::onSubmitClicked);

    }



    @Override
    public void onPause() {
        super.onPause();
        // Removes the bar inflated in onResume so the next resume does not stack a second one.
        toolbarOwner.getToolbarBinding().layout.removeView(searchBinding.getRoot());
        toolbarOwner.removeSearchListener(searchListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        setupSearchBar();
        registerSearchListener();
    }

    @Override
    protected void onEventReceived(Result value) {
        super.onEventReceived(value);
        switch (value.getCode()) {
            case 4:
                // group created, value is its name
                String name = (String) value.getValue();
                // Calls onRemoved(-1) first, then asks for permission; the new group's chat opens
                // only after permission is granted.
                navigator.onRemoved(-1);
                setPendingGroup(name);
                break;
            case 8:
            case 9:
                // The payload is a Boolean: true closes the screen, and false shows an error and
                // keeps the form open.
                boolean open = (Boolean) value.getValue();
                if (open) {
                    navigator.onRemoved(-1);

                } else {
                    createSnackbar("Fail to update detail");
                }

                break;
            case 7:
                // uploaded image id
                imageId = (String) value.getValue();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_add_group;
    }


    /**
     * Pairs a contact with its selection flag, which the row binding reads to pick the background
     * color.
     */
    class ContactItem {

        private ChatContactDirectorySet contact;
        private boolean selected;

        public ContactItem(ChatContactDirectorySet contact, boolean selected) {
            this.contact = contact;
            this.selected = selected;
        }

        public ChatContactDirectorySet getContact() {
            return contact;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
