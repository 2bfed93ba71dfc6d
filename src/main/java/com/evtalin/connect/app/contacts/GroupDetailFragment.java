/*
 * Shows one chat group's name, picture, description and member list, and offers invite and manage
 * actions. init reads the group id, builds the list and then calls onRetry, which creates the view
 * model once and observes the local row for that id. Each row change goes to bindGroupInfo, which
 * asks the view model for the group details and fills the header. The details come back through
 * onEventReceived as code 4 with a GroupDetailRes, which rebuilds the shared members list behind
 * the adapter and works out the current user's role.
 */
package com.evtalin.connect.app.contacts;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.SelectableBindingAdapter;
import com.zallalia.dhakkan.dev.dhakkandevlib.ui.fragment.DataBindingFragment;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ImageUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.AccessLevel;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.UserTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.group.GroupDetailRes;
import com.example.glooxchatapp.ChatInterface;
import com.example.glooxchatapp.binding.MemberListBinding;
import com.example.glooxchatapp.viewmodel.group.GroupDetailViewModel;
import com.evtalin.connect.binding.ProfileHeaderBinding;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import society.connect.R;

public class GroupDetailFragment extends DataBindingFragment<MemberListBinding> {

    /**
     * Read from the "param_1" argument in init and sent on as "param_2" to the invite and manage
     * screens; it stays null when the fragment has no arguments.
     */
    private String groupId;
    private String profilePic="";
    /**
     * Backs the adapter directly: onEventReceived clears and refills this same list, so
     * notifyDataSetChanged is enough for the adapter to show the changes.
     */
    private List<GroupMember> members = new ArrayList<>();
    private String groupName;
    private SelectableBindingAdapter<ProfileHeaderBinding, GroupMember> adapter;
    private GroupMember owner;
    /**
     * Starts as USER and changes only when an entry in a detail response has the user name held in
     * ChatInterface.userName; it drives binding.setRole.
     */
    private AccessLevel currentRole= AccessLevel.USER;
    private GroupDetailViewModel groupViewModel;


    /**
     * Opens screen 310 in the fragment container; it differs from openManageScreen only in
     * "param_1" being 2 instead of 1.
     */
    private void openInviteScreen(View view) {
        Bundle bundle=new Bundle();
        bundle.putInt("param_1",2);
        bundle.putString("param_2",groupId);
        navigator.onStatus(R.id.fragContainer,
                310,bundle);
    }

    private void openManageScreen(View view) {
        Bundle bundle=new Bundle();
        bundle.putInt("param_1",1);
        bundle.putString("param_2",groupId);
        navigator.onStatus(R.id.fragContainer,
                310,bundle);
    }
    /**
     * Runs on every change of the observed row, so each change also sends a new detail request.
     * Name and picture are stored even when the view is gone, which lets onRetry refill the title
     * later.
     */
    private void bindGroupInfo(UserTable table){

        groupViewModel.loadGroupDetail(groupId);
        groupName=table.getName();
        profilePic=table.getProfilePic();
        if(binding!=null){
            binding.timestamp.setText(groupName);
            binding.setRole(currentRole);
            // owner is null until the first detail response arrives, and onEventReceived writes
            // the same caption itself at that point.
            if(owner!=null) {
                binding.caption.setText(owner.displayName + " Is Group Owner");
            }
            Picasso.with(context)
                    .load(com.example.glooxchatapp.ChatInterface.MEDIA_URL+profilePic)
                    .placeholder(R.drawable.channel_photo)
                    .fit()
                    .into(binding.badge);
        }
    }

