/*
 * Shows a profile as nine titled rows separated by eight dividers, hiding eight of those rows when
 * their value is missing or blank. setProfile stores the data, sets a dirty bit and schedules a
 * rebind, while invalidateAll sets the full-refresh bit and invalidates every child.
 * executeBindings takes and clears a snapshot of dirtyFlags, reads the profile fields, and records
 * null and present bits for each field in that local copy. It then writes titles, subtitles and
 * visibilities to the rows and finally runs each child's own bindings. Every update to the
 * dirtyFlags field happens under the object's lock.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.profile.GetProfileRes;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ProfileBinding4 extends ProfileBinding3 {

    /**
     * 23 slots: index 0 is the CoordinatorLayout root and 1 the LinearLayout holding the 17
     * includes at 2 to 18, with rows on even indexes and dividers on odd ones; 19 to 22 hold the
     * views listed in VIEW_IDS.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(23);
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES.setIncludes(1, new String[]{"single_text_prof_lay", "horizontal_line", "single_text_prof_lay", "horizontal_line", "single_text_prof_lay", "horizontal_line", "single_text_prof_lay", "horizontal_line", "single_text_prof_lay", "horizontal_line", "single_text_prof_lay", "horizontal_line", "single_text_prof_lay", "horizontal_line", "single_text_prof_lay", "horizontal_line", "single_text_prof_lay"}, new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18}, new int[]{society.connect.R.layout.single_text_prof_lay, society.connect.R.layout.horizontal_line, society.connect.R.layout.single_text_prof_lay, society.connect.R.layout.horizontal_line, society.connect.R.layout.single_text_prof_lay, society.connect.R.layout.horizontal_line, society.connect.R.layout.single_text_prof_lay, society.connect.R.layout.horizontal_line, society.connect.R.layout.single_text_prof_lay, society.connect.R.layout.horizontal_line, society.connect.R.layout.single_text_prof_lay, society.connect.R.layout.horizontal_line, society.connect.R.layout.single_text_prof_lay, society.connect.R.layout.horizontal_line, society.connect.R.layout.single_text_prof_lay, society.connect.R.layout.horizontal_line, society.connect.R.layout.single_text_prof_lay});
        VIEW_IDS = new SparseIntArray();
        // Views that have an id but no include are located by id, put in slots 19 to 22, and
        // handed to the super constructor.
        VIEW_IDS.put(society.connect.R.id.cvHeader, 19);
        VIEW_IDS.put(society.connect.R.id.imgProfile, 20);
        VIEW_IDS.put(society.connect.R.id.tvHeading, 21);
        VIEW_IDS.put(society.connect.R.id.fab, 22);
    }

    // views
    private final CoordinatorLayout coordinatorRoot;
    private final LinearLayout contentLayout;
    // included horizontal lines
    private final PlainBinding divider1;
    private final PlainBinding divider2;
    private final PlainBinding divider3;
    private final PlainBinding divider4;
    private final PlainBinding divider5;
    private final PlainBinding divider6;
    private final PlainBinding divider7;
    private final PlainBinding divider8;
    // values
    private long dirtyFlags;

    public ProfileBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, INCLUDES, VIEW_IDS));
    }

    /**
     * The super call receives the nine row bindings in a fixed index order; 9 matches the local
     * field ids 0 to 8 handled in onFieldChange.
     */
    private ProfileBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
                , (CardView) bindings[19]
                , (FloatingActionButton) bindings[22]
                , (AppCompatImageView) bindings[20]
                , (DetailRowBinding) bindings[6]
                , (DetailRowBinding) bindings[10]
                , (DetailRowBinding) bindings[16]
                , (DetailRowBinding) bindings[2]
                , (DetailRowBinding) bindings[18]
                , (DetailRowBinding) bindings[14]
                , (DetailRowBinding) bindings[12]
                , (DetailRowBinding) bindings[8]
                , (DetailRowBinding) bindings[4]
                , (TextView) bindings[21]
        );

        // All bits stay set until invalidateAll, at the end of the constructor, replaces them with
        // the full-refresh bit.
        this.dirtyFlags = -1L;

        // Each row binding is registered as contained, which links it to this parent binding.
        setContainedBinding(this.nameRow);
        setContainedBinding(this.emailRow);
        setContainedBinding(this.phoneRow);
        setContainedBinding(this.addressRow);
        setContainedBinding(this.flatRow);
        setContainedBinding(this.blockRow);
        setContainedBinding(this.genderRow);
        setContainedBinding(this.dobRow);
        setContainedBinding(this.occupationRow);

        // These two views are used only as layout containers, so the tags mapBindings matched on
        // are cleared once the views are found.
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);

        // Dividers sit at the odd include indexes between rows and are registered like the rows.
        this.divider1 = (PlainBinding) bindings[3];
        setContainedBinding(this.divider1);
        this.divider2 = (PlainBinding) bindings[5];
        setContainedBinding(this.divider2);
        this.divider3 = (PlainBinding) bindings[7];
        setContainedBinding(this.divider3);
        this.divider4 = (PlainBinding) bindings[9];
        setContainedBinding(this.divider4);
        this.divider5 = (PlainBinding) bindings[11];
        setContainedBinding(this.divider5);
        this.divider6 = (PlainBinding) bindings[13];
        setContainedBinding(this.divider6);
        this.divider7 = (PlainBinding) bindings[15];
        setContainedBinding(this.divider7);
        this.divider8 = (PlainBinding) bindings[17];
        setContainedBinding(this.divider8);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is the full-refresh bit, and it makes executeBindings reapply the titles as
            // well as the profile values. Assigning instead of OR-ing drops earlier bits, which
            // the full refresh covers anyway.
            dirtyFlags = 2048L;
        }
        // Children are invalidated in layout order, row then divider, which is the same order used
        // in hasPendingBindings and executeBindings.
        this.addressRow.invalidateAll();
        divider1.invalidateAll();
        this.occupationRow.invalidateAll();
        divider2.invalidateAll();
        this.nameRow.invalidateAll();
        divider3.invalidateAll();
        this.dobRow.invalidateAll();
        divider4.invalidateAll();
        this.emailRow.invalidateAll();
        divider5.invalidateAll();
        this.genderRow.invalidateAll();
        divider6.invalidateAll();
        this.blockRow.invalidateAll();
        divider7.invalidateAll();
        this.phoneRow.invalidateAll();
        divider8.invalidateAll();
        this.flatRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checking stops at the first pending source found: first this binding's own flags, then
        // each child in layout order.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (addressRow.hasPendingBindings()) {
            return true;
        }
        if (divider1.hasPendingBindings()) {
            return true;
        }
        if (occupationRow.hasPendingBindings()) {
            return true;
        }
        if (divider2.hasPendingBindings()) {
            return true;
        }
        if (nameRow.hasPendingBindings()) {
            return true;
        }
        if (divider3.hasPendingBindings()) {
            return true;
        }
        if (dobRow.hasPendingBindings()) {
            return true;
        }
        if (divider4.hasPendingBindings()) {
            return true;
        }
        if (emailRow.hasPendingBindings()) {
            return true;
        }
        if (divider5.hasPendingBindings()) {
            return true;
        }
        if (genderRow.hasPendingBindings()) {
            return true;
        }
        if (divider6.hasPendingBindings()) {
            return true;
        }
        if (blockRow.hasPendingBindings()) {
            return true;
        }
        if (divider7.hasPendingBindings()) {
            return true;
        }
        if (phoneRow.hasPendingBindings()) {
            return true;
        }
        if (divider8.hasPendingBindings()) {
            return true;
        }
        if (flatRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setAvatarUrl(String url) {

    }

    /**
     * Each onChangeRowN handler sets bit 1 << N, here 0x8 for field 3, but only for state index 0,
     * and returns whether it marked anything; onFieldChange picks the handler by local field id.
     */
    private boolean onChangeRow3(DetailRowBinding binding, int stateIndex) {
        if (stateIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRow4(DetailRowBinding binding, int stateIndex) {
        if (stateIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRow6(DetailRowBinding binding, int stateIndex) {
        if (stateIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRow5(DetailRowBinding binding, int stateIndex) {
        if (stateIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRow1(DetailRowBinding binding, int stateIndex) {
        if (stateIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRow2(DetailRowBinding binding, int stateIndex) {
        if (stateIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRow0(DetailRowBinding binding, int stateIndex) {
        if (stateIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRow8(DetailRowBinding binding, int stateIndex) {
        if (stateIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRow7(DetailRowBinding binding, int stateIndex) {
        if (stateIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 15 is accepted and cast to the profile type; any other id returns false
        // so the caller knows the variable was not taken here.
        if (15 == variableId) {
            setProfile((GetProfileRes.Data) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int stateIndex) {
        // Local field ids 0 to 8 each go to their own row handler; an unknown id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeRow0((DetailRowBinding) object, stateIndex);
            case 1 :
                return onChangeRow1((DetailRowBinding) object, stateIndex);
            case 2 :
                return onChangeRow2((DetailRowBinding) object, stateIndex);
            case 3 :
                return onChangeRow3((DetailRowBinding) object, stateIndex);
            case 4 :
                return onChangeRow4((DetailRowBinding) object, stateIndex);
            case 5 :
                return onChangeRow5((DetailRowBinding) object, stateIndex);
            case 6 :
                return onChangeRow6((DetailRowBinding) object, stateIndex);
            case 7 :
                return onChangeRow7((DetailRowBinding) object, stateIndex);
            case 8 :
                return onChangeRow8((DetailRowBinding) object, stateIndex);
        }
        return false;
    }

    @Override
    public void setProfile(GetProfileRes.Data profile) {
        // The profile is only stored here; its fields are read later in executeBindings, after bit
        // 0x200 is set, observers of property 15 are notified and a rebind is scheduled.
        this.profile = profile;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing happen in one locked step, so a setter that runs during this pass
        // sets bits on the field and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GetProfileRes.Data profile = this.profile;
        // 0xa00 is 0x200 | 0x800, so profile values are re-read after setProfile or a full
        // refresh. Example: after invalidateAll, 0x800 & 0xa00 = 0x800, so this pass reads the
        // profile.
        long profileDirty = dirtyFlags & 0xa00L;
        // Starts true so a null date of birth stays hidden; it is overwritten only when the value
        // is present.
        boolean dobHidden = true;
        java.lang.String profileMobile1;
        java.lang.String profileDob;
        java.lang.String profileMobile;
        java.lang.String profileEmail1;
        java.lang.String profileAnniversary;
        java.lang.String profileBloodGroup;
        java.lang.String profileBlock;
        java.lang.String profileEmail;
        java.lang.String profileLandline;
        boolean mobile1Null;
        boolean dobNull;
        boolean mobileNull;
        boolean email1Null;
        boolean anniversaryNull;
        boolean bloodGroupNull;
        boolean blockNull;
        boolean emailNull;
        boolean landlineNull;

        if (profileDirty != 0) {
            // A null profile is handled like a profile whose fields are all null, so every value
            // row that has a visibility gets hidden.
            if (profile != null) {
                profileMobile1 = profile.getScResMobile1();
                profileDob = profile.getScResDob();
                profileMobile = profile.getScResMobile();
                profileEmail1 = profile.getScResEmail1();
                profileAnniversary = profile.getScResAnniversary();
                profileBloodGroup = profile.getScResBloodGroup();
                profileBlock = profile.getScResBlock();
                profileEmail = profile.getScResEmail();
                profileLandline = profile.getScResLandline();
            } else {
                profileMobile1 = null;
                profileDob = null;
                profileMobile = null;
                profileEmail1 = null;
                profileAnniversary = null;
                profileBloodGroup = null;
                profileBlock = null;
                profileEmail = null;
                profileLandline = null;
            }
            mobile1Null = profileMobile1 == null;
            dobNull = profileDob == null;
            mobileNull = profileMobile == null;
            email1Null = profileEmail1 == null;
            anniversaryNull = profileAnniversary == null;
            bloodGroupNull = profileBloodGroup == null;
            blockNull = profileBlock == null;
            emailNull = profileEmail == null;
            landlineNull = profileLandline == null;
            // mark which values are present; the "present" bits gate the checks below
            if (profileDirty != 0) {
                // Each field gets one of two bits in the local copy, a null bit or a present bit;
                // for example mobile1 sets 0x8000 when null and 0x4000 otherwise. Inside this
                // branch the 0xa00 tests that follow always hold, because only OR operations run
                // between them.
                dirtyFlags |= mobile1Null ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0xa00L) != 0) {
                dirtyFlags |= dobNull ? 0x80000000000L : 0x40000000000L;
            }
            if ((dirtyFlags & 0xa00L) != 0) {
                dirtyFlags |= mobileNull ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0xa00L) != 0) {
                dirtyFlags |= email1Null ? 0x20000000000L : 0x10000000000L;
            }
            if ((dirtyFlags & 0xa00L) != 0) {
                dirtyFlags |= anniversaryNull ? 0x2000000000L : 0x1000000000L;
            }
            if ((dirtyFlags & 0xa00L) != 0) {
                dirtyFlags |= bloodGroupNull ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0xa00L) != 0) {
                dirtyFlags |= blockNull ? 0x8000000000L : 0x4000000000L;
            }
            if ((dirtyFlags & 0xa00L) != 0) {
                dirtyFlags |= emailNull ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xa00L) != 0) {
                dirtyFlags |= landlineNull ? 0x200000000L : 0x100000000L;
            }
        } else {
            profileEmail1 = null;
            profileBloodGroup = null;
            profileMobile1 = null;
            profileMobile = null;
            profileBlock = null;
            profileEmail = null;
            profileDob = null;
            profileAnniversary = null;
            profileLandline = null;
            mobile1Null = false;
            dobNull = false;
            mobileNull = false;
            email1Null = false;
            anniversaryNull = false;
            bloodGroupNull = false;
            blockNull = false;
            emailNull = false;
            landlineNull = false;
        }

        // A value counts as blank only when its present bit is set and it trims to the empty
        // string. Example: blood group "  " sets 0x400000 and trims to "", so bloodGroupHidden is
        // true; a null blood group leaves it false here and is hidden by the null check further
        // down.
        boolean bloodGroupHidden = (dirtyFlags & 0x400000L) != 0
                && "".equals(profileBloodGroup != null ? profileBloodGroup.trim() : null);
        // dobEmpty is consulted only when the date of birth is present, as dobHidden shows.
        boolean dobEmpty = (dirtyFlags & 0x40000000000L) != 0
                && "".equals(profileDob != null ? profileDob.trim() : null);
        java.lang.String flatBlock;
        // The apartment text joins block and flat with a hyphen, and only when the block is
        // present; for example block "B" and flat "12" give "B-12".
        if ((dirtyFlags & 0x4000000000L) != 0) {
            java.lang.String profileFlat = profile != null ? profile.getScResFlat() : null;
            java.lang.String blockPrefix = profileBlock + "-";
            flatBlock = blockPrefix + profileFlat;
        } else {
            flatBlock = null;
        }
        boolean emailHidden = (dirtyFlags & 0x1000L) != 0
                && "".equals(profileEmail != null ? profileEmail.trim() : null);
        boolean email1Hidden = (dirtyFlags & 0x10000000000L) != 0
                && "".equals(profileEmail1 != null ? profileEmail1.trim() : null);
        boolean mobile1Hidden = (dirtyFlags & 0x4000L) != 0
                && "".equals(profileMobile1 != null ? profileMobile1.trim() : null);
        boolean mobileHidden = (dirtyFlags & 0x1000000L) != 0
                && "".equals(profileMobile != null ? profileMobile.trim() : null);
        boolean landlineHidden = (dirtyFlags & 0x100000000L) != 0
                && "".equals(profileLandline != null ? profileLandline.trim() : null);
        boolean anniversaryHidden = (dirtyFlags & 0x1000000000L) != 0
                && "".equals(profileAnniversary != null ? profileAnniversary.trim() : null);

        long visibilityDirty = dirtyFlags & 0xa00L;
        int mobile1Visibility;
        int bloodGroupVisibility;
        int email1Visibility;
        int emailVisibility;
        int landlineVisibility;
        int dobVisibility;
        int mobileVisibility;
        int anniversaryVisibility;
        java.lang.String apartment;
        if (visibilityDirty != 0) {
            // a missing value hides its row just like an empty one
            if (emailNull) {
                emailHidden = true;
            }
            if (mobile1Null) {
                mobile1Hidden = true;
            }
            if (bloodGroupNull) {
                bloodGroupHidden = true;
            }
            if (mobileNull) {
                mobileHidden = true;
            }
            if (landlineNull) {
                landlineHidden = true;
            }
            if (anniversaryNull) {
                anniversaryHidden = true;
            }
            // The address row is never hidden here; a null block leaves it shown with an empty
            // subtitle.
            apartment = blockNull ? "" : flatBlock;
            if (email1Null) {
                email1Hidden = true;
            }
            // Date of birth has the opposite default: hidden unless present, and when present
            // hidden only if blank.
            if (!dobNull) {
                dobHidden = dobEmpty;
            }
            if (visibilityDirty != 0) {
                dirtyFlags |= emailHidden ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0xa00L) != 0) {
                dirtyFlags |= mobile1Hidden ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0xa00L) != 0) {
                dirtyFlags |= bloodGroupHidden ? 0x200000000000L : 0x100000000000L;
            }
            if ((dirtyFlags & 0xa00L) != 0) {
                dirtyFlags |= mobileHidden ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0xa00L) != 0) {
                dirtyFlags |= landlineHidden ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0xa00L) != 0) {
                dirtyFlags |= anniversaryHidden ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0xa00L) != 0) {
                dirtyFlags |= email1Hidden ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0xa00L) != 0) {
                dirtyFlags |= dobHidden ? 0x800000000L : 0x400000000L;
            }
            // Hidden rows use View.GONE, so they take no space in the LinearLayout and the rows
            // around them close up.
            mobile1Visibility = mobile1Hidden ? View.GONE : View.VISIBLE;
            bloodGroupVisibility = bloodGroupHidden ? View.GONE : View.VISIBLE;
            email1Visibility = email1Hidden ? View.GONE : View.VISIBLE;
            emailVisibility = emailHidden ? View.GONE : View.VISIBLE;
            landlineVisibility = landlineHidden ? View.GONE : View.VISIBLE;
            dobVisibility = dobHidden ? View.GONE : View.VISIBLE;
            mobileVisibility = mobileHidden ? View.GONE : View.VISIBLE;
            anniversaryVisibility = anniversaryHidden ? View.GONE : View.VISIBLE;
        } else {
            // These placeholders satisfy definite assignment; the writes below run only under the
            // same 0xa00 test, so these values never reach a view.
            apartment = null;
            mobile1Visibility = 0;
            anniversaryVisibility = 0;
            dobVisibility = 0;
            mobileVisibility = 0;
            bloodGroupVisibility = 0;
            landlineVisibility = 0;
            email1Visibility = 0;
            emailVisibility = 0;
        }

        // Titles come from string resources and are set only on a full refresh, not on each
        // profile change. Each row's title names the value its subtitle or visibility gets below;
        // for example nameRow is titled altEmail and shows getScResEmail1.
        if ((dirtyFlags & 0x800L) != 0) {
            nameRow.setTitle(getRoot().getResources().getString(society.connect.R.string.altEmail));
            emailRow.setTitle(getRoot().getResources().getString(society.connect.R.string.altMob));
            phoneRow.setTitle(getRoot().getResources().getString(society.connect.R.string.annver));
            addressRow.setTitle(getRoot().getResources().getString(society.connect.R.string.apart));
            flatRow.setTitle(getRoot().getResources().getString(society.connect.R.string.bloodGroup));
            blockRow.setTitle(getRoot().getResources().getString(society.connect.R.string.dob));
            genderRow.setTitle(getRoot().getResources().getString(society.connect.R.string.landLine));
            dobRow.setTitle(getRoot().getResources().getString(society.connect.R.string.mob));
            occupationRow.setTitle(getRoot().getResources().getString(society.connect.R.string.primaryMail));
        }
        // Six rows get both a visibility and a subtitle, phoneRow and blockRow get only a
        // visibility, and addressRow gets only the apartment subtitle.
        if ((dirtyFlags & 0xa00L) != 0) {
            nameRow.getRoot().setVisibility(email1Visibility);
            nameRow.setSubtitle(profileEmail1);
            emailRow.getRoot().setVisibility(mobile1Visibility);
            emailRow.setSubtitle(profileMobile1);
            phoneRow.getRoot().setVisibility(anniversaryVisibility);
            addressRow.setSubtitle(apartment);
            flatRow.getRoot().setVisibility(bloodGroupVisibility);
            flatRow.setSubtitle(profileBloodGroup);
            blockRow.getRoot().setVisibility(dobVisibility);
            genderRow.getRoot().setVisibility(landlineVisibility);
            genderRow.setSubtitle(profileLandline);
            dobRow.getRoot().setVisibility(mobileVisibility);
            dobRow.setSubtitle(profileMobile);
            occupationRow.getRoot().setVisibility(emailVisibility);
            occupationRow.setSubtitle(profileEmail);
        }


        // Child bindings run last so the titles, subtitles and visibilities set above reach their
        // views in this same pass.
        ViewDataBinding.executeBindingsOn(addressRow);
        ViewDataBinding.executeBindingsOn(divider1);
        ViewDataBinding.executeBindingsOn(occupationRow);
        ViewDataBinding.executeBindingsOn(divider2);
        ViewDataBinding.executeBindingsOn(nameRow);
        ViewDataBinding.executeBindingsOn(divider3);
        ViewDataBinding.executeBindingsOn(dobRow);
        ViewDataBinding.executeBindingsOn(divider4);
        ViewDataBinding.executeBindingsOn(emailRow);
        ViewDataBinding.executeBindingsOn(divider5);
        ViewDataBinding.executeBindingsOn(genderRow);
        ViewDataBinding.executeBindingsOn(divider6);
        ViewDataBinding.executeBindingsOn(blockRow);
        ViewDataBinding.executeBindingsOn(divider7);
        ViewDataBinding.executeBindingsOn(phoneRow);
        ViewDataBinding.executeBindingsOn(divider8);
        ViewDataBinding.executeBindingsOn(flatRow);
    }

}
