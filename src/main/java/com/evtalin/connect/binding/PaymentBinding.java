/*
 * Holds the views and variables of the payment form: amount, due date and note inputs,
 * payment-method cards and icons, included detail rows, and pay and cancel buttons. The state to
 * display is the mode, per-method enable flags, the init response data, the flat and the entered
 * strings. It lives in protected fields behind nine abstract setters that a concrete subclass
 * implements. The constructor forwards to ViewDataBinding and stores each view argument in the
 * field of the same name.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.FlatTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment.PaymentInitRes;

/**
 * Payment form binding. cashCard, cardUpi, cardCard, inclHolder and ivCheck are nullable; every other view
 * field is non-null. The DetailRowBinding fields are included bindings with their own state.
 */
abstract public class PaymentBinding extends ViewDataBinding {

    @NonNull
    public final Button payButton;
    @Nullable
    public final CardView cashCard;
    @Nullable
    public final CardView cardUpi;
    @Nullable
    public final CardView cardCard;
    @NonNull
    public final EditText edAmount;
    @NonNull
    public final EditText edDueDate;
    /**
     * Each detail row is a DetailRowBinding of its own, reached through this field rather than
     * through a view id, and keeps its own pending state.
     */
    @NonNull
    public final DetailRowBinding inclDate;
    @NonNull
    public final DetailRowBinding inclNote;
    @NonNull
    public final DetailRowBinding inclBank;
    @NonNull
    public final EditText edNote;
    @NonNull
    public final EditText edBankName;
    @NonNull
    public final DetailRowBinding inclCard;
    @NonNull
    public final EditText edCardNumber;
    @NonNull
    public final DetailRowBinding inclCvv;
    @NonNull
    public final DetailRowBinding inclExpiry;
    @Nullable
    public final DetailRowBinding inclHolder;
    /**
     * One icon per payment method; which one is marked selected depends on how the concrete
     * subclass reads paymentMode.
     */
    @NonNull
    public final AppCompatImageView ivCash;
    @NonNull
    public final AppCompatImageView ivCard;
    @NonNull
    public final AppCompatImageView ivBank;
    @NonNull
    public final AppCompatImageView ivUpi;
    @NonNull
    public final AppCompatImageView ivWallet;
    @Nullable
    public final AppCompatImageView ivCheck;
    @NonNull
    public final LinearLayout llCash;
    @NonNull
    public final LinearLayout llCard;
    @NonNull
    public final LinearLayout llBank;
    @NonNull
    public final Button btnCancel;
    // variables
    protected int paymentMode;
    protected boolean cashEnabled;
    /**
     * Reference variables may be null, both before their setters run and when a setter is passed
     * null.
     */
    @Nullable
    protected PaymentInitRes.Data paymentData;
    @Nullable
    protected FlatTable flat;
    /**
     * amount, dueDate and note are kept as strings, not parsed numbers or dates.
     */
    @Nullable
    protected String amount;
    @Nullable
    protected String dueDate;
    @Nullable
    protected String note;
    protected boolean cardEnabled;
    protected boolean bankEnabled;

    /**
     * A long list where many neighbouring arguments share a type (EditText, DetailRowBinding,
     * AppCompatImageView), so a swapped pair compiles silently; keep the order in step with the
     * concrete subclass.
     */
    protected PaymentBinding
            (Object _bindingComponent, View _root, int _localFieldCount, Button payButton,
             CardView cashCard, CardView cardUpi, CardView cardCard, EditText edAmount,
             EditText edDueDate, DetailRowBinding inclDate, DetailRowBinding inclNote,
             DetailRowBinding inclBank, EditText edNote, EditText edBankName,
             DetailRowBinding inclCard, EditText edCardNumber, DetailRowBinding inclCvv,
             DetailRowBinding inclExpiry, DetailRowBinding inclHolder, AppCompatImageView ivCash,
             AppCompatImageView ivCard, AppCompatImageView ivBank, AppCompatImageView ivUpi,
             AppCompatImageView ivWallet, AppCompatImageView ivCheck, LinearLayout llCash,
             LinearLayout llCard, LinearLayout llBank, Button btnCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payButton = payButton;
        this.cashCard = cashCard;
        this.cardUpi = cardUpi;
        this.cardCard = cardCard;
        this.edAmount = edAmount;
        this.edDueDate = edDueDate;
        this.inclDate = inclDate;
        this.inclNote = inclNote;
        this.inclBank = inclBank;
        this.edNote = edNote;
        this.edBankName = edBankName;
        this.inclCard = inclCard;
        this.edCardNumber = edCardNumber;
        this.inclCvv = inclCvv;
        this.inclExpiry = inclExpiry;
        this.inclHolder = inclHolder;
        this.ivCash = ivCash;
        this.ivCard = ivCard;
        this.ivBank = ivBank;
        this.ivUpi = ivUpi;
        this.ivWallet = ivWallet;
        this.ivCheck = ivCheck;
        this.llCash = llCash;
        this.llCard = llCard;
        this.llBank = llBank;
        this.btnCancel = btnCancel;
    }

    /**
     * Each setter is implemented by the concrete subclass; this class only declares them and holds
     * the fields they fill.
     */
    public abstract void setPaymentMode(int paymentMode);

    public abstract void setCashEnabled(boolean cashEnabled);

    public abstract void setPaymentData(@Nullable PaymentInitRes.Data paymentData);

    public abstract void setFlat(@Nullable FlatTable flat);

    public abstract void setAmount(@Nullable String amount);

    public abstract void setDueDate(@Nullable String dueDate);

    public abstract void setNote(@Nullable String note);

    /**
     * Alongside cashEnabled, these flags give each payment method its own on or off state.
     */
    public abstract void setCardEnabled(boolean cardEnabled);

    public abstract void setBankEnabled(boolean bankEnabled);
}
