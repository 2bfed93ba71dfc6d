/*
 * Binds a list screen whose coordinator layout root holds a swipe-refresh layout, a container, a
 * recycler view with empty-state support and a floating action button. The four child views are
 * handed to the superclass, and the root is kept here. No variables or observable fields are
 * bound, so a binding pass only clears the bit that invalidateAll sets. hasPendingBindings is true
 * only between invalidateAll and the next executeBindings.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.RecyclerViewEmptySupport;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import society.connect.R;

public class NoticeBinding extends FabListBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // These ids fill slots 1 to 4, and the private constructor casts the slots to the matching
        // widget types; slot 0 is the root.
        viewsWithIds.put(R.id.swipeRefresh, 1);
        viewsWithIds.put(R.id.llContainer, 2);
        viewsWithIds.put(R.id.rcvNorice, 3);
        viewsWithIds.put(R.id.fab, 4);
    }

    private final CoordinatorLayout coordinatorLayout;

    private long dirtyFlags = -1L;


    public NoticeBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private NoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order rather than slot order: the button
        // from slot 4, the container from 2, the list from 3 and the refresh layout from 1.
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[4]
                , (LinearLayout) bindings[2]
                , (RecyclerViewEmptySupport) bindings[3]
                , (SwipeRefreshLayout) bindings[1]
        );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then marks the root as belonging to
        // this binding.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for every id without storing the value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
}
