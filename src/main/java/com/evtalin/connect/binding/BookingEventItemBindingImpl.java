/*
 * Fills one booking list row, a CardView, from a BookingEventListRes.Datum: the amenity name, a
 * "start - end" time range, a price that reads "Free" for non-chargeable items, and a terms icon
 * shown only when terms text exists. setBookingItem, or setVariable with id 15, stores the item
 * and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears those bits
 * under the lock and touches the views only when one of them was set. The button and the icon also
 * carry the item as their view tag.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.BookingEventListRes;

import society.connect.R;

public class BookingEventItemBindingImpl extends BookingEventBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no bound expression are found by id and put in fixed slots 6
        // to 9; slot 0 is the card and slots 1 to 5 are the tagged bound views.
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.contact_icon_default, 7);
        sViewsWithIds.put(R.id.hoursID, 8);
        sViewsWithIds.put(R.id.bookedForID, 9);
    }

    private final TextView priceText;
    private final TextView timeText;
    /**
     * Holds pending work: 0x1 means the booking item changed and 0x2 means a full rebind. It
     * starts with all bits set, but the constructor's invalidateAll replaces that with 0x2.
     */
    private long mDirtyFlags = -1L;

    public BookingEventItemBindingImpl(DataBindingComponent bindingComponent,
                                       View root) {
        // Walks the inflated view tree once and returns 10 slots, one per view, which the private
        // constructor casts and hands on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
                sIncludes, sViewsWithIds));
    }
    private  BookingEventItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parameter order of BookingEventBinding's constructor, and the
        // 0 means no observable fields are watched.
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[9]
                , (CardView) bindings[0]
                , (AppCompatImageView) bindings[7]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[8]
                , (ImageView) bindings[2]
        );
        // Clears the tags that mapBindings used to find these views; actionButton and imageView
        // get the item as their tag again in executeBindings.
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the row is filled even before an item is set; with a null
        // item the title is null and the time reads "null - null".
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is still waiting for executeBindings.
            return false
                    || (mDirtyFlags != 0);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setBookingItem(BookingEventListRes.Datum BookingItem) {
        // The field is written before the flag and the rebind request, so the next bind reads the
        // new item; 15 is the id that setVariable routes here.
        this.bookingItem = BookingItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setBookingItem racing with this
        // bind keeps its own bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        BookingEventListRes.Datum bookingItem = this.bookingItem;

        java.lang.String javaLangStringBookingItemStartTimeBookingItemGetEndTime = null;
        java.lang.String bookingItemAmenitiesName = null;
        boolean bookingItemIsChargeableFree = false;
        int termsVisibility = 0;

        // 0x3 covers both an item change and a full rebind; the view writes at the end use the
        // same mask, so nothing happens when neither bit is set.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String bookingItemEndTime = null;
            java.lang.String bookingItemTermsAndCond = null;
            java.lang.String bookingItemIsChargeable = null;
            java.lang.String bookingItemStartTime = null;

            if (bookingItem != null) {
                // read bookingItem.endTime
                bookingItemEndTime = bookingItem.getEndTime();
                // read bookingItem.termsAndCond
                bookingItemTermsAndCond = bookingItem.getTermsAndCond();
                // read bookingItem.isChargeable
                bookingItemIsChargeable = bookingItem.getIsChargeable();
                // read bookingItem.startTime
                bookingItemStartTime = bookingItem.getStartTime();
                // read bookingItem.amenitiesName
                bookingItemAmenitiesName = bookingItem.getAmenitiesName();
            }

            // read bookingItem.termsAndCond != null
            boolean bookingItemTermsAndCondJavaLangObjectNull = (bookingItemTermsAndCond) != (null);
            // read bookingItem.startTime + (" - ")
            java.lang.String javaLangStringBookingItemStartTime = (bookingItemStartTime) + (" - ");
            // read bookingItem.termsAndCond.isEmpty()
            boolean bookingItemTermsAndCondIsEmpty = bookingItemTermsAndCond != null ? bookingItemTermsAndCond.isEmpty() : false;
            // an isChargeable value of "0" means the amenity is free
            bookingItemIsChargeableFree = bookingItemIsChargeable != null ? bookingItemIsChargeable.equalsIgnoreCase("0") : false;

            if ((dirtyFlags & 0x3L) != 0) {
                if (bookingItemIsChargeableFree) {
                        // Bits 0x20 and 0x10 exist only in the local copy and record which price
                        // branch was taken; 0x10 later decides whether the amount is read.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (bookingItem.startTime + (" - ")) + (bookingItem.endTime)
                javaLangStringBookingItemStartTimeBookingItemGetEndTime = (javaLangStringBookingItemStartTime) + (bookingItemEndTime);

                // read bookingItem.termsAndCond != null && !(bookingItem.termsAndCond.isEmpty())
            boolean termsVisible = bookingItemTermsAndCondJavaLangObjectNull & !bookingItemTermsAndCondIsEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                if(termsVisible) {
                        // 0x8 and 0x4 likewise record whether terms text is present and non-empty.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Terms that are null or "" give GONE; any other text, even a single space, gives
                // VISIBLE.
                termsVisibility = ((termsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // the amount is only read for chargeable amenities
        java.lang.String bookingItemGetAmenitiesAmount = (dirtyFlags & 0x10L) != 0 && bookingItem != null ? bookingItem.getAmenitiesAmount() : null;
        // With isChargeable "0" in any case the price is "Free" and the amount is never read; any
        // other value, null included, shows getAmenitiesAmount() as it is, and a null item gives a
        // null price.
        java.lang.String priceTextValue = (dirtyFlags & 0x3L) != 0 ? (bookingItemIsChargeableFree ? "Free" : bookingItemGetAmenitiesAmount) : null;

        if ((dirtyFlags & 0x3L) != 0) {
            // The item is stored as the button's view tag, so anything that reads that tag gets
            // this row's booking.
            this.actionButton.setTag(bookingItem);
            TextViewBindingAdapter.setText(this.titleText, bookingItemAmenitiesName);
            this.imageView.setTag(bookingItem);
            this.imageView.setVisibility(termsVisibility);
            // With startTime "09:00" and endTime "10:00" this shows "09:00 - 10:00"; Java string
            // concatenation turns a missing time into the text "null".
            TextViewBindingAdapter.setText(this.timeText, javaLangStringBookingItemStartTimeBookingItemGetEndTime);
            TextViewBindingAdapter.setText(this.priceText, priceTextValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 15 is the only id accepted; any other id returns false and leaves the item unchanged.
        if (15 == variableId) {
            setBookingItem((BookingEventListRes.Datum) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }
}
