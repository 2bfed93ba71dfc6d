/*
 * Lists visitor check-ins for the selected flat in folding cells that a tap opens or closes, with
 * pull-to-refresh and a toolbar search that filters by name or mobile. onRetry binds a
 * VisitorViewModel once and requests the check-ins; code 4 results arrive in onEventReceived,
 * which refills visitorList and refreshes the adapter. selectedPositions records which row
 * positions are unfolded, so bindItem can restore each cell's fold state when rows are rebound,
 * and the search listener clears it as the filter changes. The listener is registered on resume or
 * when the menu becomes visible, and removed when the menu is hidden.
 */
package com.evtalin.connect.app.visitor;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.SelectableBindingAdapter;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueConsumer;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueMapper;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ImageUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.visitor.VisitorCheckInRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorCheckInResponse;
import com.joanzapata.iconify.fonts.IoniconsIcons;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.visitor2.VisitorViewModel;
import com.evtalin.connect.binding.NoticeListBinding3;
import com.evtalin.connect.binding.VisitorCheckInItemBinding2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import society.connect.R;

public class VisitorCheckInFragment extends FlatAwareActivityWrapper<NoticeListBinding3> {

    private VisitorViewModel checkInViewModel;
    private List<VisitorCheckInResponse.Datum> visitorList;
    private SelectableBindingAdapter<VisitorCheckInItemBinding2, VisitorCheckInResponse.Datum> checkInAdapter;
    /**
     * Adapter positions whose cells are unfolded. They are kept by position, not by item, so they
     * only match the rows that were shown when the set was filled.
     */
    private HashSet<Integer> selectedPositions;
    private int lastLoadState;

    public VisitorCheckInFragment() {

        visitorList = new ArrayList<>();
        selectedPositions = new HashSet<>();
        // 100 means no loading state has been received yet
        lastLoadState = 100;

    }

    @Override
    public void onEvent(Result data) {
        // Any event delivered here triggers a fresh fetch, whatever it carries.
        loadVisitors();
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        if (checkInViewModel == null) {
            checkInViewModel = ViewModelProviders.of(this).get(VisitorViewModel.class);
            bindViewModel(checkInViewModel);
        }

        loadVisitors();
    }

    @Override
    public void init() {

        setupRecycler();

        binding.swipeRefresh.setOnRefreshListener(
                () -> closeSearchAndReload()
        );
        setDialogActions(
                () -> showRefreshing(),
                () -> hideRefreshing()
        );
    }

    private void loadVisitors() {
        // Without a selected flat no request is sent, and the list keeps its current content.
        if (selectedFlat == null)
            return;
        VisitorCheckInRequest request = new VisitorCheckInRequest(
                selectedFlat.getScResId(), selectedFlat.getScSmId()
        );

        checkInViewModel.checkInVisitor(request);
    }

    private void closeSearchAndReload() {
        // Closes the toolbar search before refetching on pull-to-refresh.
        toolbarOwner.getSearchView().closeSearch();
        loadVisitors();
    }

    private void showRefreshing() {
        binding.swipeRefresh.setRefreshing(true);
    }

    private void hideRefreshing() {
        binding.swipeRefresh.setRefreshing(false);
    }

