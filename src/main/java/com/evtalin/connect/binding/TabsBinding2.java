/*
 * Binds a tabbed screen whose CoordinatorLayout root holds a TabLayout and a ViewPager, passing
 * both to the TabsPagerBinding constructor. No data is bound; dirtyFlags only tracks whether a
 * pass is pending between invalidateAll and executeBindings.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import society.connect.R;

public class TabsBinding2 extends TabsPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    private final CoordinatorLayout coordinatorRoot;
    private long dirtyFlags = -1L;

    static {
        // The tabs and the pager take slots 1 and 2. Slot 0 is the root, which is why mapBindings
        // is asked for three slots.
        SparseIntArray ids = new SparseIntArray();
        ids.put(R.id.tabs, 1);
        ids.put(R.id.viewpager, 2);
        viewIds = ids;
    }

    public TabsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private TabsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 0 means no observable local fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager) bindings[2]);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.setRootTag(root);
        // Moves dirtyFlags from its all-ones starting value to 1 and schedules the first pass,
        // which clears it.
        invalidateAll();
    }

    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set, with nothing stored.
        boolean variableSet = true;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
