/*
 * Abstract data-binding base for a bill row layout. It keeps typed references to the pay button,
 * the icon, three radio buttons with their group, and four text labels. It also declares setters
 * for a bill record and three boolean flags. A concrete subclass implements those setters and
 * reads the protected fields when it pushes values into the views. The view references are fixed
 * once the constructor returns.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingMyBillRes;

public abstract class BillingMyBillBinding extends ViewDataBinding {

    public final Button payButton;
    public final AppCompatImageView iconView;
    public final RadioButton radioFirst;
    public final RadioButton radioSecond;
    public final RadioButton radioThird;
    public final RadioGroup radioGroup;
    public final TextView labelAmount;
    public final CompatTextView labelDue;
    public final TextView labelStatus;
    public final TextView labelDate;

    protected BillingMyBillBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button payButton
        , CardView cardView
        , AppCompatImageView iconView
        , RadioButton radioFirst
        , RadioButton radioSecond
        , RadioButton radioThird
        , RadioGroup radioGroup
        , TextView labelAmount
        , CompatTextView labelDue
        , TextView labelStatus
        , TextView labelDate) {
        // Java requires the superclass call first. ViewDataBinding records the binding component,
        // the root view and how many observable local fields a subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.payButton = payButton;
        this.iconView = iconView;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
        this.radioGroup = radioGroup;
        this.labelAmount = labelAmount;
        this.labelDue = labelDue;
        this.labelStatus = labelStatus;
        this.labelDate = labelDate;
    }

    public abstract void setBill(BillingMyBillRes.Datum bill);

    public abstract void setPaidFlag(boolean isPaid);

    public abstract void setSelectedFlag(boolean isSelected);

    public abstract void setEnabledFlag(boolean isEnabled);

    /**
     * Protected state for a subclass to read during binding. Java leaves it null and the flags
     * false until a subclass assigns them.
     */
    protected BillingMyBillRes.Datum bill;

    protected boolean isPaid;
    protected boolean isSelected;
    protected boolean isEnabled;


}
