/*
 * Binds a group-creation screen and switches which views show based on an integer index. setIndex,
 * or setVariable with id 64, stores the index, marks dirty bit 0x1 and requests a rebind;
 * invalidateAll marks bit 0x2. executeBindings tests both bits together. Index 0 shows the image
 * group and hides the list and its label; any other index does the reverse.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import society.connect.R;

public class GroupCreateBinding extends ProfileFormBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These ids fill slots 4 to 9; slots 0 to 3 (the root, the image group, the list and the
        // label) are found by tag.
        viewIdMap.put(R.id.ivGroup, 4);
        viewIdMap.put(R.id.tvGroupName, 5);
        viewIdMap.put(R.id.etGroupName, 6);
        viewIdMap.put(R.id.etGroupDes, 7);
        viewIdMap.put(R.id.swIsBroadCast, 8);
        viewIdMap.put(R.id.btnNext, 9);
    }

    /**
     * Every bit is set until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.Group imageGroup;

    public GroupCreateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIdMap));
    }
    private GroupCreateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.RecyclerViewEmptySupport) bindings[3]
            , (android.widget.Switch) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageGroup = (androidx.constraintlayout.widget.Group) bindings[1];
        this.imageGroup.setTag(null);
        // Clears the tags that mapBindings used to find the views executeBindings changes.
        this.recyclerList.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (64 == variableId) {
            // This is an unboxing cast: a null value throws NullPointerException and a non-Integer
            // value throws ClassCastException.
            setIndex((int) variable);
        }
        else {
            // Unknown ids are refused, so the caller can tell that the variable does not belong to
            // this binding.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setIndex(int Index) {
        this.index = Index;
        synchronized(this) {
            // Bit 0x1 means the index changed; it joins the full-invalidate bit 0x2 in the 0x3
            // mask that executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change that arrives during the
            // rebind schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int Index = this.index;
        boolean IndexGetZero = false;
        boolean IndexGetNotZero = false;
        int IndexGetZero_0 = 0;
        int IndexGetZero_1 = 0;

        // Either an index change or a full invalidate recomputes visibility; with neither bit set,
        // nothing is recomputed or applied.
        if ((dirtyFlags & 0x3L) != 0) {
            IndexGetZero = (Index) == (0);
            IndexGetNotZero = (Index) != (0);
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= IndexGetZero ? 0x20L : 0x10L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= IndexGetNotZero ? 0x8L : 0x4L;
            }
                // Example: index 0 gives imageGroup VISIBLE and the list and label GONE; index 3
                // gives imageGroup GONE and the list and label VISIBLE.
                IndexGetZero_0 = ((IndexGetZero) ? (View.VISIBLE) : (View.GONE));
                IndexGetZero_1 = ((IndexGetNotZero) ? (View.VISIBLE) : (View.GONE));
        }
        if((dirtyFlags & 0x3L) != 0) {

                this.imageGroup.setVisibility(IndexGetZero_0);
                this.recyclerList.setVisibility(IndexGetZero_1);
                this.labelText.setVisibility(IndexGetZero_1);
        }
    }
}
