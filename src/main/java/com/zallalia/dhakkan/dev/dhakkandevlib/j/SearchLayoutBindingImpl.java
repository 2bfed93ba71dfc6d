/*
 * Wires a coordinator layout with an app bar, the included toolbar layout, a search view and a
 * content area, with no variables of its own. mapBindings() fills six slots from the root, the id
 * map and the include table. The constructor casts them, registers the toolbar binding as a child
 * and marks everything dirty. executeBindings() clears its own flags and runs the toolbar binding,
 * and a BR._all change from the toolbar sets bit 0x1.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.j;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import br.com.mauker.materialsearchview.MaterialSearchView;

import society.connect.R;
import society.connect.BR;
import com.google.android.material.appbar.AppBarLayout;

public class SearchLayoutBindingImpl extends SearchLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        // The toolbar in slot 1 includes custom_toolbar, whose binding goes in slot 2.
        includes.setIncludes(1, new String[]{"custom_toolbar"}, new int[]{2}, new int[]{R.layout.custom_toolbar});
        viewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 3 to 5, and the root coordinator is slot 0.
        viewsWithIds.put(R.id.appBar, 3);
        viewsWithIds.put(R.id.content, 4);
        viewsWithIds.put(R.id.searchView, 5);
    }

    private long dirtyFlags = -1L;

    public SearchLayoutBindingImpl(DataBindingComponent bindings, View root) {
        // 6 is the slot count: the root, the toolbar, the included binding and three id-mapped
        // views.
        this(bindings, root, mapBindings(bindings, root, 6, includes, viewsWithIds)
        );
    }

    private SearchLayoutBindingImpl(DataBindingComponent bindings, View root, Object[] objects) {
        // Local field count 1: field 0 is toolbarBinding, the only case handled in onFieldChange().
        super(bindings, root, 1,
                (AppBarLayout) objects[3],
                (RelativeLayout) objects[4],
                (MaterialSearchView) objects[5],
                (CoordinatorLayout) objects[0],
                (ImageTextBinding) objects[2],
                (Toolbar) objects[1]
        );
        // Here the coordinator is the root and carries a tag, unlike DrawerSearchBindingImpl,
        // where it is found by id.
        this.coordinator.setTag(null);
        setContainedBinding(this.toolbarBinding);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only a change whose id equals BR._all sets bit 0x1 and returns true.
     */
    private boolean onChangeToolbar(ImageTextBinding variable,int fieldId) { if (fieldId == BR._all) { synchronized(this) { dirtyFlags |= 0x1L; } return true; } return false; }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int flag) {
        switch (localFieldId) {
            case 0: {
                // The flag argument carries the property id, so only a whole-binding change marks
                // this binding dirty.
                return onChangeToolbar((ImageTextBinding) object, flag);
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clear the state.
            dirtyFlags = 0;
        }
        // Run the pending bindings of the included toolbar.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Check if object is dirty.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // A pending toolbar update keeps this binding reporting true even after its own flags are
        // cleared.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        // 0x2 is read by no mask and only makes the flags non-zero.
        synchronized(this) {
            // Mark the dirty Flags.
            dirtyFlags = 0x2L;
        }
        // Cascades the invalidation, so the toolbar also rebinds.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }
}
