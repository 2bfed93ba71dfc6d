/*
 * Lists the groups joined for the selected flat, with toolbar search and a join or leave button on
 * each row. onRetry creates ChatSyncViewModel and observes the stored credentials. When at least
 * one exists, the first is kept and the group list is requested with createGroup, using the flat's
 * lowercased domain name and an empty string. The answer arrives in onEventReceived as code 3 with
 * a NewGroupRes and replaces the list, and code 6 asks for it again. Pull-to-refresh sends the
 * same request once an account is known. Search mode is switched on and off only from
 * setMenuVisibility.
 */
package com.evtalin.connect.app.contacts;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zallalia.dhakkan.dev.dhakkandevlib.j.ImageTextBinding;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueConsumer;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueMapper;
import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.SelectableBindingAdapter;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ImageUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.STAccountCredential;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.DirectoryGroupSet;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.group.NewGroupRes;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.chatsync.ChatSyncViewModel;
import com.evtalin.connect.binding.DirectoryGroupItemBinding3;
import com.evtalin.connect.binding.FilterSpinnerBinding;
import com.evtalin.connect.binding.NoticeListBinding3;

import java.util.ArrayList;
import java.util.List;

import society.connect.R;

public class JoinedGroupsFragment extends FlatAwareActivityWrapper<NoticeListBinding3> {

    FilterSpinnerBinding searchBarBinding;
    private SelectableBindingAdapter<DirectoryGroupItemBinding3, DirectoryGroupSet> adapter;
    private List<DirectoryGroupSet> groups = new ArrayList<>();
    private ChatSyncViewModel chatSyncViewModel;
    /**
     * Set from the first credential; refreshGroups does nothing while it is null.
     */
    private STAccountCredential account;
    private ImageTextBinding contentHolder;
    /**
     * The toolbar delivers queries to every registered listener, so this one filters only while
     * resumed. A group matches case-insensitively on its name, or on its display name when it
     * has one. Example: "gar" matches "Garden Club".
     */
    ValueConsumer<String> searchListener=new ValueConsumer<String>() {
        @Override
        public void accept(String query) {
            if(isResumed()) {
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
        if (!toolbarOwner.getSearchListeners().contains(searchListener))
            toolbarOwner.addSearchListener(searchListener);
    }

    private void refreshGroups() {
        // The same request is sent by the credentials observer and on a code 6 event.
        if(account!=null)
            chatSyncViewModel.createGroup(selectedFlat.getStSgDomainName().toLowerCase(),"");
    }

    private void showRefreshing(){
        binding.swipeRefresh.setRefreshing(true);
    }

    private void hideRefreshing(){
        binding.swipeRefresh.setRefreshing(false);
    }

    private void onSearchClick(View view) {
        toolbarOwner.getSearchView().openSearch();
    }

    private void setupGroupList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setEmptyView(binding.container,
                "No group joined",
                "Join group to get connected");

        // Clicks on the idLeaveJoin view are passed to onChildClick with that row's data.
        final Integer[] childIds = {R.id.idLeaveJoin};

        adapter = new SelectableBindingAdapter<DirectoryGroupItemBinding3, DirectoryGroupSet>
                (context, groups,
                        R.layout.row_joined_group, childIds) {
            @Override
            public void bindItem(DirectoryGroupItemBinding3 binding, int position,
                                 List<DirectoryGroupSet> values) {
                DirectoryGroupSet groupSet=values.get(position);
                binding.setGroupSet(groupSet);
                // The name view carries the row's group as its tag.
                binding.nameText.setTag(groupSet);
                // Rows are shown collapsed in this list, while GroupDirectoryFragment shows them
                // expanded.
                binding.setExpanded(false);
                ImageUtils.loadTransformedImage(binding.iconImage,
                        com.example.glooxchatapp.ChatInterface.MEDIA_URL+
                                values.get(position).getFileId() + ".jpg",
                        R.drawable.ic_group);
            }

            @Override
            public void onChildClick(View view, Object data) {

                // Only the idLeaveJoin view is handled, and it always calls joinGroup with the
                // row's group.
                if (view.getId() == R.id.idLeaveJoin) {
                    DirectoryGroupSet set = (DirectoryGroupSet) data;
                    chatSyncViewModel.joinGroup(set);
                }
            }
        };

        binding.recyclerView.setAdapter(adapter);

    }

    void disableSearchMode() {
        toolbarOwner.removeSearchListener(searchListener);
    }

    void enableSearchMode() {
        toolbarOwner.getSearchView().closeSearch();
        registerSearchListener();
        // contentHolder is set in init, so this must not run before init.
        searchBarBinding = (FilterSpinnerBinding) contentHolder.layout.getTag();
        searchBarBinding.iconView.setOnClickListener(this::onSearchClick);
    }


    @Override
    protected void onRetry() {
        super.onRetry();
        chatSyncViewModel = ViewModelProviders.of(this)
                .get(ChatSyncViewModel.class);
        bindViewModel(chatSyncViewModel);

        chatSyncViewModel.getCredentials()
                .observe(this, new Observer<List<STAccountCredential>>() {
                    @Override
                    public void onChanged(List<STAccountCredential> accounts) {
                        // An empty credential list leaves the groups empty under the empty view;
                        // when there are several credentials, only the first is used.
                        if(accounts.size()>0) {
                            account=accounts.get(0);
                            // The spinner shown here stops when the code 3 response arrives.
                            binding.swipeRefresh.setRefreshing(true);
                            chatSyncViewModel.createGroup(selectedFlat.getStSgDomainName().toLowerCase(), "");
                        }
                    }
                });

    }

    @Override
    public void init() {
        setupGroupList();
        contentHolder=toolbarOwner.getToolbarBinding();
        // Search mode is not enabled here; it starts when setMenuVisibility(true) runs while the
        // fragment is resumed.
        binding.swipeRefresh.setOnRefreshListener(this::refreshGroups);
        setDialogActions(this::showRefreshing,this::hideRefreshing);
    }


    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
            if(menuVisible){
                if (isResumed())
                enableSearchMode();
            }else{
                if (isResumed())
                disableSearchMode();
            }
    }

    @Override
    protected void onEventReceived(Result event) {
        super.onEventReceived(event);
        // 3: group list response, 6: reload the group list
        if(event.getCode()==3){
            if(event.getValue() instanceof NewGroupRes){
                NewGroupRes groupCreationRes=(NewGroupRes) event.getValue();
                // Replaced in place because the adapter holds this same list.
                groups.clear();
                groups.addAll(groupCreationRes.getDirectoryGroupSet());
                adapter.notifyDataSetChanged();
                binding.swipeRefresh.setRefreshing(false);
            }
        }
        else if(event.getCode()==6){
            // Shows the spinner and repeats the group list request; the code 3 answer stops the
            // spinner.
            binding.swipeRefresh.setRefreshing(true);
            chatSyncViewModel.createGroup(selectedFlat.getStSgDomainName().toLowerCase(),"");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_recycler_layout;
    }

}
