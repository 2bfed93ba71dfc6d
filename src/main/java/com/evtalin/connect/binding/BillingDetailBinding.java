/*
 * Holds the views of a bill detail card as public final fields. It also declares the two inputs a
 * subclass binds into them: a bill entry and a paid flag. A subclass passes the looked-up views to
 * the protected constructor and implements setBill and setPaid; the protected datum and paid
 * fields are there to hold those inputs. Amount values use CompatTextView, while their labels are
 * plain TextViews.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingMyBillRes;

public abstract class BillingDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView monthText;
    @NonNull
    public final CardView billCard;
    @NonNull
    public final TextView dueText;
    @NonNull
    public final AppCompatImageView billIcon;
    @NonNull
    public final CompatTextView amountText;
    @NonNull
    public final TextView amountLabel;
    @NonNull
    public final CompatTextView paidAmountText;
    @NonNull
    public final TextView paidLabel;
    @NonNull
    public final CompatTextView lateFeeText;
    @NonNull
    public final CompatTextView totalText;
    @NonNull
    public final TextView totalLabel;
    @NonNull
    public final CompatTextView dueDateText;
    /**
     * Bill entry for the card; it may be null, because setBill accepts null.
     */
    protected BillingMyBillRes.Datum datum;
    /**
     * False until set, since Java defaults boolean fields to false.
     */
    protected boolean paid;

    /**
     * Each parameter is stored in the field at the matching position. For example tvBillAmount
     * becomes amountText and tvBillAmountTitle becomes amountLabel, so each amount value and its
     * label stay paired only through this order.
     */
    protected BillingDetailBinding(
            @Nullable Object _bindingComponent
            , @NonNull View _root
            , int _localFieldCount
            , @NonNull TextView txtMonth
            , @NonNull CardView cvBill
            , @NonNull TextView tvDue
            , @NonNull AppCompatImageView ivBillIcon
            , @NonNull CompatTextView tvBillAmount
            , @NonNull TextView tvBillAmountTitle
            , @NonNull CompatTextView tvPaidAmount
            , @NonNull TextView tvPaidAmountTitle
            , @NonNull CompatTextView tvLateFeeAmt
            , @NonNull CompatTextView tvTotalAmt
            , @NonNull TextView tvTotalAmtTitle
            , @NonNull CompatTextView tvDueDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.monthText = txtMonth;
        this.billCard = cvBill;
        this.dueText = tvDue;
        this.billIcon = ivBillIcon;
        this.amountText = tvBillAmount;
        this.amountLabel = tvBillAmountTitle;
        this.paidAmountText = tvPaidAmount;
        this.paidLabel = tvPaidAmountTitle;
        this.lateFeeText = tvLateFeeAmt;
        this.totalText = tvTotalAmt;
        this.totalLabel = tvTotalAmtTitle;
        this.dueDateText = tvDueDate;
    }

    /**
     * Takes a primitive, so unlike the bill it cannot be cleared to null.
     */
    public abstract void setPaid(boolean paid);

    /**
     * Accepts null, so an implementation has to handle a missing bill entry.
     */
    public abstract void setBill(@Nullable BillingMyBillRes.Datum bill);

}
