/*
 * Fills a staff list row from a StaffListResponse.Datum. The row shows name with designation,
 * staff id, mobile, temperature and mask answer, plus blacklist and police-verification marks,
 * facility-manager approval text and icon, a check-in tint and an exit-pass action label.
 * setStaff, or setVariable with id 15, stores the item, raises dirty bit 0x1 and requests a
 * rebind; the constructor's invalidateAll raises 0x2. executeBindings snapshots the flags and
 * reads every field once. It turns the "0", "1" and "N" string flags into booleans, builds texts,
 * drawables, visibilities and a tint, and writes them all in one final block.
 */
package com.evtalin.connect.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.staff.StaffListResponse;

import society.connect.R;

public class StaffListItemBinding2 extends StaffListItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 12 to 18 of the 19-slot array are found by these ids; the lower slots come from
        // binding tags.
        sViewsWithIds.put(R.id.ivStaff, 12);
        sViewsWithIds.put(R.id.barrier, 13);
        sViewsWithIds.put(R.id.ivUser, 14);
        sViewsWithIds.put(R.id.ivMob, 15);
        sViewsWithIds.put(R.id.tvApPolice, 16);
        sViewsWithIds.put(R.id.ivRemove, 17);
        sViewsWithIds.put(R.id.ivEdit, 18);
    }

    /**
     * Starts as all ones, so the binding reads as pending until the constructor's invalidateAll
     * sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public StaffListItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private StaffListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Barrier) bindings[13]
                , (CardView) bindings[0]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (AppCompatImageView) bindings[18]
                , (CompatTextView) bindings[11]
                , (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[17]
                , (AppCompatImageView) bindings[12]
                , (ImageView) bindings[10]
                , (AppCompatImageView) bindings[14]
                , (TextView) bindings[7]
                , (TextView) bindings[16]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        // Clears the binding tags that inflation left on the mapped views before the root is
        // tagged with this binding.
        this.card.setTag(null);
        this.avatar.setTag(null);
        this.icon.setTag(null);
        this.nameText.setTag(null);
        this.statusIcon.setTag(null);
        this.roleText.setTag(null);
        this.flatText.setTag(null);
        this.phoneText.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.typeText.setTag(null);
        this.extraText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setStaff(@Nullable StaffListResponse.Datum staff) {
        // The item is stored before bit 0x1 is raised so the rebind reads it; 15 matches the id
        // that setVariable routes here.
        this.staff = staff;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so bits raised during this pass schedule another
        // rebind rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StaffListResponse.Datum staff = this.staff;
        String staffTempretureStr = null;
        String staffContact = null;
        String exitPassText = null;
        String maskText = null;
        String staffId = null;
        String phone = null;
        String isApprovebyfm = null;
        String approvalStatusText = null;
        Drawable approveIcon = null;
        Drawable policeVerifiedIcon = null;
        boolean isBlacklisted = false;
        boolean isApprovalPending = false;
        boolean notCheckedIn = false;
        int blackLstVisibility = 0;
        int maskViewVisibility = 0;
        int tempVisibility = 0;
        int exitPassVisibility = 0;
        int checkInColor = 0;

        // Bits 0x1 and 0x2 are the only ones setStaff and invalidateAll raise, so every update
        // enters this block. Of the bits ORed into the local copy below, only 0x4000 and 0x100000
        // are read again, by the approval block.
        if ((dirtyFlags & 0x3L) != 0) {
            String visitorTemp = null;
            String isBlacklistedStr = null;
            String isPoliceVerifiedStr = null;
            int exitPassStatus = 0;
            String staffName = null;
            String designation = null;
            String visitorMask = null;
            String isCheckin = null;
            // With a null staff, every string stays null and exitPassStatus stays 0. The checks
            // below then treat the row as blacklisted and as rejected by the facility manager.
            if(staff != null){

                visitorTemp = staff.getVisitorTemp();
                isBlacklistedStr = staff.getIsBlacklisybyfm();
                isPoliceVerifiedStr = staff.getIsPoliceVerified();
                exitPassStatus = staff.getExitPassStatus();
                staffName = staff.getStaffName();
                staffId = staff.getScStaffId();
                designation = staff.getDesignationName();
                phone = staff.getStaffMobile();
                visitorMask = staff.getVisitorMask();
                isApprovebyfm = staff.getIsApprovebyfm();
                isCheckin = staff.getIsCheckin();
            }
            // The label is built in three pieces: a temperature of "98.6" ends as "Temperature :
            // 98.6", then the degree string, then "F". A null temperature prints "null".
            String temperatureLabel = "Temperature : " + visitorTemp;
            boolean noExitPass = exitPassStatus == 0;
            // The name label is closed later with the designation and ")", so staffName "A" with
            // designation "Guard" gives "A (Guard)".
            String nameLabel = staffName + " (";
            // Only a null mask value hides the mask line; an empty string still shows it, as
            // "Wearing Mask : Yes".
            boolean maskMissing = visitorMask == null;
            if((dirtyFlags & 0x3L) != 0) {

                if(noExitPass) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {

                if(maskMissing) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // Only an empty temperature hides extraText; null is not counted as empty.
            boolean tempEmpty = visitorTemp != null ? visitorTemp.isEmpty() : false;
            if((dirtyFlags & 0x3L) != 0) {

                if(tempEmpty) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
            // Only "0" clears the blacklist mark. Null or any other value counts as blacklisted,
            // which shows flatText and hides the exit-pass action.
            boolean blacklistCleared = isBlacklistedStr != null ? isBlacklistedStr.equalsIgnoreCase("0") : false;
            if((dirtyFlags & 0x3L) != 0) {

                if(blacklistCleared) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // "0" selects the unchecked drawable for icon; every other value, null included, gets
            // the check mark.
            boolean notPoliceVerified = isPoliceVerifiedStr != null ? isPoliceVerifiedStr.equalsIgnoreCase("0") : false;
            if((dirtyFlags & 0x3L) != 0) {

                if(notPoliceVerified) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            // "N", in either case, answers "No"; any other non-null value answers "Yes".
            boolean noMask = visitorMask != null ? visitorMask.equalsIgnoreCase("N") : false;
            if((dirtyFlags & 0x3L) != 0) {

                if(noMask) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // "0" means approval is pending. That case takes the waiting icon and the pending text
            // at the end of the method.
            isApprovalPending = isApprovebyfm != null ? isApprovebyfm.equalsIgnoreCase("0") : false;
            if((dirtyFlags & 0x3L) != 0) {

                if(isApprovalPending) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x200000L;
                }
                else {
                    // Only the not-pending case raises 0x4000 and 0x100000, which let the approval
                    // block below choose between approved and rejected.
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x100000L;
                }
            }

            // "0" means not checked in: the status icon is tinted gray and the exit-pass action is
            // hidden. Any other value gives the green_text_color tint.
            notCheckedIn = isCheckin != null ? isCheckin.equalsIgnoreCase("0") : false;
            if((dirtyFlags & 0x3L) != 0) {

                if(notCheckedIn) {
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            String temperatureWithDegree = temperatureLabel + extraText.getResources().getString(R.string.degree);
            exitPassText = noExitPass ? "Create Exit Pass" : "Exit Pending";
            String nameWithDesignation = nameLabel + designation;
            maskViewVisibility = maskMissing ? View.GONE : View.VISIBLE;
            tempVisibility = tempEmpty ? View.GONE : View.VISIBLE;
            isBlacklisted = !blacklistCleared;
            blackLstVisibility = blacklistCleared ? View.GONE : View.VISIBLE;
            if (notPoliceVerified) {
                policeVerifiedIcon = AppCompatResources.getDrawable(icon.getContext(), R.drawable.ic_unchecked);
            } else {
                policeVerifiedIcon = AppCompatResources.getDrawable(icon.getContext(), R.drawable.ic_check_mark);
            }
            String maskAnswer = noMask ? "No" : "Yes";
            checkInColor = getColorFromResource(statusIcon, notCheckedIn ? R.color.gray : R.color.green_text_color);
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isBlacklisted ? 0x200L : 0x100L;

            }
            staffTempretureStr = temperatureWithDegree + "F";
            staffContact = nameWithDesignation + ")";
            maskText = "Wearing Mask : " + maskAnswer;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the exit pass action is hidden for blacklisted or not checked-in staff
            boolean hideExitPass = isBlacklisted || notCheckedIn;
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hideExitPass ? 0x2000L : 0x1000L;

            }
            exitPassVisibility = hideExitPass ? View.GONE : View.VISIBLE;
        }
        // Runs only when approval is not pending. "1" reads as approved; null or any other value
        // reads as rejected, which gives the rejected text and the unchecked icon on avatar.
        if ((dirtyFlags & 0x104000L) != 0) {
            boolean isApprovedByFm = false;
            if (isApprovebyfm != null) {
                isApprovedByFm = isApprovebyfm.equalsIgnoreCase("1");
            }
            if((dirtyFlags & 0x100000L) != 0) {
                dirtyFlags |= isApprovedByFm ? 0x20L : 0x10L;

            }
            if((dirtyFlags & 0x4000L) != 0) {
                dirtyFlags |= isApprovedByFm ? 0x800L : 0x400L;

            }
            if ((dirtyFlags & 0x100000L) != 0) {
                approvalStatusText = isApprovedByFm ? "Approved by Facility Manager" : "Approval Rejected by Facility Manager";
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (isApprovedByFm) {
                    approveIcon = AppCompatResources.getDrawable(avatar.getContext(), R.drawable.ic_check_mark);
                } else {
                    approveIcon = AppCompatResources.getDrawable(avatar.getContext(), R.drawable.ic_unchecked);
                }
            }
        }
        // A pending approval overrides the icon with ic_waiting and sets the pending text. When
        // approval is pending the block above did not run, so no other value was set.
        if ((dirtyFlags & 0x3L) != 0) {
            if (isApprovalPending) {
                approveIcon = AppCompatResources.getDrawable(avatar.getContext(), R.drawable.ic_waiting);
            }
            approvalStatusText = isApprovalPending ? "Pending for Approval By Facility Manager" : approvalStatusText;
        }
        // All derived values are written together. nameText carries the exit-pass label, flatText
        // only the blacklist visibility, dateText the mobile, timeText the name with designation
        // and typeText the staff id.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(avatar, approveIcon);
            ImageViewBindingAdapter.setImageDrawable(icon, policeVerifiedIcon);
            TextViewBindingAdapter.setText(this.nameText, exitPassText);
            this.nameText.setVisibility(exitPassVisibility);
            TextViewBindingAdapter.setText(roleText, approvalStatusText);
            this.flatText.setVisibility(blackLstVisibility);
            this.phoneText.setVisibility(maskViewVisibility);
            TextViewBindingAdapter.setText(phoneText, maskText);
            TextViewBindingAdapter.setText(dateText, phone);
            TextViewBindingAdapter.setText(timeText, staffContact);
            TextViewBindingAdapter.setText(typeText, staffId);
            TextViewBindingAdapter.setText(extraText, staffTempretureStr);
            this.extraText.setVisibility(tempVisibility);
            // setImageTintList needs API 21, so on older releases the check-in tint is not
            // applied.
            if (android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.LOLLIPOP) {
                this.statusIcon.setImageTintList(Converters.convertColorToColorStateList(checkInColor));
            }

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone falls inside the 0x3 mask, so the next pass recomputes every view.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false, so the caller can tell this binding has no such variable.
        if (15 == variableId) {
            setStaff((StaffListResponse.Datum) variable);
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
}
