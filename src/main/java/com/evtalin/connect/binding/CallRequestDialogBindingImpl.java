/*
 * Binds a dialog layout with a heading, a message area and three buttons to the fields of
 * ButtonBarBinding. The public constructor has mapBindings collect seven views: slot 0 is the root
 * and slots 1 to 6 are found through the id table. The private constructor then hands them to the
 * parent in the order of its parameters. No data is bound, so executeBindings only clears the
 * dirty flag, and a rebind leaves the views as the layout set them.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import society.connect.R;

public class CallRequestDialogBindingImpl extends ButtonBarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns. The slot numbers decide
        // where each view lands, not the order of insertion.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heading, 1);
        sViewsWithIds.put(R.id.id_message, 3);
        sViewsWithIds.put(R.id.llMsg, 2);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.accept, 5);
        sViewsWithIds.put(R.id.btnCallMe, 6);
    }

    public CallRequestDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven is one more than the highest slot, 6, so every id in the table has room in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CallRequestDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots in the order of the parent's parameters, so the button at slot 5
        // comes first even though slot 4 is lower.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.container.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x1
     * before any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
