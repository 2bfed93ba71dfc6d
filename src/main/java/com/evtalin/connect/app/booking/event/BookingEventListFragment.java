/*
 * Lists the events that can be booked for the selected flat and shows an event's terms on request.
 * An add tap fetches that event's booking dependencies and opens the next screen with them.
 * Requests go through a BookingViewModel that onRetry creates once. onEventReceived tells replies
 * apart by both code and value type: it fills the list on code 3 and navigates on code 4.
 */
package com.evtalin.connect.app.booking.event;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.SelectableBindingAdapter;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.SearchableView;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.ui.ConfirmDialogFragment;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.BookingDependenciesRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.BookingEventListReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.BookingDependenciesResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.BookingEventListRes;
import com.google.gson.Gson;
import com.evtalin.connect.app.booking.BookingViewModel;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.binding.BookingEventBinding;
import com.evtalin.connect.binding.NoticeListBinding3;

import java.util.ArrayList;
import java.util.List;

import society.connect.R;

public class BookingEventListFragment extends FlatAwareActivityWrapper<NoticeListBinding3> {
    private BookingViewModel viewModel;
    private SelectableBindingAdapter<BookingEventBinding, BookingEventListRes.Datum> adapter;
    private List<BookingEventListRes.Datum> items = new ArrayList<>();

    private void requestDependencies(BookingEventListRes.Datum datum) {
        // The request carries the event's ScAmId and the flat's ScSmId as text, and its reply
        // comes back through onEventReceived as code 4.
        BookingDependenciesRequest request = new BookingDependenciesRequest(datum.getScAmId()+"", selectedFlat.getScSmId()+"");
        this.viewModel.loadDependencies(request);
    }

    private void loadEvents() {
        // With no flat selected, no request is made and the list keeps its contents.
        if (selectedFlat == null) return;
        // Unlike the other requests, the id is passed as is rather than converted to text.
        final BookingEventListReq b = new BookingEventListReq(selectedFlat.getScSmId());
        this.viewModel.loadEventList(b);
    }


    private void onRefresh() {
        loadEvents();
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

        // onChildClick below branches on these same ids: ivInfo shows the terms and addBookID
        // starts the dependency request.
        Integer[] clickableIds = new Integer[]{R.id.ivInfo, R.id.addBookID};

        this.adapter = new SelectableBindingAdapter<BookingEventBinding, BookingEventListRes.Datum>(context, items, R.layout.row_booking_event_list, clickableIds) {
            @Override
            public void bindItem(BookingEventBinding binding, int position, List<BookingEventListRes.Datum> rawItems) {
                binding.setBookingItem(rawItems.get(position));
            }

            @Override
            public void onItemClick(View converterView, BookingEventListRes.Datum item) {
                // This only defers to the base adapter, so a tap on a row itself starts no request
                // here.
                super.onItemClick(converterView, item);
            }

            @Override
            public void onChildClick(View view, Object obj) {
                super.onChildClick(view, obj);
                if (view.getId() == R.id.ivInfo) {
                    // obj is treated as the row's Datum.
                    final String t = ((BookingEventListRes.Datum) obj).getTermsAndCond();
                    showTerms(t);
                }else if(view.getId() == R.id.addBookID){
                    requestDependencies(((BookingEventListRes.Datum) obj));
                }
            }
        };
        binding.recyclerView.setAdapter(this.adapter);
    }

    public void showTerms(String t) {
        // Appending "" turns null terms into the text "null" instead of passing null to the
        // dialog.
        ConfirmDialogFragment frag= ConfirmDialogFragment.newInstance("Terms & Conditions", t+"","Ok","Cancel");
        // Both listeners are empty, so neither button runs any code of this fragment.
        frag.setListeners(()->{},()->{});
        frag.show(getChildFragmentManager(),"");
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_recycler_layout;
    }


    @Override
    protected void onRetry() {
        super.onRetry();
        if (this.viewModel == null) {
            // The view model is created and bound only on the first retry. loadEvents and
            // requestDependencies use viewModel, so they rely on this having run.
            this.viewModel = ViewModelProviders.of(this).get(BookingViewModel.class);
            bindViewModel(this.viewModel);
        }
        loadEvents();
    }

    @Override
    public void init() {
        ((SearchableView) getActivity()).setTitle("Event Booking");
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
    protected void onEventReceived(Result result) {
        super.onEventReceived(result);
        // Both the code and the value type must match. A null value fails the instanceof test, so
        // it is ignored like any other mismatch.
        if (result.getCode() == 3 && result.getValue() instanceof BookingEventListRes) {
            BookingEventListRes response = (BookingEventListRes)
                    result.getValue();
            // The adapter holds this same list, so it is cleared and refilled in place. Empty or
            // missing data leaves it empty.
            this.items.clear();
            if (response != null && response.getData() != null)
                this.items.addAll(response.getData());
            adapter.notifyDataSetChanged();
        }else if(result.getCode() == 4 && result.getValue() instanceof BookingDependenciesResponse){
            BookingDependenciesResponse response = (BookingDependenciesResponse)
                    result.getValue();
            if(response != null){
                Bundle bundle = new Bundle();
                // Gson serialises the whole response to a JSON string, because the bundle carries
                // it as text under "param_1". Destination 705 is then shown in fragContainer.
                bundle.putString("param_1",new Gson().toJson(response));
                navigator.onProgress(R.id.fragContainer, 705, 705,bundle);
            }
        }
    }
}
