/*
 * Shows one staff member's profile and check-in/out history for the selected flat. init decodes
 * the staff record from a JSON argument, binds the header (photo, underlined mobile number, edit
 * button) and builds the two-type list adapter. onRetry lazily creates the StaffViewModel and
 * requests the history. The result arrives in onEventReceived, which refills the shared history
 * list in place and tells the adapter to redraw. Header taps pass the photo URL to navigator, dial
 * the number, or open the code-83 screen.
 */
package com.evtalin.connect.app.staff;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueMapper;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.VoidAction;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.SearchableView;
import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.MultiTypeBindingAdapter;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.DateUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ImageUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.PhoneUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.Staff.StaffDetailRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.staff.StaffDetailResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.staff.StaffListResponse;
import com.google.gson.Gson;
import com.evtalin.connect.app.viewmodel.StaffViewModel;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.binding.CardGuidelineBinding;
import com.evtalin.connect.binding.CardGuidelineBinding2;
import com.evtalin.connect.binding.StaffDetailBinding;

import java.util.ArrayList;
import java.util.List;

import society.connect.R;

public class StaffDetailFragment extends FlatAwareActivityWrapper<StaffDetailBinding> {

    /**
     * Created in onRetry, not init, so requestHistory must not run before onRetry has set it.
     */
    private StaffViewModel viewModel;
    /**
     * Decoded in init from the param_1 JSON; every header binding and click handler dereferences
     * it, so it must be set before they run.
     */
    private StaffListResponse.Datum selectedStaff;

    /**
     * Backing list shared with the adapter by reference; it is only cleared and refilled, never
     * reassigned, so the adapter keeps seeing the same list.
     */
    private List<StaffDetailResponse.Datum> history=new ArrayList<>();
    /**
     * Passed to the adapter as its second data list; nothing in this class adds to it.
     */
    private List<String> headings=new ArrayList<>();
    
    /**
     * bindFirstType fills rows from history with CardGuidelineBinding2, while bindSecondType
     * receives the headings list and binds nothing.
     */
    private MultiTypeBindingAdapter<CardGuidelineBinding2,CardGuidelineBinding,StaffDetailResponse.Datum,String> adapter;

    private void requestHistory() {
        // IDs become strings by concatenation with "", so a numeric id of 12 is sent as "12"; both
        // selectedFlat and selectedStaff must be non-null here.
        StaffDetailRequest request=new StaffDetailRequest(
                "my-staff-log-check-in-out-history",selectedFlat.getScResId()+"",selectedFlat.getScSmId()+"",selectedStaff.getTblServiceStaffId()+"","1000","0"
        );
        viewModel.fetchStaffDetail(request);
    }

    private void onRefresh() {
        requestHistory();
    }


    private void showRefreshing() {
        binding.swipeRefresh.setRefreshing(true);
    }

    private void hideRefreshing() {
        binding.swipeRefresh.setRefreshing(false);
    }

    /**
     * A null, empty or whitespace-only image URL shows a snackbar instead; otherwise the untrimmed
     * URL is handed to navigator under param_1 with code 2.
     */
    private void onStaffImageClick(View view) {
        if (selectedStaff.getStaffImg() == null || selectedStaff.getStaffImg().trim().equals("")) {
            createSnackbar("Image not available");
        }else {
            String staffImg = selectedStaff.getStaffImg();
            Bundle bundle = new Bundle();
            bundle.putString("param_1", staffImg);
            navigator.handleResult(2, bundle, null);
        }
    }

    private void onEditClick(View view) {
        Bundle bundle=new Bundle();
        // Passes the staff record itself as a Serializable under param_1 to the screen with code
        // 83.
        bundle.putSerializable("param_1", selectedStaff);
        navigator.onDataChanged(R.id.fragContainer, 83, bundle, new VoidAction() {
            @Override
            public void run() {
                // When that screen reports back, this fragment removes itself with onRemoved(-1)
                // rather than reloading the history.
                navigator.onRemoved(-1);
            }
        });
    }

    private void onMobileClick(View view) {
        // Dials the stored number as is, without the trim that init applies to the displayed text.
        PhoneUtils.dial(context,selectedStaff.getStaffMobile());
    }

