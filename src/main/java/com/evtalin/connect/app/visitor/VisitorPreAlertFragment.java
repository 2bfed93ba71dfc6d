/*
 * Lists the pre-alerted visitors for the selected flat in foldable rows and lets the user add,
 * edit, delete, check in or share them. Loads go through VisitorViewModel. Replies reach
 * onEventReceived, where code 3 replaces items and code 6 removes one item by id and shifts
 * selected positions to match. Any event delivered to onEvent triggers a full reload. The search
 * listener is registered on resume and when the menu becomes visible, and removed when the menu is
 * hidden, with registerSearchListener preventing duplicate entries. onRetry creates the view model
 * once and must come before any load.
 */
package com.evtalin.connect.app.visitor;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueConsumer;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueMapper;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.VoidAction;
import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.SelectableBindingAdapter;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.DateUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ImageUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.visitor.VisitorAlertHistoryRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorAlertHistoryResponse;
import com.google.gson.Gson;
import com.joanzapata.iconify.fonts.IoniconsIcons;
import com.evtalin.connect.app.dialog.PasscodeShareDialog;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.visitor2.VisitorViewModel;
import com.evtalin.connect.binding.SwipeRefreshFabBindingBase;
import com.evtalin.connect.binding.VisitorAlertItemBinding2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import society.connect.R;

