/*
 * Binds a profile form built from a CardView, three spinners and eight included sub-layouts: five
 * TextInputBindings, two DetailRowBindings and a PlainBinding, all nested in the LinearLayout at
 * slot 1. executeBindings writes titles, subtitles and labels from string resources to the
 * included bindings. It then shows or hides three of them according to the superclass mode field,
 * and runs each child's pending bindings. invalidateAll, hasPendingBindings and executeBindings
 * each reach the same eight children, so a new include must be added to all three. Changes
 * reported by the seven observed children only set dirty bits.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import society.connect.R;

public class ProfileFormBinding4 extends FilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    private final CoordinatorLayout coordinatorRoot;
    @NonNull
    private final LinearLayout linearRoot;
    @NonNull
    private final PlainBinding includedBinding;
    private long dirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(14);
        // Registers eight includes inside slot 1: single_edit_lib at slots 2 to 6, horizontal_line
        // at 7, and single_text_prof_lay at 8 and 9. Names, slot numbers and layout ids are
        // matched by position, so the three arrays must keep the same length and order.
        includes.setIncludes(1, new String[]{"single_edit_lib", "single_edit_lib", "single_edit_lib", "single_edit_lib", "single_edit_lib", "horizontal_line", "single_text_prof_lay", "single_text_prof_lay"}, new int[]{2, 3, 4, 5, 6, 7, 8, 9}, new int[]{R.layout.single_edit_lib, R.layout.single_edit_lib, R.layout.single_edit_lib, R.layout.single_edit_lib, R.layout.single_edit_lib, R.layout.horizontal_line, R.layout.single_text_prof_lay,
                R.layout.single_text_prof_lay});
        viewIds = new SparseIntArray();
        // Plain views take slots 10 to 13, after the includes, so the 14-slot array covers indices
        // 0 to 13.
        viewIds.put(R.id.container, 10);
        viewIds.put(R.id.spGender, 11);
        viewIds.put(R.id.spRelation, 12);
        viewIds.put(R.id.spBlood, 13);
    }


    public ProfileFormBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIds));
    }

    private ProfileFormBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 7 is the count of observable local fields, one for each case 0 to 6 in
        // onFieldChange. The argument order follows the FilterBinding constructor, not slot order.
        super(bindingComponent, root, 7, (CardView) bindings[10], (DetailRowBinding) bindings[9], (DetailRowBinding) bindings[8], (TextInputBinding) bindings[2], (TextInputBinding) bindings[4], (TextInputBinding) bindings[5], (TextInputBinding) bindings[3], (TextInputBinding) bindings[6], (Spinner) bindings[13], (Spinner) bindings[11], (Spinner) bindings[12]);
        // Each included binding is registered as contained by this one; includedBinding is
        // registered further down, once its field has been assigned.
        this.setContainedBinding(this.anniversaryRow);
        this.setContainedBinding(this.dobRow);
        this.setContainedBinding(this.firstNameInput);
        this.setContainedBinding(this.lastNameInput);
        this.setContainedBinding(this.emailInput);
        this.setContainedBinding(this.middleNameInput);
        this.setContainedBinding(this.mobileInput);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.linearRoot = (LinearLayout) bindings[1];
        this.linearRoot.setTag(null);
        this.includedBinding = (PlainBinding) bindings[7];
        this.setContainedBinding(this.includedBinding);
        this.setRootTag(root);
        invalidateAll();
    }

    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock keeps any change flagged during the pass for the
            // next pass instead of losing it.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int editMode = mode;
        // Worked case: after invalidateAll, flags is 256, so visibilityBits is nonzero. With mode
        // 0, visibility becomes View.GONE; with any other mode it stays 0, which is View.VISIBLE.
        long visibilityBits = flags & (0x80L | 0x100L);
        int visibility = 0;
        if (visibilityBits != 0L) {
            // Anniversary, email and mobile rows are hidden when mode is 0
            boolean isViewMode = editMode == 0;
            if (visibilityBits != 0L) {
                flags |= isViewMode ? 1024L : 512L;
            }
            if (isViewMode) visibility = View.GONE;
        }

        // Titles, subtitles and labels are written only when the 256 bit is set, and none of the
        // change handlers sets that bit.
        if ((flags & 256L) != 0L) {
            this.anniversaryRow.setTitle(getRoot().getResources().getString(R.string.annver));
            this.anniversaryRow.setSubtitle(getRoot().getResources().getString(R.string.click_here));
            this.dobRow.setTitle(getRoot().getResources().getString(R.string.dob));
            this.dobRow.setSubtitle(getRoot().getResources().getString(R.string.click_here));
            this.firstNameInput.setLabel(getRoot().getResources().getString(R.string.firstName));
            this.lastNameInput.setLabel(getRoot().getResources().getString(R.string.lastName));
            this.emailInput.setLabel(getRoot().getResources().getString(R.string.email));
            this.middleNameInput.setLabel(getRoot().getResources().getString(R.string.middleName));
            this.mobileInput.setLabel(getRoot().getResources().getString(R.string.mob));
        }

        // Uses the same mask as visibilityBits, so visibility is written only when the block above
        // computed it.
        if ((flags & (0x80L | 0x100L)) != 0L) {
            this.anniversaryRow.getRoot().setVisibility(visibility);
            this.emailInput.getRoot().setVisibility(visibility);
            this.mobileInput.getRoot().setVisibility(visibility);
        }

        // The children run on every pass, even when this binding had no dirty bits of its own, so
        // each child applies whatever it has pending.
        executeBindingsOn(this.firstNameInput);
        executeBindingsOn(this.middleNameInput);
        executeBindingsOn(this.lastNameInput);
        executeBindingsOn(this.emailInput);
        executeBindingsOn(this.mobileInput);
        executeBindingsOn(this.includedBinding);
        executeBindingsOn(this.dobRow);
        executeBindingsOn(this.anniversaryRow);
    }

    /**
     * Reports pending work if this binding's own flags are nonzero or if any of the eight children
     * has pending bindings. The checks run in a fixed order and stop at the first true.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock covers only the read of this binding's own flags; the children are asked
            // outside it.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.firstNameInput.hasPendingBindings()) {
            return true;
        } else if (this.middleNameInput.hasPendingBindings()) {
            return true;
        } else if (this.lastNameInput.hasPendingBindings()) {
            return true;
        } else if (this.emailInput.hasPendingBindings()) {
            return true;
        } else if (this.mobileInput.hasPendingBindings()) {
            return true;
        } else if (this.includedBinding.hasPendingBindings()) {
            return true;
        } else if (this.dobRow.hasPendingBindings()) {
            return true;
        } else {
            return this.anniversaryRow.hasPendingBindings();
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than merges any bits that field changes have set.
            this.dirtyFlags = 256L;
        }

        // The children are invalidated too, so the executeBindingsOn calls in the next pass
        // refresh them in full.
        this.firstNameInput.invalidateAll();
        this.middleNameInput.invalidateAll();
        this.lastNameInput.invalidateAll();
        this.emailInput.invalidateAll();
        this.mobileInput.invalidateAll();
        this.includedBinding.invalidateAll();
        this.dobRow.invalidateAll();
        this.anniversaryRow.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observed child, by its local field index 0 to 6, to a handler
        // that sets one dirty bit. An unknown index returns false.
        switch (localFieldId) {
            case 0:
                return this.onMainEditChanged((DetailRowBinding) object, fieldId);
            case 1:
                return this.onSpinnerTwoChanged((TextInputBinding) object, fieldId);
            case 2:
                return this.onSpinnerOneChanged((TextInputBinding) object, fieldId);
            case 3:
                return this.onTextFieldEightChanged((TextInputBinding) object, fieldId);
            case 4:
                return this.onTextFieldSevenChanged((TextInputBinding) object, fieldId);
            case 5:
                return this.onEditFieldChanged((DetailRowBinding) object, fieldId);
            case 6:
                return this.onTextFieldSixChanged((TextInputBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Handles local field 5. Only field id 0 counts: it sets bit 32 and returns true, which makes
     * the data binding library request a rebind. Any other field id is reported as unhandled.
     */
    private boolean onEditFieldChanged(DetailRowBinding Editbinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }
    /**
     * Same pattern for local field 6, with bit 64.
     */
    private boolean onTextFieldSixChanged(TextInputBinding Editbinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Same pattern for local field 2, with bit 4.
     */
    private boolean onSpinnerOneChanged(TextInputBinding spinnerOnebinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Same pattern for local field 1, with bit 2.
     */
    private boolean onSpinnerTwoChanged( TextInputBinding spinnerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Same pattern for local field 0, with bit 1.
     */
    private boolean onMainEditChanged( DetailRowBinding Editbinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Same pattern for local field 3, with bit 8.
     */
    private boolean onTextFieldEightChanged( TextInputBinding textFieldBinding8, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Same pattern for local field 4, with bit 16.
     */
    private boolean onTextFieldSevenChanged(TextInputBinding textFieldBinding7, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

}
