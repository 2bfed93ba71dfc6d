/*
 * Binds a payment screen's views to nine variables (flat record, payment data, note, payment mode,
 * amount, due date and three enabled flags) and to sixteen included row layouts. Each setter
 * stores its value, sets one bit in dirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits, and it touches only views whose guard mask
 * overlaps them. Bit 65536 marks a full refresh, so invalidateAll, which the constructor calls
 * last, makes the first pass write everything. Contained bindings are invalidated, polled and
 * executed alongside this one in one fixed order.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.FlatTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment.PaymentInitRes;

import society.connect.BR;
import society.connect.R;

public class PaymentBinding2 extends PaymentBinding {

    /**
     * Describes the layouts included under view slots 1 and 2. Slot 1 holds slots 13–18 and 25–28,
     * and slot 2 holds slots 19–24. Each one is a single_text_prof_lay row (later typed
     * DetailRowBinding) or a horizontal_line row (typed PlainBinding), and the table is sized for
     * all 42 binding slots.
     */
    @Nullable
    private static final IncludedLayouts INCLUDES;
    /**
     * Maps views that are found by id rather than by binding tag to slots 29–41 of the 42-entry
     * array that mapBindings fills. The private constructor reads slots by these numbers, so the
     * two must change together.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new IncludedLayouts(42);
        INCLUDES.setIncludes(1, new String[]{"single_text_prof_lay", "horizontal_line", "single_text_prof_lay", "horizontal_line", "single_text_prof_lay", "horizontal_line", "single_text_prof_lay", "horizontal_line", "horizontal_line", "horizontal_line"}, new int[]{13, 14, 15, 16, 17, 18, 25, 26, 27, 28}, new int[]{R.layout.single_text_prof_lay, R.layout.horizontal_line, R.layout.single_text_prof_lay, R.layout.horizontal_line, R.layout.single_text_prof_lay, R.layout.horizontal_line, R.layout.single_text_prof_lay, R.layout.horizontal_line, R.layout.horizontal_line, R.layout.horizontal_line});
        INCLUDES.setIncludes(2, new String[]{"single_text_prof_lay", "horizontal_line", "single_text_prof_lay", "horizontal_line", "single_text_prof_lay", "horizontal_line"}, new int[]{19, 20, 21, 22, 23, 24}, new int[]{R.layout.single_text_prof_lay, R.layout.horizontal_line, R.layout.single_text_prof_lay, R.layout.horizontal_line, R.layout.single_text_prof_lay, R.layout.horizontal_line});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.cardAbc, 29);
        VIEW_IDS.put(R.id.incAbc, 30);
        VIEW_IDS.put(R.id.llDgAbc, 31);
        VIEW_IDS.put(R.id.incDGAbc, 32);
        VIEW_IDS.put(R.id.verifyAbc, 33);
        VIEW_IDS.put(R.id.llPayment, 34);
        VIEW_IDS.put(R.id.cvHeader, 35);
        VIEW_IDS.put(R.id.ivDebit, 36);
        VIEW_IDS.put(R.id.ivCredit, 37);
        VIEW_IDS.put(R.id.ivNetBank, 38);
        VIEW_IDS.put(R.id.ivVisa, 39);
        VIEW_IDS.put(R.id.ivMaster, 40);
        VIEW_IDS.put(R.id.ivMestro, 41);
    }

    /**
     * Bits 1–64 come from onFieldChange for local fields 0–6. Bits 128–32768 come from the nine
     * setters in the order flat, paymentData, note, paymentMode, amount, dueDate, cardEnabled,
     * bankEnabled, cashEnabled, and bit 65536 comes from invalidateAll. Every read and write takes
     * synchronized(this).
     */
    private long dirtyFlags;

    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final LinearLayout confirmLayout;
    @NonNull
    private final TextView emailText;
    @NonNull
    private final TextView mobileText;
    @NonNull
    private final LinearLayout reviewLayout;
    @NonNull
    private final TextView amountText;
    /**
     * The nine PlainBinding fields hold the horizontal_line includes at slots 14, 16, 18, 20, 22,
     * 24, 26, 27 and 28. None of them receives a variable; only mobileItem's root visibility is
     * set, and it follows the card flag.
     */
    @NonNull
    private final PlainBinding billRefItem;
    @NonNull
    private final PlainBinding billTypeItem;
    @NonNull
    private final PlainBinding conFeeItem;
    @NonNull
    private final PlainBinding flatItem;
    @NonNull
    private final PlainBinding nameItem;
    @NonNull
    private final PlainBinding payTypeItem;
    @NonNull
    private final PlainBinding totalItem;
    @NonNull
    private final PlainBinding emailItem;
    @NonNull
    private final PlainBinding mobileItem;

    /**
     * Finds all 42 views and included bindings in the inflated root through INCLUDES and VIEW_IDS,
     * then hands the resulting array to the private constructor.
     */
    public PaymentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, INCLUDES, VIEW_IDS));
    }

    private PaymentBinding2(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slot entries that the parent declares as fields. The 7 matches the seven
        // local field ids 0–6 that onFieldChange dispatches, and each cast throws
        // ClassCastException if a slot's view changes type.
        super(bindingComponent, root, 7
                , (Button) bindings[12], (CardView) bindings[29], (CardView) bindings[35], (CardView) bindings[10], (EditText) bindings[30], (EditText) bindings[9], (DetailRowBinding) bindings[17], (DetailRowBinding) bindings[15], (DetailRowBinding) bindings[23], (EditText) bindings[32], (EditText) bindings[4], (DetailRowBinding) bindings[25], (EditText) bindings[6], (DetailRowBinding) bindings[13]
                , (DetailRowBinding) bindings[19], (DetailRowBinding) bindings[21], (AppCompatImageView) bindings[37], (AppCompatImageView) bindings[36], (AppCompatImageView) bindings[40], (AppCompatImageView) bindings[41], (AppCompatImageView) bindings[38], (AppCompatImageView) bindings[39], (LinearLayout) bindings[11], (LinearLayout) bindings[31]
                , (LinearLayout) bindings[34], (Button) bindings[33]);
        // All bits stay set only until invalidateAll at the end narrows them to the full-refresh
        // bit.
        this.dirtyFlags = -1L;
        // Tagged views have their tag cleared once mapped, while included rows are instead
        // attached as contained bindings of this one.
        this.payButton.setTag(null);
        this.cardCard.setTag(null);
        this.edDueDate.setTag(null);
        setContainedBinding(this.inclDate);
        setContainedBinding(this.inclNote);
        setContainedBinding(this.inclBank);
        this.edBankName.setTag(null);
        setContainedBinding(this.inclCard);
        this.edCardNumber.setTag(null);
        setContainedBinding(this.inclCvv);
        setContainedBinding(this.inclExpiry);
        setContainedBinding(this.inclHolder);
        this.llCash.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.billRefItem = (PlainBinding) bindings[14];
        setContainedBinding(this.billRefItem);
        this.billTypeItem = (PlainBinding) bindings[16];
        setContainedBinding(this.billTypeItem);
        this.conFeeItem = (PlainBinding) bindings[18];
        setContainedBinding(this.conFeeItem);
        this.flatItem = (PlainBinding) bindings[26];
        setContainedBinding(this.flatItem);
        this.nameItem = (PlainBinding) bindings[27];
        setContainedBinding(this.nameItem);
        this.payTypeItem = (PlainBinding) bindings[28];
        setContainedBinding(this.payTypeItem);
        this.confirmLayout = (LinearLayout) bindings[2];
        this.confirmLayout.setTag(null);
        this.totalItem = (PlainBinding) bindings[20];
        setContainedBinding(this.totalItem);
        this.emailItem = (PlainBinding) bindings[22];
        setContainedBinding(this.emailItem);
        this.mobileItem = (PlainBinding) bindings[24];
        setContainedBinding(this.mobileItem);
        this.emailText = (TextView) bindings[3];
        this.emailText.setTag(null);
        this.mobileText = (TextView) bindings[5];
        this.mobileText.setTag(null);
        this.reviewLayout = (LinearLayout) bindings[7];
        this.reviewLayout.setTag(null);
        this.amountText = (TextView) bindings[8];
        this.amountText.setTag(null);
        // invalidateAll must come after every field is assigned, because it dereferences each
        // included binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 65536L;
        }
        this.inclCvv.invalidateAll();
        this.billRefItem.invalidateAll();
        this.inclNote.invalidateAll();
        this.billTypeItem.invalidateAll();
        this.inclDate.invalidateAll();
        this.conFeeItem.invalidateAll();
        this.inclExpiry.invalidateAll();
        this.totalItem.invalidateAll();
        this.inclHolder.invalidateAll();
        this.emailItem.invalidateAll();
        this.inclBank.invalidateAll();
        this.mobileItem.invalidateAll();
        this.inclCard.invalidateAll();
        this.flatItem.invalidateAll();
        this.nameItem.invalidateAll();
        this.payTypeItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.inclCvv.hasPendingBindings()) {
            return true;
        }
        if (this.billRefItem.hasPendingBindings()) {
            return true;
        }
        if (this.inclNote.hasPendingBindings()) {
            return true;
        }
        if (this.billTypeItem.hasPendingBindings()) {
            return true;
        }
        if (this.inclDate.hasPendingBindings()) {
            return true;
        }
        if (this.conFeeItem.hasPendingBindings()) {
            return true;
        }
        if (this.inclExpiry.hasPendingBindings()) {
            return true;
        }
        if (this.totalItem.hasPendingBindings()) {
            return true;
        }
        if (this.inclHolder.hasPendingBindings()) {
            return true;
        }
        if (this.emailItem.hasPendingBindings()) {
            return true;
        }
        if (this.inclBank.hasPendingBindings()) {
            return true;
        }
        if (this.mobileItem.hasPendingBindings()) {
            return true;
        }
        if (this.inclCard.hasPendingBindings()) {
            return true;
        }
        if (this.flatItem.hasPendingBindings()) {
            return true;
        }
        if (this.nameItem.hasPendingBindings()) {
            return true;
        }
        if (this.payTypeItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (22 == variableId) {
            setFlat(variable == null ? null : (FlatTable) variable);
        } else if (15 == variableId) {
            setPaymentData(variable == null ? null : (PaymentInitRes.Data) variable);
        } else if (14 == variableId) {
            setNote(variable == null ? null : (String) variable);
        } else if (66 == variableId) {
            setPaymentMode(variable == null ? 0 : ((Integer) variable).intValue());
        } else if (1 == variableId) {
            setAmount(variable == null ? null : (String) variable);
        } else if (19 == variableId) {
            setDueDate(variable == null ? null : (String) variable);
        } else if (55 == variableId) {
            setCardEnabled(variable == null ? false : ((Boolean) variable).booleanValue());
        } else if (33 == variableId) {
            setBankEnabled(variable == null ? false : ((Boolean) variable).booleanValue());
        } else if (9 != variableId) {
            variableSet = false;
        } else {
            setCashEnabled(variable == null ? false : ((Boolean) variable).booleanValue());
        }
        return variableSet;
    }

    @Override
    public void setFlat(@Nullable FlatTable flat) {
        this.flat = flat;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setPaymentData(@Nullable PaymentInitRes.Data paymentData) {
        this.paymentData = paymentData;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setNote(@Nullable String note) {
        this.note = note;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setPaymentMode(int paymentMode) {
        this.paymentMode = paymentMode;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setAmount(@Nullable String amount) {
        this.amount = amount;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setDueDate(@Nullable String dueDate) {
        this.dueDate = dueDate;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setCardEnabled(boolean cardEnabled) {
        this.cardEnabled = cardEnabled;
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setBankEnabled(boolean bankEnabled) {
        this.bankEnabled = bankEnabled;
        synchronized (this) {
            this.dirtyFlags |= 16384;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setCashEnabled(boolean cashEnabled) {
        this.cashEnabled = cashEnabled;
        synchronized (this) {
            this.dirtyFlags |= 32768;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Each onChange handler marks its local field dirty only for BR._all, meaning the whole
     * observed binding changed. A single-property change returns false and sets nothing, and a bit
     * that is set makes hasPendingBindings report work.
     */
    private boolean onChangeFlatItem(DetailRowBinding FlatItem, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeNameItem(DetailRowBinding NameItem, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeTotalItem(DetailRowBinding TotalItem, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeMobileItem(DetailRowBinding MobileItem, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeBillRef(DetailRowBinding BillRef, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeTitleItem(DetailRowBinding TitleItem, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeFlagItem(DetailRowBinding FlagItem, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFlagItem((DetailRowBinding) object, fieldId);
            case 1:
                return onChangeTitleItem((DetailRowBinding) object, fieldId);
            case 2:
                return onChangeTotalItem((DetailRowBinding) object, fieldId);
            case 3:
                return onChangeBillRef((DetailRowBinding) object, fieldId);
            case 4:
                return onChangeFlatItem((DetailRowBinding) object, fieldId);
            case 5:
                return onChangeMobileItem((DetailRowBinding) object, fieldId);
            case 6:
                return onChangeNameItem((DetailRowBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FlatTable flat = this.flat;
        PaymentInitRes.Data paymentData = this.paymentData;
        String note = this.note;
        int paymentMode = this.paymentMode;
        String amount = this.amount;
        String dueDate = this.dueDate;
        boolean cardEnabled = this.cardEnabled;
        boolean bankEnabled = this.bankEnabled;
        boolean cashEnabled = this.cashEnabled;
        String scResMobile;
        String fullName;
        String flatNumber;
        // Flat values are read on a full refresh or after setFlat, and a null flat leaves all
        // three null, which clears those fields. Example: after only setFlat, j is 128, and 128 &
        // 65664 = 128, so this branch runs.
        if ((j & 65664) != 0 && flat != null) {
            fullName = flat.getFullName();
            flatNumber = flat.getFlat();
            scResMobile = flat.getScResMobile();
        } else {
            scResMobile = null;
            fullName = null;
            flatNumber = null;
        }
        String billType;
        String billNo;
        // A null paymentData and null bill info both yield a null bill number and bill type.
        if ((j & 65792) != 0) {
            PaymentInitRes.BillInfos billInfos = paymentData != null ? paymentData.getBillInfos() : null;
            if (billInfos != null) {
                billNo = billInfos.getBillNo();
                billType = billInfos.getBillType();
            } else {
                billType = null;
                billNo = null;
            }
        } else {
            billType = null;
            billNo = null;
        }
        boolean isModeOne;
        boolean fieldsEnabled;
        int reviewVisibility;
        int confirmVisibility;
        String buttonText;
        // Mask 74752 is 65536 + 8192 + 1024, so this runs on a full refresh, a card flag change or
        // a mode change. isModeOne is needed by the card visibility below even when only the card
        // flag changed.
        if ((j & 74752) != 0) {
            isModeOne = paymentMode == 1;
            // Bits from 131072 upward are set only on the local j to record which branch was
            // taken, and they never reach dirtyFlags.
            if (isModeOne) {
                j |= 262144;
            } else {
                j |= 131072;
            }
            // Only a mode change or a full refresh (mask 66560) computes the mode-dependent
            // values. When only the card flag changed, these stay at their defaults but are never
            // applied, because the writes use the same mask.
            if ((j & 66560) != 0) {
                // Payment mode 0 is the review step, any other mode confirms the payment
                boolean isModeZero = paymentMode == 0;
                if (isModeZero) {
                    j |= 268435456 | 1073741824 | 4294967296L;
                } else {
                    j |= 134217728 | 536870912 | 2147483648L;
                }
                j |= !isModeZero ? 1048576 : 524288;
                fieldsEnabled = isModeZero;
                // Visibility uses Android's View constants, 0 for VISIBLE and 8 for GONE. Example:
                // mode 0 gives enabled fields, reviewLayout shown, confirmLayout gone and the
                // label Review And Proceed; mode 2 gives the reverse and Confirm And Pay.
                reviewVisibility = isModeZero ? 0 : 8;
                confirmVisibility = isModeZero ? 8 : 0;
                buttonText = isModeZero ? "Review And Proceed" : "Confirm And Pay";
            } else {
                buttonText = null;
                fieldsEnabled = false;
                reviewVisibility = 0;
                confirmVisibility = 0;
            }
        } else {
            buttonText = null;
            fieldsEnabled = false;
            isModeOne = false;
            reviewVisibility = 0;
            confirmVisibility = 0;
        }
        int feeVisibility;
        if ((j & 73728) != 0) {
            if (cardEnabled) {
                j |= 16777216;
            } else {
                j |= 8388608;
            }
            // A true cardEnabled hides the fee views (8) and a false one shows them (0); the value
            // is written under mask 73728 below.
            feeVisibility = cardEnabled ? 8 : 0;
        } else {
            feeVisibility = 0;
        }
        if ((j & 81920) != 0) {
            j |= bankEnabled ? 4194304 : 2097152;
        } else {
            // Clearing the local here has no visible effect, since the edDueDate write uses the
            // same mask 81920 and is skipped whenever this branch is.
            bankEnabled = false;
        }
        int cashVisibility;
        if ((j & 98304) != 0) {
            j |= cashEnabled ? 67108864 : 33554432;
            cashVisibility = cashEnabled ? 0 : 8;
        } else {
            cashVisibility = 0;
        }
        if ((j & 131072) != 0 && (j & 73728) != 0) {
            if (cardEnabled) {
                j |= 16777216;
            } else {
                j |= 8388608;
            }
        }
        int cardVisibility;
        if ((j & 74752) != 0) {
            // Example: mode 1 with card false gives 8, so cardCard is gone; mode 0 with card false
            // gives 0, so it is visible.
            boolean hideCard = isModeOne || cardEnabled;
            j |= hideCard ? 17179869184L : 8589934592L;
            cardVisibility = hideCard ? 8 : 0;
        } else {
            cardVisibility = 0;
        }
        // Applies the mode-dependent values: the payButton label, the enabled state of both edit
        // fields, and which of confirmLayout and reviewLayout is shown.
        if ((j & 66560) != 0) {
            TextViewBindingAdapter.setText(this.payButton, buttonText);
            this.edBankName.setEnabled(fieldsEnabled);
            this.edCardNumber.setEnabled(fieldsEnabled);
            this.confirmLayout.setVisibility(confirmVisibility);
            this.reviewLayout.setVisibility(reviewVisibility);
        }
        if ((j & 74752) != 0) {
            this.cardCard.setVisibility(cardVisibility);
        }
        if ((j & 81920) != 0) {
            this.edDueDate.setEnabled(bankEnabled);
        }
        // Only a full refresh writes the fixed titles and labels from string resources, so no
        // setter repeats this work.
        if ((j & 65536) != 0) {
            this.inclDate.setTitle(getRoot().getResources().getString(R.string.bill_reference));
            this.inclNote.setTitle(getRoot().getResources().getString(R.string.bill_type));
            this.inclBank.setTitle(getRoot().getResources().getString(R.string.con_Fee));
            this.inclCard.setTitle(getRoot().getResources().getString(R.string.flat_number));
            this.inclCvv.setTitle(getRoot().getResources().getString(R.string.name));
            this.inclExpiry.setTitle(getRoot().getResources().getString(R.string.pay_type));
            this.inclExpiry.setSubtitle("");
            this.inclHolder.setTitle(getRoot().getResources().getString(R.string.total_amount));
            TextViewBindingAdapter.setText(this.emailText, this.emailText.getResources().getString(R.string.email));
            TextViewBindingAdapter.setText(this.mobileText, this.mobileText.getResources().getString(R.string.mob_number));
            TextViewBindingAdapter.setText(this.amountText, this.amountText.getResources().getString(R.string.amount));
        }
        if ((j & 65792) != 0) {
            this.inclDate.setSubtitle(billNo);
            this.inclNote.setSubtitle(billType);
        }
        if ((j & 66048) != 0) {
            TextViewBindingAdapter.setText(this.edBankName, note);
        }
        if ((j & 73728) != 0) {
            // feeVisibility drives inclBank's root and mobileItem's root together.
            this.inclBank.getRoot().setVisibility(feeVisibility);
            this.mobileItem.getRoot().setVisibility(feeVisibility);
        }
        if ((j & 69632) != 0) {
            this.inclBank.setSubtitle(dueDate);
        }
        // flatNumber goes to inclCard, the resident mobile to edCardNumber and the full name to
        // inclCvv; all three are null when flat is null.
        if ((j & 65664) != 0) {
            this.inclCard.setSubtitle(flatNumber);
            TextViewBindingAdapter.setText(this.edCardNumber, scResMobile);
            this.inclCvv.setSubtitle(fullName);
        }
        if ((j & 67584) != 0) {
            this.inclHolder.setSubtitle(amount);
        }
        if ((j & 98304) != 0) {
            this.llCash.setVisibility(cashVisibility);
        }
        // Contained bindings are executed on every pass, whatever this binding's flags are. Each
        // one applies only its own pending changes, such as the titles and subtitles set above.
        executeBindingsOn(this.inclCvv);
        executeBindingsOn(this.billRefItem);
        executeBindingsOn(this.inclNote);
        executeBindingsOn(this.billTypeItem);
        executeBindingsOn(this.inclDate);
        executeBindingsOn(this.conFeeItem);
        executeBindingsOn(this.inclExpiry);
        executeBindingsOn(this.totalItem);
        executeBindingsOn(this.inclHolder);
        executeBindingsOn(this.emailItem);
        executeBindingsOn(this.inclBank);
        executeBindingsOn(this.mobileItem);
        executeBindingsOn(this.inclCard);
        executeBindingsOn(this.flatItem);
        executeBindingsOn(this.nameItem);
        executeBindingsOn(this.payTypeItem);
    }
}
