/*
 * Binds each BookedEventRes.Datum of the caller's list into a row_booking_upcoming row through
 * data binding. It also wires the row's cancel and pay views to the bookEvent listener, passing
 * that row's datum. The adapter keeps the list by reference, so the caller changes it and then
 * notifies the adapter. Each row's state lives only in its binding.
 */
package com.evtalin.connect.app.ui.eventbooking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.BookedEventRes;
import com.evtalin.connect.binding.BookedEventBinding;

import java.util.List;

import society.connect.R;

/**
 * Rows of the resident's bookings, with cancel and pay-now buttons handed to bookEvent.
 */
public class BookingAdapter extends RecyclerView.Adapter<BookingAdapter.ViewHolder> {

    /**
     * The two callbacks each receive the datum of the row whose button was tapped. Neither
     * callback changes the list itself.
     */
    public interface bookEvent {
        void cancelEvent(BookedEventRes.Datum datum);

        void payNowEvent(BookedEventRes.Datum datum);
    }

    private final Context context;
    private final List<BookedEventRes.Datum> items;
    private final bookEvent listener;

    public BookingAdapter(Context context, List<BookedEventRes.Datum> items, bookEvent listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is not attached to the parent here, because RecyclerView attaches it itself.
        BookedEventBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_booking_upcoming, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BookedEventRes.Datum datum = items.get(position);
        holder.binding.setBookedEvent(datum);
        // Both listeners are set again on every bind. A recycled holder therefore reports the
        // datum now at its position, not the one it showed before.
        holder.binding.getRoot().findViewById(R.id.cancelBookingID).setOnClickListener(v -> listener.cancelEvent(datum));
        holder.binding.getRoot().findViewById(R.id.payBookingID).setOnClickListener(v -> listener.payNowEvent(datum));
        // Applies the new variable immediately, so the row shows its data before it is laid out.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so an empty list shows no rows.
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final BookedEventBinding binding;

        ViewHolder(BookedEventBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
