/*
 * Abstract header binding that exposes five icons and a notification counter as public fields,
 * with no data variable to bind.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBaseBinding extends ViewDataBinding {
    public final AppCompatImageView addFamily;

    public final AppCompatImageView circleNotif;

    public final AppCompatImageView notif;

    public final AppCompatImageView setting;

    public final AppCompatImageView support;

    public final TextView countNotif;

    protected HeaderBaseBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView addFamily, AppCompatImageView circle, AppCompatImageView circleNotif,
            AppCompatImageView notif, AppCompatImageView setting, AppCompatImageView support,
            TextView tvCount, TextView countNotif) {
        // Of the eight view arguments, circle and tvCount are not kept, so countNotif is the only
        // count text reachable from outside.
        super(bindingComponent, root, localFieldCount);
        this.addFamily = addFamily;
        this.circleNotif = circleNotif;
        this.notif = notif;
        this.setting = setting;
        this.support = support;
        this.countNotif = countNotif;
    }
}
