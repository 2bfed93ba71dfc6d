/*
 * Abstract binding for a flat list row. It keeps the name and detail text views and leaves storing
 * the FlatTable row to a subclass's setFlatItem.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.FlatTable;

public abstract class FlatItemBinding2 extends ViewDataBinding {

    public final TextView nameText;
    public final TextView detailText;
    /**
     * Null until setFlatItem assigns it.
     */
    protected FlatTable flatItem;

    protected FlatItemBinding2(Object obj, View view, int i,TextView nameText, TextView detailText) {

        super(obj, view, i);

        this.nameText = nameText;
        this.detailText = detailText;

    }

    public abstract void setFlatItem(FlatTable item);
}
