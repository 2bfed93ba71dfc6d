/*
 * Concrete binding for the update dialog. mapBindings fills a six-slot array from the root and
 * five ids, and the private constructor casts the slots and passes them to UpdateDialogBinding,
 * keeping the root layout privately. Dirty flags are set by invalidateAll and cleared by
 * executeBindings, which writes no view content. Its only effect is therefore to end the pending
 * state.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import society.connect.R;

public class UpdateDialogBindingImpl extends UpdateDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    private static final SparseIntArray viewIdToIndex;

    static {
        // Slots 1 to 5 come from these ids, and slot 0 is the root. For example R.id.btnCancle
        // maps to 4, and bindings[4] is passed as the first button, which becomes btnCancel.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.image1, 1);
        viewIdToIndex.put(R.id.tvTitle, 2);
        viewIdToIndex.put(R.id.tvMsg, 3);
        viewIdToIndex.put(R.id.btnCancle, 4);
        viewIdToIndex.put(R.id.btnUpdate, 5);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // holds flag which views have been changed
    // so we can process the changed views only
    private long dirtyFlags = -1L;


    public UpdateDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover index 0 through the highest id index, 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, UpdateDialogBindingImpl.includeLayouts, UpdateDialogBindingImpl.viewIdToIndex));
    }

    private UpdateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from slot order to match the superclass parameters. The
        // buttons (slots 4 and 5) come first, then the image (1), then the message (3) before the
        // title (2).
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (Button) bindings[5]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1, so hasPendingBindings is true until the first pass clears them.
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
        synchronized (this) {
            // Overwrites the flags instead of OR-ing into them, since 0x1 is the only bit used.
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
