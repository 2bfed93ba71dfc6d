/*
 * Builds the battery and do-not-disturb settings binding in two steps. The public constructor has
 * mapBindings walk the root view and fill a twelve-slot array. The private constructor then casts
 * each slot to the matching superclass field. The layout has no bound variables, so
 * executeBindings only clears the dirty flags, and invalidateAll and hasPendingBindings simply
 * track whether a rebind is still pending.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import society.connect.R;

public class BatteryDndSettingsBindingImpl extends BatteryDndSettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * eleven ids fill slots 1 to 11.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvExtra, 1); 
        sViewsWithIds.put(R.id.llBackPush, 2); 
        sViewsWithIds.put(R.id.tvChatBackground, 3); 
        sViewsWithIds.put(R.id.btnPushBack, 4); 
        sViewsWithIds.put(R.id.btnBrows, 5); 
        sViewsWithIds.put(R.id.llBatteryOpt, 6); 
        sViewsWithIds.put(R.id.tvBatteryOpt, 7); 
        sViewsWithIds.put(R.id.btBatteryOpt, 8); 
        sViewsWithIds.put(R.id.llDnd, 9); 
        sViewsWithIds.put(R.id.tvDnd, 10); 
        sViewsWithIds.put(R.id.btDnd, 11); 
    }

    /**
     * Starts with every bit set, so hasPendingBindings returns true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    /**
     * The count 12 is the root slot plus the eleven mapped ids, and it must grow with any id added
     * to sViewsWithIds.
     */
    public BatteryDndSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 
         mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * No bound expressions exist, so nothing is written to the views. Clearing the flags under the
     * lock is all that marks the binding as up to date.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, whether it is the initial -1 or the 1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because there is nothing to tell apart. requestRebind then
            // schedules executeBindings through the base class.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private  BatteryDndSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds gave that id, in the order of the superclass
        // parameters. For example, btBatteryOpt comes from slot 8 and btDnd from slot 11. A wrong
        // index would cast the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 holds the root ConstraintLayout, which has no entry in sViewsWithIds.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag now that mapBindings has finished reading the layout.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root); 
        // Comes last, after every field is assigned, so the first scheduled rebind sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored, and the result is true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No fields are observed (the local field count is 0), so every change report returns
        // false and triggers no rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
