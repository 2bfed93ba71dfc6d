/*
 * Binds a vehicle form made of one card with four included single_edit_lib inputs and a search
 * button, and a second card with a text label and a recycler view. The constructor maps eleven
 * slots, registers the four included TextInputBinding children and schedules a full rebind. A
 * whole-object change in one child sets one local dirty bit, 0x1 to 0x8, while a full invalidate
 * sets 0x10 and also invalidates every child. executeBindings sets each input's label from string
 * resources only on a full rebind, then has every child apply its own pending bindings.
 */
package com.evtalin.connect.binding;

import android.view.View;

import society.connect.R;

public class VehicleFormBinding extends RecyclerCardBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The LinearLayout at slot 1 includes four single_edit_lib layouts, whose bindings are
        // stored in slots 2 to 5.
        sIncludes.setIncludes(1, 
            new String[] {"single_edit_lib", "single_edit_lib", "single_edit_lib", "single_edit_lib"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.single_edit_lib,
                R.layout.single_edit_lib,
                R.layout.single_edit_lib,
                R.layout.single_edit_lib});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvForm, 6);
        sViewsWithIds.put(R.id.btnSearchVehicle, 7);
        sViewsWithIds.put(R.id.cvVehicle, 8);
        sViewsWithIds.put(R.id.noVeh, 9);
        sViewsWithIds.put(R.id.rcvNorice, 10);
    }
    private final android.widget.ScrollView mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public VehicleFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VehicleFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields, one for each included binding, matching the four cases in
        // onFieldChange. The included bindings are passed in slot order 5, 2, 4, 3, following the
        // parent constructor's parameters.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.evtalin.connect.binding.TextInputBinding) bindings[5]
            , (com.evtalin.connect.binding.TextInputBinding) bindings[2]
            , (com.evtalin.connect.binding.TextInputBinding) bindings[4]
            , (com.evtalin.connect.binding.TextInputBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // Registers each included binding as a child so it is rebound through executeBindingsOn.
        setContainedBinding(this.firstCard);
        setContainedBinding(this.secondCard);
        setContainedBinding(this.thirdCard);
        setContainedBinding(this.fourthCard);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Each child is invalidated as well, so a full invalidate here reapplies the children's
        // own content.
        secondCard.invalidateAll();
        fourthCard.invalidateAll();
        thirdCard.invalidateAll();
        firstCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the four children counts as pending here, even when this
        // binding's own bits are clear.
        if (secondCard.hasPendingBindings()) {
            return true;
        }
        if (fourthCard.hasPendingBindings()) {
            return true;
        }
        if (thirdCard.hasPendingBindings()) {
            return true;
        }
        if (firstCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No value is stored, and every id is answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 map to bits 0x1, 0x2, 0x4 and 0x8; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onFlatNumChanged((com.evtalin.connect.binding.TextInputBinding) object, fieldId);
            case 1 :
                return onNameChanged((com.evtalin.connect.binding.TextInputBinding) object, fieldId);
            case 2 :
                return onSlotNumChanged((com.evtalin.connect.binding.TextInputBinding) object, fieldId);
            case 3 :
                return onVehicleNumChanged((com.evtalin.connect.binding.TextInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFlatNumChanged(TextInputBinding FlatNum, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a change to the whole child binding, is handled; any other field id
            // returns false.
            case 0 :{
                synchronized(this) {
                        // Each of these bits makes hasPendingBindings report true until the next
                        // executeBindings clears it.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onNameChanged(TextInputBinding Name, int fieldId) {
        switch (fieldId) {
            case 0 :{
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSlotNumChanged(TextInputBinding SlotNum, int fieldId) {
        switch (fieldId) {
            case 0 :{
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onVehicleNumChanged(TextInputBinding VehicleNum, int fieldId) {
        switch (fieldId) {
            case 0 :{
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Labels are written only on a full rebind, so a change reported by a child does not reset
        // them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.firstCard.setLabel(getRoot().getResources().getString(R.string.flat_num));
            this.secondCard.setLabel(getRoot().getResources().getString(R.string.name));
            this.thirdCard.setLabel(getRoot().getResources().getString(R.string.slot_num));
            this.fourthCard.setLabel(getRoot().getResources().getString(R.string.vehicle_no));
        }
        // Children are rebound after their labels are set, so new labels show in the same pass.
        // The order second, fourth, third, first is the same one used by invalidateAll and
        // hasPendingBindings.
        executeBindingsOn(secondCard);
        executeBindingsOn(fourthCard);
        executeBindingsOn(thirdCard);
        executeBindingsOn(firstCard);
    }
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x10.
     */
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
