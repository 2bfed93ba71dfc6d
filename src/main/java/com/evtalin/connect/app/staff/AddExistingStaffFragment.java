/*
 * Lists staff members fetched for the selected flat and lets the user add one of them to the flat
 * after a confirmation dialog. The user can also filter the list by name, open a staff photo, or
 * dial a staff number. loadData creates the StaffViewModel once and observes two results: the
 * staff list, which refills the adapter's backing list, and the add result, which closes the
 * screen on success. init must run before the search listener or onPause are used, because both
 * call staffAdapter. onResume adds the toolbar search icon and listener, and onPause removes them
 * and clears any filter.
 */
package com.evtalin.connect.app.staff;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueConsumer;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueMapper;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.VoidAction;
import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.SelectableBindingAdapter;
import com.zallalia.dhakkan.dev.dhakkandevlib.ui.ConfirmDialogFragment;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ImageUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.PhoneUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.staff.EditStaffRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.staff.SocietyStaffRes.OtherStaffDatum;
import com.evtalin.connect.app.viewmodel.StaffViewModel;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.binding.CartBinding;
import com.evtalin.connect.binding.StaffItemBinding;
import com.evtalin.connect.binding.SwipeListBinding;
import com.evtalin.connect.helpers.SessionFlags;

import java.util.ArrayList;
import java.util.List;

import society.connect.R;

public class AddExistingStaffFragment extends FlatAwareActivityWrapper<SwipeListBinding> {

    private CartBinding searchCartBinding;
    private StaffViewModel staffViewModel;
    private SelectableBindingAdapter<StaffItemBinding, OtherStaffDatum> staffAdapter;
    /**
     * The adapter is built over this exact list object, so updateStaffList changes it in place
     * instead of replacing it; assigning a new list would leave the adapter showing the old one.
     */
    private List<OtherStaffDatum> staffList = new ArrayList<>();

    @Override
    protected void onLoadingStateChanged(Integer state) {
        // State 1 (load completed) and state 3 (offline) end the list's loading: an empty list
        // shows its message. Any other state leaves the list as it is.
        if (state == 1)
            binding.recyclerList.showLoading();
        else if (state == 3)
            binding.recyclerList.hideLoading();
    }

    /**
     * Registered with the toolbar in onResume and removed in onPause.
     */
    ValueConsumer<String> searchListener = new ValueConsumer<String>() {
        @Override
        public void accept(String s) {

            // Search events that arrive while this fragment is not resumed are ignored.
            if (!isResumed()) return;

            // A blank query such as "  " restores the full list. Any other query keeps rows whose
            // name contains it, ignoring case: "ra" keeps "Rahul". The untrimmed query is used, so
            // " ra" matches only names with a space before "ra".
            if (s.trim().length() == 0) staffAdapter.restoreItems();
            else
                staffAdapter.filter((ValueMapper<OtherStaffDatum, Boolean>) item
                        -> item.getStaffName().toLowerCase().contains(s.toLowerCase()));
        }
    };

    private void reloadStaff() {
        fetchStaffList();
    }

    private void showRefreshing() {
        binding.refreshLayout.setRefreshing(true);
    }

    private void hideRefreshing() {
        binding.refreshLayout.setRefreshing(false);
    }

    private void updateStaffList(List<OtherStaffDatum> staffList) {
        // A null list leaves the list empty rather than failing; notifyDataSetChanged then redraws
        // either case.
        this.staffList.clear();
        if (staffList != null) this.staffList.addAll(staffList);
        staffAdapter.notifyDataSetChanged();
    }

    private void handleEditResult(EditStaffRes editStaffRes) {
        // Status 1 is treated as success. It runs permissionHelper when it is a VoidAction, calls
        // navigator.onRemoved(-1) and sets SessionFlags.staffChanged. Any other status shows the
        // server's status message.
        if (editStaffRes.getStatus() == 1) {
            if (permissionHelper instanceof VoidAction) ((VoidAction) permissionHelper).run();
            navigator.onRemoved(-1);
            SessionFlags.staffChanged = true;
        } else createSnackbar(editStaffRes.getMsgData().getStatusMsg());
    }

    private void onSearchClick(View view) {
        toolbarOwner.getSearchView().openSearch();
    }

    private void fetchStaffList() {
        // Results arrive asynchronously through getOtherStaffLiveData, which loadData observes and
        // routes to updateStaffList.
        staffViewModel.fetchOtherStaff(selectedFlat.getScSmId(), selectedFlat.getScResId());
    }

