/*
 * Binds a scrolling form whose content layout embeds a horizontal_line include. It exposes two
 * switches, two spinners with drop icons, a comment card and a submit button through the
 * superclass. The constructor maps the layout into an 11-slot array, hands the fixed views to the
 * superclass and attaches the include as a contained binding. The layout has no variables, so each
 * rebind only clears its own dirty flag and then runs the include's bindings. invalidateAll and
 * hasPendingBindings likewise cover both this binding and the include.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import society.connect.R;

public class CategoryFormBinding extends ScheduleFormBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    static {
        // Eleven slots: 0 is the root, 1 the content layout, 2 the include, and 3 to 10 the views
        // keyed by id below.
        includes = new ViewDataBinding.IncludedLayouts(
            11);
        // Slot 1, the content layout, holds one include: the horizontal_line layout, stored in
        // slot 2.
        includes.setIncludes(
            1, new String[] {"horizontal_line"}, new int[] {2}, new int[] {R.layout.horizontal_line});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.swPrimary, 3);
        viewIdMap.put(R.id.spCat, 4);
        viewIdMap.put(R.id.ivDrop, 5);
        viewIdMap.put(R.id.swSecondary, 6);
        viewIdMap.put(R.id.spSubCat, 7);
        viewIdMap.put(R.id.ivDrop2, 8);
        viewIdMap.put(R.id.cvCommnet, 9);
        viewIdMap.put(R.id.btnSubmit, 10);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final PlainBinding horizontalLine;

    public CategoryFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIdMap));
    }
    private CategoryFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[6]
            );
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.horizontalLine = (PlainBinding) bindings[2];
        // Registers the include so it is rebound together with this binding.
        setContainedBinding(this.horizontalLine);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on the binding so a flag write from another thread cannot interleave with the
        // clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        horizontalLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending work for this binding.
        if (horizontalLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id is reported as accepted without anything being
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's bindings right after this binding clears its own flag.
        ViewDataBinding.executeBindingsOn(horizontalLine);
    }
}
