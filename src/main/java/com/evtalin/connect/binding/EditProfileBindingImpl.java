/*
 * Binds the profile edit screen: a NestedScrollView root holding a ConstraintLayout that includes
 * one edit-form layout. Static tables tell mapBindings which array slot each view lands in; the
 * constructor casts those slots into the parent's fields, registers the included binding as local
 * field 0 and queues a full rebind. Two dirty bits track the work: 0x2 on full invalidation and
 * 0x1 when the included binding reports a change. executeBindings applies the fixed label and hint
 * only under 0x2 and always runs the included binding.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import society.connect.R;

public class EditProfileBindingImpl extends EditProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the ConstraintLayout, 2 the included binding, and 3 to 10
        // the views with ids listed below.
        includes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits inside slot 1, and its binding, inflated from the named layout, is put
        // into slot 2.
        includes.setIncludes(1, new String[]{"single_edit_profle_lay"}, new int[]{2}, new int[]{R.layout.single_edit_profle_lay});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgProfile, 3);
        viewsWithIds.put(R.id.incMob, 4);
        viewsWithIds.put(R.id.tvHeading, 5);
        viewsWithIds.put(R.id.edValue, 6);
        viewsWithIds.put(R.id.rlDesig, 7);
        viewsWithIds.put(R.id.spDes, 8);
        viewsWithIds.put(R.id.ivDrop, 9);
        viewsWithIds.put(R.id.btnSubmit, 10);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView01;

    public EditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot numbers fixed in the static block are what the casts in the next constructor
        // read; renumbering one without the other casts the wrong view or throws
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private EditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the included binding, which is the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[10]
            , (EditText) bindings[6]
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (EditTextFormBinding) bindings[2]
            , (AppCompatImageView) bindings[9]
            , (RelativeLayout) bindings[7]
            , (Spinner) bindings[8]
            , (TextView) bindings[5]
            );
        // Makes includedEdit's rebind requests go through this binding, so the form field is bound
        // in the same pass as its parent.
        setContainedBinding(this.includedEdit);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ConstraintLayout) bindings[1];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, which loses nothing because
                // executeBindings runs the included binding whatever the flags are.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the nested binding as well makes its own bindings rerun, not only the label
        // and hint set here.
        includedEdit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding can have pending work even when this binding's own flags are 0.
        if (includedEdit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id reports no change and no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onIncludedChanged((EditTextFormBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedChanged(EditTextFormBinding Included, int fieldId) {
        switch (fieldId) {
            // field id 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells ViewDataBinding to schedule a rebind for the bit just set.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change that arrives during binding set
            // fresh bits for the next pass; for example, an included change alone gives 0x1, so
            // the 0x2 test below is false and only the nested binding is run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Label and hint are constants, so they are set only on full invalidation, not on every
        // included change. The name itself is left to the screen (empty, or the staff member's).
        if ((dirtyFlags & 0x2L) != 0) {
                    this.includedEdit.setLabel(getRoot().getResources().getString(R.string.name));
                    this.includedEdit.setHint("Enter Name");
        }
        // Runs the nested binding's pending work now, in this same pass, rather than waiting for
        // its own frame.
        executeBindingsOn(this.includedEdit);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedEdit
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
