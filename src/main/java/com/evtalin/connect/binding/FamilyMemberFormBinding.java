/*
 * Binds a family-member form built from included rows: five single_edit_lib inputs, a horizontal
 * line and two single_text_prof_lay detail rows, plus a card and three spinners found by id. On a
 * full rebind executeBindings reads the member record from the superclass and trims the birth and
 * anniversary dates. It shows blank dates as a fixed text and formats the others, then pushes
 * titles, labels and values into the child bindings and runs their pending bindings. mDirtyFlags
 * is the shared state: invalidateAll and the change handlers set bits under the object lock, and
 * executeBindings takes and clears them in one locked step before working from a local copy.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.utils.DateUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.family.FamMemRes;

import society.connect.R;

public class FamilyMemberFormBinding extends FamilyMemberBinding6  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    private final LinearLayout containerLayout;
    private final PlainBinding includedProfileText;
    /**
     * Bits 0x1 to 0x40 record changes in the seven included rows (localFieldId 0 to 6), and 0x100
     * marks a full rebind. The starting value of -1 keeps hasPendingBindings true until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1;

    static {
        // The 14 slots match the size passed to mapBindings. The include set is hosted by the view
        // at index 1, containerLayout, and the three arrays line up position by position: layout
        // name, binding index and layout resource for indexes 2 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
                1,
                new String[]{"single_edit_lib", "single_edit_lib", "single_edit_lib", "single_edit_lib", "single_edit_lib", "horizontal_line", "single_text_prof_lay", "single_text_prof_lay"},
                new int[]{2, 3, 4, 5, 6, 7, 8, 9},
                new int[]{R.layout.single_edit_lib,
                        R.layout.single_edit_lib,
                        R.layout.single_edit_lib,
                        R.layout.single_edit_lib,
                        R.layout.single_edit_lib,
                        R.layout.horizontal_line,
                        R.layout.single_text_prof_lay,
                        R.layout.single_text_prof_lay});
        // The views found by id take the indexes after the included layouts, 10 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvInfo, 10);
        sViewsWithIds.put(R.id.spRelation, 11);
        sViewsWithIds.put(R.id.spGender, 12);
        sViewsWithIds.put(R.id.spBlood, 13);
    }

    public FamilyMemberFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FamilyMemberFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed up is the local field count, matching the seven cases in onFieldChange.
        // Each cast assumes the layout type at that index, so a layout change that moves an
        // include throws ClassCastException here.
        super(bindingComponent, root, 7,
                (CardView) bindings[10], (DetailRowBinding) bindings[9], (DetailRowBinding) bindings[8], (TextInputBinding) bindings[5],
                (TextInputBinding) bindings[2], (TextInputBinding) bindings[4], (TextInputBinding) bindings[3], (TextInputBinding) bindings[6],
                (Spinner) bindings[13], (Spinner) bindings[12], (Spinner) bindings[11]);
        // Registers each included binding as contained in this one, so a rebind it requests is
        // routed through this binding.
        setContainedBinding(this.primaryItem);
        setContainedBinding(this.secondaryItem);
        setContainedBinding(this.itemOne);
        setContainedBinding(this.itemTwo);
        setContainedBinding(this.itemThree);
        setContainedBinding(this.itemFour);
        setContainedBinding(this.itemFive);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        // Index 7 is the horizontal_line include. It is held here rather than in the superclass,
        // so this class must also track its pending state and run its bindings.
        this.includedProfileText = (PlainBinding) bindings[7];
        setContainedBinding(this.includedProfileText);
        setRootTag(root);
        // The constructor ends with a full invalidation, so the first pass sets every title, label
        // and value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags under the lock first, then each child. Any child with pending
            // work makes the whole form pending.
            if (mDirtyFlags != 0) return true;
        }
        if (itemTwo.hasPendingBindings()) return true;
        if (itemFour.hasPendingBindings()) return true;
        if (itemThree.hasPendingBindings()) return true;
        if (itemOne.hasPendingBindings()) return true;
        if (itemFive.hasPendingBindings()) return true;
        if (includedProfileText.hasPendingBindings()) return true;
        if (secondaryItem.hasPendingBindings()) return true;
        if (primaryItem.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x100 and drops any field-change bits. It invalidates all eight children
            // before requesting a single rebind.
            mDirtyFlags = 0x100L;
        }
        itemTwo.invalidateAll();
        itemFour.invalidateAll();
        itemThree.invalidateAll();
        itemOne.invalidateAll();
        itemFive.invalidateAll();
        includedProfileText.invalidateAll();
        secondaryItem.invalidateAll();
        primaryItem.invalidateAll();
        requestRebind();
    }

    private boolean onChangeRowDob(DetailRowBinding binding, int fieldId) {

        // Each handler owns one bit. Only fieldId 0 marks it dirty and returns true, which reports
        // the change as recorded; any other fieldId returns false and the change is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowFirstName(TextInputBinding binding, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowMiddleName(TextInputBinding binding, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowEmail(TextInputBinding binding, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowMobile(TextInputBinding binding, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowAnniversary(DetailRowBinding binding, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowLastName(TextInputBinding binding, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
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
        // Maps localFieldId 0 to 6 to the handlers for bits 0x1, 0x2, 0x4, 0x8, 0x10, 0x20 and
        // 0x40 in that order. Each case casts object to the row binding it expects, and an unknown
        // id returns false.
        switch (localFieldId) {
            case 0: {
                return this.onChangeRowDob((DetailRowBinding) object, fieldId);
            }
            case 1: {
                return this.onChangeRowFirstName((TextInputBinding) object, fieldId);
            }
            case 2: {
                return this.onChangeRowMiddleName((TextInputBinding) object, fieldId);
            }
            case 3: {
                return this.onChangeRowEmail((TextInputBinding) object, fieldId);
            }
            case 4: {
                return this.onChangeRowMobile((TextInputBinding) object, fieldId);
            }
            case 5: {
                return this.onChangeRowAnniversary((DetailRowBinding) object, fieldId);
            }
            case 6: {
                return this.onChangeRowLastName((TextInputBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long l;
        // Snapshotting and clearing under the lock means a change that arrives during this pass
        // sets fresh bits and is picked up by the next pass instead of being lost.
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read from the superclass field. If it is null, every name, email and mobile value stays
        // null.
        FamMemRes.Datum datum = this.member;
        String anniversaryValue = null;
        String dobValue = null;
        String dobText = null;
        String lastNameValue = null;
        String lastName = null;
        String mobileValue = null;
        String mobile = null;
        String anniversaryText = null;
        String middleNameValue = null;
        String emailValue = null;
        String middleName = null;
        String anniversaryTrimmed = null;
        String anniversary = null;
        String firstNameValue = null;
        String firstName = null;
        String email = null;
        String dobTrimmed = null;
        String dob = null;
        boolean dobEmpty = false;
        boolean anniversaryEmpty = false;
        // On a full rebind 0x100 is set, so this test passes and the member is read.
        if ((l & 0x180L) != 0x0L) {
            if (datum != null) {
                dob = datum.getScRmDob();
                firstName = datum.getScRmFname();
                middleName = datum.getScRmMname();
                email = datum.getScRmEmail();
                anniversary = datum.getScRmAnniversary();
                mobile = datum.getScRmMobile();
                lastName = datum.getScRmLname();
            }
            // A null date stays null, which leaves its empty flag false and sends it down the
            // formatting branch rather than the fixed-text branch.
            dobTrimmed = null == dob ? null : dob.trim();
            anniversaryTrimmed = null == anniversary ? null : anniversary.trim();
            if (dobTrimmed != null) {
                dobEmpty = dobTrimmed.equals("");
            }
            if ((l & 0x180L) != 0x0L) {
                // The 0x400 (blank) and 0x200 (not blank) bits exist only in the local copy and
                // are never written back to mDirtyFlags. For example, a dob of three spaces trims
                // to an empty string, gets 0x400 and is shown as the fixed text.
                l = dobEmpty ? l | 0x400L : l | 0x200L;
            }
            if (anniversaryTrimmed != null) {
                anniversaryEmpty = anniversaryTrimmed.equals("");
            }
            if ((l & 0x180L) != 0x0L) {
                // Same choice for the anniversary date: 0x1000 when blank, 0x800 otherwise.
                l = anniversaryEmpty ? l | 0x1000L : l | 0x800L;
            }
            // blank dates are shown as "Not Available" instead of being formatted
            if (dobEmpty) {
                dobText = "Not Available";
            }
            if (anniversaryEmpty) {
                anniversaryText = "Not Available";
            }
        }
        if ((l & 0x200L) != 0x0L) {
            // The formatter receives the untrimmed dob with the pattern yyyy-MM-dd. A null dob
            // also reaches this call, because its empty flag stayed false.
            dobText = DateUtils.formatDayMonthYear(dob, "yyyy-MM-dd");
        }
        if ((l & 0x800L) != 0x0L) {
            anniversaryText = DateUtils.formatDayMonthYear(anniversary, "yyyy-MM-dd");
        }
        // Without 0x100 or 0x80 the birth-date text is cleared; the block that would copy it to
        // the views is skipped in that case too.
        if ((l & 0x180L) == 0x0L) {
            dobText = null;
        }
        if ((l & 0x180L) != 0x0L) {
            dobValue = dobText;
            anniversaryValue = anniversaryText;
            lastNameValue = lastName;
            mobileValue = mobile;
            middleNameValue = middleName;
            emailValue = email;
            firstNameValue = firstName;
        }
        if ((l & 0x100L) != 0x0L) {
            // Titles and labels come from string resources and are set only on a full rebind.
            this.primaryItem.setTitle(this.getRoot().getResources().getString(R.string.annver));
            this.secondaryItem.setTitle(this.getRoot().getResources().getString(R.string.dob));
            this.itemOne.setLabel(this.getRoot().getResources().getString(R.string.email));
            this.itemTwo.setLabel(this.getRoot().getResources().getString(R.string.firstName));
            this.itemThree.setLabel(this.getRoot().getResources().getString(R.string.lastName));
            this.itemFour.setLabel(this.getRoot().getResources().getString(R.string.middleName));
            this.itemFive.setLabel(this.getRoot().getResources().getString(R.string.mob));
        }
        if ((l & 0x180L) != 0x0L) {
            // The anniversary and birth dates become subtitles of the two detail rows, and the
            // other fields become input values. With no member, the five input values are all set
            // to null.
            this.primaryItem.setSubtitle(anniversaryValue);
            this.secondaryItem.setSubtitle(dobValue);
            this.itemOne.setValue(emailValue);
            this.itemTwo.setValue(firstNameValue);
            this.itemThree.setValue(lastNameValue);
            this.itemFour.setValue(middleNameValue);
            this.itemFive.setValue(mobileValue);
        }
        // Runs each child's pending bindings after the values were pushed in, so the new text
        // reaches the child views in this same pass.
        executeBindingsOn(this.itemTwo);
        executeBindingsOn(this.itemFour);
        executeBindingsOn(this.itemThree);
        executeBindingsOn(this.itemOne);
        executeBindingsOn(this.itemFive);
        executeBindingsOn(this.includedProfileText);
        executeBindingsOn(this.secondaryItem);
        executeBindingsOn(this.primaryItem);
    }
}
