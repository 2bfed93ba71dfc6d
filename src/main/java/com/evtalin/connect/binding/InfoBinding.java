/*
 * Ties a ConstraintLayout root to one included info_layout child binding and keeps the two in
 * step. The constructor maps the views, registers the child, then calls invalidateAll, which marks
 * this binding dirty, invalidates the child and schedules a rebind. executeBindings later clears
 * dirtyFlags and runs the child's pending bindings. Every access to dirtyFlags is made under the
 * object's lock.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.j.CardTextBinding;

import society.connect.R;

public class InfoBinding extends SingleViewBinding {

    /**
     * Index 0, the root, holds one include at index 1, so mapBindings fills a two-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(2);
    static {
        INCLUDES.setIncludes(0, new String[]{"info_layout"}, new int[]{1}, new int[]{R.layout.info_layout});
    }
    private static final SparseIntArray VIEW_IDS = null;

    private final ConstraintLayout rootLayout;
    // values
    private long dirtyFlags;

    public InfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    private InfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (CardTextBinding) bindings[1]
        );

        this.dirtyFlags = -1L;

        setContainedBinding(this.innerView);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh; bit 0x1 is set by onChangeInfo when the child reports
            // a change.
            dirtyFlags = 2L;
        }
        this.innerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included child has unbound changes.
        if (innerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeInfo(CardTextBinding binding, int stateIndex) {
        if (stateIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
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
    protected boolean onFieldChange(int localFieldId, Object object, int stateIndex) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((CardTextBinding) object, stateIndex);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the child runs, so a change raised during the child pass sets
        // them again.
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(innerView);
    }

}
