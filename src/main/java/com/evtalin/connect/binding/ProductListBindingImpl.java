/*
 * Concrete binding for the product list layout. The container and list ids map to slots 1 and 2,
 * and mapBindings returns a three-slot array whose slot 0 is the root SwipeRefreshLayout. The
 * constructor passes all three to ProductListBinding. With no variables, executeBindings only
 * clears the flag that invalidateAll raises.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.RecyclerViewEmptySupport;

import society.connect.R;

public class ProductListBindingImpl extends ProductListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root has no entry in this table; the constructor reads it from slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContainer, 1);
        sViewsWithIds.put(R.id.recProd, 2);
    }

    private long mDirtyFlags = -1L;

    public ProductListBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    private ProductListBindingImpl(DataBindingComponent component, View view, Object[] obj) {

        super(component, view, 0, (LinearLayout) obj[1], (RecyclerViewEmptySupport) obj[2], (SwipeRefreshLayout) obj[0]);
        // Clears the root's tag after mapping. This class keeps no separate root field and reaches
        // the root through swipeRefresh.
        this.swipeRefresh.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, because executeBindings reads none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
