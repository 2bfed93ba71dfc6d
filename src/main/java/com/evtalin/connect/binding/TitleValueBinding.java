package com.evtalin.connect.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a title/value row inside dateLayout. title, hint and checked are layout
 * variables; setTitle and setValue are left for a subclass.
 */
public abstract class TitleValueBinding extends ViewDataBinding {


    public final LinearLayout dateLayout;

    public final TextView dateText;
    public final TextView tvTitle;
    protected String title;
    protected String hint;
    public abstract void setTitle(String title);

    public abstract void setValue(String value);

    protected boolean checked;
    protected TitleValueBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout layoutContainer, TextView tvTitle, TextView tvValue) {
        super(bindingComponent, view, localFieldCount);
        this.dateLayout = layoutContainer;
        this.tvTitle = tvTitle;
        this.dateText = tvValue;
    }
}
