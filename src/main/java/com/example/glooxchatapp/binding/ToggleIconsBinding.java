/*
 * Abstract ViewDataBinding base for a view with seven icons, a title and a subtitle, all public
 * and final, plus a badge count and an active flag for subclasses. The constructor only assigns
 * the views. The three abstract setters are where a subclass receives the selected state, the
 * active flag and the badge count.
 */
package com.example.glooxchatapp.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleIconsBinding extends ViewDataBinding {

    public final AppCompatImageView iconFirst;
    public final AppCompatImageView iconSecond;
    public final AppCompatImageView iconThird;
    public final AppCompatImageView iconFourth;
    public final AppCompatImageView iconFifth;
    public final AppCompatImageView iconSixth;
    public final AppCompatImageView iconSeventh;
    public final TextView titleView;
    public final TextView subtitleView;
    /**
     * Both start at the Java defaults, 0 and false, until a subclass setter writes them.
     */
    protected int badgeCount;
    protected boolean active;

    protected ToggleIconsBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline,
                                 AppCompatImageView iconFirst, AppCompatImageView iconSecond, AppCompatImageView iconThird, AppCompatImageView iconFourth, AppCompatImageView iconFifth, AppCompatImageView iconSixth, AppCompatImageView iconSeventh, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.iconFifth = iconFifth;
        this.iconSixth = iconSixth;
        this.iconSeventh = iconSeventh;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Unlike badgeCount and active, the selected state has no field in this base.
     */
    public abstract void setSelected(boolean selected);

    public abstract void setActive(boolean active);

    public abstract void setBadgeCount(int badgeCount);
}
