package com.evtalin.connect.binding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the filter form. The rows are bindings of included layouts, so their views are reached
 * through each row's own fields.
 */
public abstract class FilterFormBinding extends ViewDataBinding {
    public final Button submitButton;

    public final EditTextFormBinding titleRow;

    public final DetailRowBinding typeRow;

    public final EditTextFormBinding dateRow;

    public final EditTextFormBinding startRow;

    public final EditTextFormBinding endRow;

    public final EditTextFormBinding countRow;

    public final DetailRowBinding statusRow;

    public final Spinner spinner;

    /**
     * Holds the value last stored by a subclass in setLoading; it is false until then.
     */
    protected boolean loading;

    protected FilterFormBinding(Object bindingComponent, View root, int localFieldCount,
            Button submitButton, CardView card, EditTextFormBinding state, DetailRowBinding type,
            EditTextFormBinding date, EditTextFormBinding startRow, EditTextFormBinding endRow,
            EditTextFormBinding countRow, DetailRowBinding statusRow, Spinner spinner) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        // Mapping is positional, not by name: state becomes titleRow, type becomes typeRow and
        // date becomes dateRow.
        this.titleRow = state;
        this.typeRow = type;
        this.dateRow = date;
        this.startRow = startRow;
        this.endRow = endRow;
        this.countRow = countRow;
        this.statusRow = statusRow;
        this.spinner = spinner;
    }

    public abstract void setLoading(boolean loading);

    public boolean getLoading() {
        return this.loading;
    }
}
