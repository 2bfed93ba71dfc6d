/*
 * Lists the selected flat's family members in folding cells, with add, details and delete actions,
 * and fetches the list again after each of them. loadMembers asks FamilyViewModel for the members.
 * The view model's live data feeds onMembersLoaded, which refills the shared members list behind
 * the adapter. expandedPositions records which rows are unfolded, so bindItem can restore each
 * cell's fold state when it binds again. Residents whose type is "Family Member" get no add button
 * and no details or delete controls.
 */
package com.evtalin.connect.app.pages.dashboard.more.family;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.VoidAction;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.SearchableView;
import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.SelectableBindingAdapter;
import com.zallalia.dhakkan.dev.dhakkandevlib.ui.ConfirmDialogFragment;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ImageUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.family.FamilyDetailReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.family.FamMemRes;
import com.google.gson.Gson;
import com.joanzapata.iconify.fonts.IoniconsIcons;
import com.ramotion.foldingcell.FoldingCell;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.viewmodel.FamilyViewModel;
import com.evtalin.connect.binding.EmptyRecyclerBinding2;
import com.evtalin.connect.binding.FamilyMemberBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import society.connect.R;

public class MyFamilyFragment extends FlatAwareActivityWrapper<EmptyRecyclerBinding2> {

    private FamilyViewModel viewModel;
    /**
     * Set in applyRoleAndLoad and never set back to false; bindItem reads it to hide the photo and
     * the delete badge.
     */
    private boolean isFamilyMember;

    /**
     * Adapter positions of unfolded cells; cleared whenever the list is refilled.
     */
    private HashSet<Integer> expandedPositions = new HashSet<>();
    private SelectableBindingAdapter<FamilyMemberBinding, FamMemRes.Datum> adapter;
    /**
     * The adapter is given this same list instance, so it must be changed in place and never
     * reassigned.
     */
    private List<FamMemRes.Datum> members = new ArrayList<>();

    private void loadMembers() {
        // Requires a selected flat. The result arrives through the view model's family live data,
        // not as a return value.
        FamilyDetailReq req = new FamilyDetailReq("get-members", selectedFlat.getScResId(), selectedFlat.getScSmId());
        viewModel.fetchFamilyDetail(req);
    }

    private void onAddMemberClicked(View view) {
        Bundle bundle = new Bundle();
        // Opens screen 27 as a dialog; its callback fetches the list again.
        navigator.showDialog(R.id.fragContainer, 27, 27, bundle, new VoidAction() {
            @Override
            public void run() {
                loadMembers();
            }
        });
    }

    private void onRefresh() {
        loadMembers();
    }

    // 100 means no loading state has been received yet
    private int pendingState = 100;

    @Override
    protected void onLoadingStateChanged(Integer value) {
        // Stores the latest state so onResume can replay it. A value of 1 shows the list's loading
        // view and 3 hides it; any other value is only stored.
        pendingState = value;
        if (value.intValue() == 1) {
            binding.recyclerView.showLoading();
        } else if (value.intValue() == 3) {
            binding.recyclerView.hideLoading();
        }
    }

    private void showRefreshing() {
        binding.refreshLayout.setRefreshing(true);
    }