public class VisitorPreAlertFragment
        extends FlatAwareActivityWrapper<SwipeRefreshFabBindingBase>
{

    private VisitorViewModel viewModel;


    private SelectableBindingAdapter<VisitorAlertItemBinding2, VisitorAlertHistoryResponse.Datum> adapter;
    private List<VisitorAlertHistoryResponse.Datum> items = new ArrayList<>();
    /**
     * Holds the adapter positions of unfolded rows. It is kept aligned with items when a row is
     * removed and cleared when a search is emptied or reaches one character.
     */
    private HashSet<Integer> selectedPositions = new HashSet<>();
    // Last loading state, replayed on resume; 100 until one has been reported
    private int lastStatus = 100;


    ValueConsumer<String> searchListener = new ValueConsumer<String>() {
        @Override
        public void accept(String s) {

            // Ignored unless resumed, because setMenuVisibility can leave the listener registered
            // while another page is in front.
            if(!isResumed())
                return;

            // Selection is stored by position, and a filtered list puts other rows at those
            // positions. So the selection is dropped when the trimmed query is one character long
            // and again when it is emptied.
            if (s.trim().length() == 1){
                selectedPositions.clear();
            }
            if (s.trim().length() == 0) {
                selectedPositions.clear();
                adapter.restoreItems();
            }else{
                ValueMapper<VisitorAlertHistoryResponse.Datum, Boolean> predicate = new ValueMapper<VisitorAlertHistoryResponse.Datum, Boolean>() {
                    @Override
                    public Boolean apply(VisitorAlertHistoryResponse.Datum purpose) {

                        // Matches the name, case-insensitively, or a mobile number when one is
                        // present. A query of "98" keeps a row whose mobile contains "98" even if
                        // the name does not match.
                        return purpose.getName().toLowerCase().contains(s.toLowerCase()) || (purpose.getMobile() != null && purpose.getMobile().toLowerCase().contains(s.toLowerCase()));
                    }

                };
                adapter.filter(
                        predicate);
            }
        }
    };

    /**
     * Both onResume and setMenuVisibility call this, so it checks the current listeners first to
     * avoid adding the same listener twice.
     */
    private void registerSearchListener() {

        if (!toolbarOwner.getSearchListeners().contains(searchListener))
            toolbarOwner.addSearchListener(searchListener);
    }




    /**
     * Sends the item as JSON under "param_2" with "param_3" set to true. openCheckInForm uses the
     * same keys but sets it to false. Closing the dialog reloads the list.
     */
    private void openEditPreAlert(VisitorAlertHistoryResponse.Datum data){


        Bundle bundle = new Bundle();
        bundle.putInt("param_1", 53);
        Gson gson = new Gson();
        bundle.putString("param_2", gson.toJson(data));
        bundle.putBoolean("param_3", true);
        navigator.showDialog(R.id.fragContainer, 50, 50, bundle, new VoidAction() {

            @Override
            public void run() {
                loadPreAlerts();
            }
        });

    }



    private void loadPreAlerts() {

        // Reads selectedFlat without a null check, so a flat must already be selected when this
        // runs.
        VisitorAlertHistoryRequest request = new VisitorAlertHistoryRequest(selectedFlat.getScResId(), selectedFlat.getScSmId());
        viewModel.fetchAlertHistory(request);

    }

    /**
     * Used by pull-to-refresh: closes the toolbar search, then requests a fresh list.
     */
    private void closeSearchAndReload() {
        this.toolbarOwner.getSearchView().closeSearch();
        loadPreAlerts();
    }

    private void showRefreshing() {
        binding.swipeRefresh.setRefreshing(true);

    }

    private void hideRefreshing() {
        binding.swipeRefresh.setRefreshing(false);

    }

    /**
     * Opens the same dialog as editing but with no bundle, so nothing is prefilled. Closing it
     * reloads the list.
     */
    private void onAddClicked(View v) {
        navigator.showDialog(R.id.fragContainer, 50,
                50, null, new VoidAction() {

                    @Override
                    public void run() {
                        loadPreAlerts();
                    }
                });
    }



    /**
     * Opens the check-in form with "param_3" false. Its callback only reports action 53 and does
     * not reload this list.
     */
    private void openCheckInForm(VisitorAlertHistoryResponse.Datum datum){
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        bundle.putString("param_2", gson.toJson(datum));
        bundle.putInt("param_1", 53);
        bundle.putBoolean("param_3", false);
        navigator.onDataChanged(R.id.fragContainer,
                50, bundle, new VoidAction() {

                    @Override
                    public void run() {
                        navigator.onAction(53, new Result<>());
                    }
                });
    }

    /**
     * Sends a delete request keyed by the pre-booked visitor id. The row leaves the list only when
     * an event with code 6 brings back a matching id.
     */
    private void deletePreAlert(VisitorAlertHistoryResponse.Datum data){

        HashMap<String, String> map = new HashMap<>();
        map.put("method", "delete-prebooked-visitor");
        map.put("ids", data.getTblPrebookedVisitorId());
        viewModel.submitVisitorAlert(map);
    }
    private void setupRecycler(){

        LinearLayoutManager linearLayoutManager =  new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setEmptyView(binding.emptyView, "No pre-alerts available.", "Tap on plus icon to add now");



        // Rows use row_pre_alert. Every handler captures the data list and the position from the
        // bind that set it.
        adapter = new SelectableBindingAdapter<VisitorAlertItemBinding2, VisitorAlertHistoryResponse.Datum>(context, items,
                R.layout.row_pre_alert) {
            private void onDelete(List<VisitorAlertHistoryResponse.Datum> data, int position, View v){
                deletePreAlert(data.get(position));
            }
            private void onEdit(List<VisitorAlertHistoryResponse.Datum> data, int position, View v){

                openEditPreAlert(data.get(position));
            }
            private void onDetailsCheckIn(List<VisitorAlertHistoryResponse.Datum> data, int position, View v) {
                openCheckInForm(data.get(position));
            }
            private void onCheckInIcon(List<VisitorAlertHistoryResponse.Datum> data, int position, View v) {
                openCheckInForm(data.get(position));
            }


            // Both name texts open the same share dialog with the row's datum. The cast means
            // Datum must be Serializable, or opening the dialog throws ClassCastException.
            private void showDetailsSheet(List<VisitorAlertHistoryResponse.Datum> data, int position, View v){
                PasscodeShareDialog pickerDialog = new PasscodeShareDialog();

                Bundle b = new Bundle();
                b.putSerializable("param_1", (Serializable) data.get(position));
                pickerDialog.setArguments(b);
                pickerDialog.show(getChildFragmentManager(), "");
            }
            private void showDetailsSheetIcon(List<VisitorAlertHistoryResponse.Datum> data, int position, View v){
                PasscodeShareDialog pickerDialog = new PasscodeShareDialog();

                Bundle b = new Bundle();
                b.putSerializable("param_1", (Serializable) data.get(position));
                pickerDialog.setArguments(b);
                pickerDialog.show(getChildFragmentManager(), "");
            }


            private void onPhotoClick(String photoData, View view){

                Bundle bundle = new Bundle();
                bundle.putString("param_1", photoData);
                navigator.handleResult(2, bundle,null);
            }private void onImageClick(String photoData, View view){

                Bundle bundle = new Bundle();
                bundle.putString("param_1", photoData);
                navigator.handleResult(2, bundle,null);
            }


            private void onRowClick(VisitorAlertItemBinding2 binding, int position, View view){
                binding.foldingCell.toggle(false);
                toggleSelection(position);
            }

            @Override
            public void bindItem(VisitorAlertItemBinding2 binding, int position, List<VisitorAlertHistoryResponse.Datum> data) {

                binding.setDatum(data.get(position));
                // Only a category named "Guest" (any case), or a missing category, sets expanded
                // to false. Every other category sets it to true.
                if(data.get(position).getPurposeCategoryPrntName()!=null) {
                    if (data.get(position).getPurposeCategoryPrntName().equalsIgnoreCase("Guest")) {
                        binding.setExpanded(false);
                    } else {
                        binding.setExpanded(true);
                    }
                }
                else
                    binding.setExpanded(false);

                // Gives the flat text an edit icon and the note text a red delete icon. Those two
                // texts then act as the edit and delete buttons.
                binding.visitorDetail.flatText.setCompoundDrawablesWithIntrinsicBounds(ImageUtils.getDrawable(context, R.drawable.ic_edit2), null,null,null);
                binding.visitorDetail.noteText.setCompoundDrawablesWithIntrinsicBounds(ImageUtils.createIconDrawable(context, IoniconsIcons.ion_android_delete, R.color.md_red_800), null,null,null);
                binding.setName(null);

                binding.visitorDetail.noteText.setOnClickListener(v -> onDelete(data, position,v));
                binding.visitorDetail.flatText.setOnClickListener(v -> onEdit(data, position,v));
                // Rewrites the visiting time from the server pattern, which has seconds, to a
                // display pattern with "at" and no seconds.
                String dateTime = DateUtils.convertFormat(data.get(position).getVisitingTime(),
                        "dd-MMM-yyyy hh:mm:ss aa", "dd-MMM-yyyy 'at' hh:mm a");
                logError(dateTime);
                binding.visitorDetail.firstChip.setSubtitle(dateTime);

                binding.visitorDetail.icon.setOnClickListener(v -> onDetailsCheckIn(data, position, v));
                binding.visitorAction.statusIcon.setOnClickListener(v -> onCheckInIcon(data, position,v));
                binding.visitorDetail.nameText.setOnClickListener(v -> showDetailsSheet(data, position, v));
                binding.visitorAction.nameText.setOnClickListener(v -> showDetailsSheetIcon(data, position, v));
                String imageUrl = data.get(position).getUsrImage();
                // A blank or null image URL sets the contact icon directly without loading
                // anything. Otherwise the URL is loaded into both views, using an icon in a
                // different colour as the placeholder.
                if (imageUrl == null || imageUrl.trim().equals(""))
                {
                    binding.visitorDetail.imageView.setImageDrawable(
                            ImageUtils.createIconDrawable(context, IoniconsIcons.ion_android_contact, R.color.visitor_per));
                    binding.visitorAction.photo.setImageDrawable(
                            ImageUtils.createIconDrawable(context, IoniconsIcons.ion_android_contact, R.color.visitor_per));

                }
                else {
                    logError(imageUrl);
                    ImageUtils.loadImageWithDrawable(binding.visitorAction.photo, imageUrl,
                            ImageUtils.createIconDrawable(context, IoniconsIcons.ion_android_contact, R.color.nav_header));
                    ImageUtils.loadImageWithDrawable(binding.visitorDetail.imageView, imageUrl,
                            ImageUtils.createIconDrawable(context, IoniconsIcons.ion_android_contact, R.color.nav_header));
                }
                // The click handlers receive imageUrl even when it is blank or null.
                binding.visitorAction.photo.setOnClickListener(v -> onPhotoClick(imageUrl, v));
                binding.visitorDetail.imageView.setOnClickListener(v -> onImageClick(imageUrl, v));


                try {
                    if(selectedPositions.contains(position))
                        // A new cell has no width before its first layout, which unfolding measures.
                        binding.foldingCell.post(() -> binding.foldingCell.unfold(true));
                    else
                        binding.foldingCell.fold(true);
                } catch (Exception e) {
                }
                // Flips the fold and the stored selection together, so later binds match what the
                // user sees.
                binding.getRoot().setOnClickListener(v -> onRowClick(binding, position,v));

            }

        };
        binding.recyclerView.setAdapter(adapter);

    }

    /**
     * Any event delivered here, whatever its code, causes a full reload.
     */
    @Override
    public void onEvent(Result result) {

        loadPreAlerts();
    }

    @Override
    protected void onRetry() {
        super.onRetry();

        // The view model is created and bound only once; every retry then reloads.
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(VisitorViewModel.class);
            this.
                    bindViewModel(viewModel);
        }

        loadPreAlerts();
    }

    public void deselectPosition(int position){

        selectedPositions.remove(position);
    }
    @Override
    public void init() {
        // Must run before any event arrives, because onEventReceived and searchListener use the
        // adapter built here.
        setupRecycler();

        binding.swipeRefresh.setOnRefreshListener(() -> {
            closeSearchAndReload();
        });

        setDialogActions(() -> {
            showRefreshing();
            }, () -> {
            hideRefreshing();
        });

        // The floating add button opens the empty pre-alert dialog.
        binding.fabAdd.setOnClickListener(this::onAddClicked);





    }
    public void toggleSelection(int position){

        if(selectedPositions.contains(position)){
            deselectPosition(position);
        }
        else{
            selectPosition(position);
        }
    }

    public void selectPosition(int position){
        selectedPositions.add(position);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays the last reported loading state, unless none has arrived yet (still 100).
        if (lastStatus != 100)
            onLoadingStateChanged(lastStatus);

        registerSearchListener();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        // Acts only while resumed; before that, onResume does the registration. Becoming visible
        // closes any open search and re-registers, and being hidden unregisters, so only the
        // visible page reacts to search text.
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            if (isResumed()) {
                this.toolbarOwner.getSearchView().closeSearch();
                registerSearchListener();
            }
        } else {
            if (isResumed()) {
                this.toolbarOwner.removeSearchListener(searchListener);
            }
        }

    }

    @Override
    protected void onEventReceived(Result result) {

        switch (result.getCode()){

            // Code 3 always empties the list. A null value leaves it empty, and otherwise the
            // response data fills it.
            case 3:{

                items.clear();

                if (result.getValue() != null) {
                    VisitorAlertHistoryResponse response = (VisitorAlertHistoryResponse) result.getValue();

                    items.addAll(response.getData());
                }
                adapter.notifyDataSetChanged();
            }
                break;
            // Code 6 carries the id of a deleted pre-alert as a String. Any other value type is
            // ignored.
            case 6:{

                if(result.getValue() instanceof String) {

                    VisitorAlertHistoryResponse.Datum removeItem = null;
                    // Compares ids case-insensitively and keeps the last matching item, leaving
                    // null when none matches.
                    for (VisitorAlertHistoryResponse.Datum refVisitorId : items) {

                        if (refVisitorId.getTblPrebookedVisitorId().equalsIgnoreCase(result.getValue() + "")) {
                            removeItem = refVisitorId;
                        }
                    }
                    // Positions after the removed row move up by one, and the removed row's own
                    // position is dropped. With {1, 3, 5} selected and index 3 removed, the set
                    // becomes {1, 4}.
                    int removedIndex = items.indexOf(removeItem);
                    if (removedIndex >= 0) {
                        HashSet<Integer> shifted = new HashSet<>();
                        for (Integer p : selectedPositions) {
                            if (p < removedIndex)
                                shifted.add(p);
                            else if (p > removedIndex)
                                shifted.add(p - 1);
                        }
                        selectedPositions.clear();
                        selectedPositions.addAll(shifted);
                    }
                    // Runs even when no item matched, then rebinds the whole list.
                    items.remove(removeItem);
                    adapter.notifyDataSetChanged();
                }

            }break;
        }

    }

    /**
     * Status 1 (load completed) and 3 (offline) end the list's loading. Any other value is only remembered
     * for replay.
     */
    @Override
    protected void onLoadingStateChanged(Integer status) {

        // Stored before the checks, so a status other than 1 or 3 is still kept for replay on the
        // next resume.
        lastStatus = status;
        if (status == 1)
            binding.recyclerView.showLoading();
        else if (status == 3)
            binding.recyclerView.hideLoading();
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_visitor_pre_alert_layout;
    }
}
