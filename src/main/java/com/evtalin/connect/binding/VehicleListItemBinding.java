/*
 * Binds one vehicle record from a parking list response to a card holding four included detail
 * rows, each a child binding whose title is fixed on a full rebind and whose subtitle comes from
 * the vehicle. Setters and child-change callbacks mark bits in mDirtyFlags; executeBindings
 * recomputes the strings, pushes them into the rows and then runs each row's own pending bindings
 * so the card updates in one pass. invalidateAll and hasPendingBindings also reach through to the
 * four rows.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import society.connect.R;

public class VehicleListItemBinding extends VehicleItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in all: the LinearLayout at slot 1 contains four includes of the same
        // layout, taking slots 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
            , new String[] {"single_text_prof_lay", "single_text_prof_lay", "single_text_prof_lay", "single_text_prof_lay"}
            , new int[] {2, 3, 4, 5}
            , new int[] {R.layout.single_text_prof_lay,
                R.layout.single_text_prof_lay,
                R.layout.single_text_prof_lay,
                R.layout.single_text_prof_lay});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public VehicleListItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VehicleListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 reserves one observed slot per included row; onFieldChange ids
        // 0 to 3 refer to these slots.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.evtalin.connect.binding.DetailRowBinding) bindings[3]
            , (com.evtalin.connect.binding.DetailRowBinding) bindings[2]
            , (com.evtalin.connect.binding.DetailRowBinding) bindings[5]
            , (com.evtalin.connect.binding.DetailRowBinding) bindings[4]
            );
        this.card.setTag(null);
        // Marking each row as contained sends a rebind request from that row to this binding,
        // which then runs the row through executeBindingsOn.
        setContainedBinding(plateNumberRow);
        setContainedBinding(modelRow);
        setContainedBinding(colorRow);
        setContainedBinding(ownerRow);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 alone reaches every branch, since both masks used in executeBindings, 0x30
                // and 0x20, include it; the four rows are invalidated too so they redraw their own
                // views.
                mDirtyFlags = 0x20L;
        }
        modelRow.invalidateAll();
        plateNumberRow.invalidateAll();
        ownerRow.invalidateAll();
        colorRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A row can hold pending work even when this binding's flags are clear, so each row is
        // asked in turn and the first true answer ends the check.
        if (modelRow.hasPendingBindings()) {
            return true;
        }
        if (plateNumberRow.hasPendingBindings()) {
            return true;
        }
        if (ownerRow.hasPendingBindings()) {
            return true;
        }
        if (colorRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setVehicle(@Nullable com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.mySociety.parking.MyVehicleListResponse.Datum Vehicle) {
        this.vehicle = Vehicle;
        synchronized(this) {
            // Bit 4 selects only the subtitle work; the titles, guarded by bit 5 alone, stay as
            // set on the last full rebind.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 15 is the only variable accepted; any other id returns false.
        if (15 == variableId) {
            setVehicle((com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.mySociety.parking.MyVehicleListResponse.Datum) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 map to the plate number, model, color and owner rows; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePlateNumberRow((com.evtalin.connect.binding.DetailRowBinding) object, fieldId);
            case 1 :
                return onChangeModelRow((com.evtalin.connect.binding.DetailRowBinding) object, fieldId);
            case 2 :
                return onChangeColorRow((com.evtalin.connect.binding.DetailRowBinding) object, fieldId);
            case 3 :
                return onChangeOwnerRow((com.evtalin.connect.binding.DetailRowBinding) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means every property of the included binding changed
    private boolean onChangePlateNumberRow(com.evtalin.connect.binding.DetailRowBinding row, int fieldId) {
        // Any other field id is ignored and returns false, so a change to a single property of the
        // row does not mark this binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true asks the base class to schedule a rebind, and the set bit keeps
            // hasPendingBindings true until executeBindings clears it.
            return true;
        }
        return false;
    }
    private boolean onChangeModelRow(com.evtalin.connect.binding.DetailRowBinding row, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColorRow(com.evtalin.connect.binding.DetailRowBinding row, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOwnerRow(com.evtalin.connect.binding.DetailRowBinding row, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock so a setVehicle arriving mid-pass marks bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.mySociety.parking.MyVehicleListResponse.Datum vehicle = this.vehicle;
        java.lang.String vehicleGetScResFnameResourcesGetStringName = null;
        java.lang.String vehicleGetScPsSlotNumber = null;
        java.lang.String vehicleGetScResFname = null;
        java.lang.String vehicleGetScResLname = null;
        java.lang.String vehicleGetScRvResistration = null;
        java.lang.String vehicleGetScRvParkingSticker = null;

        // Mask 0x30 is bit 4 (vehicle) or bit 5 (full rebind). Example: a first name "A" and last
        // name "B" give the name subtitle "A B".
        if ((dirtyFlags & 0x30L) != 0) {

                // With a null vehicle every string stays null, and the name becomes "null null"
                // after concatenation.
                if (vehicle != null) {
                    // read vehicle.getScResFname()
                    vehicleGetScResFname = vehicle.getScResFname();
                    // read vehicle.getScPsSlotNumber()
                    vehicleGetScPsSlotNumber = vehicle.getScPsSlotNumber();
                    // read vehicle.getScResLname()
                    vehicleGetScResLname = vehicle.getScResLname();
                    // read vehicle.getScRvResistration()
                    vehicleGetScRvResistration = vehicle.getScRvResistration();
                    // read vehicle.getScRvParkingSticker()
                    vehicleGetScRvParkingSticker = vehicle.getScRvParkingSticker();
                }


                // read vehicle.getScResFname() + " "
                vehicleGetScResFnameResourcesGetStringName = (vehicleGetScResFname) + (" ");


                // read vehicle.getScResFname() + " " + vehicle.getScResLname()
                vehicleGetScResFnameResourcesGetStringName = (vehicleGetScResFnameResourcesGetStringName) + (vehicleGetScResLname);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The name title is a string resource read through the root view's Resources; the
            // other three titles are literal strings.
            this.plateNumberRow.setTitle(getRoot().getResources().getString(R.string.name));
            this.plateNumberRow.setSelected(true);
            this.modelRow.setTitle("Parking Slot");
            this.modelRow.setSelected(true);
            this.colorRow.setTitle("Sticker Number");
            this.colorRow.setSelected(true);
            this.ownerRow.setTitle("Vehicle Number");
            this.ownerRow.setSelected(true);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // As written, the full name goes to plateNumberRow, the slot number to modelRow, the
            // parking sticker to colorRow and the registration to ownerRow.
            this.plateNumberRow.setSubtitle(vehicleGetScResFnameResourcesGetStringName);
            this.modelRow.setSubtitle(vehicleGetScPsSlotNumber);
            this.colorRow.setSubtitle(vehicleGetScRvParkingSticker);
            this.ownerRow.setSubtitle(vehicleGetScRvResistration);
        }
        // Rows run after their titles and subtitles are set, so the new values reach their views
        // in this same pass.
        executeBindingsOn(modelRow);
        executeBindingsOn(plateNumberRow);
        executeBindingsOn(ownerRow);
        executeBindingsOn(colorRow);
    }
    // dirty flag
    // bits 0-3: included rows, bit 4: vehicle, bit 5: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
