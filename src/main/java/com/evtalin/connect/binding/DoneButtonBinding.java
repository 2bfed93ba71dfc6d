/*
 * Concrete binding for the done-button layout. mapBindings collects the root and the button into a
 * two-slot array, and the private constructor passes the button up to ButtonBinding. Dirty flags
 * follow the usual pattern: invalidateAll sets them and executeBindings clears them, but no view
 * content is ever written.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import society.connect.R;

public class DoneButtonBinding extends ButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    private static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        // R.id.done takes slot 1; slot 0 is the root RelativeLayout, which the private constructor
        // reads directly.
        viewIdToIndex.put(R.id.done, 1);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // holds flag which views have been changed
    // so we can process the changed views only
    private long dirtyFlags = -1L;


    public DoneButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers slots 0 and 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, DoneButtonBinding.includeLayouts, DoneButtonBinding.viewIdToIndex));
    }

    private DoneButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and requests a rebind. hasPendingBindings therefore reports true
        // until the first executeBindings pass clears the flags.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // nothing is bound, only the flags are cleared
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags instead of OR-ing into them, which is enough because 0x1 is the
        // only bit used here.
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
