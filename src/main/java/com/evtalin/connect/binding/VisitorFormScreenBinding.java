/*
 * Binds a visitor entry form whose sections appear and disappear according to two layout
 * variables. editable hides the profile card, and selectedPosition chooses which cards, panels and
 * inner layouts are visible. Each setter records a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes the bits, derives visibility values only for the groups that changed,
 * applies them, fills the three included layouts' texts on a full invalidation, and runs the
 * includes' pending work in the same pass.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import society.connect.R;

public class VisitorFormScreenBinding extends SettingsFormBinding {

    /**
     * Both are built once in the static block and passed to every mapBindings call, so they must
     * agree with the 39-slot count used there.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 3 holds two included layouts whose bindings go to slots 10 and 11, and slot 7 holds
        // one whose binding goes to slot 12. The capacity of 39 matches the mapBindings count.
        sIncludes = new IncludedLayouts(39);
        sIncludes.setIncludes(3,
                new String[]{"single_edit_lib", "single_text_prof_lay"},
                new int[]{10, 11},
                new int[]{R.layout.single_edit_lib, R.layout.single_text_prof_lay});
        sIncludes.setIncludes(7,
                new String[]{"single_edit_lib"},
                new int[]{12},
                new int[]{R.layout.single_edit_lib});
        // Views found by id take slots 13 to 38. Slots 0 to 12 hold the root, the views located by
        // their binding tags, and the three included bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rgPurpose, 13);
        sViewsWithIds.put(R.id.rbGuest, 14);
        sViewsWithIds.put(R.id.rbCab, 15);
        sViewsWithIds.put(R.id.rbDelivery, 16);
        sViewsWithIds.put(R.id.rbServProv, 17);
        sViewsWithIds.put(R.id.cvCab, 18);
        sViewsWithIds.put(R.id.rgCabType, 19);
        sViewsWithIds.put(R.id.rbOla, 20);
        sViewsWithIds.put(R.id.rbUber, 21);
        sViewsWithIds.put(R.id.rbOther, 22);
        sViewsWithIds.put(R.id.cvForm, 23);
        sViewsWithIds.put(R.id.imgVisitor, 24);
        sViewsWithIds.put(R.id.incMob, 25);
        sViewsWithIds.put(R.id.edMob, 26);
        sViewsWithIds.put(R.id.spRecurring, 27);
        sViewsWithIds.put(R.id.spHead, 28);
        sViewsWithIds.put(R.id.swVehicle, 29);
        sViewsWithIds.put(R.id.spVehicleType, 30);
        sViewsWithIds.put(R.id.pin_layout, 31);
        sViewsWithIds.put(R.id.first_edittext, 32);
        sViewsWithIds.put(R.id.second_edittext, 33);
        sViewsWithIds.put(R.id.third_edittext, 34);
        sViewsWithIds.put(R.id.forth_edittext, 35);
        sViewsWithIds.put(R.id.hidden_edittext, 36);
        sViewsWithIds.put(R.id.spSchedule, 37);
        sViewsWithIds.put(R.id.grid, 38);
    }

    private final LinearLayout mRoot;
    /**
     * Bit map: 0x1, 0x2 and 0x4 mark a change in the includes at local fields 0, 1 and 2; 0x8
     * marks editable, 0x10 selectedPosition, and 0x40 a full invalidation. Starting at -1 makes
     * hasPendingBindings true before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    private final NestedScrollView scrollView;
    private final LinearLayout layoutGuest;
    private final LinearLayout layoutCab;
    private final LinearLayout layoutOther;

    public VisitorFormScreenBinding(DataBindingComponent bindingComponent, View root) {
        // 39 is the highest slot index, 38 for the grid, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    /**
     * Sets bit 0x8 and notifies property id 32, the same id that setVariable maps here. The rebind
     * then recomputes the profile card's visibility.
     */
    @Override
    public void setEditable(boolean editable) {
        this.editable = editable;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Sets bit 0x10 and notifies property id 23. Any int is accepted; a value outside 0 to 3 hides
     * every position-dependent view except layoutOther.
     */
    @Override
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Also reports pending work when any included binding has some, so a change inside an include
     * keeps the whole form marked pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerItem.hasPendingBindings()) {
            return true;
        }
        if (footerItem.hasPendingBindings()) {
            return true;
        }
        if (sectionItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigning 0x40 drops the other bits, but 0x40 lies in both the 0x48 and 0x50 masks, so every
     * visibility and every include label is recomputed. The includes are invalidated too, so they
     * rebind in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        headerItem.invalidateAll();
        footerItem.invalidateAll();
        sectionItem.invalidateAll();
        requestRebind();
    }

    /**
     * The value is unboxed by a cast, so a null, or a value of another type, for id 32 or 23
     * throws instead of returning false. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            setEditable((boolean) variable);
        }
        else if (23 == variableId) {
            setSelectedPosition((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Local field ids 0 to 2 match the count of 3 given to the superclass. A true result tells
     * ViewDataBinding that the change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEditForm((TextInputBinding) object, fieldId);
            case 1:
                return onChangeTextProfile((DetailRowBinding) object, fieldId);
            case 2:
                return onChangeEditFormAlt((TextInputBinding) object, fieldId);
        }
        return false;
    }

    // fieldId 0 stands for a change of all properties of the included binding
    private boolean onChangeEditForm(TextInputBinding EditForm, int fieldId) {
        // Any other field id returns false and leaves the flags alone, so only a whole-binding
        // change of the include marks this form dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextProfile(DetailRowBinding TextProfile, int fieldId) {
        // Same rule as onChangeEditForm, recorded as bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEditFormAlt(TextInputBinding EditFormAlt, int fieldId) {
        // Same rule as onChangeEditForm, recorded as bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The 34 mapped objects are passed positionally, so their order must match the superclass
     * constructor's parameters. A slot that holds a different type fails its cast here with
     * ClassCastException.
     */
    private VisitorFormScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (androidx.cardview.widget.CardView) bindings[18]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[23]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (EditText) bindings[26]
                , (EditText) bindings[32]
                , (EditText) bindings[35]
                , (RecyclerView) bindings[38]
                , (EditText) bindings[36]
                , (AppCompatImageView) bindings[24]
                , (TextInputLayout) bindings[25]
                , (TextInputBinding) bindings[10]
                , (DetailRowBinding) bindings[11]
                , (TextInputBinding) bindings[12]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[31]
                , (RadioButton) bindings[15]
                , (RadioButton) bindings[16]
                , (RadioButton) bindings[14]
                , (RadioButton) bindings[20]
                , (RadioButton) bindings[22]
                , (RadioButton) bindings[17]
                , (RadioButton) bindings[21]
                , (RadioGroup) bindings[19]
                , (RadioGroup) bindings[13]
                , (EditText) bindings[33]
                , (Spinner) bindings[28]
                , (Spinner) bindings[27]
                , (Spinner) bindings[37]
                , (Spinner) bindings[30]
                , (Switch) bindings[29]
                , (EditText) bindings[34]
        );
        // Clears the binding tags that mapBindings read on the views this class writes to.
        this.cardProfile.setTag(null);
        this.cardContact.setTag(null);
        this.cardDetails.setTag(null);
        setContainedBinding(headerItem);
        setContainedBinding(footerItem);
        setContainedBinding(sectionItem);
        this.leftPanel.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.scrollView = (NestedScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.layoutGuest = (LinearLayout) bindings[3];
        this.layoutGuest.setTag(null);
        this.layoutCab = (LinearLayout) bindings[4];
        this.layoutCab.setTag(null);
        this.layoutOther = (LinearLayout) bindings[6];
        this.layoutOther.setTag(null);
        this.rightPanel.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, because it reaches the included bindings and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter called during this pass adds
        // bits that survive for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int editableViewGONEViewVISIBLE = 0;
        boolean editable = this.editable;
        int selectedPosition = this.selectedPosition;
        boolean selectedPositionIs0 = false;
        boolean selectedPositionIs1 = false;
        boolean selectedPositionIs1Or2 = false;
        boolean selectedPositionIs1To3 = false;
        int selectedPosition0Visibility = 0;
        int selectedPosition1Visibility = 0;
        int notSelectedPosition1Visibility = 0;
        int selectedPosition1To3Visibility = 0;

        // 0x48 covers an editable change or a full invalidation. editable true gives View.GONE for
        // cardProfile, and false gives View.VISIBLE.
        if ((dirtyFlags & 0x48L) != 0) {
            if ((dirtyFlags & 0x48L) != 0) {
                if (editable) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }


            editableViewGONEViewVISIBLE = editable ? View.GONE : View.VISIBLE;
        }
        // 0x50 covers a selectedPosition change or a full invalidation. Every position-dependent
        // value is derived inside this block and the later 0x50 blocks.
        if ((dirtyFlags & 0x50L) != 0) {


            selectedPositionIs0 = selectedPosition == 0;
            selectedPositionIs1 = selectedPosition == 1;
            if ((dirtyFlags & 0x50L) != 0) {
                if (selectedPositionIs0) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x50L) != 0) {
                if (selectedPositionIs1) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                }
            }


            // For position 1, leftPanel, layoutCab and rightPanel become VISIBLE and layoutOther
            // GONE. For position 0, cardDetails and scrollView become VISIBLE.
            selectedPosition0Visibility = selectedPositionIs0 ? View.VISIBLE : View.GONE;
            selectedPosition1Visibility = selectedPositionIs1 ? View.VISIBLE : View.GONE;
            notSelectedPosition1Visibility = selectedPositionIs1 ? View.GONE : View.VISIBLE;
        }
        // position 2 is only checked when position 1 is not selected
        if ((dirtyFlags & 0x200L) != 0) {

            // Until the block below ORs in position 1, this variable holds only whether the
            // position is 2.
            selectedPositionIs1Or2 = selectedPosition == 2;
        }

        if ((dirtyFlags & 0x50L) != 0) {
            if (selectedPositionIs1) {
                selectedPositionIs1Or2 = true;
            }
            if ((dirtyFlags & 0x50L) != 0) {
                if (selectedPositionIs1Or2) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        // 0x80 is set only when the position is neither 1 nor 2, so the test for 3 runs only when
        // the answer is not already known.
        if ((dirtyFlags & 0x80L) != 0) {

            selectedPositionIs1To3 = (selectedPosition == 3);
        }

        if ((dirtyFlags & 0x50L) != 0) {
            if (selectedPositionIs1Or2) {
                selectedPositionIs1To3 = true;
            }
            if ((dirtyFlags & 0x50L) != 0) {
                if (selectedPositionIs1To3) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }


            // Worked cases: position 3 gives is1Or2 false and then is1To3 true, so cardContact is
            // VISIBLE. Position 0 gives is1To3 false, so cardContact is GONE. Positions 1 and 2
            // reach true through is1Or2.
            selectedPosition1To3Visibility = selectedPositionIs1To3 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.cardProfile.setVisibility(editableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.cardContact.setVisibility(selectedPosition1To3Visibility);
            this.cardDetails.setVisibility(selectedPosition0Visibility);
            this.leftPanel.setVisibility(selectedPosition1Visibility);
            this.scrollView.setVisibility(selectedPosition0Visibility);
            this.layoutCab.setVisibility(selectedPosition1Visibility);
            this.layoutOther.setVisibility(notSelectedPosition1Visibility);
            this.rightPanel.setVisibility(selectedPosition1Visibility);
        }
        // The labels come from string resources through the root view's Resources. They are set
        // only on a full invalidation, which the constructor triggers, so a later editable or
        // position change leaves them as they are.
        if ((dirtyFlags & 0x40L) != 0) {

            this.headerItem.setLabel(getRoot().getResources().getString(R.string.visitor_name));
            this.footerItem.setTitle(getRoot().getResources().getString(R.string.schedule));
            this.sectionItem.setLabel(getRoot().getResources().getString(R.string.vehicle_no));
        }
        // Runs after the labels are assigned, so the included bindings apply them in this same
        // pass instead of waiting for their own rebind.
        ViewDataBinding.executeBindingsOn(headerItem);
        ViewDataBinding.executeBindingsOn(footerItem);
        ViewDataBinding.executeBindingsOn(sectionItem);
    }

}
