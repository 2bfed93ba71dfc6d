/*
 * Stores nineteen final view references, each assigned once from the constructor, whose twenty-two
 * positional view arguments include three TextViews that get no field.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Settings form with two buttons, two groups, two row layouts, ten switches and three texts.
 */
public abstract class SettingsBinding extends ViewDataBinding {
    /**
     * Both AppCompatButton fields come from the first two view arguments, optionsButton before
     * alertSettingsButton.
     */
    @NonNull
    public final AppCompatButton optionsButton;
    @NonNull
    public final AppCompatButton alertSettingsButton;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so hiding one
     * of these hides all of its members together.
     */
    @NonNull
    public final Group notificationSettingsLayout;
    @NonNull
    public final Group notificationTopicsLayout;
    /**
     * autoStartLayout and container are the two LinearLayouts, assigned from the fifth and sixth
     * view arguments.
     */
    @NonNull
    public final LinearLayout autoStartLayout;
    @NonNull
    public final LinearLayout container;
    /**
     * Switch is the platform android.widget.Switch, not an AppCompat or Material variant, so
     * styling and API use must match that class.
     */
    @NonNull
    public final Switch billingSwitch;
    @NonNull
    public final Switch familyPushSwitch;
    @NonNull
    public final Switch helpdeskSwitch;
    @NonNull
    public final Switch mailSwitch;
    @NonNull
    public final Switch otherSwitch;
    @NonNull
    public final Switch noticeSwitch;
    @NonNull
    public final Switch smsSwitch;
    @NonNull
    public final Switch staffSwitch;
    @NonNull
    public final Switch talkSwitch;
    @NonNull
    public final Switch visitorSwitch;
    @NonNull
    public final TextView notificationStatusText;
    /**
     * This field holds a TextView, so only TextView methods apply; it comes from the fifth
     * TextView argument.
     */
    @NonNull
    public final TextView enableNotificationsButton;
    /**
     * label2 is the last constructor argument and the third stored TextView.
     */
    @NonNull
    public final TextView label2;

    /**
     * Ten Switches and six TextViews come in sequence. Only the fourth, fifth and sixth TextViews
     * are stored, so a shifted call exposes the wrong views without any error.
     */
    protected SettingsBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatButton optionsButton
            , AppCompatButton alertSettingsButton
            , Group notificationSettingsLayout
            , Group notificationTopicsLayout
            , LinearLayout autoStartLayout
            , LinearLayout container
            , Switch billingSwitch
            , Switch familyPushSwitch
            , Switch helpdeskSwitch
            , Switch mailSwitch
            , Switch otherSwitch
            , Switch noticeSwitch
            , Switch smsSwitch
            , Switch staffSwitch
            , Switch talkSwitch
            , Switch visitorSwitch
            , TextView label
            , TextView desc1
            , TextView title
            , TextView notificationStatusText
            , TextView enableNotificationsButton
            , TextView label2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.optionsButton = optionsButton;
        this.alertSettingsButton = alertSettingsButton;
        this.notificationSettingsLayout = notificationSettingsLayout;
        this.notificationTopicsLayout = notificationTopicsLayout;
        this.autoStartLayout = autoStartLayout;
        this.container = container;
        // Each switch field takes the argument at the same position among the ten Switch
        // parameters, starting with billingSwitch as the seventh view argument.
        this.billingSwitch = billingSwitch;
        this.familyPushSwitch = familyPushSwitch;
        this.helpdeskSwitch = helpdeskSwitch;
        this.mailSwitch = mailSwitch;
        this.otherSwitch = otherSwitch;
        this.noticeSwitch = noticeSwitch;
        this.smsSwitch = smsSwitch;
        this.staffSwitch = staffSwitch;
        this.talkSwitch = talkSwitch;
        this.visitorSwitch = visitorSwitch;
        // The last three TextView arguments map to these fields in order, so
        // notificationStatusText is the fourth TextView passed.
        this.notificationStatusText = notificationStatusText;
        this.enableNotificationsButton = enableNotificationsButton;
        this.label2 = label2;
    }
}