    private void setupStaffAdapter() {
        // Only clicks on these child views reach onChildClick; other taps on a row are not handled
        // here.
        Integer[] childClicks = new Integer[]{
                R.id.ivStaff,
                R.id.cvInfo,
                R.id.tvMob
        };
        binding.recyclerList.setDefaultMessage(binding.container);

        staffAdapter = new SelectableBindingAdapter<StaffItemBinding, OtherStaffDatum>(context, staffList, R.layout.row_staff_detail, childClicks) {
            @Override
            public void bindItem(StaffItemBinding staffItemBinding, int position, List<OtherStaffDatum> data) {
                staffItemBinding.setStaff(data.get(position));

                // Falls back to the ic_user drawable for the row image.
                ImageUtils.loadImageWithDrawable(staffItemBinding.badgeTwo, data.get(position).getStaffImg(),
                        ImageUtils.getDrawable(AddExistingStaffFragment.this.context, R.drawable.ic_user));
            }

            @Override
            public void onChildClick(View childView, Object extraObject) {
                // The adapter passes the clicked row's OtherStaffDatum as extraObject.
                OtherStaffDatum staffDatum = (OtherStaffDatum) extraObject;

                switch (childView.getId()) {
                    case R.id.cvInfo:
                        // "Add" calls addStaffMember, whose response reaches handleEditResult;
                        // "Cancel" only dismisses.
                        ConfirmDialogFragment dialogFragment = ConfirmDialogFragment.
                                newInstance("Confirm Request", "You want to add " + staffDatum.getStaffName() + " as staff member?", "Add", "Cancel");
                        dialogFragment.setListeners(() -> {
                            addStaffMember(staffDatum);
                        }, () -> dialogFragment.dismiss());
                        dialogFragment.show(getChildFragmentManager(), "");
                        break;
                    case R.id.ivStaff:
                        // A null or blank image path shows a snackbar and returns before any
                        // navigation.
                        if (staffDatum.getStaffImg() == null || staffDatum.getStaffImg().trim().equals("")) {
                            createSnackbar("Image not available");
                            return;
                        }
                        String imageNew = staffDatum.getStaffImg();
                        Bundle bundle = new Bundle();
                        bundle.putString("param_1", imageNew);
                        // The image path goes to the navigator in a Bundle under "param_1".
                        navigator.handleResult(2, bundle, null);
                        break;
                    case R.id.tvMob:
                        PhoneUtils.dial(AddExistingStaffFragment.this.context, staffDatum.getStaffMobile());
                        break;
                }
            }
        };
        binding.recyclerList.setAdapter(staffAdapter);
    }

    private void addStaffMember(OtherStaffDatum staffDatum) {
        // Sends the staff member's service staff id with the flat's resident id; the reply arrives
        // on getExistingStaffLiveData.
        staffViewModel.addExistingStaff(staffDatum.getTblServiceStaffId(), selectedFlat.getScResId());
    }

    void setupSearchView() {
        // Runs on every resume and attaches the bar to the toolbar layout. onPause detaches the
        // same root, so repeated resumes do not stack copies.
        searchCartBinding = (CartBinding) inflateBinding(R.layout.additional_tool_search_cart_layout, toolbarOwner.getToolbarBinding().layout, true);
        // Keep only the search icon visible
        searchCartBinding.tvCount.setVisibility(View.GONE);
        searchCartBinding.blank.setVisibility(View.GONE);
        searchCartBinding.ivCart.setVisibility(View.GONE);
        searchCartBinding.ivCircle.setVisibility(View.GONE);
        searchCartBinding.ivSearchIcon.setOnClickListener(v -> onSearchClick(v));
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The ViewModel and its observers are set up only on the first call, so later reloads do
        // not register duplicate observers. The fetch still runs every time.
        if (staffViewModel == null) {
            staffViewModel = ViewModelProviders.of(this).get(StaffViewModel.class);
            bindViewModel(staffViewModel);

            staffViewModel.getOtherStaffLiveData().observe(this, (list) -> updateStaffList(list));
            staffViewModel.getExistingStaffLiveData().observe(this, editStaffRes ->
                    handleEditResult(editStaffRes));
        }
        fetchStaffList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_existing_staff;
    }


    @Override
    public void init() {
        toolbarOwner.setTitle("Choose staff");
        // Pull-to-refresh starts the same fetch as the first load.
        binding.refreshLayout.setOnRefreshListener(() -> reloadStaff());
        //Load setup
        setDialogActions(() -> showRefreshing(), () -> hideRefreshing());
        setupStaffAdapter();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (searchCartBinding != null) {
            // Shows the toolbar text view again and detaches the search bar added in
            // setupSearchView.
            toolbarOwner.getToolbarBinding().textView.setVisibility(View.VISIBLE);
            toolbarOwner.getToolbarBinding().layout.removeView(searchCartBinding.getRoot());
        }
        // Clears any active filter so the full list is shown when the user comes back.
        staffAdapter.restoreItems();
        toolbarOwner.removeSearchListener(searchListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        setupSearchView();
        toolbarOwner.addSearchListener(searchListener);
    }

}
