/*
 * Shows the outcome of a payment on a card. Inputs are three variables (a PaymentViewModel set as
 * order, a PaymentDetail and a paid flag) and two LiveData values read from the view model:
 * payment status and token. These become text and visibility on eight included detail rows, a
 * no-data card, a retry button and a token label. Setters and change callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes a snapshot of the bits, clears them,
 * recomputes only the groups whose mask matches, writes the views, and then runs every included
 * binding. mDirtyFlags is read and written only under the object's lock.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zallalia.dhakkan.dev.dhakkandevlib.j.CardTextBinding;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.app.PaymentDetail;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.meter.TokenRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment.PaymentStatusRes;
import com.evtalin.connect.app.billing3.PaymentViewModel;

import society.connect.BR;
import society.connect.R;

/**
 * Each mask tested in executeBindings groups the inputs that feed a set of views. 0x3610 covers
 * the order, paid, status, token and full-invalidate bits. 0x3010 covers status and order. 0x3200
 * covers token and order. 0x2800 covers payment. All four include 0x2000.
 */
public class PaymentStatusBinding extends PaymentBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CardTextBinding mboundView00;
    // Bit flags marking which bound values changed since the last executeBindings()
    private long mDirtyFlags;

    static {
        // There are 21 binding slots in all. Slot 1 hosts info_layout as slot 7. Slot 2 hosts
        // eight copies of single_text_prof_lay, which fill slots 8 to 15 in the order listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, new String[] {"info_layout"}, new int[] {7}, new int[] {R.layout.info_layout});
        sIncludes.setIncludes(2, new String[] {"single_text_prof_lay", "single_text_prof_lay", "single_text_prof_lay", "single_text_prof_lay", "single_text_prof_lay", "single_text_prof_lay", "single_text_prof_lay", "single_text_prof_lay"}, new int[] {8, 9, 10, 11, 12, 13, 14, 15}, new int[] {R.layout.single_text_prof_lay, R.layout.single_text_prof_lay, R.layout.single_text_prof_lay, R.layout.single_text_prof_lay, R.layout.single_text_prof_lay, R.layout.single_text_prof_lay, R.layout.single_text_prof_lay, R.layout.single_text_prof_lay});
        // These views have ids but no bound expressions. Listing them lets mapBindings place them
        // in slots 16 to 20 so the constructor can hand them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 16);
        sViewsWithIds.put(R.id.parent, 17);
        sViewsWithIds.put(R.id.tvHeading, 18);
        sViewsWithIds.put(R.id.btnHome, 19);
        sViewsWithIds.put(R.id.btnHistory, 20);
    }

    public PaymentStatusBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an Object array of 21 entries,
        // indexed by the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private PaymentStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observable field ids, 0 to 9, that onFieldChange handles.
        // Each cast must match the view type sitting in that slot, or the cast throws
        // ClassCastException at construction.
        super(bindingComponent, root, 10, (Button) bindings[20],
                (Button) bindings[19], (Button) bindings[4],
                (CardView) bindings[0], (DetailRowBinding) bindings[12],
                (DetailRowBinding) bindings[11], (DetailRowBinding) bindings[14],
                (DetailRowBinding) bindings[15], (DetailRowBinding) bindings[10],
                (DetailRowBinding) bindings[13], (DetailRowBinding) bindings[8],
                (DetailRowBinding) bindings[9], (AppCompatImageView) bindings[6],
                (LinearLayout) bindings[2], (LinearLayout) bindings[17],
                (ProgressBar) bindings[16], (TextView) bindings[18],
                (TextView) bindings[5], (TextView) bindings[3]);
        // All bits are set here first. invalidateAll at the end of the constructor then replaces
        // them with the single full-invalidate bit.
        this.mDirtyFlags = -1L;
        this.retryButton.setTag(null);
        this.summaryCard.setTag(null);
        // Each included row binding is registered as contained in this one, so a rebind of this
        // binding also covers the rows.
        this.setContainedBinding(this.itemOne);
        this.setContainedBinding(this.itemTwo);
        this.setContainedBinding(this.itemThree);
        this.setContainedBinding(this.itemFour);
        this.setContainedBinding(this.itemFive);
        this.setContainedBinding(this.itemSix);
        this.setContainedBinding(this.itemSeven);
        this.setContainedBinding(this.itemEight);
        this.iconView.setTag(null);
        this.loadingLayout.setTag(null);
        // Slot 1 is the layout that hosts info_layout. Its included binding, from slot 7, is held
        // in mboundView00 and registered like the rows.
        this.mboundView0 = (LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView00 = (CardTextBinding) bindings[7];
        this.setContainedBinding(this.mboundView00);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is held only while reading the flags, matching every writer. The children are
        // checked after it is released.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView00.hasPendingBindings()) {
            return true;
        }
        if (this.itemSeven.hasPendingBindings()) {
            return true;
        }
        if (this.itemEight.hasPendingBindings()) {
            return true;
        }
        if (this.itemFive.hasPendingBindings()) {
            return true;
        }
        if (this.itemTwo.hasPendingBindings()) {
            return true;
        }
        if (this.itemOne.hasPendingBindings()) {
            return true;
        }
        if (this.itemSix.hasPendingBindings()) {
            return true;
        }
        if (this.itemThree.hasPendingBindings()) {
            return true;
        }
        if (this.itemFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2000 appears in every group mask, so this one bit forces a complete pass. That
            // includes the row titles, which are written only under 0x2000.
            mDirtyFlags = 0x2000L;
        }
        // Children are invalidated as well, so their own titles and subtitles are rewritten on the
        // next pass.
        this.mboundView00.invalidateAll();
        this.itemSeven.invalidateAll();
        this.itemEight.invalidateAll();
        this.itemFive.invalidateAll();
        this.itemTwo.invalidateAll();
        this.itemOne.invalidateAll();
        this.itemSix.invalidateAll();
        this.itemThree.invalidateAll();
        this.itemFour.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 2, 17 and 40 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (2 == variableId) {
            setOrder((PaymentViewModel) variable);
        }
        else if (17 == variableId) {
            setPayment((PaymentDetail) variable);
        }
        else if (40 == variableId) {
            // The cast unboxes a Boolean, so a null value throws NullPointerException here.
            setPaid((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int p) {
        // Field id n maps to dirty bit 1 << n. For example, id 4 (payment status) gives 0x10 and
        // id 9 (token) gives 0x200. Only ids 4 and 9 are registered in executeBindings, through
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0:
                return this.onChangeAmount((DetailRowBinding) object, p);
            case 1:
                return this.onChangeReference((DetailRowBinding) object, p);
            case 2:
                return this.onChangeEmail((DetailRowBinding) object, p);
            case 3:
                return this.onChangeMobile((DetailRowBinding) object, p);
            case 4:
                return this.onChangePaymentStatus((MutableLiveData<PaymentStatusRes>) object, p);
            case 5:
                return this.onChangeName((DetailRowBinding) object, p);
            case 6:
                return this.onChangeMode((DetailRowBinding) object, p);
            case 7:
                return this.onChangeStatus((DetailRowBinding) object, p);
            case 8:
                return this.onChangeOrderId((DetailRowBinding) object, p);
            case 9:
                return this.onChangeToken((MutableLiveData<TokenRes>) object, p);
        }
        return false;
    }

    private boolean onChangeAmount(DetailRowBinding DetailRowBinding, int p) {
        // Only a whole-object change (BR._all) marks the field dirty. Notifications about a single
        // property return false and leave the flags untouched.
        if (p == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReference(DetailRowBinding DetailRowBinding, int p) {
        if (p == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmail(DetailRowBinding DetailRowBinding, int p) {
        if (p == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMobile(DetailRowBinding DetailRowBinding, int p) {
        if (p == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x10 is in masks 0x3610 and 0x3010. A new status value therefore recomputes the status,
     * amount and order id rows, the no-data card, the transaction id text and the retry button.
     */
    private boolean onChangePaymentStatus(MutableLiveData<PaymentStatusRes> s, int p) {
        if (p == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeName(DetailRowBinding DetailRowBinding, int p) {
        if (p == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMode(DetailRowBinding DetailRowBinding, int p) {
        if (p == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatus(DetailRowBinding DetailRowBinding, int p) {
        if (p == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderId(DetailRowBinding DetailRowBinding, int p) {
        if (p == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x200 is in masks 0x3610 and 0x3200. A new token value therefore refreshes the token icon
     * and label and the retry button's visibility.
     */
    private boolean onChangeToken(MutableLiveData<TokenRes> s, int p) {
        if (p == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // The included bindings get the same owner, so any LiveData they observe follows the same
        // lifecycle as this screen.
        super.setLifecycleOwner(owner);
        this.mboundView00.setLifecycleOwner(owner);
        this.itemSeven.setLifecycleOwner(owner);
        this.itemEight.setLifecycleOwner(owner);
        this.itemFive.setLifecycleOwner(owner);
        this.itemTwo.setLifecycleOwner(owner);
        this.itemOne.setLifecycleOwner(owner);
        this.itemSix.setLifecycleOwner(owner);
        this.itemThree.setLifecycleOwner(owner);
        this.itemFour.setLifecycleOwner(owner);
    }

    @Override
    public void setOrder(@Nullable PaymentViewModel Order) {
        this.order = Order;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPayment(@Nullable PaymentDetail Payment) {
        this.payment = Payment;
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setPaid(boolean Paid) {
        this.paid = Paid;
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed in one locked step. A change that arrives while the views
        // are being written then sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean paid = this.paid;
        PaymentDetail payment = this.payment;
        LiveData<PaymentStatusRes> paymentStatusResS = null;
        PaymentStatusRes resValue = null;
        PaymentViewModel order = this.order;
        String orderEmail = null;
        String orderNameText = null;
        String orderFmobile = null;
        PaymentStatusRes.Data dataValue = null;
        TokenRes toks = null;
        LiveData<TokenRes> tokenResS = null;
        int ViewVisible = 0;
        String orderReference = null;
        String orderModeText = null;
        TokenRes.Data tData = null;
        String orderAmountText = null;
        String tokTokeData = null;
        int tokenVisibleFalse = 0;
        String orderStatus = null;
        String orderTxnText = null;
        int lookupStatusVisible = 0;
        int lookupStatusVisible2 = 0;
        int lookupStatusVisible3 = 0;
        String paymentTxnIdLookup2 = null;
        String orderIdText = null;
        boolean paymentTxnIdLookup = false;
        String paymentTxnIdText = null;
        String paymentTxnIdDisplay = null;
        boolean lookupStatusVisible4 = false;

        String statusString = null;

        if ((dirtyFlags & 0x3610L) != 0) {
            if (order != null) {
                paymentStatusResS = order.getPaymentStatusData();
                tokenResS = order.getTokenData();
            }
            // Registration is redone on every pass through this group. When the view model is
            // replaced, observation moves to the new LiveData objects under the same field ids, 4
            // and 9.
            this.updateLiveDataRegistration(4, paymentStatusResS);
            this.updateLiveDataRegistration(9, tokenResS);
            if (paymentStatusResS != null) {
                resValue = paymentStatusResS.getValue();
            }
            if (tokenResS != null) {
                toks = tokenResS.getValue();
            }
            if (resValue != null) {
                dataValue = resValue.getData();
            }
            if (toks != null) {
                tData = toks.getData();
            }
            // This narrows to the status, order and full-invalidate bits, so a token-only change
            // skips the status-derived strings.
            if ((dirtyFlags & 0x3010L) != 0) {
                if (dataValue != null) {
                    orderAmountText = dataValue.getAmount();
                    orderTxnText = dataValue.getTxnId();
                    paymentTxnIdText = dataValue.getPayment_txnId();
                }
                // The result is the noDataFound text followed by " For Order Id " and the
                // transaction id, for example "... For Order Id T123". When there is no data,
                // orderTxnText is null and Java string concatenation appends the word null.
                orderIdText = getRoot().getResources().getString(R.string.noDataFound) + " For Order Id " + orderTxnText;
                // This is true when the payment transaction id is absent, and it forces the "NA"
                // display further down.
                paymentTxnIdLookup = paymentTxnIdText == null;
                if ((dirtyFlags & 0x3010L) != 0) {
                    if (paymentTxnIdLookup) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        // This bit is local to this pass and is set only when the id is non-null.
                        // It later gates the trim-and-blank check.
                        dirtyFlags |= 0x400000L;
                    }
                }
            }
            if (dataValue != null) {
                orderStatus = dataValue.getStatus();
            }
            // This is true when there is no token data. That hides the token views and is one of
            // the conditions for showing retry.
            boolean tokenValue = tData == null;
            if ((dirtyFlags & 0x3200L) != 0) {
                if (tokenValue) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }

            if ((dirtyFlags & 0x3010L) != 0) {
                lookupStatusVisible4 = orderStatus != null;
                if ((dirtyFlags & 0x3010L) != 0) {
                    if (lookupStatusVisible4) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // This is true only when a status exists and equals NO_DATA_FOUND, ignoring case.
                // For example, status "no_data_found" gives 0 (View.VISIBLE) for the no-data card,
                // while "SUCCESS" or null gives 8 (View.GONE).
                boolean lookupStatusVisible5 = lookupStatusVisible4 & (orderStatus != null ? orderStatus.equalsIgnoreCase("NO_DATA_FOUND") : false);
                if ((dirtyFlags & 0x3010L) != 0) {
                    if (lookupStatusVisible5) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                lookupStatusVisible = lookupStatusVisible5 ? 0 : 8;
            }

            // This comparison is case-sensitive, unlike the NO_DATA_FOUND check above. A status of
            // "failure" in lower case does not count here.
            boolean tokenVisibleFalseBool = (orderStatus != null ? orderStatus.equals("FAILURE") : false);
            // Retry shows only when paid is true, the status is not "FAILURE" and there is no
            // token data. For example, paid=true with status "SUCCESS" and no token gives 0
            // (visible), while the same case with a token present gives 8 (gone).
            boolean isVisible = paid & (!tokenVisibleFalseBool & tokenValue);
            if ((dirtyFlags & 0x3610L) != 0) {
                if (isVisible) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            ViewVisible = isVisible ? 0 : 8;

            if ((dirtyFlags & 0x3200L) != 0) {
                // The token icon and label are gone (8) when there is no token data and visible
                // (0) otherwise.
                tokenVisibleFalse = tokenValue ? 8 : 0;
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                if (tData != null) {
                    tokTokeData = tData.getToken();
                }
            }
        }
        // The payment fields are read only when the payment or full-invalidate bit is set. A null
        // payment leaves all five strings null, which clears those rows.
        if ((dirtyFlags & 0x2800L) != 0) {
            if (payment != null) {
                orderEmail = payment.getEmail();
                orderNameText = payment.getFirstname();
                orderReference = payment.getReferenceNo();
                orderModeText = payment.getPaymentMode();
                orderFmobile = payment.getPhone();
            }
        }

        // Reached only when the transaction id is non-null. The id is trimmed to detect a value
        // made of spaces.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (paymentTxnIdText != null) {
                paymentTxnIdLookup2 = paymentTxnIdText.trim();
            }
            if ("".equals(paymentTxnIdLookup2)) {
                lookupStatusVisible3 = 1;
            } else {
                lookupStatusVisible3 = 0;
            }
        }
        // With no status value at all, the status row shows "Fail" instead of being left empty.
        if ((dirtyFlags & 0x3010L) != 0) {
            if (lookupStatusVisible4) {
                statusString = orderStatus;
            } else {
                statusString = "Fail";
            }
            // a missing or blank payment transaction id is shown as "NA"
            lookupStatusVisible2 = paymentTxnIdLookup ? 1 : lookupStatusVisible3;

            if ((dirtyFlags & 0x3010L) != 0) {
                if (lookupStatusVisible2 != 0) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }

            // For example, an id of "  " trims to empty, so lookupStatusVisible3 becomes 1 and the
            // display is "NA". An id of "P77" is shown as stored, untrimmed.
            paymentTxnIdDisplay = lookupStatusVisible2 != 0 ? "NA" : paymentTxnIdText;
        }

        if ((dirtyFlags & 0x3610L) != 0) {
            this.retryButton.setVisibility(ViewVisible);
        }
        // The titles come from fixed string resources, so they are written only on a full
        // invalidate and not on data changes.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.itemOne.setTitle(getRoot().getResources().getString(R.string.amount));
            this.itemTwo.setTitle(getRoot().getResources().getString(R.string.bill_reference));
            this.itemThree.setTitle(getRoot().getResources().getString(R.string.email));
            this.itemFour.setTitle(getRoot().getResources().getString(R.string.mob_number));
            this.itemFive.setTitle(getRoot().getResources().getString(R.string.mode));
            this.itemSix.setTitle(getRoot().getResources().getString(R.string.name));
            this.itemSeven.setTitle(getRoot().getResources().getString(R.string.transaction_status));
            this.itemEight.setTitle(getRoot().getResources().getString(R.string.orderId));
            this.mboundView00.setTitle(getRoot().getResources().getString(R.string.noDataFound));
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            this.itemOne.setSubtitle(orderAmountText);
            this.itemSeven.setSubtitle(statusString);
            this.itemEight.setSubtitle(orderTxnText);
            this.mboundView00.setSubtitle(orderIdText);
            // The no-data card's root is shown only for the NO_DATA_FOUND case computed above.
            this.mboundView00.getRoot().setVisibility(lookupStatusVisible);
            TextViewBindingAdapter.setText(this.valueText, paymentTxnIdDisplay);
        }

        if ((dirtyFlags & 0x2800L) != 0) {
            this.itemTwo.setSubtitle(orderReference);
            this.itemThree.setSubtitle(orderEmail);
            this.itemFour.setSubtitle(orderFmobile);
            this.itemFive.setSubtitle(orderModeText);
            this.itemSix.setSubtitle(orderNameText);
        }

        if ((dirtyFlags & 0x3200L) != 0) {
            this.iconView.setVisibility(tokenVisibleFalse);
            this.labelText.setVisibility(tokenVisibleFalse);
            // The token string goes into the same label whose visibility was just set. When there
            // is no token data the label is hidden and set to null text.
            TextViewBindingAdapter.setText(this.labelText, tokTokeData);
        }
        // The children run after this binding has set their titles and subtitles, so those values
        // reach their views in the same pass.
        executeBindingsOn(this.mboundView00);
        executeBindingsOn(this.itemSeven);
        executeBindingsOn(this.itemEight);
        executeBindingsOn(this.itemFive);
        executeBindingsOn(this.itemTwo);
        executeBindingsOn(this.itemOne);
        executeBindingsOn(this.itemSix);
        executeBindingsOn(this.itemThree);
        executeBindingsOn(this.itemFour);
    }
}
