/*
 * Abstract binding for a navigation item. It holds title and subtitle TextViews and a protected
 * NavRecyclerDto slot that this class never assigns.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.NavRecyclerDto;

public abstract class NavItemBinding4 extends ViewDataBinding {
    public final TextView tvTitle;
    public final TextView tvSubtitle;

    protected NavRecyclerDto mItem;

    protected NavItemBinding4(Object bindingComponent, View view, int localFieldCount, TextView tvTitle, TextView tvSubtitle) {
        super(bindingComponent, view, localFieldCount);
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }
}