    private void setupMemberList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.list.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                        context,
                        layoutManager.getOrientation());
        binding.list.addItemDecoration(dividerItemDecoration);

        adapter = new SelectableBindingAdapter<ProfileHeaderBinding, GroupMember>(context,
                members, R.layout.row_user_layout) {
            @Override
            public void bindItem(ProfileHeaderBinding binding, int position, List<GroupMember> values) {
                GroupMember member = values.get(position);
                binding.tvStatus.setText(member.displayName);
                // Plain members show no role label; admins and the owner show the code of their
                // AccessLevel.
                if(member.role== AccessLevel.MEMBER) {
                    binding.tvName.setVisibility(View.GONE);
                }else{
                    binding.tvName.setVisibility(View.VISIBLE);
                    binding.tvName.setText(member.roleCode());
                }
                // pictureOrDefault passes "na" instead of an empty string when an entry had no
                // file id; ic_user is given as the placeholder.
                ImageUtils.loadTransformedImage(binding.ivProfile,
                        member.pictureOrDefault(),R.drawable.ic_user);
            }

            @Override
            public void onItemClick(View view, GroupMember buddy) {
                super.onItemClick(view, buddy);
            }
        };

        binding.list.setAdapter(adapter);
    }

    /**
     * The view model and the row observer are created only once. The null check keeps repeated
     * retries from adding more observers on the same row; a later retry loads the details again.
     */
    @Override
    protected void onRetry() {
        super.onRetry();
        if(groupViewModel ==null){
            groupViewModel = ViewModelProviders.of(this)
                    .get(GroupDetailViewModel.class);
            bindViewModel(groupViewModel);
            // Observed with the fragment as lifecycle owner; every emission, the first included,
            // goes through bindGroupInfo and so asks for the details again.
            chatDatabase.userDao()
                    .getById(groupId)
                    .observe(this, new Observer<UserTable>() {
                        @Override
                        public void onChanged(UserTable userTable) {
                            bindGroupInfo(userTable);
                        }
                    });
        } else if (binding != null) {
            // The view is made again on return from the edit screens: it is filled again.
            binding.timestamp.setText(groupName);
            groupViewModel.loadGroupDetail(groupId);
        }
    }

    @Override
    public void init() {
        setToolbarTitle("     Group Detail");
        // Without arguments the navigator gets onRemoved(-1), but init still goes on with a null
        // groupId.
        if(getArguments()!=null){
            groupId = getArguments().getString("param_1");
        }else
            navigator.onRemoved(-1);

        binding.title.setOnClickListener(view -> {
            openInviteScreen(view);
        });
        binding.icon.setOnClickListener(view -> {
            openManageScreen(view);
        });

        // The list and adapter are built before onRetry starts loading, because onEventReceived
        // calls adapter.notifyDataSetChanged when the details arrive.
        setupMemberList();
        onRetry();
    }

    @Override
    protected void onEventReceived(Result event) {
        super.onEventReceived(event);
        // 4: group detail response
        if(event.getCode()== 4 &&
                event.getValue() instanceof GroupDetailRes){
            // Rebuilt from scratch on each response in a fixed order: members, then admins, then
            // the owner, so the owner's row is always last.
            members.clear();
            GroupDetailRes response=(GroupDetailRes) event.getValue();
            binding.subtitle.setText(response.getDescription());
            logError("members");
            if(response.getMemberUserSet()!=null) {
                // entries are "userName:displayName[:fileId]"
                for (String memberInfo : response.getMemberUserSet()) {
                    logError(memberInfo);
                    // Entries with fewer than two colon-separated parts are skipped. Example:
                    // "bob:Bob" gives userName "bob", displayName "Bob" and an empty picture,
                    // which the row later passes on as "na".
                    String[] parts = memberInfo.split(":");
                    if (parts.length >= 2) {
                        GroupMember m = new GroupMember(parts[0], parts[1],
                                AccessLevel.MEMBER,
                                parts.length > 2 ? com.example.glooxchatapp.ChatInterface.MEDIA_URL + parts[2] + "jpg" : "");
                        members.add(m);
                        // Because admins and then the owner are checked after the members, the
                        // last matching entry sets the role.
                        if (ChatInterface.userName.equals(m.userName)) {
                            currentRole = m.role;
                        }
                    }
                }
            }
            logError("admins");
            if(response.getAdminUserSet()!=null) {
                for (String adminInfo : response.getAdminUserSet()) {
                    logError(adminInfo);
                    String[] parts1 = adminInfo.split(":");
                    if (parts1.length >= 2) {
                        GroupMember a = new GroupMember(parts1[0], parts1[1],
                                AccessLevel.ADMIN
                                , parts1.length > 2 ? com.example.glooxchatapp.ChatInterface.MEDIA_URL + parts1[2] + "jpg" : "");
                        members.add(a);
                        if (ChatInterface.userName.equals(a.userName)) {
                            currentRole = a.role;
                        }
                    }
                }
            }
            logError("Owner");
            // The owner comes from the response's own name fields rather than the sets, and always
            // gets a row; no file id is used for its picture.
            owner=new GroupMember(response.getUserName(),response.getOwnerDisplayName(),
                    AccessLevel.OWNER,com.example.glooxchatapp.ChatInterface.MEDIA_URL + "jpg");
            members.add(owner);

            if (ChatInterface.userName.equals(owner.userName)) {
                currentRole = owner.role;
            }
            // The list is refreshed only after all three kinds of entry are added; then the role
            // and the owner caption are shown.
            adapter.notifyDataSetChanged();
            binding.setRole(currentRole);
            binding.caption.setText(owner.displayName + " Is Group Owner");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_group_detail;
    }

    private class GroupMember {

        String userName;
        String displayName;
        AccessLevel role;
        String pictureUrl;

        public GroupMember(String userName, String displayName, AccessLevel role,
                           String pictureUrl) {
            this.userName = userName;
            this.displayName = displayName;
            this.role = role;
            this.pictureUrl = pictureUrl;
        }

        public String roleCode(){
            return role.getCode();
        }

        /**
         * Returns "na" for a null or empty URL, so the image loader is never handed an empty path.
         */
        public String pictureOrDefault(){
            if(pictureUrl==null || pictureUrl.isEmpty())
                return "na";
            else return pictureUrl;
        }
    }
}
