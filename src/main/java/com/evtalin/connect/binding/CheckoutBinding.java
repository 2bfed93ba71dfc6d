/*
 * Binds a checkout card layout that has no variables or expressions: the constructor finds the
 * container, product list, guideline, card and three texts by id and hands them to the superclass.
 * Its dirty-flag cycle is bookkeeping only: invalidateAll sets bit 0x1 and requests a rebind,
 * executeBindings clears the flags without touching any view, and hasPendingBindings reports
 * whether that pass is still due.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.RecyclerViewEmptySupport;

import society.connect.R;

public class CheckoutBinding extends DashboardCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so a pass counts as pending until executeBindings first
     * clears it.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContainer, 1);
        sViewsWithIds.put(R.id.recProd, 2);
        sViewsWithIds.put(R.id.guideline1, 3);
        sViewsWithIds.put(R.id.card, 4);
        sViewsWithIds.put(R.id.tvTotalBillHeading, 5);
        sViewsWithIds.put(R.id.tvTotalBill, 6);
        sViewsWithIds.put(R.id.tvCheckOut, 7);
    }

    public CheckoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array holds 8 slots: the root at index 0 and the seven id-mapped views at indexes 1
        // to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CheckoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CardView) bindings[4], (Guideline) bindings[3], (LinearLayout) bindings[1], (RecyclerViewEmptySupport) bindings[2],
                (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag on the root layout that mapBindings used to find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id but stores nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
