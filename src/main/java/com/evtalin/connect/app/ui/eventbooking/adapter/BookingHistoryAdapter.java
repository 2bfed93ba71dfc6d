/*
 * Shows past bookings read-only: each BookingHistoryRes.Datum is set on a row_booking_history
 * binding, and no listeners are attached. Rows are inflated from the activity passed to the
 * constructor. The list is kept by reference, so changes made by the caller show only after the
 * caller notifies the adapter.
 */
package com.evtalin.connect.app.ui.eventbooking.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.BookingHistoryRes;
import com.evtalin.connect.binding.BookingHistoryItemBinding;

import java.util.List;

import society.connect.R;

/**
 * Read-only rows of past bookings.
 */
public class BookingHistoryAdapter extends RecyclerView.Adapter<BookingHistoryAdapter.ViewHolder> {

    private final Activity activity;
    private final List<BookingHistoryRes.Datum> items;

    public BookingHistoryAdapter(Context context, List<BookingHistoryRes.Datum> items, Activity activity) {
        this.activity = activity;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflation uses the activity field, so the activity argument must not be null.
        BookingHistoryItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.row_booking_history, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binding the datum is the only work per row, and executePendingBindings applies it before
        // layout.
        holder.binding.setDatum(items.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows.
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final BookingHistoryItemBinding binding;

        ViewHolder(BookingHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
