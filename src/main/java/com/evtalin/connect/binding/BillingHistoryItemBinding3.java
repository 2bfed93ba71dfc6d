/*
 * Binds one billing history entry to a row of three text views: a formatted transaction date, the
 * amount with a debit or credit suffix, and a type label. setBillingEntry stores the entry, sets
 * dirty bit 1 and asks for a rebind. The framework later calls executeBindings, which copies and
 * clears the dirty flags under the lock and writes the views only when bit 1 (entry set) or bit 2
 * (full rebind) is present. The constructor maps the four views, clears their binding tags and
 * calls invalidateAll, so the row is bound once even before any entry is set.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalia.dhakkan.dev.dhakkandevlib.utils.DateUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingHistoryRes;

public class BillingHistoryItemBinding3 extends BillingHistoryBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 2 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1;

    public BillingHistoryItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tagged views under root into an array of 4 slots; no view is
        // looked up by id, because sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }


    @Override
    public void setBillingEntry(@Nullable BillingHistoryRes.Datum billingEntry) {
        this.billingEntry = billingEntry;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // 10 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(10);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the same lock the setter uses, so an entry set
        // during this pass marks a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String amount = null;
        BillingHistoryRes.Datum datum = this.billingEntry;
        String strvoucherForm = null;
        String voucherType = null;
        String currentVoucherType = "";
        String strTranDate = null;
        String date = "";
        String type = "";
        if ((dirtyFlags & 3) != 0) {

            if (datum != null) {
                strTranDate = datum.getTranDate();
                amount = datum.getAmount();
                voucherType = datum.getVoucherType();
            }
            // With a null entry or a null date, this concatenation yields the text "null", and
            // that text is what formatDate receives.
            currentVoucherType = "" + strTranDate;
            boolean voucherFormBool = false;
            // The match is exact and case-sensitive: only "IN" counts as an invoice, while "in" or
            // a null type falls to the receipt branch.
            if (voucherType != null) {
                voucherFormBool = voucherType.equals("IN");
            }
            if ((dirtyFlags & 3) != 0) {
                if (voucherFormBool) {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 4;
                    dirtyFlags |= 16;
                }
            }
            strvoucherForm = DateUtils.formatDate(currentVoucherType, "yyyy-MM-dd");

            date = strvoucherForm;
            type = voucherFormBool ? "Invoice" : "Bank Receipt";
            // For example, "1500" with "IN" gives "1500 Dr". A null amount leaves the view empty.
            if (amount != null) {
                amount += (voucherFormBool ? " Dr" : " Cr");
            }
        }
        if ((dirtyFlags & 3) != 0) {

            TextViewBindingAdapter.setText(this.tvDate, amount);
            TextViewBindingAdapter.setText(this.tvAmount, date);
            TextViewBindingAdapter.setText(this.tvStatus, type);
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
            // This is an assignment, not an OR, so any pending bits are replaced by bit 2 alone,
            // which still passes the & 3 test in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (10 == variableId) {
            setBillingEntry((BillingHistoryRes.Datum) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no child change is ever reported.
        return false;
    }

    private BillingHistoryItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {

        // Slot 0 is the root LinearLayout and slots 1 to 3 are the text views; they are passed in
        // the superclass constructor's parameter order, not in slot order.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.llRow.setTag(null);
        this.tvDate.setTag(null);
        this.tvAmount.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
