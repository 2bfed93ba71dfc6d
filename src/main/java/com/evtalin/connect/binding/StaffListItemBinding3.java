/*
 * Fills one staff card from a StaffListResponse.Datum. The card shows name with designation, staff
 * id, mobile, temperature, mask answer, a police-verification icon, an approval icon with text,
 * the visibility of the blacklist label and the check-in tint. setStaff sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes a snapshot of the flags, clears them, and when
 * either bit is present recomputes everything from the record's string flags and writes every
 * bound view. The layout has no observable local fields, so onFieldChange always returns false and
 * only setStaff or invalidateAll trigger a rebind.
 */
package com.evtalin.connect.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.staff.StaffListResponse;

import society.connect.R;

/**
 * Most record fields are flag strings compared against "0", "1" or "N", ignoring case. A null
 * field counts as not matching in every comparison.
 */
public class StaffListItemBinding3 extends StaffDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Bit flags marking which bound values changed since the last executeBindings()
    private long mDirtyFlags;

    static {
        // No layouts are included. The ids listed are unbound views, placed in slots 11 to 20 of
        // the 21-slot array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvStaffDetail, 11);
        sViewsWithIds.put(R.id.ivStaff, 12);
        sViewsWithIds.put(R.id.barrier, 13);
        sViewsWithIds.put(R.id.ivUser, 14);
        sViewsWithIds.put(R.id.ivMob, 15);
        sViewsWithIds.put(R.id.tvApPolice, 16);
        sViewsWithIds.put(R.id.ivEdit, 17);
        sViewsWithIds.put(R.id.cvInfo, 18);
        sViewsWithIds.put(R.id.tvInfo, 19);
        sViewsWithIds.put(R.id.rcvNorice, 20);
    }

    public StaffListItemBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private StaffListItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding has no local observable fields.
        super(bindingComponent, root, 0, (Barrier) bindings[13],
                (CardView) bindings[18], (CardView) bindings[11],
                (ImageView) bindings[6], (ImageView) bindings[8],
                (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[15],
                (AppCompatImageView) bindings[12], (ImageView) bindings[10],
                (AppCompatImageView) bindings[14], (RecyclerView) bindings[20],
                (SwipeRefreshLayout) bindings[0], (TextView) bindings[7],
                (TextView) bindings[16], (TextView) bindings[9],
                (TextView) bindings[19], (TextView) bindings[5],
                (TextView) bindings[3], (TextView) bindings[2],
                (TextView) bindings[1], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.avatarImage.setTag(null);
        this.statusImage.setTag(null);
        this.menuImage.setTag(null);
        this.swipeRefresh.setTag(null);
        this.statusText.setTag(null);
        this.roleText.setTag(null);
        this.emailText.setTag(null);
        this.dateText.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.countText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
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
            // 0x2 is inside mask 0x3, which guards every computation and view write, so this
            // forces a full pass.
            mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 15 matches the id setStaff passes to notifyPropertyChanged. Any other id returns
        // false.
        if (15 == variableId) {
            setStaff((StaffListResponse.Datum) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int p) {
        return false;
    }

    @Override
    public void setStaff(@Nullable StaffListResponse.Datum staff1) {
        this.staff = staff1;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StaffListResponse.Datum staffValue = this.staff;
        boolean approved = false;
        String isApprovebyfm = null;
        boolean approvalPending = false;
        int blacklistVisibility = 0;
        int maskVisibility = 0;
        int tempVisibility = 0;
        Drawable policeDrawable = null;
        int checkinColor = 0;
        String tempText = null;
        String nameText = null;
        String maskText = null;
        String scStaffId = null;
        String staffMobile = null;

        // 0x3 means the staff record changed or a full invalidate was requested. Without either
        // bit, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            String isCheckin = null;
            String visitorTemp = null;
            String isBlacklisybyfm = null;
            String isPoliceVerified = null;
            String staffName = null;
            String designationName = null;
            String visitorMask = null;

            // A null record leaves every field null. The concatenations below then produce text
            // such as "null (null)" and "Temperature : null" followed by the degree string and F.
            if (staffValue != null) {
                visitorTemp = staffValue.getVisitorTemp();
                isBlacklisybyfm = staffValue.getIsBlacklisybyfm();
                isPoliceVerified = staffValue.getIsPoliceVerified();
                staffName = staffValue.getStaffName();
                scStaffId = staffValue.getScStaffId();
                designationName = staffValue.getDesignationName();
                staffMobile = staffValue.getStaffMobile();
                visitorMask = staffValue.getVisitorMask();
                isApprovebyfm = staffValue.getIsApprovebyfm();
                isCheckin = staffValue.getIsCheckin();
            }

            // For example, visitorTemp "98.6" becomes "Temperature : 98.6", then the degree
            // resource string, then "F".
            String tempPrefix = "Temperature : " + visitorTemp;
            String namePrefix = staffName + " (";
            // A null mask field hides the mask text (8). Any non-null value shows it.
            boolean isVisitorMask = visitorMask == null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (isVisitorMask) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            boolean tempEmpty = false;
            if (visitorTemp != null) {
                tempEmpty = visitorTemp.isEmpty();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (tempEmpty) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            boolean notBlacklisted = false;
            if (isBlacklisybyfm != null) {
                // Only "0" counts as not blacklisted. In that case blacklistVisibility keeps 8
                // (gone). Any other value, including null, makes roleText visible (0).
                notBlacklisted = isBlacklisybyfm.equalsIgnoreCase("0");
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (notBlacklisted) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            boolean notPoliceVerified = false;
            if (isPoliceVerified != null) {
                // "0" selects the unchecked icon for statusImage. Any other value, including null,
                // selects the check mark.
                notPoliceVerified = isPoliceVerified.equalsIgnoreCase("0");
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (notPoliceVerified) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            boolean noMask = false;
            if (visitorMask != null) {
                // Only "N" gives "Wearing Mask : No". Any other value, including "n" and "Y",
                // gives "Yes".
                noMask = visitorMask.equalsIgnoreCase("N");
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (noMask) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if (isApprovebyfm != null) {
                // "0" means approval is pending. This overrides both the approval text and the
                // icon later on.
                approvalPending = isApprovebyfm.equalsIgnoreCase("0");
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (approvalPending) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
                }
            }
            boolean checkedOut = false;
            if (isCheckin != null) {
                // A check-in value of "0" tints menuImage gray. Anything else, including null,
                // tints it green.
                checkedOut = isCheckin.equalsIgnoreCase("0");
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (checkedOut) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }

            String tempWithDegree = tempPrefix + this.countText.getResources().getString(R.string.degree);
            String nameWithDesignation = namePrefix + designationName;
            blacklistVisibility = 8;
            maskVisibility = isVisitorMask ? 8 : 0;
            tempVisibility = tempEmpty ? 8 : 0;
            if (!notBlacklisted) {
                blacklistVisibility = 0;
            }
            policeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.statusImage.getContext(),
                    notPoliceVerified ? R.drawable.ic_unchecked : R.drawable.ic_check_mark);
            String maskAnswer = noMask ? "No" : "Yes";
            ImageView tintView;
            int colorRes;
            if (checkedOut) {
                tintView = this.menuImage;
                colorRes = R.color.gray;
            } else {
                tintView = this.menuImage;
                colorRes = R.color.green_text_color;
            }
            // Both branches resolve the color against menuImage, so only the color resource
            // differs.
            checkinColor = getColorFromResource(tintView, colorRes);
            tempText = tempWithDegree + "F";
            nameText = nameWithDesignation + ")";
            maskText = "Wearing Mask : " + maskAnswer;
        }

        String approvalText;
        Drawable approvalDrawable;
        // Bits 0x100 and 0x4000 are set just above, and only when approval is not pending. This
        // block therefore runs only for non-pending records. For example, "1" gives "Approved by
        // Facility Manager" with a check mark, while "2" or null gives the rejection text with the
        // unchecked icon.
        if ((dirtyFlags & 0x4100L) != 0) {
            if (isApprovebyfm != null) {
                approved = isApprovebyfm.equalsIgnoreCase("1");
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                dirtyFlags |= approved ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= approved ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                approvalText = approved ? "Approved by Facility Manager" : "Approval Rejected by Facility Manager";
            } else {
                approvalText = null;
            }
            if ((dirtyFlags & 0x100L) != 0) {
                approvalDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(),
                        approved ? R.drawable.ic_check_mark : R.drawable.ic_unchecked);
            } else {
                approvalDrawable = null;
            }
        } else {
            approvalDrawable = null;
            approvalText = null;
        }

        String statusText;
        // A pending record replaces the icon with ic_waiting and the text with the pending
        // message. Otherwise the approved or rejected values from the block above are kept.
        if ((dirtyFlags & 0x3L) != 0) {
            if (approvalPending) {
                approvalDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_waiting);
            }
            statusText = approvalPending ? "Pending for Approval By Facility Manager" : approvalText;
        } else {
            approvalDrawable = null;
            statusText = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // avatarImage shows the approval state and statusImage the police-verification state.
            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, approvalDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.statusImage, policeDrawable);
            TextViewBindingAdapter.setText(this.statusText, statusText);
            this.roleText.setVisibility(blacklistVisibility);
            this.emailText.setVisibility(maskVisibility);
            TextViewBindingAdapter.setText(this.emailText, maskText);
            TextViewBindingAdapter.setText(this.dateText, staffMobile);
            TextViewBindingAdapter.setText(this.nameText, nameText);
            TextViewBindingAdapter.setText(this.timeText, scStaffId);
            TextViewBindingAdapter.setText(this.countText, tempText);
            this.countText.setVisibility(tempVisibility);
            // setImageTintList needs API 21. On older platforms the check-in tint is skipped and
            // every other view is still written.
            if (getBuildSdkInt() >= 21) {
                this.menuImage.setImageTintList(Converters.convertColorToColorStateList(checkinColor));
            }
        }
    }
}
