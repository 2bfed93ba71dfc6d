/*
 * Shows the selected flat's booking history in a pull-to-refresh list whose rows have no actions.
 * A BookingViewModel that onRetry creates once sends the request. onEventReceived fills the list
 * on code 2 and ignores every other code. Loading states are shown on the list and stored, so
 * onResume can show the last one again.
 */
package com.evtalin.connect.app.booking.event;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.SelectableBindingAdapter;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.BookingHistoryReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.BookingHistoryRes;
import com.evtalin.connect.app.booking.BookingViewModel;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.binding.BookingHistoryItemBinding;
import com.evtalin.connect.binding.NoticeListBinding3;

import java.util.ArrayList;
import java.util.List;

import society.connect.R;

public class BookingHistoryFragment extends FlatAwareActivityWrapper<NoticeListBinding3> {
    private BookingViewModel viewModel;
    private SelectableBindingAdapter<BookingHistoryItemBinding, BookingHistoryRes.Datum> adapter;
    private List<BookingHistoryRes.Datum> items = new ArrayList<>();
    // 100 until a loading state has been received
    private int pendingState = 100;

    private void loadHistory() {
        // No request is made without a selected flat. Both ids go as text; for example, a ScSmId
        // of 12 becomes "12".
        if (selectedFlat == null) return;
        final String sm_id = selectedFlat.getScSmId() + "";
        final String res_id = selectedFlat.getScResId() + "";
        BookingHistoryReq request = new BookingHistoryReq(sm_id, res_id);
        this.viewModel.loadBookingHistory(request);
    }

    private void onRefresh() {
        loadHistory();
    }

    private void showRefreshing() {
        binding.swipeRefresh.setRefreshing(true);
    }

    private void hideRefreshing() {
        binding.swipeRefresh.setRefreshing(false);
    }

    private void setupRecycler() {
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        this.binding.recyclerView.setEmptyView(this.binding.container, "No data available.", "Pull down to refresh");

        // No clickable ids are given and onChildClick isn't overridden, so tapping a row triggers
        // nothing in this fragment.
        this.adapter = new SelectableBindingAdapter<BookingHistoryItemBinding, BookingHistoryRes.Datum>(context, items, R.layout.row_booking_history) {
            @Override
            public void bindItem(BookingHistoryItemBinding binding, int position, List<BookingHistoryRes.Datum> rawItems) {
                binding.setDatum(rawItems.get(position));
            }
        };
        binding.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_recycler_layout;
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        if (this.viewModel == null) {
            // The view model is created and bound only on the first retry. loadHistory uses
            // viewModel, so it depends on this having run.
            this.viewModel = ViewModelProviders.of(this).get(BookingViewModel.class);
            bindViewModel(this.viewModel);
        }
        loadHistory();
    }

    @Override
    public void init() {
        binding.swipeRefresh.setOnRefreshListener(
                this::onRefresh
        );
        setDialogActions(
                () -> showRefreshing(),
                () -> hideRefreshing()
        );
        setupRecycler();
    }

    @Override
    public void onResume() {
        super.onResume();
        // For example, if the stored state is 3, the loading indicator is hidden again when the
        // fragment resumes.
        if (pendingState != 100) {
            onLoadingStateChanged(pendingState);
        }
    }

    @Override
    protected void onEventReceived(Result result) {
        super.onEventReceived(result);
        // The value is cast without a type check, so a code 2 result must carry a
        // BookingHistoryRes.
        switch (result.getCode()) {
            case 2:
                BookingHistoryRes response = (BookingHistoryRes)
                        result.getValue();
                // The list is cleared and refilled in place because the adapter holds this same
                // list. A null response or null data leaves it empty.
                this.items.clear();
                if (response != null && response.getData() != null) {
                    this.items.addAll(response.getData());
                }
                adapter.notifyDataSetChanged();
                break;

        }
    }

    @Override
    protected void onLoadingStateChanged(Integer state) {
        // Every state is stored for replay, but only 1 shows the loading indicator and only 3
        // hides it.
        pendingState = state;
        if (state == 1) {
            this.binding.recyclerView.showLoading();
        } else if (state == 3) {
            binding.recyclerView.hideLoading();
        }
    }
}