    private void setupRecycler() {
        LinearLayoutManager manager=new LinearLayoutManager(context);
        binding.staffList.setLayoutManager(manager);
        // position 0 holds the heading row
        ValueMapper<Integer, Integer> typeResolver =
                integer -> {
                    if (integer==0) {
                        return 1;
                    } else {
                        // Every position after 0 resolves to type 0, so n history entries plus the
                        // null placeholder give one type-1 row and n type-0 rows.
                        return 0;
                    }
                };
        adapter=new MultiTypeBindingAdapter<CardGuidelineBinding2, CardGuidelineBinding, StaffDetailResponse.Datum, String>(context,history,headings,R.layout.row_staff_in_out,R.layout.row_staff_heading,typeResolver){

            private void onRowClick(List<StaffDetailResponse.Datum> events, int position, View view) {
                onHistoryItemClick(events.get(position));
            }

            @Override
            public void bindFirstType(CardGuidelineBinding2 rowBinding, int position, List<StaffDetailResponse.Datum> events) {
                // A null or blank in-date leaves titleText as it was; otherwise the same timestamp
                // string is parsed twice with the pattern dd-MMM-yyyy hh:mm:ss a, once to the date
                // and once to the 12-hour time, and the two are shown on separate lines.
                if (events.get(position).getScVisitorInDate() != null && events.get(position).getScVisitorInDate().trim().length() != 0) {


                    String date = DateUtils.parseCalendarOrNow(events.get(position).getScVisitorInDate(), "dd-MMM-yyyy hh:mm:ss a", "dd-MMM-yyyy");

                    String time = DateUtils.parseCalendarOrNow(events.get(position).getScVisitorInDate(), "dd-MMM-yyyy hh:mm:ss a", "hh:mm a");

                    rowBinding.titleText.setText(date + "\n" + time);
                }
                // The out-date is split the same way into subtitleText; a null or blank out-date
                // clears subtitleText.
                if (events.get(position).getScVisitorOutDate() != null && events.get(position).getScVisitorOutDate().trim().length() != 0) {
                    String date = DateUtils.parseCalendarOrNow(events.get(position).getScVisitorOutDate(), "dd-MMM-yyyy hh:mm:ss a", "dd-MMM-yyyy");

                    String time = DateUtils.parseCalendarOrNow(events.get(position).getScVisitorOutDate(), "dd-MMM-yyyy hh:mm:ss a", "hh:mm a");

                    rowBinding.subtitleText.setText(date + "\n" + time);
                } else {
                    rowBinding.subtitleText.setText("");
                }
                // The listener captures the position at bind time and looks the datum up in events
                // when tapped, routing it to onHistoryItemClick.
                rowBinding.getRoot().setOnClickListener(view -> onRowClick(events,position,view));
            }

            @Override
            public void bindSecondType(CardGuidelineBinding rowBinding, int position, List<String> headings) {

            }

            
        };
        binding.staffList.setAdapter(adapter);
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // The view model is created and bound only on the first retry; later retries reuse it and
        // only resend the request.
        if (viewModel == null) {
            viewModel=ViewModelProviders.of(this).get(StaffViewModel.class);
            bindViewModel(viewModel);
        }
        requestHistory();
    }

    @Override
    public void init() {
        ((SearchableView) getActivity()).setTitle("Staff Detail");
        // The argument is the JSON string that StaffListFragment.openStaffDetail writes with Gson,
        // decoded back into a StaffListResponse.Datum.
        if (getArguments() != null) {
            Gson gson = new Gson();
            selectedStaff = gson.fromJson(getArguments().getString("param_1"), StaffListResponse.Datum.class);
        }else {
            navigator.onRemoved(-1);
        }
        // OR-ing the underline flag keeps whatever paint flags dateText already has.
        binding.dateText.setPaintFlags(binding.dateText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.setStaff(selectedStaff);
        ImageUtils.loadImageWithDrawable(binding.messageButton,selectedStaff.getStaffImg(), ImageUtils.getDrawable(context,R.drawable.ic_user));
        binding.swipeRefresh.setOnRefreshListener(this::onRefresh);
        setDialogActions(this::showRefreshing,this::hideRefreshing);

        binding.messageButton.setOnClickListener(this::onStaffImageClick);

        binding.callButton.setOnClickListener(this::onEditClick);

        // getStaffMobile must be non-null; the span runs from 0 to the trimmed length, so a value
        // stored with padding spaces is shown trimmed and underlined end to end.
        SpannableString mobile=new SpannableString(selectedStaff.getStaffMobile().trim());
        mobile.setSpan(new UnderlineSpan(), 0, selectedStaff.getStaffMobile().trim().length(), 0);
        binding.dateText.setText(mobile);

        binding.dateText.setOnClickListener(this::onMobileClick);

        setupRecycler();
    }

    @Override
    protected void onEventReceived(Result result) {

        // Only result code 1 is handled; any other code is ignored.
        if (result.getCode() == 1) {
            if (result.getValue() != null && result.getValue() instanceof StaffDetailResponse) {
                StaffDetailResponse response = (StaffDetailResponse) result.getValue();
                // Clearing before the placeholder is re-added means repeated refreshes never stack
                // old entries or extra null rows.
                history.clear();

                // placeholder for the heading row
                history.add(null);
                history.addAll(response.getData());
                adapter.notifyDataSetChanged();
            }else {
                // A code-1 result whose value is not a StaffDetailResponse is shown as text: the
                // staff card is made visible and the value's toString goes into phoneText.
                binding.staffCard.setVisibility(View.VISIBLE);
                binding.phoneText.setText(result.getValue().toString());
            }

        }
    }

    private void onHistoryItemClick(StaffDetailResponse.Datum datum) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_staff_detail;
    }
}
