/*
 * Binds one family member record and a relation string onto a card with six included detail rows
 * and a text view for the email. setFamilyMember and setRelation store the value, raise a dirty
 * bit and request a rebind. executeBindings later snapshots and clears the bits, reads the record,
 * and works out each row's subtitle and visibility. It then runs the included rows' own bindings.
 * mDirtyFlags is the shared state; bits above 0x100 are set only on a local copy during one pass.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.family.FamMemRes;

import society.connect.R;

/**
 * Rows by content: callButton shows the anniversary, editButton blood group, deleteButton year of
 * birth, chatButton gender, shareButton mobile, moreButton relationship; nameText shows the email.
 */
public class FamilyMemberCardBinding extends FamilyMemberBinding3 {

    /**
     * Slot plan for mapBindings: slot 1, the LinearLayout, holds six includes of
     * single_text_prof_lay in slots 3 to 8, and slots 9 to 11 are found by view id, giving 12
     * slots in all.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"single_text_prof_lay", "single_text_prof_lay", "single_text_prof_lay", "single_text_prof_lay", "single_text_prof_lay", "single_text_prof_lay"},
                new int[]{3, 4, 5, 6, 7, 8},
                new int[]{R.layout.single_text_prof_lay, R.layout.single_text_prof_lay, R.layout.single_text_prof_lay, R.layout.single_text_prof_lay, R.layout.single_text_prof_lay, R.layout.single_text_prof_lay});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.btnEdit, 10);
        sViewsWithIds.put(R.id.ivRemove, 11);
    }

    /**
     * The LinearLayout from slot 1 that hosts the six included rows; it is used here only to clear
     * its tag.
     */
    private final LinearLayout layoutRoot;
    /**
     * Pending-change bits: 1 to 32 mark one of the six included rows as changed through
     * onFieldChange, and 0x40 to 0x100 are the member, relation and full-rebind bits; any non-zero
     * value means a pass is due.
     */
    private long mDirtyFlags;

