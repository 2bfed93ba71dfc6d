/*
 * Binds the floating-button panel and tints the button according to a position variable.
 * setPosition, or setVariable with BR.position, stores the position, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings snapshots the bits and,
 * when either is set, picks the selected tint for position 0 and the default tint otherwise. It
 * resolves that tint to a color and applies it as the button's image tint. The guidelines and
 * label are mapped but receive no bound values.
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
import androidx.databinding.adapters.Converters;

import com.example.glooxchatapp.BR;
import com.example.glooxchatapp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabPanelBinding extends FabContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the guidelines and the label are looked up by id; the button sits in slot 1, which
        // has no entry here, and slot 0 is the root.
        sViewsWithIds.put(R.id.helperTopRight, 2);
        sViewsWithIds.put(R.id.helperTopLeft, 3);
        sViewsWithIds.put(R.id.fabLabel, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;


    @Override
    public void setPosition(int position) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new value.
        this.position = position;
        synchronized(this) {
            // Bit 0x1 marks a position change and invalidateAll uses 0x2, so mask 0x3 in
            // executeBindings covers both.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    /**
     * Instantiates a new Fab panel binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public FabPanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FabPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 3 is the top-left
        // guideline and slot 2 the top-right one, matching the id table.
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[1]
                , (Guideline) bindings[3]
                , (Guideline) bindings[2]
                , (TextView) bindings[4]
        );
        // The button's tag is cleared after mapping, just like the root's.
        this.fab.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 rather than OR-ing, which drops a pending 0x1; this is harmless, because
            // both bits trigger the same recomputation.
            dirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.position == variableId) {
            // The cast unboxes the value, so a null or non-Integer argument throws instead of
            // returning false.
            setPosition((int) variable);
        }
        else {
            // Any other id returns false and leaves the state unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // BEGIN: For Data Binding
        int tintColorRes = 0;
        // Read once, so every expression below uses the same position value.
        int position = this.position;
        boolean positionZero = false;
        int tintColor = 0;
        // END: For Data Binding
        // BEGIN: Binding Expressions
        if ((dirtyFlags & 0x3L) != 0) {
            // BEGIN: Binding Conditional Expressions
            if ((dirtyFlags & 0x3L) != 0) {
                // BEGIN: For Binding Comparison Expressions
                positionZero = position == 0;
                // END: For Binding Comparison Expressions
                if ((dirtyFlags & 0x3) != 0) {
                    // Records the chosen branch in the local copy only, 0x8 for position 0 and 0x4
                    // otherwise; the stored flags are not touched.
                    if (positionZero) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }
                // Example: position 0 gives fabTintSelected, while position 2 or any negative
                // value gives fabTintDefault.
                tintColorRes = positionZero ? R.color.fabTintSelected : R.color.fabTintDefault;
            }
            // END: Binding Conditional Expressions
            // BEGIN: For Binding Color Expressions
            tintColor = getColorFromResource(fab, tintColorRes);
            // END: For Binding Color Expressions
        }
        // END: Binding Expressions
        // BEGIN: Binding Setters
        if ((dirtyFlags & 0x3L) != 0) {
            // image tint lists need API 21
            if (getBuildSdkInt() >= 21) {
                // Applied only on API 21 or newer, so older builds keep the button's existing
                // tint. The color is wrapped as a one-color state list, so every state shows it.
                this.fab.setImageTintList(Converters.convertColorToColorStateList(tintColor));
            }
        }
        // END: Binding Setters
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
