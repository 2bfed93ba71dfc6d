/*
 * Binds a bill-payment screen: a bill supplies the due label, date and amount text, and three
 * boolean flags choose which of three payment radio options show and which one is checked.
 * setVariable routes ids 28, 37 and 42 to the three setters. Each setter stores its flag, sets its
 * own dirty bit, notifies listeners and requests a rebind. executeBindings takes and clears the
 * bits, then recomputes only the values whose inputs changed. Mask 0x11 covers the bill text,
 * 0x12, 0x14 and 0x18 the three options' visibility, and 0x16 the checked button. Bit 0x10 is the
 * full invalidate, so every mask includes it.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingMyBillRes;

import society.connect.R;

public class PaymentMethodBinding extends BillingPayBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 8 to 11 are found by id; slots 0 to 7 are the root and the views tagged for
        // binding expressions.
        viewIdMap.put(R.id.cvInfo, 8);
        viewIdMap.put(R.id.ivLogo, 9);
        viewIdMap.put(R.id.tvCancle, 10);
        viewIdMap.put(R.id.btnPay, 11);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public PaymentMethodBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots in all.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIdMap));
    }
    private PaymentMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags of every view that executeBindings writes to.
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.dueText.setTag(null);
        this.optionGroup.setTag(null);
        this.optionOne.setTag(null);
        this.optionThree.setTag(null);
        this.optionTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            // These are unboxing casts: a null value throws NullPointerException.
            setIsPaid((boolean) variable);
        }
        else if (37 == variableId) {
            setIsOverdue((boolean) variable);
        }
        else if (42 == variableId) {
            setIsPartial((boolean) variable);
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
    public void setIsPaid(boolean IsPaid) {
        this.isPartial = IsPaid;
        synchronized(this) {
            // Bit 0x8 feeds mask 0x18, which sets optionOne's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setIsOverdue(boolean IsOverdue) {
        this.isPaid = IsOverdue;
        synchronized(this) {
            // Bit 0x2 feeds mask 0x12, which sets optionTwo's visibility, and mask 0x16, which
            // sets the checked button.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setIsPartial(boolean IsPartial) {
        this.isOverdue = IsPartial;
        synchronized(this) {
            // Bit 0x4 feeds mask 0x14, which sets optionThree's visibility, and mask 0x16.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillingMyBillRes.Datum bill = this.bill;
        boolean IsPaid = this.isPartial;
        boolean IsOverdue = this.isPaid;
        boolean IsPartial = this.isOverdue;
        java.lang.String dueValue = null;
        java.lang.String MAX_ZERO = null;
        java.lang.String billConfigValue = null;
        java.lang.String dueLable = null;
        java.lang.String billBilldate = null;
        java.lang.String billTamount = null;
        java.lang.String billConfigKey = null;
        java.lang.String maxZeroGetResourcesGetStringIdRs = null;
        boolean billTamountIsNull = false;
        boolean billConfigValueNotOne = false;
        int amountVisibility = 0;
        int hdfcVisibility = 0;
        int payUVisibility = 0;
        int ccAvenueVisibility = 0;
        int payUOrCcAvenueId = 0;
        int checkedId = 0;

        if ((dirtyFlags & 0x11L) != 0) {
            // A null bill leaves the key, date, value and amount null; the due label then becomes
            // "null " by string concatenation.
            if (bill != null) {
                    billConfigKey = bill.getConfigKey();
                    billBilldate = bill.getBillDate();
                    billConfigValue = bill.getConfigValue();
                    billTamount = bill.getAmountDue();
            }
                dueLable = ((billConfigKey) + (" "));
                billTamountIsNull = (billTamount) == (null);
            if ((dirtyFlags & 0x11L) != 0) {
                    // Sets 0x200 only when an amount exists, and that bit gates the formatting
                    // step below.
                    dirtyFlags |= billTamountIsNull ? 0x400L : 0x200L;
            }
                // This is true unless the config value equals "1" exactly; null counts as not "1",
                // so the amount stays visible.
                billConfigValueNotOne = !((billConfigValue) != (null) ? billConfigValue.equals("1") : false);
            if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= billConfigValueNotOne ? 0x4000L : 0x2000L;
            }
                amountVisibility = ((billConfigValueNotOne) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x16L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                    dirtyFlags |= IsOverdue ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                    // When IsOverdue is false, bit 0x8000 is set so that the rbPayU or rbCCAvenue
                    // choice is computed below.
                    dirtyFlags |= IsOverdue ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x12L) != 0) {
                    hdfcVisibility = ((IsOverdue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                    dirtyFlags |= IsPartial ? 0x40L : 0x20L;
            }
            // Reads 0x8000, which the block above must already have set in this pass, so these
            // blocks depend on their order.
            if ((dirtyFlags & 0x8000L) != 0) {
                    dirtyFlags |= IsPartial ? 0x1000L : 0x800L;
            }
                payUVisibility = ((IsPartial) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= IsPaid ? 0x40000L : 0x20000L;
            }
                ccAvenueVisibility = ((IsPaid) ? (View.VISIBLE) : (View.GONE));
        }
        // amount is present: show it without its sign
        if ((dirtyFlags & 0x200L) != 0) {
                // Example: amount "-1500" becomes "1500", and the text is the Rs string followed
                // by "1500".
                MAX_ZERO = (billTamount) != (null) ? billTamount.replace("-", "") : null;
                maxZeroGetResourcesGetStringIdRs = this.amountText.getResources().getString(R.string.Rs) + MAX_ZERO;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                    dirtyFlags |= IsPartial ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                    dirtyFlags |= IsPartial ? 0x1000L : 0x800L;
            }
                // This is the checked button's second choice, used when IsOverdue is off.
                payUOrCcAvenueId = IsPartial ? R.id.rbPayU : R.id.rbCCAvenue;
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // A missing amount shows the Rs string followed by "0"; otherwise the text is the
                // formatted amount from above.
                dueValue = billTamountIsNull ? this.amountText.getResources().getString(R.string.Rs) + ("0") : maxZeroGetResourcesGetStringIdRs;
        }
        if ((dirtyFlags & 0x16L) != 0) {
                // rbHdfc wins when IsOverdue is set; otherwise payUOrCcAvenueId is used, which is
                // assigned only when 0x8000 was set in this pass.
                checkedId = IsOverdue ? R.id.rbHdfc : payUOrCcAvenueId;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.optionOne.setVisibility(ccAvenueVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.optionTwo.setVisibility(hdfcVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.optionThree.setVisibility(payUVisibility);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Applied only when bit 0x2 or 0x4 changed, or on a full invalidate.
            RadioGroupBindingAdapter.setCheckedButton(this.optionGroup, checkedId);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.amountText.setVisibility(amountVisibility);
            // The date and due label are written as read from the bill, null included.
            TextViewBindingAdapter.setText(this.amountText, dueValue);
            TextViewBindingAdapter.setText(this.dateText, billBilldate);
            TextViewBindingAdapter.setText(this.dueText, dueLable);
        }
    }
}
