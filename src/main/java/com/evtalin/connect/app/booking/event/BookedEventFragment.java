/*
 * Shows the selected flat's booked events in a pull-to-refresh list and lets each row cancel its
 * booking or go on to pay for it. Requests go through a BookingViewModel that onRetry creates
 * once. Replies come back through onEventReceived, which fills the list shared with the adapter on
 * code 0 and reloads on code 1. Loading states are shown on the list and stored, so onResume can
 * show the last one again.
 */
package com.evtalin.connect.app.booking.event;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.SelectableBindingAdapter;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.BookedEventReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.CancelBookingRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.BookedEventRes;
import com.evtalin.connect.app.booking.BookingViewModel;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.binding.BookedEventBinding;
import com.evtalin.connect.binding.NoticeListBinding3;

import java.util.ArrayList;
import java.util.List;

import society.connect.R;

public class BookedEventFragment extends FlatAwareActivityWrapper<NoticeListBinding3> {
    private BookingViewModel viewModel;
    private List<BookedEventRes.Datum> items = new ArrayList<>();
    private SelectableBindingAdapter<BookedEventBinding, BookedEventRes.Datum> adapter;
    // 100 until a loading state has been received
    private int pendingState = 100;

    @Override
    public int getLayoutId() {
        return R.layout.common_recycler_layout;
    }

    /**
     * Builds the cancel request from the row and the selected flat. String concatenation turns
     * each id into text, so a null value would become the text "null". The reply arrives later
     * through onEventReceived.
     */
    private void cancelBooking(BookedEventRes.Datum item) {
        CancelBookingRequest request = new CancelBookingRequest(item.getScBkId() + "",
                selectedFlat.getScResId() + "", item.getScAmId() + "",
                item.getCatKey() + "", selectedFlat.getScSmId() + "");
        this.viewModel.cancelBooking(request);
    }

    private void loadBookings() {
        // No request is made until a flat is selected, and the list keeps whatever it held.
        if (selectedFlat == null) return;
        final String sm_id = selectedFlat.getScSmId() + "";
        final String res_id = selectedFlat.getScResId() + "";
        final String role = selectedFlat.getRoleid() + "";
        BookedEventReq request = new BookedEventReq(sm_id, res_id, role);
        this.viewModel.loadBookedEvents(request);
    }

    private void onRefresh() {
        loadBookings();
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
        // onChildClick below branches on these two ids, so an id added here also needs a branch
        // there.
        Integer[] clickableIds = new Integer[]{R.id.cancelBookingID, R.id.payBookingID};
        this.adapter = new SelectableBindingAdapter<BookedEventBinding, BookedEventRes.Datum>(context, items, R.layout.row_booking_upcoming, clickableIds) {
            @Override
            public void bindItem(BookedEventBinding binding, int position, List<BookedEventRes.Datum> rawItems) {
                binding.setBookedEvent(rawItems.get(position));
            }

            @Override
            public void onChildClick(View view, Object obj) {
                super.onChildClick(view, obj);
                if (view.getId() == R.id.cancelBookingID) {
                    // In both branches, obj is treated as the row's Datum.
                    cancelBooking((BookedEventRes.Datum) obj);
                } else if (view.getId() == R.id.payBookingID) {
                    // The pay branch passes the booking id under "bookingId" with "booking" set to
                    // true, then asks the navigator to show destination 71 in fragContainer.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("booking", true);
                    bundle.putString("bookingId", ((BookedEventRes.Datum) obj).getScBkId());
                    BookedEventFragment.this.navigator.onProgress(R.id.fragContainer, 71, 71, bundle);
                }
            }
        };
        binding.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void onEvent(Result result) {
        // Any such event starts a fresh load, whatever its result.
        loadBookings();
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // The view model is created and bound only on the first retry, and later retries just
        // reload. The load and cancel methods both use viewModel, so they depend on this having
        // run.
        if (this.viewModel == null) {
            this.viewModel = ViewModelProviders.of(this).get(BookingViewModel.class);
            bindViewModel(this.viewModel);
        }
        loadBookings();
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
        // Replays the last stored state. For example, if it was 1, the loading indicator is shown
        // again.
        if (pendingState != 100) {
            onLoadingStateChanged(pendingState);
        }
    }

    @Override
    protected void onEventReceived(Result result) {
        super.onEventReceived(result);
        switch (result.getCode()) {
            case 0:
                BookedEventRes response = (BookedEventRes)
                        result.getValue();
                // The adapter was given this same list, so it is cleared and refilled in place
                // before the adapter is notified. An empty or missing data list leaves it empty.
                this.items.clear();
                if (response != null && response.getData() != null) {
                    this.items.addAll(response.getData());
                }
                adapter.notifyDataSetChanged();
                break;

            case 1:
                // Code 1 is answered by reloading the bookings.
                loadBookings();
                break;
        }
    }

    @Override
    protected void onLoadingStateChanged(Integer state) {
        // Every state is stored, but only 1 (show loading) and 3 (hide loading) change the view.
        // Any other value is kept only for replay.
        pendingState = state;
        if (state == 1) {
            this.binding.recyclerView.showLoading();
        } else if (state == 3) {
            binding.recyclerView.hideLoading();
        }
    }
}
