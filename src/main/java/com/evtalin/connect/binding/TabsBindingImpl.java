/*
 * Concrete binding for the tabs layout. The tabs, viewpager and fab ids map to slots 1 to 3, and
 * mapBindings fills a four-slot array with the root CoordinatorLayout at slot 0. The constructor
 * passes slots 3, 1 and 2 to TabsBinding. No variable is bound, so executeBindings only clears the
 * flag.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import society.connect.R;

public class TabsBindingImpl extends TabsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final CoordinatorLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // The order here sets the slots, not the constructor order. For example, fab is slot 3 but
        // is the first argument to TabsBinding.
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
        sViewsWithIds.put(R.id.fab, 3);
    }

    public TabsBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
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

    private TabsBindingImpl(DataBindingComponent component, View view, Object[] obj) {
        super(component, view, 0, (FloatingActionButton) obj[3], (TabLayout) obj[1], (ViewPager) obj[2]);
        this.rootLayout = (CoordinatorLayout) obj[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with 1, so hasPendingBindings stays true until the first pass
        // runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts any id and stores nothing, because there is no variable to bind.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
