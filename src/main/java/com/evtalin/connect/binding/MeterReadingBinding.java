/*
 * Abstract base for a meter reading screen. It holds the screen's card, icon buttons, layouts,
 * recycler list, swipe-refresh layout and text views as final fields, plus protected fields for
 * the bound values. A concrete subclass implements the abstract setters and the binding pass that
 * moves those values into the views. This class only stores the views given to its constructor and
 * exposes the loading flag through getLoading.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.meter.MeterReadingRes;

public abstract class MeterReadingBinding extends ViewDataBinding {

    /**
     * The bound values are protected so that a subclass's setters and binding pass can store and
     * read them directly.
     */
    protected boolean loading;

    protected String readingDate;

    protected String previousReading;

    protected String meterNo;

    protected String unit;

    protected MeterReadingRes reading;

    public final androidx.cardview.widget.CardView card;

    public final android.widget.ImageView infoButton;

    public final android.widget.ImageView leftIcon;

    public final android.widget.ImageView retryButton;

    public final android.widget.ImageView rightIcon;

    public final android.widget.LinearLayout layoutPrimary;

    public final android.widget.LinearLayout offerCard;

    public final com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.RecyclerViewEmptySupport recyclerView;

    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    public final android.widget.TextView tvMeterNo;

    public final android.widget.TextView tvDailyConsumptionTitle;

    public final android.widget.TextView tvDailyConsumption;

    public final android.widget.TextView tvUnit;

    public final android.widget.TextView tvActionLabel;

    public final android.widget.TextView offerMessage;

    public final android.widget.TextView tvReadingDate;

    public final android.widget.TextView tvPreviousReading;

    public final android.widget.TextView headingText;

    /**
     * Arguments are positional, not matched by name: title becomes tvMeterNo, value becomes
     * tvDailyConsumptionTitle, value2 becomes tvDailyConsumption, textUnit becomes tvActionLabel,
     * textValue becomes offerMessage, date becomes tvReadingDate and textStatus becomes
     * tvPreviousReading.
     */
    protected MeterReadingBinding(Object tag, View root, int fieldCount
        , androidx.cardview.widget.CardView card, androidx.constraintlayout.widget.Group label, android.widget.ImageView arrow, android.widget.ImageView extraF, android.widget.ImageView extraE
        , android.widget.ImageView infoButton, android.widget.ImageView leftIcon
        , android.widget.ImageView retryButton, android.widget.ImageView rightIcon
        , android.widget.LinearLayout layoutPrimary, android.widget.LinearLayout offerCard, com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.RecyclerViewEmptySupport recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, android.widget.TextView title, android.widget.TextView value
        , android.widget.TextView value2, android.widget.TextView headingText, android.widget.TextView textUnit
        , android.widget.TextView textValue, android.widget.TextView date, android.widget.TextView textStatus
        , android.widget.TextView tvUnit, android.widget.TextView title2, android.widget.TextView value4
        , android.widget.TextView value5) {
        super(tag, root, fieldCount);
        this.card = card;
        this.infoButton = infoButton;
        this.leftIcon = leftIcon;
        this.retryButton = retryButton;
        this.rightIcon = rightIcon;
        this.layoutPrimary = layoutPrimary;
        this.offerCard = offerCard;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvMeterNo = title;
        this.tvDailyConsumptionTitle = value;
        this.tvDailyConsumption = value2;
        this.tvUnit = tvUnit;
        this.tvActionLabel = textUnit;
        this.offerMessage = textValue;
        this.tvReadingDate = date;
        this.tvPreviousReading = textStatus;
        this.headingText = headingText;
    }


    /**
     * Returns the stored flag without any check; setLoading is abstract here, so how the flag is
     * written is up to the subclass.
     */
    public boolean getLoading() {
        return loading;
    }

    /**
     * Each setter below is left to the subclass, which decides how the value is stored and which
     * views it marks for rebinding.
     */
    public abstract void setMeterNo(String MeterNo);

    public abstract void setReading(MeterReadingRes Reading);

    public abstract void setPreviousReading(String PreviousReading);

    public abstract void setCurrentReading(String CurrentReading);

    public abstract void setLoading(boolean Loading);

    public abstract void setUnit(String Unit);
}