    private void setupRecycler() {
        LinearLayoutManager layout = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(
                layout
        );
        binding.recyclerView.setEmptyView(
                binding.container,
                "No details available.",
                "Pull down to refresh"
        );

        checkInAdapter = new SelectableBindingAdapter<VisitorCheckInItemBinding2, VisitorCheckInResponse.Datum>(context, visitorList, R.layout.row_check_in) {

            private void onRowClick(List<VisitorCheckInResponse.Datum> visitorList, int position, View view) {
                openVisitorDetail(visitorList.get(position));
            }

            private void onBackImageClick(String imageName, View view) {
                Bundle bundle = new Bundle();
                // Both image taps send the image name under "param_1" with code 2 to the
                // navigator.
                bundle.putString("param_1", imageName);
                navigator.handleResult(2, bundle, null);
            }

            private void onFrontImageClick(String imageName, View view) {
                Bundle bundle = new Bundle();
                bundle.putString("param_1", imageName);
                navigator.handleResult(2, bundle, null);
            }

            private void onToggleClick(VisitorCheckInItemBinding2 item, int position, View view) {
                // Folding the view and flipping the stored position together keeps
                // selectedPositions matching what is shown, so a recycled row rebinds in the right
                // state.
                item.foldingCell.toggle(false);
                toggleSelection(position);
            }

            @Override
            public void bindItem(VisitorCheckInItemBinding2 item, int position, List<VisitorCheckInResponse.Datum> data) {
                item.setDatum(
                        data.get(position)
                );
                // The data-binding visitorName is cleared on every bind.
                item.setVisitorName(
                        null
                );
                item.getRoot().setOnClickListener(
                        view -> onRowClick(data, position, view)
                );
                String visitorImg = data.get(position).getVisitorImg();

                AppCompatImageView titleImage = item.backLayout.visitorIcon;
                // Each image view loads the visitor picture, with a contact icon drawable as its
                // fallback.
                ImageUtils.loadImageWithDrawable(titleImage, visitorImg, ImageUtils.createIconDrawable(VisitorCheckInFragment.this.context, IoniconsIcons.ion_android_contact, R.color.visitor_per));
                ImageUtils.loadImageWithDrawable(item.frontLayout.image, visitorImg, ImageUtils.createIconDrawable(VisitorCheckInFragment.this.context, IoniconsIcons.ion_android_contact, R.color.visitor_per));

                item.backLayout.visitorIcon.setOnClickListener(
                        view -> onBackImageClick(visitorImg, view)
                );
                item.frontLayout.image.setOnClickListener(
                        view -> onFrontImageClick(visitorImg, view)
                );
                try {
                    // A reused view may carry the fold state of another row, so each bind sets the
                    // state explicitly from selectedPositions.
                    if (selectedPositions.contains(position)) {
                        // A new cell has no width before its first layout, which unfolding measures.
                        item.foldingCell.post(() -> item.foldingCell.unfold(true));
                    } else {
                        item.foldingCell.fold(true);
                    }
                } catch (Exception e) {
                }

                // This listener is set last on the root view, so a tap on the row folds or unfolds
                // it and flips its selection.
                item.getRoot().setOnClickListener(
                        view -> onToggleClick(item, position, view)
                );

            }

            @Override
            public void onEmptyChanged(boolean isEmpty) {
                // Passes the adapter's empty flag to the layout binding's refreshing variable.
                VisitorCheckInFragment.this.binding.setRefreshing(isEmpty);
            }
        };

        binding.recyclerView.setAdapter(checkInAdapter);
    }

    public void removeSelection(int position) {
        selectedPositions.remove(position);
    }

    public void toggleSelection(int position) {

        // Flips membership: toggling position 3 twice adds it and then removes it, leaving the set
        // as it was.
        if (selectedPositions.contains(position)) {
            removeSelection(position);
        } else {
            addSelection(position);
        }
    }

    public void addSelection(int position) {
        selectedPositions.add(position);
    }

    ValueConsumer<String> searchListener = new ValueConsumer<String>() {
        @Override
        public void accept(String data) {
            // Queries that reach this fragment while it is not resumed are ignored.
            if (isResumed()) {

                // A one-character query starts a fresh filter, so selections made against the
                // earlier rows are dropped. For "a" the set is cleared; for "ab" it is kept.
                if (data.trim().length() == 1) {
                    selectedPositions.clear();
                }

                if (data.trim().length() == 0) {
                    // An empty or blank query clears selections and shows all items again.
                    selectedPositions.clear();
                    checkInAdapter.restoreItems();
                } else {
                    // Matches case-insensitively on the name, or on the mobile when it is present:
                    // query "AB" matches name "xaby". The && binds tighter than ||, so the null
                    // check guards only the mobile test.
                    ValueMapper<VisitorCheckInResponse.Datum, Boolean> visitorFilter = item -> {
                        return item.getScVisitorName().toLowerCase().contains(data.toLowerCase())
                                || item.getScVisitorMobile() != null && item.getScVisitorMobile().toLowerCase().contains(data.toLowerCase());
                    };
                    checkInAdapter.filter(visitorFilter);
                }
            }

        }
    };

    @Override
    protected void onEventReceived(Result result) {
        if (result.getCode() == 4) {
            // The list is cleared for every code 4 result, so a null or differently typed value
            // leaves it empty.
            visitorList.clear();
            if (result.getValue() != null && result.getValue() instanceof VisitorCheckInResponse) {
                VisitorCheckInResponse data = (VisitorCheckInResponse) result.getValue();
                visitorList.addAll(data.getData());
            }
            checkInAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The value 100 means no state has arrived yet, so nothing is replayed before the first
        // state; otherwise the last state is reapplied to the recycler.
        if (lastLoadState != 100) {
            onLoadingStateChanged(lastLoadState);
        }

        registerSearchListener();
    }

    private void registerSearchListener() {
        // onResume and setMenuVisibility both register the listener, and this check keeps it from
        // being added twice.
        if (!toolbarOwner.getSearchListeners().contains(searchListener)) {
            toolbarOwner.addSearchListener(searchListener);
        }
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);

        // On becoming visible, the search is closed and the listener registered; on hiding, the
        // listener is removed. Both apply only while resumed, and onResume covers the other case.
        if (menuVisible) {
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
    protected void onLoadingStateChanged(Integer newState) {
        // Stored before use so that onResume can replay it.
        lastLoadState = newState;
        if (newState == 1) {
            binding.recyclerView.showLoading();
        } else if (newState == 3) {
            binding.recyclerView.hideLoading();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_recycler_layout;
    }

    private void openVisitorDetail(VisitorCheckInResponse.Datum datum) {
    }

}
