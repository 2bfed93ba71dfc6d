/*
 * Exposes, as public final fields, the buttons, row layouts and text views of a settings layout
 * with three button rows and an extra text view. The concrete binding finds the views and hands
 * them to the protected constructor, which keeps them for the binding's life. Callers then reach
 * each view directly, without looking it up again by id.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class BatteryDndSettingsBinding extends ViewDataBinding {
    public final AppCompatButton btBatteryOpt;
    public final AppCompatButton btDnd;
    public final AppCompatButton btnBrows;
    public final AppCompatButton btnPushBack;
    public final LinearLayout llBackPush;
    public final LinearLayout llBatteryOpt;
    public final LinearLayout llDnd;
    public final TextView tvChatBackground;
    public final TextView tvDnd;
    public final TextView tvExtra;

    /**
     * The first three arguments go unchanged to ViewDataBinding, and the view arguments are then
     * assigned to fields that cannot change afterwards.
     */
    protected BatteryDndSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppCompatButton btBatteryOpt, AppCompatButton btDnd, AppCompatButton btnBrows,
                                        AppCompatButton btnPushBack, LinearLayout llBackPush, LinearLayout llBatteryOpt,
                                        LinearLayout llDnd, TextView tvBatteryOpt, TextView tvChatBackground, TextView tvDnd,
                                        TextView tvExtra) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBatteryOpt = btBatteryOpt;
        this.btDnd = btDnd;
        this.btnBrows = btnBrows;
        this.btnPushBack = btnPushBack;
        this.llBackPush = llBackPush;
        this.llBatteryOpt = llBatteryOpt;
        this.llDnd = llDnd;
        this.tvChatBackground = tvChatBackground;
        this.tvDnd = tvDnd;
        this.tvExtra = tvExtra;
    }
}
