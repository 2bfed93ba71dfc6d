/*
 * Binds a group creation layout whose root ConstraintLayout holds a text field, a submit button,
 * an empty-state layout and a RecyclerViewEmptySupport list, and passes them up to
 * ListScreenBinding. The constructor maps a five-slot array from the id table, keeps slot 0 as the
 * root, registers the binding on the root and marks it dirty. No variables or expressions are
 * declared, so a rebind only clears the dirty flag.
 */
package com.example.glooxchatapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.RecyclerViewEmptySupport;
import com.example.glooxchatapp.R;

public class GroupCreateBinding extends ListScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots are text field 1, button 2, empty layout 3, list 4; slot 0 is the root.
        sViewsWithIds.put(R.id.etGroup, 1);
        sViewsWithIds.put(R.id.btnSubmit, 2);
        sViewsWithIds.put(R.id.emptyLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Instantiates a new Group create binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public GroupCreateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GroupCreateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ListScreenBinding takes button, text field, empty layout, list, so the slots go 2, 1, 3,
        // 4.
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (EditText) bindings[1]
                , (LinearLayout) bindings[3]
                , (RecyclerViewEmptySupport) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root tag is cleared after mapping; setRootTag then links this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the single bit this layout uses; hasPendingBindings reports true until
            // executeBindings resets it.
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
        // Every id is reported as accepted and nothing is stored, because no variables are
        // declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (field count 0), so any change callback returns false.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that a concurrent invalidateAll is kept; no view
        // setters follow.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
