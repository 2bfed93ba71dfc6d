/*
 * Shows one bill with a group of payment radio buttons. Callers set the bill and three boolean
 * flags. Each setter stores its value, sets its own dirty bit (bill 0x1, selected flag 0x2,
 * enabled flag 0x4, paid flag 0x8, full rebind 0x10), notifies its variable id and requests a
 * rebind. executeBindings takes and clears these bits under the lock. It then recomputes only the
 * outputs whose bits are set: the amount, status and date labels from the bill, each radio
 * button's visibility, and which button in the group is checked.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import society.connect.R;

public class BillPaymentBinding extends BillingMyBillBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by id at slots 8 to 11; slots 1 to 7 hold the tagged labels, radio
        // buttons and group cleared in the constructor.
        sViewsWithIds.put(society.connect.R.id.cvInfo, 8);
        sViewsWithIds.put(society.connect.R.id.ivLogo, 9);
        sViewsWithIds.put(society.connect.R.id.tvCancle, 10);
        sViewsWithIds.put(society.connect.R.id.btnPay, 11);
    }
    private final android.widget.RelativeLayout mboundView0;

    public BillPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BillPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tag on each view this class writes to, once mapBindings has located
        // it.
        this.radioFirst.setTag(null);
        this.radioSecond.setTag(null);
        this.radioThird.setTag(null);
        this.radioGroup.setTag(null);
        this.labelAmount.setTag(null);
        this.labelStatus.setTag(null);
        this.labelDate.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask that executeBindings tests, so one full
                // invalidate refreshes all labels, visibilities and the checked button.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public void setBill(com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingMyBillRes.Datum Bill) {
        // Bit 0x1 makes the next pass reread every bill field.
        this.bill = Bill;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPaidFlag(boolean PaidFlag) {
        // The stored value only drives radioFirst's visibility, through bit 0x8.
        this.isEnabled = PaidFlag;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setSelectedFlag(boolean SelectedFlag) {
        // executeBindings reads this value as paid, through bit 0x2. It decides radioSecond's
        // visibility and whether rbHdfc is checked.
        this.isPaid = SelectedFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setEnabledFlag(boolean EnabledFlag) {
        // executeBindings reads this value as selected, through bit 0x4. It decides radioThird's
        // visibility and, when the bill is unpaid, whether rbPayU or rbCCAvenue is checked.
        this.isSelected = EnabledFlag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatches on the same ids the setters notify with; any other id changes nothing and
        // returns false. The boolean casts unbox, so a null value for id 28, 37 or 42 throws.
        if (15 == variableId) {
            setBill((com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingMyBillRes.Datum) variable);
        }
        else if (28 == variableId) {
            setPaidFlag((boolean) variable);
        }
        else if (37 == variableId) {
            setSelectedFlag((boolean) variable);
        }
        else if (42 == variableId) {
            setEnabledFlag((boolean) variable);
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter called during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingMyBillRes.Datum Bill = this.bill;
        boolean paid = this.isPaid;
        boolean selected = this.isSelected;
        boolean enabled = this.isEnabled;
        // Bill-derived values are rebuilt only when the bill changed or on a full rebind.
        long billDirtyFlags = dirtyFlags & 0x11L;
        java.lang.String billBillAmountDue;
        boolean billBillAmountDueIsNull;
        int labelAmountVisibility;
        java.lang.String billBillDate;
        java.lang.String billConfigKeyText;
        if (billDirtyFlags != 0) {
            java.lang.String billConfigKey;
            java.lang.String billConfigValue;
            // A null bill makes every field null, and the amount then shows as zero.
            if (Bill != null) {
                billConfigKey = Bill.getConfigKey();
                billBillDate = Bill.getBillDate();
                billConfigValue = Bill.getConfigValue();
                billBillAmountDue = Bill.getAmountDue();
            }
            else {
                billBillAmountDue = null;
                billConfigValue = null;
                billConfigKey = null;
                billBillDate = null;
            }
            // Java string concatenation turns a null key into the text "null ".
            billConfigKeyText = billConfigKey + " ";
            billBillAmountDueIsNull = billBillAmountDue == null;
            // Bit 0x200 is set only for a non-null amount, and it later gates building the
            // formatted amount text.
            if (billBillAmountDueIsNull) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            // the amount is hidden when the config value is "1"
            boolean showAmount = !(billConfigValue != null && billConfigValue.equals("1"));
            dirtyFlags |= showAmount ? 0x4000L : 0x2000L;
            labelAmountVisibility = showAmount ? View.VISIBLE : View.GONE;
        }
        else {
            billBillAmountDue = null;
            billConfigKeyText = null;
            billBillDate = null;
            labelAmountVisibility = 0;
            billBillAmountDueIsNull = false;
        }
        int radioSecondVisibility = 0;
        // Runs when the selected flag, the enabled flag or a full rebind is dirty. Bit 0x8000
        // marks an unpaid bill and later enables the choice between the two unpaid buttons.
        if ((dirtyFlags & 0x16L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= paid ? 0x100L : 0x80L;
            }
            if (paid) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            // For a paid bill radioSecondVisibility stays 0, which equals View.VISIBLE.
            if ((dirtyFlags & 0x12L) != 0 && !paid) {
                radioSecondVisibility = View.GONE;
            }
        }
        int radioThirdVisibility = 0;
        if ((dirtyFlags & 0x14L) != 0) {
            dirtyFlags |= selected ? 0x40L : 0x20L;
            if ((dirtyFlags & 0x8000L) != 0) {
                dirtyFlags |= selected ? 0x1000L : 0x800L;
            }
            // Hides radioThird when selected is false; otherwise it stays at 0, View.VISIBLE.
            if (!selected) {
                radioThirdVisibility = View.GONE;
            }
        }
        int radioFirstVisibility = 0;
        if ((dirtyFlags & 0x18L) != 0) {
            dirtyFlags |= enabled ? 0x40000L : 0x20000L;
            // Unlike the other two buttons, radioFirst gets an explicit VISIBLE or GONE.
            radioFirstVisibility = enabled ? View.VISIBLE : View.GONE;
        }
        java.lang.String billBillAmountDueText = null;
        if ((dirtyFlags & 0x200L) != 0) {
            // Minus signs are removed, so an amount due of "-250" shows as the Rs string followed
            // by "250".
            java.lang.String billBillAmountDueUnsigned = billBillAmountDue != null ? billBillAmountDue.replace("-", "") : null;
            billBillAmountDueText = this.labelAmount.getResources().getString(R.string.Rs) + billBillAmountDueUnsigned;
        }
        // checked button when the bill is not paid
        int unpaidCheckedId = 0;
        // Reached only when this pass found the bill unpaid; otherwise unpaidCheckedId stays 0.
        if ((dirtyFlags & 0x8000L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= selected ? 0x40L : 0x20L;
            }
            dirtyFlags |= selected ? 0x1000L : 0x800L;
            unpaidCheckedId = selected ? R.id.rbPayU : R.id.rbCCAvenue;
        }
        long amountDirtyFlags = dirtyFlags & 0x11L;
        // Worked case: a null amount due shows the Rs string followed by "0".
        java.lang.String labelAmountText = amountDirtyFlags != 0
                ? (billBillAmountDueIsNull ? this.labelAmount.getResources().getString(R.string.Rs) + "0" : billBillAmountDueText)
                : null;
        long checkedDirtyFlags = dirtyFlags & 0x16L;
        // For example, paid true checks rbHdfc whatever selected is; paid false with selected true
        // checks rbPayU, and with selected false checks rbCCAvenue.
        int checkedId = checkedDirtyFlags != 0 ? (paid ? R.id.rbHdfc : unpaidCheckedId) : 0;

        // Each view is written only when a bit it depends on is set, so an unrelated setter call
        // leaves it as it was.
        if ((dirtyFlags & 0x18L) != 0) {
            this.radioFirst.setVisibility(radioFirstVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.radioSecond.setVisibility(radioSecondVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.radioThird.setVisibility(radioThirdVisibility);
        }
        if (checkedDirtyFlags != 0) {
            RadioGroupBindingAdapter.setCheckedButton(this.radioGroup, checkedId);
        }
        // The amount's visibility and text and the status and date labels all come from the bill,
        // so they share one bill-or-full-rebind test.
        if (amountDirtyFlags != 0) {
            this.labelAmount.setVisibility(labelAmountVisibility);
            TextViewBindingAdapter.setText(this.labelAmount, labelAmountText);
            TextViewBindingAdapter.setText(this.labelStatus, billConfigKeyText);
            TextViewBindingAdapter.setText(this.labelDate, billBillDate);
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x10.
     */
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
