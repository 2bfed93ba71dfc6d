/*
 * Lists the staff mapped to the selected flat and lets the user add, open, call or unmap them.
 * onRetry lazily creates the StaffViewModel and calls loadStaffList; the response arrives in
 * onEventReceived and replaces the contents of staffList, which the adapter reads by reference.
 * Each row has separate click targets for delete, dial, the code-83 screen, the photo, the code-85
 * screen and the detail screen, and most navigations pass a callback that reloads the list when
 * the opened screen reports back. An "Add Staff" toolbar button is added in onResume and removed
 * in onPause, so the pair keeps one button on the toolbar while the fragment is resumed.
 */
package com.evtalin.connect.app.staff;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueConsumer;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.VoidAction;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.SearchableView;
import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.SelectableBindingAdapter;
import com.zallalia.dhakkan.dev.dhakkandevlib.ui.ConfirmDialogFragment;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ImageUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.PhoneUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.Staff.StaffLIstRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.staff.StaffListResponse;
import com.google.gson.Gson;
import com.joanzapata.iconify.fonts.IoniconsIcons;
import com.evtalin.connect.app.viewmodel.StaffViewModel;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.dialog.AgeChooserDialog;
import com.evtalin.connect.binding.CompatTextBinding2;
import com.evtalin.connect.binding.NoticeListBinding3;
import com.evtalin.connect.binding.StaffListItemBinding;

import java.util.ArrayList;
import java.util.List;

import society.connect.R;

public class StaffListFragment extends FlatAwareActivityWrapper<NoticeListBinding3> {

    private StaffViewModel viewModel;
    /**
     * Reinflated on every onResume and read by onPause, so onPause relies on onResume having run
     * first.
     */
    private CompatTextBinding2 addButtonBinding;

    /**
     * Shared by reference with the adapter; only cleared and refilled, never reassigned.
     */
    private List<StaffListResponse.Datum> staffList=new ArrayList<>();
    private  SelectableBindingAdapter<StaffListItemBinding, StaffListResponse.Datum> adapter;

    private void loadStaffList() {
        // Skips the request entirely while no flat is selected, leaving the list as it was;
        // otherwise viewModel must already be set, as onRetry does before calling this.
        if (selectedFlat == null) {
            return;
        }
        StaffLIstRequest request=new StaffLIstRequest("my-staff-list",selectedFlat.getScResId()+"",selectedFlat.getScSmId()+"");
        viewModel.fetchStaffList(request);
    }

    private void onRefresh() {
        loadStaffList();
    }


    private void showRefreshing() {
        binding.swipeRefresh.setRefreshing(true);
    }

    private void hideRefreshing() {
        binding.swipeRefresh.setRefreshing(false);
    }

    private void onAddStaffClick(View view) {
        AgeChooserDialog dialog=new AgeChooserDialog();
        dialog.show(getChildFragmentManager(),"");
        dialog.setCallback(new ValueConsumer<Integer>() {
            @Override
            public void accept(Integer type) {
               // A choice of 0 opens the screen with code 83 and any other value opens code 84,
               // both without a bundle; either way the list is reloaded when that screen reports
               // back.
               if (type == 0) {

                   navigator.onDataChanged(R.id.fragContainer, 83, null, new VoidAction() {
                       @Override
                       public void run() {
                           loadStaffList();
                       }
                   });
               }
               else {
                   navigator.onDataChanged(R.id.fragContainer, 84, null, new VoidAction() {
                       @Override
                       public void run() {
                           loadStaffList();
                       }
                   });
               }
            }
        });
    }

    private void removeStaff(String tblServiceStaffId) {
        // Unmaps by resident id and staff id; staffList is not touched here and only changes when
        // a later event or result leads to loadStaffList.
        viewModel.unmapStaff(selectedFlat.getScResId(),tblServiceStaffId);
    }

    private void openStaffDetail(StaffListResponse.Datum datum) {
        Bundle bundle=new Bundle();
        Gson gson=new Gson();
        // Serialized to JSON rather than put as a Serializable, matching StaffDetailFragment.init,
        // which decodes param_1 with Gson.
        bundle.putString("param_1",gson.toJson(datum));
        navigator.onStatus(R.id.fragContainer, 82,bundle);
    }