    public FamilyMemberCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 12-slot array, which the private
        // constructor casts into typed views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FamilyMemberCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up matches the six field indexes that onFieldChange handles, one per
        // included row.
        super(bindingComponent, root, 6, (CardView) bindings[0], (AppCompatImageView) bindings[10], (DetailRowBinding) bindings[8], (DetailRowBinding) bindings[6], (DetailRowBinding) bindings[7], (TextView) bindings[2], (DetailRowBinding) bindings[5], (DetailRowBinding) bindings[4], (DetailRowBinding) bindings[3], (AppCompatImageView) bindings[11], (TextView) bindings[9]);
        // -1 marks every bit dirty until invalidateAll below narrows the flags to the full-rebind
        // bit.
        this.mDirtyFlags = -1L;
        this.card.setTag(null);
        // Marks each included row as contained by this card, so a rebind requested by a row is
        // handed to this binding and run in its pass.
        setContainedBinding(this.callButton);
        setContainedBinding(this.editButton);
        setContainedBinding(this.deleteButton);
        this.nameText.setTag(null);
        setContainedBinding(this.chatButton);
        setContainedBinding(this.shareButton);
        setContainedBinding(this.moreButton);
        this.layoutRoot = (LinearLayout) bindings[1];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.moreButton.hasPendingBindings()) {
            return true;
        }
        if (this.shareButton.hasPendingBindings()) {
            return true;
        }
        if (this.chatButton.hasPendingBindings()) {
            return true;
        }
        if (this.editButton.hasPendingBindings()) {
            return true;
        }
        if (this.deleteButton.hasPendingBindings()) {
            return true;
        }
        if (this.callButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }
        this.moreButton.invalidateAll();
        this.shareButton.invalidateAll();
        this.chatButton.invalidateAll();
        this.editButton.invalidateAll();
        this.deleteButton.invalidateAll();
        this.callButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setFamilyMember((FamMemRes.Datum) variable);
        }
        else if (59 == variableId) {
            setRelation((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int index2) {
        switch (index) {
            case 0:
                return onDobChanged((DetailRowBinding) object, index2);
            case 1:
                return onAnniversaryChanged((DetailRowBinding) object, index2);
            case 2:
                return onRelationChanged((DetailRowBinding) object, index2);
            case 3:
                return onGenderChanged((DetailRowBinding) object, index2);
            case 4:
                return onEmailChanged((DetailRowBinding) object, index2);
            case 5:
                return onBloodGroupChanged((DetailRowBinding) object, index2);
            default:
                return false;
        }
    }

    private boolean onRelationChanged(DetailRowBinding observable, int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onDobChanged(DetailRowBinding observable, int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onAnniversaryChanged(DetailRowBinding observable, int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onGenderChanged(DetailRowBinding observable, int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onEmailChanged(DetailRowBinding observable, int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onBloodGroupChanged(DetailRowBinding observable, int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFamilyMember(FamMemRes.Datum datum) {
        member = datum;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setRelation(String str) {
        relation = str;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy-and-clear under the lock: bits set by another thread after this point survive for
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // 0x40: member changed, 0x80: relation changed, 0x100: full rebind
        FamMemRes.Datum datum = member;
        String relationText = relation;
        // 0x1c0 covers member, relation or full rebind; the dates are read for any of them because
        // the relation text stands in for a missing date.
        long memberOrRelationDirty = dirtyFlags & 0x1c0L;
        int hiddenVisibility = 8;
        boolean dobIsNull;
        boolean anniversaryIsNull;
        boolean genderIsNull;
        boolean bloodGroupIsNull;
        int emailVisibility;
        String scRmBloodGroup;
        String scRmDob;
        String scRmAnniversary;
        String scRelationship;
        String scRmMobile;
        String scRmGender;
        String scRmEmail;
        if (memberOrRelationDirty != 0L) {
            if (datum != null) {
                scRmDob = datum.getScRmDob();
                scRmAnniversary = datum.getScRmAnniversary();
            } else {
                scRmDob = null;
                scRmAnniversary = null;
            }
            dobIsNull = scRmDob == null;
            anniversaryIsNull = scRmAnniversary == null;
            if (memberOrRelationDirty != 0L) {
                // Local markers only: 0x800000 means a date of birth exists and must be formatted
                // below, 0x1000000 that it is null.
                dirtyFlags |= dobIsNull ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x1c0L) != 0L) {
                dirtyFlags |= anniversaryIsNull ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x140L) != 0L) {
                // 0x2000000 gates the blank-anniversary check; unlike 0x200000 it needs the member
                // or full bit, because row visibility is applied only then.
                dirtyFlags |= anniversaryIsNull ? 0x4000000L : 0x2000000L;
            }
            // The remaining fields feed only the 0x140 block further down, so a relation-only
            // change skips reading them.
            long memberDirty = dirtyFlags & 0x140L;
            if (memberDirty != 0L) {
                if (datum != null) {
                    scRelationship = datum.getScRelationship();
                    scRmMobile = datum.getScRmMobile();
                    scRmGender = datum.getScRmGender();
                    scRmEmail = datum.getScRmEmail();
                    scRmBloodGroup = datum.getScRmBloodGroup();
                } else {
                    scRmBloodGroup = null;
                    scRelationship = null;
                    scRmMobile = null;
                    scRmGender = null;
                    scRmEmail = null;
                }
                genderIsNull = scRmGender == null;
                bloodGroupIsNull = scRmBloodGroup == null;
                if (memberDirty != 0L) {
                    dirtyFlags |= genderIsNull ? 1024L : 512L;
                }
                if ((dirtyFlags & 0x140L) != 0L) {
                    dirtyFlags |= bloodGroupIsNull ? 0x4000L : 0x2000L;
                }
                String trimmedEmail = scRmEmail != null ? scRmEmail.trim() : null;
                // A null email does not count as empty; only text that trims to "" hides nameText
                // with 8 (View.GONE). For example, "  " gives GONE, while null leaves the view
                // VISIBLE.
                boolean emailIsEmpty = trimmedEmail != null ? trimmedEmail.equals("") : false;
                if ((dirtyFlags & 0x140L) != 0L) {
                    dirtyFlags |= emailIsEmpty ? 65536L : 32768L;
                }
                emailVisibility = emailIsEmpty ? 8 : 0;
            } else {
                scRmBloodGroup = null;
                scRmGender = null;
                scRelationship = null;
                scRmMobile = null;
                scRmEmail = null;
                emailVisibility = 0;
                genderIsNull = false;
                bloodGroupIsNull = false;
            }
        } else {
            scRmBloodGroup = null;
            scRmDob = null;
            scRmGender = null;
            scRmAnniversary = null;
            scRelationship = null;
            scRmMobile = null;
            scRmEmail = null;
            emailVisibility = 0;
            dobIsNull = false;
            anniversaryIsNull = false;
            genderIsNull = false;
            bloodGroupIsNull = false;
        }
        // Formatting happens only when 0x800000 says a date of birth exists, so the "" +
        // concatenation never sees null here; the text goes to DateUtils.formatYear with pattern
        // yyyy-MM-dd.
        String dobText = (dirtyFlags & 0x800000L) != 0L
                ? com.zallalia.dhakkan.dev.dhakkandevlib.utils.DateUtils.formatYear("" + scRmDob, "yyyy-MM-dd") : null;
        // A row counts as hidden here when its value trims to the empty string, and the null case
        // is added below; for example, blood group "  " gives true.
        boolean bloodGroupHidden = (dirtyFlags & 0x2000L) != 0L
                && "".equals(scRmBloodGroup != null ? scRmBloodGroup.trim() : null);
        boolean anniversaryHidden = (0x2000000L & dirtyFlags) != 0L
                && "".equals(scRmAnniversary != null ? scRmAnniversary.trim() : null);
        boolean genderHidden = (0x200L & dirtyFlags) != 0L
                && "".equals(scRmGender != null ? scRmGender.trim() : null);
        String anniversaryText = (0x200000L & dirtyFlags) != 0L
                ? com.zallalia.dhakkan.dev.dhakkandevlib.utils.DateUtils.formatDate("" + scRmAnniversary, "yyyy-MM-dd") : null;
        long memberFlags = dirtyFlags & 0x140L;
        int bloodGroupVisibility;
        int genderVisibility;
        int anniversaryVisibility;
        // Null values also hide their rows, so the gender, blood group and anniversary rows show
        // only non-blank values; visibility is 8 (GONE) or 0 (VISIBLE).
        if (memberFlags != 0L) {
            if (genderIsNull) {
                genderHidden = true;
            }
            if (bloodGroupIsNull) {
                bloodGroupHidden = true;
            }
            if (anniversaryIsNull) {
                anniversaryHidden = true;
            }
            if (memberFlags != 0L) {
                dirtyFlags |= genderHidden ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x140L) != 0L) {
                dirtyFlags |= bloodGroupHidden ? 1048576L : 524288L;
            }
            if ((dirtyFlags & 0x140L) != 0L) {
                dirtyFlags |= anniversaryHidden ? 262144L : 131072L;
            }
            bloodGroupVisibility = bloodGroupHidden ? 8 : 0;
            genderVisibility = genderHidden ? 8 : 0;
            anniversaryVisibility = anniversaryHidden ? hiddenVisibility : 0;
        } else {
            anniversaryVisibility = 0;
            bloodGroupVisibility = 0;
            genderVisibility = 0;
        }
        long memberOrRelationFlags = 0x1c0L & dirtyFlags;
        String anniversarySubtitle;
        String dobSubtitle;
        // Date rows fall back to the relation text when the member has no date. For example,
        // relation "Brother" with a null anniversary gives callButton the subtitle "Brother",
        // though the same null also hides that row.
        if (memberOrRelationFlags != 0L) {
            anniversarySubtitle = anniversaryIsNull ? relationText : anniversaryText;
            dobSubtitle = dobIsNull ? relationText : dobText;
        } else {
            anniversarySubtitle = null;
            dobSubtitle = null;
        }
        // Titles come from string resources and don't depend on data, so they are set only on a
        // full rebind.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.callButton.setTitle(getRoot().getResources().getString(R.string.annver));
            this.callButton.setSelected(true);
            this.editButton.setTitle(getRoot().getResources().getString(R.string.bloodGroup));
            this.editButton.setSelected(true);
            this.deleteButton.setTitle(getRoot().getResources().getString(R.string.year_of_birth));
            this.deleteButton.setSelected(true);
            this.chatButton.setTitle(getRoot().getResources().getString(R.string.gender));
            this.chatButton.setSelected(true);
            this.shareButton.setTitle(getRoot().getResources().getString(R.string.mob));
            this.shareButton.setSelected(true);
            this.moreButton.setTitle(getRoot().getResources().getString(R.string.relation));
            this.moreButton.setSelected(true);
        }
        // Member-driven values: row visibility, the blood group, gender, mobile and relationship
        // subtitles, and the email text with its visibility.
        if ((dirtyFlags & 0x140L) != 0L) {
            this.callButton.getRoot().setVisibility(anniversaryVisibility);
            this.editButton.getRoot().setVisibility(bloodGroupVisibility);
            this.editButton.setSubtitle(scRmBloodGroup);
            TextViewBindingAdapter.setText(this.nameText, scRmEmail);
            this.nameText.setVisibility(emailVisibility);
            this.chatButton.getRoot().setVisibility(genderVisibility);
            this.chatButton.setSubtitle(scRmGender);
            this.shareButton.setSubtitle(scRmMobile);
            this.moreButton.setSubtitle(scRelationship);
        }
        if (memberOrRelationFlags != 0L) {
            this.callButton.setSubtitle(anniversarySubtitle);
            this.deleteButton.setSubtitle(dobSubtitle);
        }
        // Runs each row's pending bindings now, so the titles and subtitles set above reach their
        // views in this same pass.
        ViewDataBinding.executeBindingsOn(this.moreButton);
        ViewDataBinding.executeBindingsOn(this.shareButton);
        ViewDataBinding.executeBindingsOn(this.chatButton);
        ViewDataBinding.executeBindingsOn(this.editButton);
        ViewDataBinding.executeBindingsOn(this.deleteButton);
        ViewDataBinding.executeBindingsOn(this.callButton);
    }
}
