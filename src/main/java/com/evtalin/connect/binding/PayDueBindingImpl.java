/*
 * Binds a pay-due layout held in a ConstraintLayout. mapBindings collects the root, a guideline
 * and four text views by id, and the private constructor hands them to GuidelineTextBinding in
 * that class's parameter order. Pending work is tracked in one long flag: -1 at creation, 1 after
 * invalidateAll and 0 after executeBindings. No variables or observable fields are bound.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import society.connect.R;

public class PayDueBindingImpl extends GuidelineTextBinding {

    private static final IncludedLayouts includes;
    /**
     * The ids map to slots 1 to 5; slot 0 of the mapped array holds the root.
     */
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1;
    private final ConstraintLayout root;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvPayDueHeading, 1);
        viewsWithIds.put(R.id.tvNoOfBills, 2);
        viewsWithIds.put(R.id.tvTotalHeading, 3);
        viewsWithIds.put(R.id.tvTotalAmount, 4);
        viewsWithIds.put(R.id.guideline1, 5);
    }

    public PayDueBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is pushed into the views; executing only clears the pending state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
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

    private PayDueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot 5 (the guideline) goes first,
        // followed by slots 2, 1, 4 and 3. A mismatched cast fails with ClassCastException at
        // construction.
        super(bindingComponent, root, 0
                , (Guideline)bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Requests a first rebind as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports it as set without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
