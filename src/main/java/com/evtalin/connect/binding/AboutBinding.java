/*
 * Holds direct references to the views of an about screen as public final fields, so callers reach
 * them without lookups. A subclass locates the views and passes them to the protected constructor.
 * That constructor hands the binding component, root and observable-field count to
 * ViewDataBinding, then stores each view. The fields are assigned once there and never change
 * afterwards.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Left abstract because the binding callbacks such as executeBindings come from a concrete
 * subclass; this class only holds view references.
 */
public abstract class AboutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView aboutIcon;
    @NonNull
    public final AppCompatImageView privacyPolicyIcon;
    @NonNull
    public final AppCompatImageView rateUsIcon;
    @NonNull
    public final AppCompatImageView sendFeedbackIcon;
    /**
     * Typed as ImageView rather than AppCompatImageView like the other icons, so callers get only
     * the base ImageView API for this one.
     */
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final AppCompatImageView termConditionIcon;
    @NonNull
    public final LinearLayout aboutLayout;
    @NonNull
    public final LinearLayout privacyPolicyLayout;
    @NonNull
    public final LinearLayout rateUsLayout;
    @NonNull
    public final LinearLayout sendFeedbackLayout;
    @NonNull
    public final LinearLayout shareLayout;
    @NonNull
    public final LinearLayout termConditionLayout;
    @NonNull
    public final TextView versionText;

    /**
     * Parameters follow the order in which the subclass reads its bindings array, and each icon
     * and layout goes to its field purely by position. Reordering parameters without changing
     * every caller would silently swap views of the same type, for example the rate-us and
     * send-feedback icons.
     */
    protected AboutBinding(
            @Nullable Object _bindingComponent
            , @NonNull View _root
            , int _localFieldCount
            , @NonNull LinearLayout cvLogo
            , @NonNull AppCompatImageView ivAbout
            , @NonNull AppCompatImageView ivPrivacyPolicy
            , @NonNull AppCompatImageView ivRateUs
            , @NonNull AppCompatImageView ivSendFeedback
            , @NonNull ImageView ivShareMe
            , @NonNull AppCompatImageView ivTermcondition
            , @NonNull LinearLayout llAbout
            , @NonNull LinearLayout llPrivacyPolicy
            , @NonNull LinearLayout llRateUs
            , @NonNull LinearLayout llSendFeedback
            , @NonNull LinearLayout llShareMe
            , @NonNull LinearLayout llTermCondition
            , @NonNull TextView tvVersion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutIcon = ivAbout;
        this.privacyPolicyIcon = ivPrivacyPolicy;
        this.rateUsIcon = ivRateUs;
        this.sendFeedbackIcon = ivSendFeedback;
        this.shareIcon = ivShareMe;
        this.termConditionIcon = ivTermcondition;
        this.aboutLayout = llAbout;
        this.privacyPolicyLayout = llPrivacyPolicy;
        this.rateUsLayout = llRateUs;
        this.sendFeedbackLayout = llSendFeedback;
        this.shareLayout = llShareMe;
        this.termConditionLayout = llTermCondition;
        this.versionText = tvVersion;
    }

}
