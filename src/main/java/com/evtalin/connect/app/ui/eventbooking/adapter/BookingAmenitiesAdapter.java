/*
 * Binds each BookingEventListRes.Datum of the caller's list into a row_booking_event_list row. The
 * row's add-book view sends that datum to the bookEvent listener. The list is held by reference,
 * so the caller updates it and notifies the adapter. There is one callback per row and no other
 * click handling.
 */
package com.evtalin.connect.app.ui.eventbooking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.BookingEventListRes;
import com.evtalin.connect.binding.BookingEventBinding;

import java.util.List;

import society.connect.R;

/**
 * Rows of the bookable amenities; the book button hands the amenity to bookEvent.
 */
public class BookingAmenitiesAdapter extends RecyclerView.Adapter<BookingAmenitiesAdapter.ViewHolder> {

    public interface bookEvent {
        /**
         * Receives the amenity of the tapped row. Opening the booking flow is up to the
         * implementer.
         */
        void bookEvent(BookingEventListRes.Datum datum);
    }

    private final Context context;
    private final List<BookingEventListRes.Datum> items;
    private final bookEvent listener;

    public BookingAmenitiesAdapter(Context context, List<BookingEventListRes.Datum> items, bookEvent listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BookingEventBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_booking_event_list, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BookingEventListRes.Datum datum = items.get(position);
        holder.binding.setBookingItem(datum);
        // The listener is set on every bind with the datum captured for this position. A recycled
        // row therefore never books the amenity it showed earlier.
        holder.binding.getRoot().findViewById(R.id.addBookID).setOnClickListener(v -> listener.bookEvent(datum));
        // Pushes the binding now rather than on the next frame, so the row never shows the old
        // item while scrolling.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Follows the shared list, so zero items give an empty list.
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final BookingEventBinding binding;

        ViewHolder(BookingEventBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
