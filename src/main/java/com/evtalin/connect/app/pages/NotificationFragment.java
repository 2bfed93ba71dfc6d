/*
 * Lists the selected flat's notifications as a paged list with pull to refresh, single and bulk
 * delete through confirm dialogs, and per-item actions. The notification view model supplies the
 * paged LiveData and a delete result. A refresh, a successful delete, a visitor-action response
 * carrying a status message, or a request error each call invalidateDataSource so the list
 * reloads. Tapping a visitor approval notification runs a chain of checks, finds the flat for the
 * visitor's resident ids and opens VisitorApprovalDialog, whose choice sendVisitorAction posts to
 * the API; other notifications open a detail dialog. A delete button is added to the toolbar on
 * resume and removed on pause.
 */
package com.evtalin.connect.app.pages;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueConsumer;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.SearchableView;
import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.DiffBindingAdapter;
import com.zallalia.dhakkan.dev.dhakkandevlib.ui.ConfirmDialogFragment;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.FlatTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.app.Notifications;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.visitor.VisitorActionRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorActionResponse;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.ui.activities.dashboard.ResultCallback;
import com.evtalin.connect.app.dialog.VisitorApprovalDialog;
import com.evtalin.connect.app.settings.NotificationViewModel;
import com.evtalin.connect.binding.ImageBaseBinding;
import com.evtalin.connect.binding.NotificationBinding;
import com.evtalin.connect.binding.RecyclerRefreshBinding;
import com.evtalin.connect.helpers.ApiProvider;

import androidx.paging.PagedList;

import java.util.Arrays;

import society.connect.R;

public class NotificationFragment extends FlatAwareActivityWrapper<RecyclerRefreshBinding> {

    /**
     * Ids of the visitor notification opened last in handleVisitorApproval; the dialog callback
     * reads them when the user picks an action.
     */
    String visitorId="";
    String staffId="";
    String resId="";

    /**
     * Adapter for notifications
     */
    private DiffBindingAdapter<NotificationBinding, Notifications> notificationAdapter;
    /**
     * Notification view model
     */
    private NotificationViewModel viewModel;
    private ImageBaseBinding toolDeleteBinding;

    /**
     * Flat whose user, role and society ids go into visitor action requests. It is set from the
     * notification's resident ids, falling back to selectedFlat.
     */
    private FlatTable currentFlat;


    /**
     * delete all notifications of the listed resident
     */
    private void deleteAllNotifications() {
        /**
         * if not empty only
         */
        if (notificationAdapter.getCurrentList() != null && notificationAdapter.getCurrentList().size() > 0) {
            // The resident id is taken from the first listed notification, while the society id
            // comes from selectedFlat; the uid is left empty with ALL_RECORDS.
            String resId = notificationAdapter.getCurrentList().get(0).getResId();
            viewModel.deleteNotification("",selectedFlat.getScSmId(), resId, "ALL_RECORDS");
        }
    }

    private void deleteNotification(Notifications notifications) {
        viewModel.deleteNotification(notifications.getUid(),
                notifications.getScSmId(), notifications.getResId(), "INDIVIDUAL_RECORDS");
    }

    private void onPullToRefresh() {
        invalidateDataSource();
    }

    private void updateNotifications(PagedList<Notifications> notifications) {
        if (notificationAdapter != null)
            notificationAdapter.submitList(notifications);
    }

