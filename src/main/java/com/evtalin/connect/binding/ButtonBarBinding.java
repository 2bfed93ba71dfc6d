/*
 * Abstract base that holds a button bar's views for a concrete binding: three buttons, a label and
 * a container layout, received once through the constructor and exposed as final fields.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {

    public final android.widget.Button btnFirst;

    public final android.widget.Button btnSecond;

    public final android.widget.Button btnThird;

    public final android.widget.TextView label;

    public final android.widget.RelativeLayout container;

    /**
     * Arguments are positional: content becomes btnSecond, label becomes btnThird, arrow becomes
     * label and extraText becomes container.
     */
    protected ButtonBarBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button btnFirst, android.widget.Button content, android.widget.Button label
        , android.widget.TextView title, android.widget.TextView arrow, android.widget.LinearLayout extraLayout
        , android.widget.RelativeLayout extraText) {
        super(bindingComponent, root, localFieldCount);
        this.btnFirst = btnFirst;
        this.btnSecond = content;
        this.btnThird = label;
        this.label = arrow;
        this.container = extraText;
    }


}
