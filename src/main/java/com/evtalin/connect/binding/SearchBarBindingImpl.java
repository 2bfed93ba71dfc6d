/*
 * Binds a ConstraintLayout search bar. mapBindings puts the root in slot 0, the search icon in
 * slot 1 and the done view in slot 2, and the private constructor passes them to SearchBarBinding.
 * One long flag records whether a rebind is pending: it starts at -1, becomes 1 through
 * invalidateAll and returns to 0 when executeBindings runs, which binds no data.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView;

import society.connect.R;

public class SearchBarBindingImpl extends SearchBarBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1;
    private final ConstraintLayout root;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivSearchIcon, 1);
        viewsWithIds.put(R.id.done, 2);
    }

    public SearchBarBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root and the two ids mapped above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private SearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1 because the superclass takes done first. Swapping these
        // would fail the casts, since the two types differ.
        super(bindingComponent, root, 0
                , (CompatTextView) bindings[2]
                , (ImageButton) bindings[1]
        );
        // Cast to ConstraintLayout; any other root type throws ClassCastException here.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every variable id is reported as set, and nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
