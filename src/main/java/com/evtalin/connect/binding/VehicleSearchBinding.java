/*
 * Binds a vehicle search screen in a scroll view: four single_edit_profle_lay input rows, each
 * followed by a horizontal_line include, all inside the container at index 1. The form card,
 * search button, result card, empty-state text and list are found by id. On a full rebind
 * executeBindings fills each input row's label and value from string resources, then runs the
 * pending bindings of all eight child bindings. mDirtyFlags holds one bit per input row, set by
 * the change handlers, and 0x10 for a full rebind; hasPendingBindings and invalidateAll also walk
 * every child.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import society.connect.R;

public class VehicleSearchBinding extends GridMenuBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ScrollView rootScrollView;
    private final LinearLayout containerLayout;
    private final PlainBinding includedVehicleRow1;
    private final PlainBinding includedVehicleRow2;
    private final PlainBinding includedVehicleRow3;
    private final PlainBinding includedVehicleRow4;
    /**
     * Bits 0x1 to 0x8 record changes in the four input rows, and 0x10 marks a full rebind. The
     * starting value of -1 reads as pending until the constructor resets it.
     */
    private long mDirtyFlags = -1;

    static {
        // The 15 slots match mapBindings. The eight includes sit inside index 1, with input rows
        // at 2, 4, 6 and 8 and separator lines at 3, 5, 7 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
                1,
                new String[]{"single_edit_profle_lay", "horizontal_line", "single_edit_profle_lay", "horizontal_line", "single_edit_profle_lay", "horizontal_line", "single_edit_profle_lay", "horizontal_line"},
                new int[]{2, 3, 4, 5, 6, 7, 8, 9},
                new int[]{R.layout.single_edit_profle_lay,
                        R.layout.horizontal_line,
                        R.layout.single_edit_profle_lay,
                        R.layout.horizontal_line,
                        R.layout.single_edit_profle_lay,
                        R.layout.horizontal_line,
                        R.layout.single_edit_profle_lay,
                        R.layout.horizontal_line});
        // The views found by id take indexes 10 to 14, after the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvForm, 10);
        sViewsWithIds.put(R.id.btnSearchVehicle, 11);
        sViewsWithIds.put(R.id.cvVehicle, 12);
        sViewsWithIds.put(R.id.noVeh, 13);
        sViewsWithIds.put(R.id.rcvNorice, 14);
    }

    public VehicleSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private VehicleSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the local field count, matching the four cases in onFieldChange. The
        // input rows are handed over in index order 8, 2, 6, 4.
        super(bindingComponent, root, 4,
                (AppCompatButton) bindings[11], (CardView) bindings[10], (CardView) bindings[12], (EditTextFormBinding) bindings[8],
                (EditTextFormBinding) bindings[2], (EditTextFormBinding) bindings[6], (EditTextFormBinding) bindings[4], (TextView) bindings[13],
                (RecyclerView) bindings[14]);
        // Registers each input row as contained in this binding, so a rebind it requests is routed
        // through this binding.
        setContainedBinding(this.optionOne);
        setContainedBinding(this.optionTwo);
        setContainedBinding(this.optionThree);
        setContainedBinding(this.optionFour);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        // The separator lines are held here rather than in the superclass, so this class must also
        // track their pending state and run their bindings.
        this.includedVehicleRow1 = (PlainBinding) bindings[3];
        setContainedBinding(this.includedVehicleRow1);
        this.includedVehicleRow2 = (PlainBinding) bindings[5];
        setContainedBinding(this.includedVehicleRow2);
        this.includedVehicleRow3 = (PlainBinding) bindings[7];
        setContainedBinding(this.includedVehicleRow3);
        this.includedVehicleRow4 = (PlainBinding) bindings[9];
        setContainedBinding(this.includedVehicleRow4);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if its own bits are set or if any of the eight children has pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        if (optionTwo.hasPendingBindings()) return true;
        if (includedVehicleRow1.hasPendingBindings()) return true;
        if (optionFour.hasPendingBindings()) return true;
        if (includedVehicleRow2.hasPendingBindings()) return true;
        if (optionThree.hasPendingBindings()) return true;
        if (includedVehicleRow3.hasPendingBindings()) return true;
        if (optionOne.hasPendingBindings()) return true;
        if (includedVehicleRow4.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x10 and drops any row bits, then invalidates every child before
            // requesting a single rebind.
            mDirtyFlags = 0x10L;
        }
        optionTwo.invalidateAll();
        includedVehicleRow1.invalidateAll();
        optionFour.invalidateAll();
        includedVehicleRow2.invalidateAll();
        optionThree.invalidateAll();
        includedVehicleRow3.invalidateAll();
        optionOne.invalidateAll();
        includedVehicleRow4.invalidateAll();
        requestRebind();
    }

    private boolean onChangeRowFlat(EditTextFormBinding binding, int fieldId) {

        // Each handler owns one bit: localFieldId 0 maps to 0x1, 1 to 0x2, 2 to 0x4 and 3 to 0x8.
        // Only fieldId 0 marks the bit dirty and returns true; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowName(EditTextFormBinding binding, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowVehicle(EditTextFormBinding binding, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowSlot(EditTextFormBinding binding, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Casts object to EditTextFormBinding for the handler. An unknown localFieldId returns
        // false.
        switch (localFieldId) {
            case 0: {
                return this.onChangeRowFlat((EditTextFormBinding) object, fieldId);
            }
            case 1: {
                return this.onChangeRowName((EditTextFormBinding) object, fieldId);
            }
            case 2: {
                return this.onChangeRowVehicle((EditTextFormBinding) object, fieldId);
            }
            case 3: {
                return this.onChangeRowSlot((EditTextFormBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long l;
        // Snapshotting and clearing under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass.
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // labels only need setting on a full rebind
        if ((l & 0x10L) != 0x0L) {
            // Each row's label and value are both set from the same string resource.
            this.optionOne.setLabel(this.getRoot().getResources().getString(R.string.flat_num));
            this.optionOne.setValue(this.getRoot().getResources().getString(R.string.flat_num));
            this.optionTwo.setLabel(this.getRoot().getResources().getString(R.string.name));
            this.optionTwo.setValue(this.getRoot().getResources().getString(R.string.name));
            this.optionThree.setLabel(this.getRoot().getResources().getString(R.string.slot_num));
            this.optionThree.setValue(this.getRoot().getResources().getString(R.string.slot_num));
            this.optionFour.setLabel(this.getRoot().getResources().getString(R.string.vehicle_no));
            this.optionFour.setValue(this.getRoot().getResources().getString(R.string.vehicle_no));
        }
        // Children run on every pass, even when 0x10 is clear, so a child's own pending changes
        // are still flushed after this binding's values were pushed in.
        executeBindingsOn(this.optionTwo);
        executeBindingsOn(this.includedVehicleRow1);
        executeBindingsOn(this.optionFour);
        executeBindingsOn(this.includedVehicleRow2);
        executeBindingsOn(this.optionThree);
        executeBindingsOn(this.includedVehicleRow3);
        executeBindingsOn(this.optionOne);
        executeBindingsOn(this.includedVehicleRow4);
    }
}
