/*
 * Abstract binding for a payment screen with cancel, pay and retry buttons, a summary card of
 * eight DetailRowBinding rows, a loading layout with a progress bar, and title and total texts. It
 * carries three variables, a PaymentDetail, a paid flag and a PaymentViewModel. Each has an
 * abstract setter that subclasses implement to store the value and refresh the views, and only the
 * paid flag has a getter here.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.app.PaymentDetail;
import com.evtalin.connect.app.billing3.PaymentViewModel;

public abstract class PaymentBinding3 extends ViewDataBinding {

    public final Button cancelButton;

    public final Button payButton;

    public final Button retryButton;

    public final CardView summaryCard;

    public final DetailRowBinding itemOne;

    public final DetailRowBinding itemTwo;

    public final DetailRowBinding itemThree;

    public final DetailRowBinding itemFour;

    public final DetailRowBinding itemFive;

    public final DetailRowBinding itemSix;

    public final DetailRowBinding itemSeven;

    public final DetailRowBinding itemEight;

    public final AppCompatImageView iconView;

    public final LinearLayout loadingLayout;

    public final ProgressBar progressBar;

    public final TextView labelText;

    public final TextView valueText;

    protected PaymentDetail payment;

    /**
     * Defaults to false until setPaid runs.
     */
    protected boolean paid;

    /**
     * Holds the PaymentViewModel passed to setOrder.
     */
    protected PaymentViewModel order;

    protected PaymentBinding3(Object bindingComponent, View root, int localFieldCount,

            Button cancelButton, Button payButton, Button btn, CardView cardView,

            DetailRowBinding date, DetailRowBinding dropOff, DetailRowBinding order,
            DetailRowBinding pickup, DetailRowBinding price, DetailRowBinding quantity,
            DetailRowBinding remark, DetailRowBinding serviceCharge,

            AppCompatImageView ivLogo, LinearLayout layoutLoading, LinearLayout layoutPayment,
            ProgressBar progressBar, TextView textPayment, TextView textTitle, TextView textTotal) {
        // The layoutPayment and textPayment arguments are not stored, and btn becomes retryButton.
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.payButton = payButton;
        this.retryButton = btn;
        this.summaryCard = cardView;
        // The eight rows are stored in argument order: date, dropOff, order, pickup, price,
        // quantity, remark and serviceCharge become itemOne through itemEight. Inside this
        // constructor, order names the DetailRowBinding parameter, which shadows the order field,
        // so that field stays null here.
        this.itemOne = date;
        this.itemTwo = dropOff;
        this.itemThree = order;
        this.itemFour = pickup;
        this.itemFive = price;
        this.itemSix = quantity;
        this.itemSeven = remark;
        this.itemEight = serviceCharge;
        this.iconView = ivLogo;
        this.loadingLayout = layoutLoading;
        this.progressBar = progressBar;
        this.labelText = textTitle;
        this.valueText = textTotal;
    }

    public abstract void setPayment(PaymentDetail payment);

    public abstract void setPaid(boolean paid);

    public boolean getPaid() {
        return this.paid;
    }

    public abstract void setOrder(PaymentViewModel order);
}