    private void setupRecycler() {
        LinearLayoutManager manager=new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(manager);
        // Registers binding.container and the two messages as the recycler's empty view.
        binding.recyclerView.setEmptyView(binding.container,"No data available.","Swipe down to refresh.");
        adapter=new SelectableBindingAdapter<StaffListItemBinding, StaffListResponse.Datum>(context,staffList,R.layout.row_staff_list) {

            private void onDeleteClick(List<StaffListResponse.Datum> events, int position, View view) {
                // Does not delete directly; it first asks for confirmation, naming the staff
                // member in the message.
                confirmRemove(events.get(position).getStaffName(),events.get(position).getTblServiceStaffId());
            }

            private void onCallClick(List<StaffListResponse.Datum> events, int position, View view) {
                PhoneUtils.dial(context,events.get(position).getStaffMobile());
            }

            private void onDetailClick(List<StaffListResponse.Datum> events, int position, View view) {
                Bundle bundle=new Bundle();
                // Unlike openStaffDetail, this passes the record as a Serializable under param_1
                // to code 83, the same code StaffDetailFragment.onEditClick uses.
                bundle.putSerializable("param_1",events.get(position));
                navigator.onDataChanged(R.id.fragContainer, 83, bundle, new VoidAction() {
                    @Override
                    public void run() {
                        loadStaffList();
                    }
                });
            }

            private void onImageClick(List<StaffListResponse.Datum> events, int position, View view) {
                // Same rule as the detail screen's photo tap: a null or blank URL shows a
                // snackbar, otherwise the URL goes to navigator with code 2.
                if (events.get(position).getStaffImg() == null || events.get(position).getStaffImg().trim().equals("")) {
                    createSnackbar("Image not available");
                }else {
                    String staffImg = events.get(position).getStaffImg();
                    Bundle bundle = new Bundle();
                    bundle.putString("param_1", staffImg);
                    navigator.handleResult(2, bundle, null);
                }

            }

            private void onChatClick(List<StaffListResponse.Datum> events, int position, View view) {
                Bundle bundle=new Bundle();
                // Only the staff id string is passed, not the whole record.
                bundle.putString("param_1",events.get(position).getTblServiceStaffId());
                navigator.onDataChanged(R.id.fragContainer, 85, bundle, new VoidAction() {
                    @Override
                    public void run() {
                        loadStaffList();
                    }
                });
            }

            private void onItemClick(List<StaffListResponse.Datum> events, int position, View view) {
                openStaffDetail(events.get(position));
            }

            @Override
            public void bindItem(StaffListItemBinding rowBinding, int position, List<StaffListResponse.Datum> events) {
                // Data binding fills the row text from the record; the listeners below are rebound
                // on every bind and capture this position.
                rowBinding.setStaff(events.get(position));
                rowBinding.dateText.setPaintFlags(rowBinding.dateText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                ImageUtils.loadImageWithDrawable(rowBinding.serviceIcon,events.get(position).getStaffImg(), ImageUtils.getDrawable(context,R.drawable.ic_user));
                // callIcon is given a red delete icon and acts as the delete button; dialing is
                // wired to dateText instead.
                rowBinding.callIcon.setImageDrawable(ImageUtils.createIconDrawable(context, IoniconsIcons.ion_android_delete,R.color.md_red_800));

                rowBinding.callIcon.setOnClickListener(view -> onDeleteClick(events,position,view));
                rowBinding.dateText.setOnClickListener(view -> onCallClick(events,position,view));
                rowBinding.imageView.setOnClickListener(view -> onDetailClick(events,position,view));
                rowBinding.serviceIcon.setOnClickListener(view -> onImageClick(events,position,view));
                rowBinding.nameText.setOnClickListener(view -> onChatClick(events,position,view));
                rowBinding.getRoot().setOnClickListener(view -> onItemClick(events,position,view));
            }

            @Override
            public void onEmptyChanged(boolean empty) {
                binding.setRefreshing(empty);
            }
        };
        binding.recyclerView.setAdapter(adapter);
    }

    private void confirmRemove(String staffName,String tblServiceStaffId) {
        ConfirmDialogFragment dialog=ConfirmDialogFragment.newInstance("Are you sure?","Do you really want to remove your staff member "+staffName+"?","Confirm","Discard");
        // Confirm unmaps the staff member; Discard just dismisses the dialog.
        dialog.setListeners(() -> removeStaff(tblServiceStaffId),() -> dialog.dismiss());
        dialog.show(getChildFragmentManager(),"");
    }

    @Override
    public void onEvent(Result result) {
        // Every event received through onEvent also triggers a fresh list request after the base
        // handling.
        super.onEvent(result);
        loadStaffList();
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // The view model is made and bound once; later retries only resend the request.
        if (viewModel == null) {
            viewModel=ViewModelProviders.of(this).get(StaffViewModel.class);
           bindViewModel(viewModel);
        }
        loadStaffList();
    }

    void addToolbarButton() {

        // Inflated without a parent and then attached to the toolbar's layout by hand.
        addButtonBinding=(CompatTextBinding2) inflateBinding(R.layout.addintional_tool_text_layout,null,false);
        toolbarOwner.getToolbarBinding().layout.addView(addButtonBinding.getRoot());
        addButtonBinding.titleText.setText("Add Staff");
        addButtonBinding.titleText.setOnClickListener(this::onAddStaffClick);
    }

    @Override
    public void init() {
        ((SearchableView) getActivity()).setTitle("Staff List");
        binding.swipeRefresh.setOnRefreshListener(this::onRefresh);
        setDialogActions(this::showRefreshing,this::hideRefreshing);
        setupRecycler();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the button added in onResume, so returning to the fragment does not stack a
        // second one.
        toolbarOwner.getToolbarBinding().layout.removeView(addButtonBinding.getRoot());
    }

    @Override
    public void onResume() {
        super.onResume();
        addToolbarButton();
    }

    @Override
    protected void onEventReceived(Result result) {
        // Code 0 carries the list and code 2 only triggers a reload; any other code is ignored.
        switch (result.getCode()) {
            case 0:

                if (result.getValue() != null && result.getValue() instanceof StaffListResponse) {
                    StaffListResponse response = (StaffListResponse) result.getValue();
                    // Clear and addAll keep the adapter's list reference; response.getData() must
                    // be non-null.
                    staffList.clear();staffList.addAll(response.getData());
                    adapter.notifyDataSetChanged();
                }

                break;

            case 2:
                loadStaffList();
                break;
        }
    }

    @Override
    protected void onLoadingStateChanged(Integer state) {
        // State 1 shows the recycler's loading indicator and state 3 hides it; any other state
        // leaves it unchanged.
        if (state == 1) {
            binding.recyclerView.showLoading();
        } else if (state == 3) {
            binding.recyclerView.hideLoading();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_recycler_layout;
    }
}
