/*
 * Binds a ConstraintLayout backup-settings screen. mapBindings collects the root and ten views by
 * id into an array, and the private constructor casts them and hands them to BackupSettingBinding.
 * A single long flag tracks pending work: it is -1 at creation, 1 after invalidateAll and 0 once
 * executeBindings runs. executeBindings pushes no data, and no variables or observable fields are
 * bound.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import society.connect.R;

public class BackupSettingBindingImpl extends BackupSettingBinding {

    private static final IncludedLayouts includes;
    /**
     * Maps each layout id to its slot in the array that mapBindings fills; the ids take slots 1 to
     * 10, and slot 0 holds the root view read in the private constructor.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1, so every bit is set and hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout root;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvLastBackupHeading, 1);
        viewsWithIds.put(R.id.tvLastBackupDate, 2);
        viewsWithIds.put(R.id.tvMsg, 3);
        viewsWithIds.put(R.id.btnBackup, 4);
        viewsWithIds.put(R.id.btnRestore, 5);
        viewsWithIds.put(R.id.tvSetting, 6);
        viewsWithIds.put(R.id.tvBackupDurationHeading, 7);
        viewsWithIds.put(R.id.spBackupDurationStatus, 8);
        viewsWithIds.put(R.id.tvBackupConditionHeading, 9);
        viewsWithIds.put(R.id.spBackupConditionStatus, 10);
    }

    public BackupSettingBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree into an 11-slot array, the root plus the ten ids above,
        // and the private constructor then reads the views out by slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so executing only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 and the 1 set by
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // requestRebind schedules executeBindings, which sets the flag back to 0.
        requestRebind();
    }

    private BackupSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go by position to the superclass parameters, not in slot order. Each cast
        // throws ClassCastException if the view in that slot has another type.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (Button) bindings[5]
                , (Spinner) bindings[10]
                , (Spinner) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
        );
        this.root = (ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag records this binding against it.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a first rebind as soon as it is constructed.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value, because this binding has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever triggers a rebind.
        return false;
    }
}
