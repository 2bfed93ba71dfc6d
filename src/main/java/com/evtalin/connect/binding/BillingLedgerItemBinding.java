/*
 * Shows one billing ledger transaction as a row of date and amount text. setTran, reached directly
 * or through setVariable with id 10, stores the transaction, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later reads the date, the debit/credit code and the amount, formats the
 * date, appends a Dr or Cr suffix and writes both text views. mDirtyFlags is the state shared
 * between the setters and that pass, and every access to it is guarded by synchronized(this).
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.utils.DateUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingLedgerRes;

import society.connect.R;

public class BillingLedgerItemBinding extends LedgerItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvType, 3);
    }

    public BillingLedgerItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, BillingLedgerItemBinding.sIncludes, BillingLedgerItemBinding.sViewsWithIds));
    }
    private BillingLedgerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is tracked, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.root.setTag(null);
        this.dateText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        // Field initializers run after super(), so the all-ones flag value is set first;
        // invalidateAll then replaces it with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setTran((BillingLedgerRes.Tran) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setTran(BillingLedgerRes.Tran Tran) {
        this.tran = Tran;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setTran arriving mid-pass sets a fresh bit and
        // causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amountTxt = null;
        com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingLedgerRes.Tran tran = this.tran;
        java.lang.String dateTxt = null;
        // 0x3 covers a new transaction (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                java.lang.String tranDate = null;
                java.lang.String tranDc = null;
                java.lang.String amount = null;
            if ((dirtyFlags & 0x3L) != 0) {

                // With tran null all three values stay null, and rawDate below becomes the text
                // "null" through string concatenation; that is what DateUtils.formatDate receives.
                if (tran != null) {
                    // read tran.tranDate
                    tranDate = tran.getTranDate();
                    // read tran.dc
                    tranDc = tran.getDc();
                    // read tran.amount
                    amount = tran.getAmount();
                }


                // read (`` + tran.tranDate)
                java.lang.String rawDate = ("" + tranDate);

                    boolean TransFlagDebit = false;
                    // Case is ignored: "d" or "D" counts as debit, while null or any other code
                    // counts as credit.
                    if (tranDc != null) {
                        // read tran.dc.equalsIgnoreCase("d")
                        TransFlagDebit = tranDc.equalsIgnoreCase("d");
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    if(TransFlagDebit) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // Example: amount "1500" with dc "D" gives "1500 Dr", and with dc "C" or null it
                // gives "1500 Cr".
                dateTxt = DateUtils.formatDate(rawDate, "yyyy-MM-dd");
                    // read tran.amount + (tran.dc.equalsIgnoreCase("d") ? " Dr" : " Cr")
                    // A null amount leaves the view empty.
                    if (amount != null) amountTxt = (amount + (TransFlagDebit ? " Dr" : " Cr"));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, amountTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, dateTxt);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x2 from the constructor, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
