/*
 * Binds a contact-support screen whose layout holds ten included sub-layouts (four labelled
 * edit-field rows and six horizontal dividers) plus ten views located by id. The public
 * constructor maps the inflated view tree into a 22-slot array. The private constructor hands most
 * slots to the superclass, keeps the root, container and dividers, and registers every included
 * binding so it rebinds with this one. One dirty-flag word, guarded by this object's monitor,
 * records pending work. invalidateAll, the field-change callbacks and executeBindings set, read
 * and clear that word, and each pass runs all ten child bindings.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import society.connect.R;

public class ContactSupportBinding extends FormInputBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_BY_ID;

    static {
        // The 22 slots are laid out as follows: 0 is the ScrollView root, 1 the LinearLayout
        // container, 2 to 11 the included layouts, and 12 to 21 the views found by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(22);
        // Every include sits inside slot 1, the container. The three arrays line up by position,
        // so slot 2 gets single_edit_profle_lay_vert and slot 3 gets horizontal_line. Any edit
        // must keep the names, slot numbers and layout ids the same length and order.
        INCLUDES.setIncludes(1, new String[]{"single_edit_profle_lay_vert", "horizontal_line", "horizontal_line", "single_edit_profle_lay_vert", "horizontal_line", "single_edit_profle_lay_vert", "horizontal_line", "single_edit_profle_lay_vert", "horizontal_line", "horizontal_line"},
                new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
                new int[]{R.layout.single_edit_profle_lay_vert,
                        R.layout.horizontal_line,
                        R.layout.horizontal_line,
                        R.layout.single_edit_profle_lay_vert,
                        R.layout.horizontal_line,
                        R.layout.single_edit_profle_lay_vert,
                        R.layout.horizontal_line,
                        R.layout.single_edit_profle_lay_vert,
                        R.layout.horizontal_line,
                        R.layout.horizontal_line});
        // Maps each resource id to its slot for views that carry an id but no binding expression;
        // these reach the superclass as plain views.
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.ivLoc, 12);
        VIEWS_BY_ID.put(R.id.ivSupport, 13);
        VIEWS_BY_ID.put(R.id.tvSocMail, 14);
        VIEWS_BY_ID.put(R.id.tvSocMob, 15);
        VIEWS_BY_ID.put(R.id.tvMail, 16);
        VIEWS_BY_ID.put(R.id.edMail, 17);
        VIEWS_BY_ID.put(R.id.tvMob, 18);
        VIEWS_BY_ID.put(R.id.edMob, 19);
        VIEWS_BY_ID.put(R.id.etMsg, 20);
        VIEWS_BY_ID.put(R.id.btnSubmit, 21);
    }

    private final ScrollView scrollView;
    private final PlainBinding firstDivider;
    private final PlainBinding secondDivider;
    private final LinearLayout containerLayout;
    private final PlainBinding thirdDivider;
    private final PlainBinding fourthDivider;
    private final PlainBinding fifthDivider;
    private final PlainBinding sixthDivider;
    /**
     * Starts at -1 with all bits set, so the binding reads as pending until the constructor's
     * invalidateAll replaces it. Bits 0x1 to 0x8 mark the four edit rows as changed, and 0x10
     * requests the full rebind that sets their titles.
     */
    private long mDirtyFlags = -1;

    public ContactSupportBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, INCLUDES, VIEWS_BY_ID));
    }

    private ContactSupportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching the four cases in onFieldChange.
        // The superclass receives the edit rows from slots 9, 7, 2 and 5, in that order.
        super(bindingComponent, root, 4, (Button) bindings[21], (EditText) bindings[17], (EditText) bindings[20],
                (EditText) bindings[19],
                (EditFieldBinding) bindings[9], (EditFieldBinding) bindings[7],
                (EditFieldBinding) bindings[2],
                (EditFieldBinding) bindings[5], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[13],
                (TextView) bindings[16], (TextView) bindings[18],
                (TextView) bindings[14], (TextView) bindings[15]
        );
        // These calls read the optionOne to optionFour fields that the superclass constructor has
        // just assigned, so they must follow the super call.
        setContainedBinding(optionOne);
        setContainedBinding(optionTwo);
        setContainedBinding(optionThree);
        setContainedBinding(optionFour);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.firstDivider = (PlainBinding) bindings[3];
        setContainedBinding(this.firstDivider);
        this.secondDivider = (PlainBinding) bindings[4];
        setContainedBinding(this.secondDivider);
        this.thirdDivider = (PlainBinding) bindings[6];
        setContainedBinding(this.thirdDivider);
        this.fourthDivider = (PlainBinding) bindings[8];
        setContainedBinding(this.fourthDivider);
        this.fifthDivider = (PlainBinding) bindings[10];
        setContainedBinding(this.fifthDivider);
        this.sixthDivider = (PlainBinding) bindings[11];
        setContainedBinding(this.sixthDivider);
        // Tags the root so the binding can later be found from its view, and invalidateAll below
        // schedules the first pass that sets the titles.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Only 0x10 is needed because executeBindings sets every
            // title under that bit, and the four row bits would add no work.
            mDirtyFlags = 0x10L;
        }
        optionThree.invalidateAll();
        firstDivider.invalidateAll();
        secondDivider.invalidateAll();
        optionFour.invalidateAll();
        thirdDivider.invalidateAll();
        optionTwo.invalidateAll();
        fourthDivider.invalidateAll();
        optionOne.invalidateAll();
        fifthDivider.invalidateAll();
        sixthDivider.invalidateAll();
        // Runs after the children are invalidated, so the pass it schedules finds them dirty too.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the monitor, then each child is checked outside it; any
        // pending child keeps the whole screen pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (optionThree.hasPendingBindings()) {
            return true;
        }
        if (firstDivider.hasPendingBindings()) {
            return true;
        }
        if (secondDivider.hasPendingBindings()) {
            return true;
        }
        if (optionFour.hasPendingBindings()) {
            return true;
        }
        if (thirdDivider.hasPendingBindings()) {
            return true;
        }
        if (optionTwo.hasPendingBindings()) {
            return true;
        }
        if (fourthDivider.hasPendingBindings()) {
            return true;
        }
        if (optionOne.hasPendingBindings()) {
            return true;
        }
        if (fifthDivider.hasPendingBindings()) {
            return true;
        }
        if (sixthDivider.hasPendingBindings()) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 match the four edit rows. Any other id returns false, so no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0:
                return onFirstFieldChanged((EditFieldBinding) object, fieldId);
            case 1:
                return onSecondFieldChanged((EditFieldBinding) object, fieldId);
            case 2:
                return onThirdFieldChanged((EditFieldBinding) object, fieldId);
            case 3:
                return onFourthFieldChanged((EditFieldBinding) object, fieldId);
        }
        return false;
    }

    private boolean onSecondFieldChanged(EditFieldBinding optionTwo, int fieldId) {
        // Only property id 0, the catch-all change signal, sets bit 0x2. Returning true tells the
        // framework a rebind is needed; other property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFourthFieldChanged(EditFieldBinding optionFour, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {

                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onFirstFieldChanged(EditFieldBinding optionOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onThirdFieldChanged(EditFieldBinding optionThree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared in one locked step. A change arriving during this
        // pass then sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Titles are set only on a full invalidation. Row-only bits lead to no title work here:
        // with flags 0x5, for example, this block is skipped and only the child passes below run.
        if ((dirtyFlags & 0x10L) != 0) {

            this.optionOne.setTitle(getRoot().getResources().getString(R.string.city));
            this.optionTwo.setTitle(getRoot().getResources().getString(R.string.tower_flat_no));
            this.optionThree.setTitle(getRoot().getResources().getString(R.string.name));
            this.optionFour.setTitle(getRoot().getResources().getString(R.string.society_name));
        }
        // Children are executed on every pass regardless of this binding's own flags.
        ViewDataBinding.executeBindingsOn(optionThree);
        ViewDataBinding.executeBindingsOn(firstDivider);
        ViewDataBinding.executeBindingsOn(secondDivider);
        ViewDataBinding.executeBindingsOn(optionFour);
        ViewDataBinding.executeBindingsOn(thirdDivider);
        ViewDataBinding.executeBindingsOn(optionTwo);
        ViewDataBinding.executeBindingsOn(fourthDivider);
        ViewDataBinding.executeBindingsOn(optionOne);
        ViewDataBinding.executeBindingsOn(fifthDivider);
        ViewDataBinding.executeBindingsOn(sixthDivider);
    }
}
