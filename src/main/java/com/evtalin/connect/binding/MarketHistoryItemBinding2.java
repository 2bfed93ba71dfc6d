/*
 * Renders one marketplace order as a card of labelled text lines: order id, order status, payment
 * status, total amount and item count. setMarketEntry stores the order under variable id 15, sets
 * dirty bit 1 and requests a rebind. executeBindings copies and clears the flags, builds each
 * "Label : value" string and writes the five text views when bit 1 or the full-rebind bit 2 is
 * present. The total shows the charged amount when one exists and otherwise falls back to the
 * total price.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.marketPlace.MarketHistoryRes;

import society.connect.R;

public class MarketHistoryItemBinding2 extends MarketHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three views that have ids but no binding expressions; they are placed at slots 6 to 8 so the
     * superclass still receives them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.parent, 6);
        sViewsWithIds.put(R.id.ivGrosery, 7);
        sViewsWithIds.put(R.id.tvOrderDate, 8);
    }


    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 2.
     */
    private long mDirtyFlags = -1;

    public MarketHistoryItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }


    @Override
    public void setMarketEntry(@Nullable MarketHistoryRes.Datum marketEntry) {
        this.marketEntry = marketEntry;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Object chargedAmount = null;
        // The flags are copied and cleared under the setter's lock, so an order set during this
        // pass is picked up by the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String paymentMode = null;
        String orderStatus = null;
        String orderId = null;
        Object totalPrice = null;
        String totalItem = null;

        MarketHistoryRes.Datum datum = this.marketEntry;
        if ((dirtyFlags & 3) != 0) {
            if (datum != null) {
                paymentMode = datum.getPaymentMode();
                orderStatus = datum.getOrderStatusString();
                chargedAmount = datum.getChargedAmount();
                orderId = datum.getOrderId();
                totalItem = datum.getTotalItem();
            }
            boolean paymentStatusBool = false;
            // The check ignores case, so "COD" or "cod" selects "Cash On Delivery"; null or any
            // other mode shows "Already Paid".
            if (paymentMode != null) {
                paymentStatusBool = paymentMode.equalsIgnoreCase("cod");
            }
            if ((dirtyFlags & 3) != 0) {
                if (paymentStatusBool) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // Concatenation keeps a null value visible, for example "Order Status : null"; the
            // same holds for the id and the item count below.
            orderStatus = "Order Status : " + orderStatus;
            boolean chargedAmountBool = false;
            chargedAmountBool = chargedAmount != null ? true : false;
            orderId = "Order Id : " + orderId;
            totalItem = "Total Items : " + totalItem;
            // A missing charged amount sets bit 4, and only bit 4 makes the next block fetch the
            // total price.
            if ((dirtyFlags & 3) != 0) {
                if (chargedAmountBool) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }

            paymentMode = "Payment Status : " + (paymentStatusBool ? "Cash On Delivery" : "Already Paid");
        }

        // The total price is only read when no charged amount is present
        if ((dirtyFlags & 4) != 0) {
            if (datum != null) {
                totalPrice = datum.getTotalPrice();
            }
        }
        String strTotalPrice = null;
        if ((dirtyFlags & 3) != 0) {
            // A charged amount of 250 gives "Total Amount : 250". With no charged amount and a
            // total price of 300 it gives "Total Amount : 300". With neither value the text ends
            // in "null".
            strTotalPrice = "Total Amount : " + (chargedAmount != null ? chargedAmount : totalPrice);
        }
        if ((dirtyFlags & 3) != 0) {

            TextViewBindingAdapter.setText(this.tvPrice, orderId);
            TextViewBindingAdapter.setText(this.tvSeller, orderStatus);
            TextViewBindingAdapter.setText(this.tvDate, paymentMode);
            TextViewBindingAdapter.setText(this.tvQty, strTotalPrice);
            TextViewBindingAdapter.setText(this.tvStatus, totalItem);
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
            // passes the & 3 tests in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout has no such variable.
        if (15 == variableId) {
            setMarketEntry((MarketHistoryRes.Datum) variable);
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

    private MarketHistoryItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The views are passed in the superclass constructor's parameter order; slots 6 to 8 come
        // from sViewsWithIds and the rest from binding tags.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (AppCompatImageView) bindings[7]
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]);
        // Only the card and the five text views are cleared; the three views found by id keep
        // their tags.
        this.cardItem.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSeller.setTag(null);
        this.tvDate.setTag(null);
        this.tvQty.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Sets bit 2 so the card is bound once on creation, with null values shown as "null" after
        // their labels.
        invalidateAll();
    }

}
