/*
 * Fills a booked-event card from one booking record: several text fields, a combined time range,
 * and two buttons whose visibility comes from "1" flags in the record. setBookedEvent stores the
 * record under variable id 15, sets dirty bit 1 and requests a rebind. executeBindings copies and
 * clears the flags, derives every display value, then writes all the views when bit 1 or the
 * full-rebind bit 2 is set. Both buttons also receive the record as their tag. The constructor
 * maps sixteen views, clears the binding tags of twelve of them and calls invalidateAll, so the
 * card is bound once on creation.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.BookedEventRes;

import society.connect.R;

public class BookedEventItemBinding extends BookedEventBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; mapBindings puts each one at the given
     * slot, 12 to 15, so the superclass still receives them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvBookHeading, 12);
        sViewsWithIds.put(R.id.amountIDHeading, 13);
        sViewsWithIds.put(R.id.paymentStatusIDHeading, 14);
        sViewsWithIds.put(R.id.bookingStatusIDHeading, 15);
    }


    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 2.
     */
    private long mDirtyFlags = -1;

    public BookedEventItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16,
                sIncludes, sViewsWithIds));
    }


    @Override
    public void setBookedEvent(@Nullable BookedEventRes.Datum bookedEvent) {
        this.bookedEvent = bookedEvent;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the setter's lock, so a record set during this
        // pass is picked up by the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String dataCancel = null;
        boolean otherCancelBool = false;
        boolean otherPayBooleanButton = false;
        String bookingAmount = null;
        String endTime = null;
        String startTime = null;
        String amenitiesName = null;
        String bookingTitle = null;
        String booking_start_date_app = null;
        String otherPayStatus = null;
        String otherBookingStatus = null;
        String payBookingButton = null;

        BookedEventRes.Datum datum = this.bookedEvent;
        if ((dirtyFlags & 3) != 0) {
            // With a null record every field stays null, so both buttons end up hidden and the
            // time range reads "null - null".
            if (datum != null) {
                dataCancel = datum.getOtherCancelBookingButton();
                bookingAmount = datum.getBookingAmount();
                otherPayStatus = datum.getOtherPayStatus();
                endTime = datum.getEndTime();
                payBookingButton = datum.getOtherPayBookingButton();
                otherBookingStatus = datum.getOtherBookingStatus();
                startTime = datum.getStartTime();
                amenitiesName = datum.getAmenitiesName();
                bookingTitle = datum.getBookingTitle();
                booking_start_date_app = datum.getBooking_start_date_app();
            }
            // Any case of "1" turns the cancel button on; "0", any other text or null leaves it
            // off.
            if (dataCancel != null) {
                otherCancelBool = dataCancel.equalsIgnoreCase("1");
            }
            if ((dirtyFlags & 3) != 0) {
                if (otherCancelBool) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // The pay flag follows the same rule, and it controls btnView, not btnCancel.
            if (payBookingButton != null) {
                otherPayBooleanButton = payBookingButton.equalsIgnoreCase("1");
            }
            if ((dirtyFlags & 3) != 0) {
                if (otherPayBooleanButton) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
        }
        String strTimeDuration = null;
        int btnCancelVisible = 0;
        String timeDuration = null;
        int btnPayVisible = 0;
        if ((dirtyFlags & 3) != 0) {
            // Concatenation turns a null start or end time into the text "null"; for example
            // "10:00" and "11:30" give "10:00 - 11:30".
            timeDuration = startTime + " - ";
            strTimeDuration = timeDuration + endTime;
            // GONE rather than INVISIBLE, so a hidden button takes no space in the card.
            if (otherCancelBool) {
                btnCancelVisible  = View.VISIBLE;
            } else {
                btnCancelVisible  = View.GONE;
            }

            if (otherPayBooleanButton) {
                btnPayVisible = View.VISIBLE;
            } else {
                btnPayVisible = View.GONE;
            }


        }
        if ((dirtyFlags & 3) != 0) {

            TextViewBindingAdapter.setText(this.tvEventName, amenitiesName);

            TextViewBindingAdapter.setText(this.tvDate, bookingAmount);
            TextViewBindingAdapter.setText(this.tvTime, amenitiesName);

            TextViewBindingAdapter.setText(this.tvPrice, otherBookingStatus);

            // The button carries the record itself as its tag, so code handling the button can
            // read the booking back with getTag().
            this.btnCancel.setTag(datum);
            this.btnCancel.setVisibility(btnCancelVisible);
            TextViewBindingAdapter.setText(this.tvStatus, booking_start_date_app);

            this.btnView.setTag(datum);
            this.btnView.setVisibility(btnPayVisible);
            TextViewBindingAdapter.setText(this.tvCount, otherPayStatus);
            TextViewBindingAdapter.setText(this.tvAmount, strTimeDuration);
            TextViewBindingAdapter.setText(this.tvLabel, bookingTitle);
            // Receives the same time-range text as tvAmount above.
            TextViewBindingAdapter.setText(this.tvFooter, strTimeDuration);




        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, so pending bits are replaced by bit 2 alone, which still
            // passes every & 3 test in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout has no such variable.
        if (15 == variableId) {
            setBookedEvent((BookedEventRes.Datum) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no child change to react to.
        return false;
    }

    private BookedEventItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots 12 to 15 come from sViewsWithIds and the rest from layout binding tags; the views
        // are passed in the superclass constructor's parameter order, not in slot order.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[13]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[15]
                , (Button) bindings[4]
                , (CardView) bindings[0]
                , (TextView) bindings[6]
                , (Button) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[14]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[12]
                , (TextView) bindings[7]);
        // Twelve views have their binding tags cleared; the four views found through sViewsWithIds
        // are left as they are.
        this.tvEventName.setTag(null);
        this.tvDate.setTag(null);
        this.tvTime.setTag(null);
        this.tvPrice.setTag(null);
        this.btnCancel.setTag(null);
        this.cardStatus.setTag(null);
        this.tvStatus.setTag(null);
        this.btnView.setTag(null);
        this.tvCount.setTag(null);
        this.tvAmount.setTag(null);
        this.tvLabel.setTag(null);
        this.tvFooter.setTag(null);
        setRootTag(root);
        // Sets bit 2 so the first pass binds the card even if setBookedEvent is never called.
        invalidateAll();
    }

}
