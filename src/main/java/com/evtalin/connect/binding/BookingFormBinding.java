/*
 * Abstract data-binding base for a booking form screen: name, phone, email and remarks inputs,
 * five spinners, date and time labels, and submit controls. The constructor receives every view
 * the layout supplies and keeps typed references to the ones callers reach through this binding.
 * Four abstract setters let a concrete subclass receive the dependency response and three boolean
 * flags. The protected fields hold that state for the subclass's binding pass.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.BookingDependenciesResponse;

public abstract class BookingFormBinding extends ViewDataBinding {

    /**
     * Public final references stay fixed for the binding's lifetime, so callers can hold on to
     * them. Swapping a view means building a new binding.
     */
    public final LinearLayout layoutPrimary;
    public final Button buttonSubmit;
    public final LinearLayout layoutSecondary;
    public final EditText inputName;
    public final EditText inputPhone;
    public final TextView labelPhone;
    public final EditText inputEmail;
    public final TextView labelTotal;
    public final TextView labelCheckIn;
    public final AppCompatImageView iconCalendar;
    public final TextView labelDate;
    public final RelativeLayout layoutDetails;
    public final TextView labelFrom;
    public final TextView labelAvailableCount;
    public final Spinner spinnerPurpose;
    public final Spinner spinnerTime;
    public final Spinner spinnerType;
    public final EditText inputRemarks;
    public final Spinner spinnerUnit;
    public final Spinner spinnerStatus;
    public final TextView labelTo;

    /**
     * Parameters are matched purely by position and many share a type (Button, TextView, EditText,
     * Spinner). Reordering them here without changing the caller would quietly bind the wrong view
     * to a field, with no compile error.
     */
    protected BookingFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonCancel
        , Button buttonReset
        , Button buttonPrevious
        , LinearLayout layoutPrimary
        , Button buttonSubmit
        , Button buttonNext
        , LinearLayout layoutSecondary
        , EditText inputName
        , Button buttonAdd
        , LinearLayout layoutHeader
        , EditText inputPhone
        , TextView labelHeader
        , TextView labelSubheader
        , TextView labelPhone
        , LinearLayout layoutFooter
        , EditText inputEmail
        , TextView labelTotal
        , TextView labelCheckIn
        , AppCompatImageView iconCalendar
        , AppCompatImageView iconOne
        , AppCompatImageView iconTwo
        , AppCompatImageView iconThree
        , AppCompatImageView iconFour
        , AppCompatImageView iconFive
        , AppCompatImageView iconSix
        , Button buttonFirst
        , Button buttonSecond
        , TextView labelDate
        , RelativeLayout layoutDetails
        , TextView labelNote
        , TextView labelStatus
        , TextView labelFrom
        , TextView labelAvailableCount
        , Spinner spinnerPurpose
        , Spinner spinnerTime
        , Spinner spinnerType
        , EditText inputRemarks
        , Spinner spinnerUnit
        , Spinner spinnerStatus
        , TextView labelTo
        , Button buttonExtra) {
        // The superclass needs the root view and the observable field count before any of the
        // fields below are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPrimary = layoutPrimary;
        this.buttonSubmit = buttonSubmit;
        this.layoutSecondary = layoutSecondary;
        this.inputName = inputName;
        this.inputPhone = inputPhone;
        this.labelPhone = labelPhone;
        this.inputEmail = inputEmail;
        this.labelTotal = labelTotal;
        this.labelCheckIn = labelCheckIn;
        this.iconCalendar = iconCalendar;
        this.labelDate = labelDate;
        this.layoutDetails = layoutDetails;
        this.labelFrom = labelFrom;
        this.labelAvailableCount = labelAvailableCount;
        this.spinnerPurpose = spinnerPurpose;
        this.spinnerTime = spinnerTime;
        this.spinnerType = spinnerType;
        this.inputRemarks = inputRemarks;
        this.spinnerUnit = spinnerUnit;
        this.spinnerStatus = spinnerStatus;
        this.labelTo = labelTo;
    }

    /**
     * Receives the booking dependency response. How its contents are applied to the views is
     * decided by the concrete subclass.
     */
    public abstract void setDependencies(BookingDependenciesResponse dependencies);

    public abstract void setCancellable(boolean cancellable);

    public abstract void setPaymentRequired(boolean isSubmitting);

    public abstract void setEnabledFlag(boolean enabledFlag);

    /**
     * Protected state read by the subclass when it binds. It defaults to null, and the flags to
     * false, until the subclass assigns them.
     */
    protected BookingDependenciesResponse dependencyResponse;


    protected boolean isLoading;

    protected boolean isEditable;

    protected boolean isSubmitting;


}
