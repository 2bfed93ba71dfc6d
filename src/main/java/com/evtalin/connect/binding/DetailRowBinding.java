/*
 * Abstract binding for a label-and-value row. It keeps the row layout and its two text views, and
 * declares setters for title, selected and subtitle whose values a subclass stores in the
 * protected fields. Only title has a getter.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DetailRowBinding extends ViewDataBinding {
    
    public final android.widget.LinearLayout rootLayout;
    
    public final android.widget.TextView labelText;
    
    public final android.widget.TextView valueText;
    
    protected java.lang.String title;
    
    protected boolean selected;
    
    protected java.lang.String subtitle;
    
    protected DetailRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        , android.widget.TextView labelText
        , android.widget.TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.valueText = valueText;
    }
    public abstract void setTitle(java.lang.String title);
    /**
     * Returns the value a subclass stored, or null before one is assigned.
     */
    public java.lang.String getTitle() {
        return title;
    }
    public abstract void setSelected(boolean selected);
    public abstract void setSubtitle(java.lang.String subtitle);
}