    /**
     * submit all notifications
     */
    private void showNotifications(PagedList<Notifications> notifications) {
        // The refresh spinner stops on every delivery. An empty list swaps the recycler for
        // listContainer; the reverse swap happens in the adapter observer when items are inserted.
        binding.refreshLayout.setRefreshing(false);
        //show empty
        if (notifications.size() == 0) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.listContainer.setVisibility(View.VISIBLE);
        }
        if (notificationAdapter != null) {
            notificationAdapter.submitList(notifications);
        }
    }

    /**
     * reload the list once a delete has finished
     */
    private void onRefreshRequested(Boolean result) {
        // Only a true delete result reloads the list.
        if (result) {
            invalidateDataSource();
        }
    }

    /**
     * delete all menu item clicked
     */
    private void onDeleteAllClicked(View view) {
        confirmDelete(null, true);
    }

    /**
     * delete confirmed
     */
    private void onDeleteConfirmed(boolean deleteAll, Notifications notifications, ConfirmDialogFragment dialog) {
        if (deleteAll) {
            deleteAllNotifications();
        } else {
            deleteNotification(notifications);
        }
        dialog.dismiss();
    }

    /**
     * open the selected notification with details
     */
    private void openNotificationDetail(Notifications notifications, ConfirmDialogFragment dialog) {
        ((ResultCallback) activity).onResult(notifications.getFullData(), false);
        dialog.dismiss();
    }

    private void loadFlatForResIds(String[] ids){
        // Runs on executor from handleVisitorApproval, keeping the database query off the calling
        // thread. An id list with no matching flat falls back to selectedFlat.
        currentFlat = appDatabase.flatDao().getFlatOfResId(Arrays.asList(ids));
        if(currentFlat==null){
            currentFlat = selectedFlat;
        }
    }

    private void onRequestFinished() throws Exception{
        clearMessages();
    }

    private void handleVisitorResponse(String status,VisitorActionResponse visitorActionResponse) throws Exception{
        // A null response or null status message is dropped without reloading. On success, only
        // approve_visitor and decline_visitor show a snackbar, so call_me shows nothing. Any other
        // status message shows the response data. Both outcomes then reload the list.
        if (visitorActionResponse != null && visitorActionResponse.getStatusMsg() != null) {
            if (visitorActionResponse.getStatusMsg().equalsIgnoreCase("success")) {
                if (status.equalsIgnoreCase("approve_visitor")) {
                    showDelayedSnackbar(getString(R.string.visitor_approved), true);
                } else if (status.equalsIgnoreCase("decline_visitor")) {
                    showDelayedSnackbar(getString(R.string.visitor_declined), true);
                }
            } else {
                showDelayedSnackbar(visitorActionResponse.getData(), true);
            }
            invalidateDataSource();
        }
    }

    /**
     * A failed request still reloads the list.
     */
    private void handleVisitorError(Throwable t) throws Exception{
        invalidateDataSource();
    }
    /**
     * refresh datasource again
     */
    private void invalidateDataSource() {
        // Requires the notifications LiveData to hold a list already. Invalidating its data source
        // makes the paged list load again, and the new list reaches the adapter through the
        // observers.
        viewModel.getNotifications().getValue().getDataSource().invalidate();
    }

    private void setupNotificationList() {
        /*
         * setup list
         */
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        /**
         * items match by uid, contents match by read state
         */
        notificationAdapter = new DiffBindingAdapter<NotificationBinding, Notifications>(context, R.layout.row_notification, (oldItem, newItem) -> {
            // Rows count as the same item when uids match ignoring case, and as unchanged when the
            // read flag matches, so marking a notification read counts as a content change.
            return oldItem.getUid().equalsIgnoreCase(newItem.getUid());
        }, (oldItem, newItem) -> {
            return oldItem.isRead() == newItem.isRead();
        }) {
            @Override
            public void bindItem(NotificationBinding b, int position, Notifications item) {
                // Paging placeholders arrive as null items; such rows only get setSelected(true).
                if (item != null) {
                    b.setSelected(false);
                    b.setNotification(item);
                } else {
                    b.setSelected(true);
                }
                b.icon.setOnClickListener(v -> onDeleteItemClicked(item, v));
            }

            @Override
            public void onItemClick(View v, final Notifications item) {
                if("Visitor Approval".equalsIgnoreCase(item.getHeading())) {
                    handleVisitorApproval(item);
                }else{
                    showNotificationDetail(item);
                }
                // The item is flagged read locally and the adapter redrawn, so the row changes at
                // once without waiting for a reload.
                if(!item.isRead()) {
                    viewModel.markNotificationRead(item.getUid(), selectedFlat.getScResMobile());
                    item.setRead(true);
                    notificationAdapter.notifyDataSetChanged();
                }

            }

            private void onDeleteItemClicked(Notifications item, View view) {
                confirmDelete(item, false);
            }
        };
        binding.recyclerView.setAdapter(notificationAdapter);
        /**
         * observer for emptyview
         */
        notificationAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                // Any insertion of at least one item shows the list and hides listContainer.
                if (itemCount > 0) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.listContainer.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * areYou selects the bulk or single message and is passed on as the deleteAll flag; item is
     * null in the bulk case. Cancelling does nothing.
     */
    private void confirmDelete(Notifications item, boolean areYou) {
        ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.newInstance("", areYou ? "Are you sure you want to delete all notifications?" :
                        "Are you sure you want to delete this notification?",
                "Delete", "Cancel");
        confirmDialogFragment.setListeners(() -> {
            onDeleteConfirmed(areYou, item, confirmDialogFragment);
        }, () -> {
        });
        confirmDialogFragment.show(getChildFragmentManager(), "");
    }

    private void showNotificationDetail(Notifications item) {
        // Notifications without full data open no dialog. The title falls back to Miscellaneous
        // when heading is null. The positive button reads Detail unless the heading is null or
        // Miscellaneous, but in every case it forwards the full data to the activity.
        if (item.getFullData().isEmpty()) return;
        ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.newInstance("" +
                        (item.getHeading()!=null?(item.getHeading()):"Miscellaneous"), "" + item.getMsg(),
                item.getHeading()!=null&&!item.getHeading().equalsIgnoreCase("Miscellaneous")?"Detail":"OK", "Cancel");
        confirmDialogFragment.setListeners(() -> {
            openNotificationDetail(item,confirmDialogFragment);
        }, () -> {
        });
        confirmDialogFragment.show(getChildFragmentManager(), "");
    }

    private void handleVisitorApproval(Notifications item) {
        // Checks run in order and each stops with a snackbar. The first is age over 300000 ms
        // (five minutes): a notification received six minutes ago gives 360000 and shows Expired.
        // Next come missing visitor data, then an existing DECLINED or APPROVED status, which
        // names the verifier when present.
        if(System.currentTimeMillis()-item.getReceiveTime()>300000){
            createSnackbar("Expired");
            return;
        }
        if(item.getVisitorData()==null){
            createSnackbar("Data not available");
            return;
        }
        if(((String) item.getVisitorData().get("statusIdentifier")).equalsIgnoreCase("DECLINED")){
            createSnackbar("Already declined"+
                    (item.getVisitorData().get("verifier_name")!=null?(" by "+item.getVisitorData().get("verifier_name")):""));
            return;
        }
        if(((String) item.getVisitorData().get("statusIdentifier")).equalsIgnoreCase("APPROVED")){
            createSnackbar("Already approved"+
                    (item.getVisitorData().get("verifier_name")!=null?(" by "+item.getVisitorData().get("verifier_name")):""));
            return;
        }


        visitorId = (String) item.getFullData().get("sc_visitor_id");
        resId = (String) item.getFullData().get("sc_res_id");
        staffId = (String) item.getFullData().get("staff_id");

        // staffId may be null and is still sent; only a missing resident or visitor id aborts.
        if(resId==null || visitorId==null){
            createSnackbar("Some internal issue.");
            return;
        }

        String msg = item.getMsg();

        // A missing temperature or mask key throws on isEmpty and is caught, so setMsg runs only
        // when both values were read. Mask N shows No, and any other non-empty value shows Yes.
        try {
            String visitorTemperature = (String) item.getFullData().get("visitor_temp");
            String wearingMask = (String) item.getFullData().get("visitor_mask");

            if(!visitorTemperature.isEmpty())
                msg += "\nVisitor Temperature: "+visitorTemperature+"\u00b0F";
            if(!wearingMask.isEmpty())
                msg+= "\nWearing Mask: "+(wearingMask.equalsIgnoreCase("N")?"No":"Yes");
            item.setMsg(msg);
        } catch (Exception e) {
        }

        String[] resIds;
        // resId can list several residents: "12,15" gives two ids, and all of them are passed to
        // the flat lookup.
        if(resId.contains(","))
            resIds = resId.split(",");
        else resIds = new String[]{resId};

        executor.execute(()-> loadFlatForResIds(resIds));
        // The lookup runs on executor and may finish later, so this only ensures currentFlat holds
        // an earlier value, or selectedFlat, when the dialog opens.
        if(currentFlat==null) currentFlat = selectedFlat;

        VisitorApprovalDialog approvalDialog = new VisitorApprovalDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("param_1", item);
        approvalDialog.setArguments(bundle);
        approvalDialog.setCallback((ValueConsumer<Integer>) integer -> {
            // The ids are read from the fields when the user picks, so they belong to the most
            // recently opened visitor notification. 1 declines, 2 approves and 3 sends call_me;
            // other values send nothing.
            final String status;
            final String visId = visitorId;
            final String rId = resId;
            final String scId = staffId;
            switch (integer) {
                case 1: {
                    //decline
                    status = "decline_visitor";
                    sendVisitorAction(status, visId, rId,scId);
                }
                break;
                case 2: {
                    //approve
                    status = "approve_visitor";
                    sendVisitorAction(status, visId, rId,scId);
                }
                break;
                case 3: {
                    //call me
                    status = "call_me";
                    sendVisitorAction(status, visId, rId,scId);
                }
                break;
            }
        });
        approvalDialog.show(getChildFragmentManager(), "");
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        /*
         * initialize view model
         */
        if (viewModel == null) {
            // The view model is created once; later retries only reach super.onRetry.
            viewModel = ViewModelProviders.of(this).get(NotificationViewModel.class);

            viewModel.loadNotifications(selectedFlat).observe(this, datas -> showNotifications(datas));
            viewModel.getDeleteResult().observe(this, action -> onRefreshRequested(action));
        }
    }

    @Override
    public void init() {
        ((SearchableView) getActivity()).setTitle("Notifications");
        setupNotificationList();
        binding.refreshLayout.setOnRefreshListener(() -> onPullToRefresh());
    }

    @Override
    public void onPause() {
        super.onPause();
        toolbarOwner.getToolbarBinding().layout.removeView(toolDeleteBinding.getRoot());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Observing here requires onRetry to have created viewModel already.
        if (selectedFlat != null)
            viewModel.getNotifications().observe(this, this::updateNotifications);
        addDeleteToolbarButton();
    }

    /**
     * add additional delete button to toolbar
     */
    void addDeleteToolbarButton() {
        // Inflated fresh on each resume and attached to the toolbar layout; onPause removes it,
        // which keeps the button from being added twice.
        toolDeleteBinding = (ImageBaseBinding) inflateBinding(R.layout.additional_tool_delete_layout, toolbarOwner.getToolbarBinding().layout, true);
        toolDeleteBinding.icon.setOnClickListener(this::onDeleteAllClicked);
    }

    public void sendVisitorAction(final String status, String visitorId, String resId,String staffId){
        // Returns without a request while currentFlat is null. The call runs on the io scheduler,
        // and its response, error and completion are handled on the main thread; completion clears
        // messages.
        if(currentFlat==null ) return;
        showToast("Please Wait");
        VisitorActionRequest request = new VisitorActionRequest();
        request.setStaffId(staffId);
        request.setStatus(status);
        request.setScResId(resId);
        request.setScVisitorId(visitorId);
        request.setUser_id(currentFlat.getUserid());
        request.setRole_id(currentFlat.getRoleid());
        request.setSc_sm_id(currentFlat.getScSmId());
        apiInterface.postVisitorAction(ApiProvider.getAuthToken(), request)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnComplete(()->onRequestFinished())
                .subscribe(visitorActionResponse -> handleVisitorResponse(status,visitorActionResponse),throwable -> handleVisitorError(throwable));
    }



    @Override
    public int getLayoutId() {
        return R.layout.fragment_notification;
    }
}
