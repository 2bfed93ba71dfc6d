/*
 * Binds a profile header layout of a guideline and four text views and passes them to
 * InfoBarBinding, which keeps the title, subtitle and status. The constructor maps a six-slot
 * array from the id table, hands slots 1 to 5 to the base and keeps slot 0 as the root, then marks
 * itself dirty. No variables or expressions are declared, so a rebind only clears the dirty flag.
 */
package com.example.glooxchatapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.glooxchatapp.R;

public class ProfileHeaderBinding extends InfoBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here are not in the base constructor's argument order; slot 0 is the root.
        sViewsWithIds.put(R.id.infoGuideline, 1);
        sViewsWithIds.put(R.id.tvInfoCaption, 2);
        sViewsWithIds.put(R.id.tvInfoStatus, 3);
        sViewsWithIds.put(R.id.tvInfoTitle, 4);
        sViewsWithIds.put(R.id.tvInfoSubtitle, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Instantiates a new Profile header binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public ProfileHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the guideline and the four text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes guideline, title, subtitle, status and caption, so the slots are passed
        // as 1, 4, 5, 3, 2.
        super(bindingComponent, root, 0
                , (Guideline) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root tag is cleared after mapping, and setRootTag then ties this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the requested first rebind sees a complete
        // binding.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the single bit this layout uses, so hasPendingBindings reports true until it
            // is cleared.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as accepted and nothing is stored, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (field count 0), so any change callback returns false.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that a concurrent invalidateAll survives; no view
        // setters follow.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
