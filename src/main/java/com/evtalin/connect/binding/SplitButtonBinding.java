/*
 * Abstract data-binding base for a card with two buttons and two included title-value layouts,
 * whose bindings are exposed as firstItem and secondItem. setSelectedIndex is implemented by a
 * concrete subclass.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SplitButtonBinding extends ViewDataBinding {

    public final Button buttonFirst;
    public final Button buttonSecond;
    public final TitleValueBinding firstItem;
    public final TitleValueBinding secondItem;

    protected SplitButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonFirst
        , Button buttonSecond
        , CardView cardView
        , TitleValueBinding firstItem
        , TitleValueBinding secondItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
    }

    public abstract void setSelectedIndex(int selectedIndex);

    /**
     * Index stored by the subclass for its binding pass; Java defaults it to 0.
     */
    protected int selectedIndex;


}
