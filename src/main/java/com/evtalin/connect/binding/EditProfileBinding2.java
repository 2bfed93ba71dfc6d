/*
 * Binds the edit-profile form. It maps the inflated layout into a scroll view, a submit button, an
 * info card, a spinner and thirteen included rows: seven input rows alternating with six divider
 * rows. All pending work is tracked in one dirty-bit word. An included row reporting a change sets
 * one of bits 0x1 to 0x40, setting the loading flag sets 0x80, and invalidateAll sets 0x100.
 * executeBindings takes and clears those bits under the instance lock, updates the button caption
 * and the row labels only when their bits are present, then forwards execution to every included
 * row in layout order.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import society.connect.R;

public class EditProfileBinding2 extends FilterFormBinding {

    /**
     * Describes the layouts included inside binding slot 1, the linear layout: thirteen includes
     * that land in slots 3 to 15, alternating input rows and dividers. The capacity of 18 matches
     * the slot count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Gives the two views that carry ids but no binding expressions fixed slots: 16 for the info
     * card and 17 for the spinner.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(18);
        INCLUDES.setIncludes(1,
                new String[]{"single_edit_profle_lay", "horizontal_line",
                                "single_edit_profle_lay", "horizontal_line",
                                "single_edit_profle_lay", "horizontal_line",
                                "single_edit_profle_lay", "horizontal_line",
                                "single_edit_profle_lay", "horizontal_line",
                                "single_text_prof_lay", "horizontal_line",
                                "single_text_prof_lay"},
                new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
                new int[]{R.layout.single_edit_profle_lay, R.layout.horizontal_line, R.layout.single_edit_profle_lay, R.layout.horizontal_line, R.layout.single_edit_profle_lay, R.layout.horizontal_line, R.layout.single_edit_profle_lay, R.layout.horizontal_line, R.layout.single_edit_profle_lay, R.layout.horizontal_line,
                        R.layout.single_text_prof_lay, R.layout.horizontal_line, R.layout.single_text_prof_lay});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.cvInfo, 16);
        VIEWS_WITH_IDS.put(R.id.spValue, 17);
    }
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final PlainBinding divider1;
    @NonNull
    private final PlainBinding divider2;
    @NonNull
    private final PlainBinding divider3;
    @NonNull
    private final PlainBinding divider4;
    @NonNull
    private final PlainBinding divider5;
    @NonNull
    private final PlainBinding divider6;
    /**
     * Pending-change bits, only touched while synchronized on this; any nonzero value means a
     * rebind is still owed.
     */
    private long dirtyFlags;

    public EditProfileBinding2(@NonNull DataBindingComponent component, @NonNull View view) {
        // mapBindings walks the inflated view tree once and returns an 18-entry array indexed by
        // slot, which the private constructor unpacks. Renumbering slots in INCLUDES or
        // VIEWS_WITH_IDS means changing every index used below.
        this(component, view, ViewDataBinding.mapBindings(component, view, 18, INCLUDES, VIEWS_WITH_IDS));
    }

    private EditProfileBinding2(@NonNull DataBindingComponent component, @NonNull View view, @NonNull Object[] bindings) {
        // The 7 is the number of local observable fields, matching localFieldId 0 to 6 in
        // onFieldChange. Slots reach the superclass fields by layout position: for example slot 3,
        // the first included row, becomes firstNameField, and slot 13, a text row, becomes
        // leaseStartField.
        super(component, view, 7, (Button) bindings[2], (CardView) bindings[16], (EditTextFormBinding) bindings[9], (DetailRowBinding) bindings[15], (EditTextFormBinding) bindings[3], (EditTextFormBinding) bindings[7], (EditTextFormBinding) bindings[5],
                (EditTextFormBinding) bindings[11], (DetailRowBinding) bindings[13], (Spinner) bindings[17]);
        // Marks every bit dirty until invalidateAll at the end of the constructor replaces the
        // word with 0x100.
        this.dirtyFlags = -1;
        // Clears the tag that mapBindings used to locate this bound view; it is not needed once
        // the view sits in a field.
        this.submitButton.setTag(null);
        // Each included row is registered as contained so that its own rebind requests are routed
        // through this binding.
        setContainedBinding(this.emailField);
        setContainedBinding(this.leaseEndField);
        setContainedBinding(this.firstNameField);
        setContainedBinding(this.lastNameField);
        setContainedBinding(this.middleNameField);
        setContainedBinding(this.mobileField);
        setContainedBinding(this.leaseStartField);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        // Dividers sit in the even slots 4 to 14, between the input rows, and are bound only so
        // they take part in execute, pending and invalidate passes.
        this.divider1 = (PlainBinding) bindings[4];
        setContainedBinding(this.divider1);
        this.divider2 = (PlainBinding) bindings[6];
        setContainedBinding(this.divider2);
        this.divider3 = (PlainBinding) bindings[8];
        setContainedBinding(this.divider3);
        this.divider4 = (PlainBinding) bindings[10];
        setContainedBinding(this.divider4);
        this.divider5 = (PlainBinding) bindings[12];
        setContainedBinding(this.divider5);
        this.divider6 = (PlainBinding) bindings[14];
        setContainedBinding(this.divider6);
        // Associates this binding with the root view so it can later be retrieved from that view.
        setRootTag(view);
        // Seeds the full-invalidate bit and invalidates every row so the first pass sets both the
        // labels and the button caption.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 30, the loading flag, is accepted. The value is unboxed to boolean, so
        // a null or non-Boolean value throws rather than being ignored. Any other id returns
        // false.
        if (30 == variableId) {
            setLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field slot the change came from. Each handler reacts only to
        // fieldId 0 and records its own bit, from 0x1 for slot 0 up to 0x40 for slot 6.
        switch (localFieldId) {
            case 0:
                return onChangeFirstEditLayout((EditTextFormBinding) object, fieldId);
            case 1:
                return onChangeSecondEditLayout((EditTextFormBinding) object, fieldId);
            case 2:
                return onChangeThirdEditLayout((EditTextFormBinding) object, fieldId);
            case 3:
                return onChangeFirstTextLayout((DetailRowBinding) object, fieldId);
            case 4:
                return onChangeSecondTextLayout((DetailRowBinding) object, fieldId);
            case 5:
                return onChangeFourthEditLayout((EditTextFormBinding) object, fieldId);
            case 6:
                return onChangeFifthEditLayout((EditTextFormBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Sets bit 0x1 and returns true to accept the change; any other fieldId returns false and
     * leaves the bits alone. executeBindings never tests this bit directly, because it executes
     * every included row on each pass anyway. The bit only makes hasPendingBindings report work.
     */
    private boolean onChangeFirstEditLayout(EditTextFormBinding firstEditLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondEditLayout(EditTextFormBinding secondEditLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdEditLayout(EditTextFormBinding thirdEditLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    /**
     * The two text-row handlers follow the same pattern, with bits 0x8 and 0x10, and receive a
     * DetailRowBinding instead of an edit row.
     */
    private boolean onChangeFirstTextLayout(DetailRowBinding firstTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondTextLayout(DetailRowBinding secondTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFourthEditLayout(EditTextFormBinding fourthEditLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFifthEditLayout(EditTextFormBinding fifthEditLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the flag before setting bit 0x80, so the next executeBindings, which reads the field
     * after taking the bits, sees the new value. notifyPropertyChanged uses the same id 30 that
     * setVariable accepts, and requestRebind schedules the pass.
     */
    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 0x80;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String string0 = null;
        boolean bloading = this.loading;
        // The 0x180 mask covers both a loading change and a full invalidate. Example:
        // setLoading(true) sets 0x80, so the button reads "Save And Continue"; with loading false
        // it reads "Check In".
        if ((dirtyFlags & 0x180) != 0) {
            if ((dirtyFlags & 0x180) != 0) {
                dirtyFlags |= bloading ? 0x400 : 0x200;
            }
            string0 = bloading ? "Save And Continue" : "Check In";
        }
        if ((dirtyFlags & 0x180) != 0) {
            TextViewBindingAdapter.setText(this.submitButton, string0);
        }
        // Labels come from string resources and never depend on state, so they are applied only on
        // a full invalidate (0x100), not on a loading change.
        if ((dirtyFlags & 0x100) != 0) {
            this.emailField.setLabel(getRoot().getResources().getString(R.string.mail_address));
            this.leaseEndField.setTitle(getRoot().getResources().getString(R.string.lease_end));
            this.firstNameField.setLabel(getRoot().getResources().getString(R.string.firstName));
            this.lastNameField.setLabel(getRoot().getResources().getString(R.string.lastName));
            this.middleNameField.setLabel(getRoot().getResources().getString(R.string.middleName));
            this.mobileField.setLabel(getRoot().getResources().getString(R.string.mob_number));
            this.leaseStartField.setTitle(getRoot().getResources().getString(R.string.lease_start));
        }
        // Rows are executed on every pass, top to bottom in layout order, whether or not their
        // bits were set; each child checks its own flags to decide whether it has work.
        ViewDataBinding.executeBindingsOn(this.firstNameField);
        ViewDataBinding.executeBindingsOn(this.divider1);
        ViewDataBinding.executeBindingsOn(this.middleNameField);
        ViewDataBinding.executeBindingsOn(this.divider2);
        ViewDataBinding.executeBindingsOn(this.lastNameField);
        ViewDataBinding.executeBindingsOn(this.divider3);
        ViewDataBinding.executeBindingsOn(this.emailField);
        ViewDataBinding.executeBindingsOn(this.divider4);
        ViewDataBinding.executeBindingsOn(this.mobileField);
        ViewDataBinding.executeBindingsOn(this.divider5);
        ViewDataBinding.executeBindingsOn(this.leaseStartField);
        ViewDataBinding.executeBindingsOn(this.divider6);
        ViewDataBinding.executeBindingsOn(this.leaseEndField);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, then asks each row in turn, so a pending change in
        // any single row keeps the whole form pending.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstNameField.hasPendingBindings())
            return true;
        if (this.divider1.hasPendingBindings())
            return true;
        if (this.middleNameField.hasPendingBindings())
            return true;
        if (this.divider2.hasPendingBindings())
            return true;
        if (this.lastNameField.hasPendingBindings())
            return true;
        if (this.divider3.hasPendingBindings())
            return true;
        if (this.emailField.hasPendingBindings())
            return true;
        if (this.divider4.hasPendingBindings())
            return true;
        if (this.mobileField.hasPendingBindings())
            return true;
        if (this.divider5.hasPendingBindings())
            return true;
        if (this.leaseStartField.hasPendingBindings())
            return true;
        if (this.divider6.hasPendingBindings())
            return true;
        if (this.leaseEndField.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR discards stale bits. 0x100 alone is enough because it
            // falls inside both the 0x180 caption mask and the label mask.
            this.dirtyFlags = 0x100;
        }
        this.firstNameField.invalidateAll();
        this.divider1.invalidateAll();
        this.middleNameField.invalidateAll();
        this.divider2.invalidateAll();
        this.lastNameField.invalidateAll();
        this.divider3.invalidateAll();
        this.emailField.invalidateAll();
        this.divider4.invalidateAll();
        this.mobileField.invalidateAll();
        this.divider5.invalidateAll();
        this.leaseStartField.invalidateAll();
        this.divider6.invalidateAll();
        this.leaseEndField.invalidateAll();
        // Schedules executeBindings, which then executes each row just invalidated above.
        requestRebind();
    }

}
