/*
 * Binds a ParkingResponse.Datum to a parking card that contains four included detail-row layouts
 * and an included divider. Construction maps eleven view slots, registers the five included
 * bindings as children and calls invalidateAll. dirtyFlags holds one bit per child (0x1 to 0x10),
 * 0x20 for a new parking record and 0x40 for a full rebind. executeBindings reads and clears these
 * bits under the lock and sets the fixed row titles only on a full rebind. It sets the subtitles
 * and name whenever the record or a full rebind is pending, then runs each child's pending
 * bindings.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.mySociety.vehicle.ParkingResponse;

import society.connect.R;

public class ParkingCardBinding extends ParkingItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The bindings array has eleven slots; the two setIncludes calls say which slots hold
        // included layouts and which parent slot contains them.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Parent slot 1 holds four single_text_prof_lay includes, in slots 4 to 7.
        sIncludes.setIncludes(1, new String[]{"single_text_prof_lay", "single_text_prof_lay", "single_text_prof_lay"
                        , "single_text_prof_lay"
                },
                new int[]{4, 5, 6
                        , 7
                },
                new int[]{R.layout.single_text_prof_lay, R.layout.single_text_prof_lay, R.layout.single_text_prof_lay
                        , R.layout.single_text_prof_lay
                });
        // Parent slot 3 holds the horizontal_line include, in slot 8.
        sIncludes.setIncludes(3, new String[]{"horizontal_line"},
                new int[]{8},
                new int[]{R.layout.horizontal_line});
        sViewsWithIds = new SparseIntArray();
        // The two text views without binding expressions are found by id, in slots 9 and 10.
        sViewsWithIds.put(R.id.tvMessage, 9);
        sViewsWithIds.put(R.id.tvCall, 10);
    }

    // views
    private final LinearLayout detailsLayout;
    private final TextView nameView;

    /**
     * The five child change handlers set bits 0x1, 0x2, 0x4, 0x8 and 0x10, setParking sets 0x20,
     * and invalidateAll sets 0x40; the initial -1 is replaced by 0x40 in the constructor.
     */
    private long dirtyFlags = -1L;

    public ParkingCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ParkingCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the five child cases handled in onFieldChange.
        super(bindingComponent, root, 5
        , (CardView) bindings[0]
        , (DetailRowBinding) bindings[4]
        , (DetailRowBinding) bindings[5]
        , (DetailRowBinding) bindings[7]
        , (DetailRowBinding) bindings[6]
        , (RelativeLayout) bindings[3]
        , (HorizontalLineBinding) bindings[8]
        , (CompatTextView) bindings[10]
        , (AppCompatTextView) bindings[9]
        );
        this.cardView.setTag(null);
        // Makes each included binding a child of this one, so its rebinds follow the card's.
        setContainedBinding(this.rowOne);
        setContainedBinding(this.rowTwo);
        setContainedBinding(this.rowThree);
        setContainedBinding(this.rowFour);
        this.detailsLayout = (LinearLayout) bindings[1];
        this.detailsLayout.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.contentLayout.setTag(null);
        setContainedBinding(this.divider);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops any other pending bits, but 0x40 alone still passes
            // both masks in executeBindings.
            dirtyFlags = 0x40L;
        }
        // Each child is invalidated too, so a full rebind also refreshes the included rows and the
        // divider.
        this.rowOne.invalidateAll();
        this.rowTwo.invalidateAll();
        this.rowFour.invalidateAll();
        this.rowThree.invalidateAll();
        this.divider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending work for the card.
        if (rowOne.hasPendingBindings()) {
            return true;
        }
        if (rowTwo.hasPendingBindings()) {
            return true;
        }
        if (rowFour.hasPendingBindings()) {
            return true;
        }
        if (rowThree.hasPendingBindings()) {
            return true;
        }
        if (divider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 15 is the parking record; any other id returns false.
        if (15 == variableId) {
            setParking((ParkingResponse.Datum) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one observed child binding; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onTowerChanged((DetailRowBinding) object, fieldId);
            case 1:
                return onDividerChanged((HorizontalLineBinding) object, fieldId);
            case 2:
                return onStickerChanged((DetailRowBinding) object, fieldId);
            case 3:
                return onSlotChanged((DetailRowBinding) object, fieldId);
            case 4:
                return onRowChanged((DetailRowBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Each child handler reacts only to field id 0, raising its own dirty bit and returning true;
     * any other field id is reported as unhandled.
     */
    private boolean onTowerChanged(DetailRowBinding Tower, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onDividerChanged(HorizontalLineBinding Divider, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onStickerChanged(DetailRowBinding Sticker, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onSlotChanged(DetailRowBinding Slot, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    private boolean onRowChanged(DetailRowBinding Row, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setParking(ParkingResponse.Datum parking) {
        this.parking = parking;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        // Listeners are notified under id 15, the same id that setVariable accepts.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String parkingScPsSlotNumber = null;
        java.lang.String parkingScRvParkingSticker = null;
        java.lang.String parkingScRvResistration = null;
        java.lang.String parkingFullName = null;
        com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.mySociety.vehicle.ParkingResponse.Datum parking = this.parking;
        java.lang.String parkingTower = null;

        // Mask 0x60 reads the record when it changed (0x20) or on a full rebind (0x40); with a
        // null record every string stays null, so the rows and the name are cleared.
        if ((dirtyFlags & 0x60L) != 0) {
            if (parking != null) {
                // read parking.scPsSlotNumber
                parkingScPsSlotNumber = parking.getScPsSlotNumber();
                // read parking.tower
                parkingTower = parking.getTower();
                // read parking.scRvParkingSticker
                parkingScRvParkingSticker = parking.getScRvParkingSticker();
                // read parking.fullName
                parkingFullName = parking.getFullName();
                // read parking.scRvResistration
                parkingScRvResistration = parking.getScRvResistration();
            }
        }
        // The titles are fixed text, so they are written only on a full rebind. For example, after
        // setParking alone the flags are 0x20, and 0x20 & 0x40 is 0, so this block is skipped
        // while both 0x60 blocks run.
        if ((dirtyFlags & 0x40L) != 0) {
            this.rowOne.setTitle("Tower Flat No");
            this.rowOne.setSelected(true);
            this.rowTwo.setTitle("Parking Slot");
            this.rowTwo.setSelected(true);
            this.rowThree.setTitle("Sticker Number");
            this.rowThree.setSelected(true);
            this.rowFour.setTitle("Vehicle Number");
            this.rowFour.setSelected(true);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.rowOne.setSubtitle(parkingTower);
            this.rowTwo.setSubtitle(parkingScPsSlotNumber);
            this.rowThree.setSubtitle(parkingScRvParkingSticker);
            this.rowFour.setSubtitle(parkingScRvResistration);
            TextViewBindingAdapter.setText(this.nameView, parkingFullName);
        }
        // The children run last so the titles and subtitles set above reach their views in this
        // same pass.
        ViewDataBinding.executeBindingsOn(this.rowOne);
        ViewDataBinding.executeBindingsOn(this.rowTwo);
        ViewDataBinding.executeBindingsOn(this.rowFour);
        ViewDataBinding.executeBindingsOn(this.rowThree);
        ViewDataBinding.executeBindingsOn(this.divider);
    }
}
