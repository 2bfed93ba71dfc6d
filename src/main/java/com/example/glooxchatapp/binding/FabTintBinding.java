/*
 * Tints a floating action button by its position: position 0 gets the active colour and every
 * other position the inactive one. setPosition and invalidateAll raise a bit in dirtyFlags and
 * request a rebind. executeBindings copies and clears the flags under synchronized(this), resolves
 * the colour and applies it as the fab's image tint. The label and the two guidelines are found by
 * id, while the fab sits in slot 1 as the bound view.
 */
package com.example.glooxchatapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.example.glooxchatapp.BR;
import com.example.glooxchatapp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabTintBinding extends FabLabelBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The table is created at declaration, so the static block below, which runs after it in
     * textual order, can fill it.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.guidelineEnd, 2);
        viewsWithIds.put(R.id.guidelineBegin, 3);
        viewsWithIds.put(R.id.fabLabel, 4);
    }

    private final ConstraintLayout container;

    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    // 0x1: position changed, 0x2: everything invalidated
    private long dirtyFlags = -1L;

    public FabTintBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private FabTintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[1]
                , (Guideline) bindings[3]
                , (Guideline) bindings[2]
                , (TextView) bindings[4]
        );
        // The fab is the one bound view, so its tag is reset to null after mapping.
        this.fab.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int Position = this.position;
        int androidMColorPrimaryAndroidColorParam3 = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, position 0 selects fab_active_tint, while position 3, or a negative
            // position, selects fab_inactive_tint.
            boolean firstPosition = Position == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (firstPosition) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // the first position gets the active tint, every other one the inactive tint
            androidMColorPrimaryAndroidColorParam3 = ViewDataBinding.getColorFromResource(this.fab, firstPosition
                    ? R.color.fab_active_tint
                    : R.color.fab_inactive_tint);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // image tint lists need API 21
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.fab.setImageTintList(Converters.convertColorToColorStateList(androidMColorPrimaryAndroidColorParam3));
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.position == variableId) {
            // The cast unboxes an Integer: a null value throws NullPointerException and another
            // boxed type throws ClassCastException, while any other id returns false.
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
