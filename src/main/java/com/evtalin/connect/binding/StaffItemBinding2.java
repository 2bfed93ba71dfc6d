/*
 * Concrete binding for one staff row card that turns a staff record's string flags into icons, a
 * tint, a visibility and status text. setStaff or invalidateAll sets a dirty bit and requests a
 * rebind. executeBindings then snapshots and clears the bits, reads the record's fields once, and
 * derives each view value from whether a flag equals "0" or "1". Approval is resolved in two
 * steps: "0" shows a pending state, and any other value is split into approved or rejected.
 * Finally the views are updated and the record is stored as a tag on four views.
 */
package com.evtalin.connect.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.staff.SocietyStaffRes;

import society.connect.R;

public class StaffItemBinding2 extends StaffItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
 
    static {
        // Views listed here are found by resource ID and placed at the given index of the
        // mapBindings array. The lower indexes used by the constructor are filled from tagged
        // views in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 11);
        sViewsWithIds.put(R.id.ivUser, 12);
        sViewsWithIds.put(R.id.ivMob, 13);
        sViewsWithIds.put(R.id.tvApPolice, 14);
    }
    /**
     * -1 sets every bit, so the binding reads as pending until its first pass. The constructor
     * then replaces this with the invalidate bit 0x2.
     */
    private long dirtyFlags = -1L;

    public StaffItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 15 is the size of the view array, covering indexes 0 to 14 as cast in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private StaffItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameters are matched by position. Each array index must stay paired with
        // the view type expected in that slot; index 0 is the root CardView.
        super(bindingComponent, root, 0
            , (Barrier) bindings[11]
            , (CardView) bindings[0]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[1]
            , (ImageView) bindings[9]
            , (AppCompatImageView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views. Four of them are given the
        // staff record as their tag during binding.
        this.card.setTag(null);
        this.avatarLeft.setTag(null);
        this.avatarRight.setTag(null);
        this.badgeOne.setTag(null);
        this.badgeTwo.setTag(null);
        this.photo.setTag(null);
        this.nameText.setTag(null);
        this.roleText.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        this.statusText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets 0x2 and requests a pass, so the first binding runs even if setStaff is never
        // called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 15 is the only variable ID this binding accepts. Any other ID returns false, telling the
        // caller the variable is not part of this layout.
        if (15 == variableId) {
            setStaff((SocietyStaffRes.OtherStaffDatum) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setStaff(SocietyStaffRes.OtherStaffDatum Staff) {
        this.staff = Staff;
        synchronized(this) {
            // 0x1 marks the record as changed. The lock is the same one executeBindings holds
            // while it reads and clears the bits.
            dirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers that property 15 changed. requestRebind schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setStaff call during this pass set its bit
        // again and trigger another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SocietyStaffRes.OtherStaffDatum staff = this.staff;
        // 0x1 is set by setStaff, 0x2 by invalidateAll
        long staffDirty = dirtyFlags & 0x3L;
        // Starts false, so a null approval flag later takes the rejected branch.
        boolean staffIsApprovebyfmEqualsOne = false;
        String staffIsApprovebyfm;
        boolean staffIsApprovebyfmEqualsZero;
        int photoTintColor;
        int roleTextVisibility;
        Drawable policeVerifiedDrawable;
        String staffNameAndCategory;
        String staffScStaffId;
        String staffStaffMobile;

        if (staffDirty != 0) {
            String staffCheckedIn;
            String staffIsBlacklisybyfm;
            String staffCatName;
            String staffIsPoliceVerified;
            String staffStaffName;
            // A null record leaves every field null. Each flag test below then yields false, and
            // the name line becomes "null (null)" through string concatenation.
            if (staff != null) {
                staffCheckedIn = staff.getCheckedIn();
                staffIsBlacklisybyfm = staff.getIsBlacklisybyfm();
                staffCatName = staff.getCatName();
                staffIsPoliceVerified = staff.getIsPoliceVerified();
                staffStaffName = staff.getStaffName();
                staffScStaffId = staff.getScStaffId();
                staffStaffMobile = staff.getStaffMobile();
                staffIsApprovebyfm = staff.getIsApprovebyfm();
            }
            else {
                staffCheckedIn = null;
                staffIsBlacklisybyfm = null;
                staffIsApprovebyfm = null;
                staffIsPoliceVerified = null;
                staffStaffName = null;
                staffScStaffId = null;
                staffStaffMobile = null;
                staffCatName = null;
            }

            boolean staffCheckedInEqualsZero = false;
            if(staffCheckedIn!=null) {
                // Example: "0" gives a gray tint on photo; "1", any other text or null gives
                // green_text_color.
                staffCheckedInEqualsZero = staffCheckedIn.equalsIgnoreCase("0");
            }
            if(staffDirty != 0) {
                if(staffCheckedInEqualsZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            boolean staffIsBlacklisybyfmEqualsZero = false;
            if(staffIsBlacklisybyfm!=null) {
                // A blacklist flag of "0" hides roleText; any other value, null included, leaves
                // it visible.
                staffIsBlacklisybyfmEqualsZero = staffIsBlacklisybyfm.equalsIgnoreCase("0");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(staffIsBlacklisybyfmEqualsZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            boolean staffIsPoliceVerifiedEqualsZero = false;
            if(staffIsPoliceVerified!=null) {
                // A police flag of "0" picks ic_unchecked for avatarRight; anything else, null
                // included, picks ic_check_mark.
                staffIsPoliceVerifiedEqualsZero = staffIsPoliceVerified.equalsIgnoreCase("0");
            }
            if((dirtyFlags & 0x3L)!= 0) {
                if(staffIsPoliceVerifiedEqualsZero) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // Null is treated like a non-zero value, so it falls through to the approved/rejected
            // step.
            if(staffIsApprovebyfm!=null) {
                staffIsApprovebyfmEqualsZero = staffIsApprovebyfm.equalsIgnoreCase("0");
            }
            else {
                staffIsApprovebyfmEqualsZero = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                // An approval of "0" sets 0x200 and 0x2000. Any other value sets 0x100 and 0x1000,
                // the bits that enable the approval step below.
                if(staffIsApprovebyfmEqualsZero) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }

            photoTintColor = getColorFromResource(photo, staffCheckedInEqualsZero ? R.color.gray : R.color.green_text_color);
            roleTextVisibility = staffIsBlacklisybyfmEqualsZero ? View.GONE : View.VISIBLE;
            if(staffIsPoliceVerifiedEqualsZero) {
                    policeVerifiedDrawable = AppCompatResources.getDrawable(avatarRight.getContext(), R.drawable.ic_unchecked);
            }
            else {
                    policeVerifiedDrawable = AppCompatResources.getDrawable(avatarRight.getContext(), R.drawable.ic_check_mark);
            }
            // Example: name "A" and category "Cook" give "A (Cook)".
            staffNameAndCategory = staffStaffName + " (" + staffCatName + ")";
        }
        else {
            // With no staff change, the guarded view updates below are skipped, so these
            // placeholder values never reach a view.
            policeVerifiedDrawable = null;
            staffNameAndCategory = null;
            staffIsApprovebyfm = null;
            staffScStaffId = null;
            staffStaffMobile = null;
            roleTextVisibility = 0;
            photoTintColor = 0;
            staffIsApprovebyfmEqualsZero = false;
        }

        String approvalText;
        Drawable approvalDrawable;
        // 0x1100 is set only when the approval flag is not "0", so this block runs for approved,
        // rejected or null values.
        if ((dirtyFlags & 0x1100L) != 0) {
            if(staffIsApprovebyfm!=null) {
                // Example: "1" gives "Approved by Facility Manager" with ic_check_mark; "2" or
                // null gives "Approval Rejected by Facility Manager" with ic_unchecked.
                staffIsApprovebyfmEqualsOne = staffIsApprovebyfm.equalsIgnoreCase("1");
            }
            if((dirtyFlags & 0x1000L)!= 0) {
                if(staffIsApprovebyfmEqualsOne) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x100L) != 0) {
                if(staffIsApprovebyfmEqualsOne) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            approvalText = (dirtyFlags & 0x1000L) != 0
                    ? (staffIsApprovebyfmEqualsOne ? "Approved by Facility Manager" : "Approval Rejected by Facility Manager")
                    : null;
            approvalDrawable = (dirtyFlags & 0x100L) != 0
                    ? AppCompatResources.getDrawable(avatarLeft.getContext(), staffIsApprovebyfmEqualsOne ? R.drawable.ic_check_mark : R.drawable.ic_unchecked)
                    : null;
        }
        else {
            approvalText = null;
            approvalDrawable = null;
        }

        // Rechecked after the approval step: only bits 0x1 or 0x2 decide whether any view is
        // touched.
        long staffDirtyAfterApproval = dirtyFlags & 0x3L;
        String nameTextValue;
        Drawable avatarLeftDrawable;
        if (staffDirtyAfterApproval != 0) {
                // The pending case overrides the approval step. For "0", approvalText and
                // approvalDrawable stayed null, so ic_waiting and the pending text are used
                // instead.
                if(staffIsApprovebyfmEqualsZero) {
                        avatarLeftDrawable = AppCompatResources.getDrawable(avatarLeft.getContext(), R.drawable.ic_waiting);
                }
                else {
                    avatarLeftDrawable = approvalDrawable;
                }
                if(staffIsApprovebyfmEqualsZero) {
                    nameTextValue = "Pending for Approval By Facility Manager";
                }
                else {
                    nameTextValue = approvalText;
                }
        }
        else {
            avatarLeftDrawable = null;
            nameTextValue = null;
        }

            if (staffDirtyAfterApproval != 0) {
                    // The record is set as the tag of card, badgeOne, badgeTwo and phoneText so it
                    // can be read back from those views with getTag.
                    this.card.setTag(staff);
                    ImageViewBindingAdapter.setImageDrawable(this.avatarLeft, avatarLeftDrawable);
                    ImageViewBindingAdapter.setImageDrawable(this.avatarRight, policeVerifiedDrawable);

                    this.badgeOne.setTag(staff);

                    this.badgeTwo.setTag(staff);
                    // nameText carries the approval status rather than the staff name; the name
                    // and category go to addressText.
                    TextViewBindingAdapter.setText(this.nameText, nameTextValue);
                this.roleText.setVisibility(roleTextVisibility);
                TextViewBindingAdapter.setText(this.phoneText, staffStaffMobile);

                    this.phoneText.setTag(staff);
                TextViewBindingAdapter.setText(this.addressText, staffNameAndCategory);
                TextViewBindingAdapter.setText(this.statusText, staffScStaffId);
                // setImageTintList exists only from API 21, so on older platforms the check-in
                // tint on photo is not applied.
                if(getBuildSdkInt() >= 21) {
                    this.photo.setImageTintList(Converters.convertColorToColorStateList(photoTintColor));
                }
            }
    }
}
