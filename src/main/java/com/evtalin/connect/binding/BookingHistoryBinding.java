/*
 * Binds one BookingHistoryRes.Datum onto a booking card: amenity name, amount, title, and the
 * start and end dates and times, each pair joined with " - ". setDatum stores the item, marks bit
 * 1 under the instance lock and requests a rebind. executeBindings snapshots and clears the bits
 * and rewrites all five text views whenever the datum bit or the all bit is set.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.BookingHistoryRes;

import society.connect.R;

public class BookingHistoryBinding extends BookingHistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.linearID, 6);
        sViewsWithIds.put(R.id.tvBookHeading, 7);
        sViewsWithIds.put(R.id.bookedAmenityID, 8);
        sViewsWithIds.put(R.id.tvFrom, 9);
        sViewsWithIds.put(R.id.amountIDHeading, 10);
    }

    public BookingHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, one more than the highest index 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, BookingHistoryBinding.sIncludes, BookingHistoryBinding.sViewsWithIds));
    }

    private BookingHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order; the 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[8], (CardView) bindings[0], (TextView) bindings[3], (LinearLayout) bindings[6], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[9]);
        // -1 sets every bit, but invalidateAll below replaces it with the all bit 2.
        this.mDirtyFlags = -1;

        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.card.setTag(null);

        this.statusText.setTag(null);
        this.amountText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setDatum(@Nullable BookingHistoryRes.Datum datum) {
        // Null is accepted: every text then becomes null, and the joined fields become "null -
        // null".
        this.datum = datum;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    // Dirty flags: 1 datum, 2 all.
    @Override
    protected void executeBindings() {
        long amenity;
        synchronized(this) {
            amenity = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookingHistoryRes.Datum datum = this.datum;
        // 3 covers the datum bit and the all bit.
        long datumDirty = amenity & 3L;
        String amenitiesName = null;
        String bookingTitle;
        String bookingAmount;
        String bookingDates;
        String bookingTimes;
        if (datumDirty != 0L) {
            String startTime = null;
            String endTime;
            String bookingEndDateApp;
            String bookingStartDateApp;
            if (datum != null) {
                bookingAmount = datum.getBookingAmount();
                endTime = datum.getEndTime();
                bookingEndDateApp = datum.getBookingEndDateApp();
                startTime = datum.getStartTime();
                bookingStartDateApp = datum.getBookingStartDateApp();
                amenitiesName = datum.getAmenitiesName();
                bookingTitle = datum.getBookingTitle();
            } else {
                bookingAmount = null;
                endTime = null;
                bookingEndDateApp = null;
                bookingTitle = null;
                bookingStartDateApp = null;
                amenitiesName = null;
            }
            // For example, start "10:00" and end "11:00" give "10:00 - 11:00"; a null part prints
            // as "null" through concatenation.
            String startTimeWithDash = startTime + " - ";
            String startDateWithDash = bookingStartDateApp + " - ";
            bookingTimes = startTimeWithDash + endTime;
            bookingDates = startDateWithDash + bookingEndDateApp;
        } else {
            bookingAmount = null;
            bookingDates = null;
            bookingTimes = null;
            bookingTitle = null;
        }
        if (datumDirty != 0L) {
            // Mapping: titleText gets the amenity name, dateText the amount, statusText the dates,
            // amountText the times and countText the booking title.
            TextViewBindingAdapter.setText(this.titleText, amenitiesName);
            TextViewBindingAdapter.setText(this.dateText, bookingAmount);
            TextViewBindingAdapter.setText(this.statusText, bookingDates);
            TextViewBindingAdapter.setText(this.amountText, bookingTimes);
            TextViewBindingAdapter.setText(this.countText, bookingTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is the all bit, which the mask 3 in executeBindings includes.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 15 is the only variable; any other id returns false.
        boolean variableSet = true;
        if (15 == variableId) {
            setDatum((BookingHistoryRes.Datum) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