    private void hideRefreshing() {
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * Replaces the contents in place because the adapter holds this list; getData must not be
     * null, or addAll throws.
     */
    private void onMembersLoaded(FamMemRes res) {
        members.clear();
        members.addAll(res.getData());
        // The refilled rows start folded: an old position may now hold another member, and a new
        // cell, not yet measured, cannot unfold.
        expandedPositions.clear();
        adapter.notifyDataSetChanged();
    }

    private void deleteMember(String id) {
        viewModel.deleteMember(id);
    }

    private void openMemberDetails(FamMemRes.Datum item) {
        Bundle bundle = new Bundle();
        // The member goes to the details screen as JSON under the key param_1.
        bundle.putString("param_1", new Gson().toJson(item));
        // Screen 28 gets a callback that calls loadMembers, so the list is fetched again when it
        // fires.
        navigator.onDataChanged(R.id.fragContainer, 28, bundle, new VoidAction() {
            @Override
            public void run() {
                loadMembers();
            }
        });
    }

    private void applyRoleAndLoad() {
        // Compared ignoring case. A match hides the add button; no other resident type changes
        // anything here.
        if (selectedFlat.getScResResidentType().equalsIgnoreCase("Family Member")) {
            isFamilyMember = true;
            binding.fab.hide();
        }
        loadMembers();
    }

    private void setupAdapter() {
        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(context);

        binding.recyclerView.setLayoutManager(verticalLayoutManager);
        expandedPositions.clear();
        binding.recyclerView.setEmptyView(binding.emptyLayout, "No data available.", "Tap on plus icon to add family member");

        // Binds row_family cells over members. Tapping a row toggles its fold and records the new
        // state.
        adapter = new SelectableBindingAdapter<FamilyMemberBinding, FamMemRes.Datum>(context, members, R.layout.row_family) {

            private void onDetailsClick(List<FamMemRes.Datum> mData, int position, View v) {
                openMemberDetails(mData.get(position));
            }

            private void onDeleteClick(List<FamMemRes.Datum> mData, int position, View v) {
                confirmDelete(mData.get(position).getFullName(), mData.get(position).getScRmId());
            }

            @Override
            public void bindItem(FamilyMemberBinding contentBinding, int position, List<FamMemRes.Datum> mData) {

                contentBinding.details.badgeImage.setImageDrawable(ImageUtils.createIconDrawable(MyFamilyFragment.this.context, IoniconsIcons.ion_android_delete, R.color.md_red_800));
                // Joins first, middle and last names and skips null parts. For example, first "A",
                // a null middle name and last "B" give "A B"; a middle name that is present adds
                // its own trailing space.
                String fullName = "";

                if (mData.get(position).getScRmFname() != null) {
                    fullName = fullName + mData.get(position).getScRmFname().trim() + " ";
                }
                if (mData.get(position).getScRmMname() != null) {
                    fullName = fullName + mData.get(position).getScRmMname().trim() + " ";
                }
                if (mData.get(position).getScRmLname() != null) {
                    fullName = fullName + mData.get(position).getScRmLname().trim();
                }

                contentBinding.header.labelRelation.setText(fullName);
                contentBinding.details.statusText.setText(fullName);
                contentBinding.setMember(mData.get(position));
                contentBinding.setMemberName("Not Available");
                // The photo opens the member's details; for family-member users it is hidden along
                // with the delete badge.
                contentBinding.details.photo.setOnClickListener(v -> {
                    onDetailsClick(mData, position, v);
                });

                if (isFamilyMember) {
                    contentBinding.details.photo.setVisibility(View.GONE);
                    contentBinding.details.badgeImage.setVisibility(View.GONE);
                }

                contentBinding.header.imageAvatar.setImageDrawable(ImageUtils.createIconDrawable(MyFamilyFragment.this.context, IoniconsIcons.ion_android_contact, R.color.nav_header));

                // Restores this position's fold state; any exception from the cell is caught, so
                // binding still completes.
                try {
                    if (expandedPositions.contains(position)) {
                        contentBinding.foldingCell.unfold(true);
                    } else {
                        contentBinding.foldingCell.fold(true);
                    }
                } catch (Exception e){}

               // Delete goes through confirmDelete with the member's full name and id.
               contentBinding.details.badgeImage.setOnClickListener(v -> {
                   onDeleteClick(mData, position, v);

               });

            }

            @Override
            public void onItemClick(View v, FamMemRes.Datum item) {
                try {
                    // Toggles the tapped cell without animation and records the change by the
                    // item's index in members; exceptions here are caught and ignored.
                    FoldingCell foldingCell = (FoldingCell) v.findViewById(R.id.folding_cell);
                    foldingCell.toggle(false);
                    toggleExpanded(members.indexOf(item));
                } catch (Exception e){}
            }
        };
        binding.recyclerView.setAdapter(adapter);
    }

    private void confirmDelete(String fName, String id) {
        ConfirmDialogFragment dialog =
                ConfirmDialogFragment.newInstance("Are you sure?", "Do you really want to remove your family member " + fName + "?", "Confirm", "Discard");
        // Confirm deletes through the view model. The list is fetched again only when
        // onEventReceived gets code 2.
        dialog.setListeners(() -> {
            deleteMember(id);
        }, () -> {
            dialog.dismiss();
        });

        dialog.show(getChildFragmentManager(), "");
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // The view model and its observer are set up only once; later retries only repeat the role
        // check and the fetch.
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(FamilyViewModel.class);
            bindViewModel(viewModel);
            viewModel.getFamilyLiveData().observe(this, res -> {
                onMembersLoaded(res);
            });
        }
        applyRoleAndLoad();
    }

    public void removeExpanded(int position) {
        // The int is boxed, so this removes that position value from the set.
        expandedPositions.remove(position);
    }

    public void toggleExpanded(int position) {
        if (expandedPositions.contains(position)) {
            removeExpanded(position);
        } else {
            addExpanded(position);
        }
    }

    public void addExpanded(int position) {
        expandedPositions.add(position);
    }

    @Override
    public void init() {
        ((SearchableView) getActivity()).setTitle("My Family");
        setupAdapter();
        binding.fab.setOnClickListener(this::onAddMemberClicked);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // The base class's dialog show and hide hooks drive the pull-to-refresh spinner.
        setDialogActions(this::showRefreshing, this::hideRefreshing);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays the last loading state on return, so the loading view matches it; 100 means
        // there is nothing to replay.
        if (pendingState != 100) {
            onLoadingStateChanged(pendingState);
        }
    }

    @Override
    protected void onEventReceived(Result result) {
        super.onEventReceived(result);
        // The base handling runs first for every code; only code 2 fetches the list again.
        if (result.getCode() == 2) {
            loadMembers();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_family;
    }

}
