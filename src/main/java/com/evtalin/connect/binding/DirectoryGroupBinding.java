/*
 * Binds a directory group entry to a card layout. setGroup, or setVariable with id 15, stores the
 * group, sets dirty bit 0 and asks for a rebind. executeBindings then reads the group's name,
 * description, member count and joined state and writes them to the views. mDirtyFlags is shared
 * between the setter and executeBindings under the binding's own lock. Bit 0 means the group
 * changed and bit 1 means a full rebind. The constructor locates the layout's seven views and
 * calls invalidateAll, which schedules a first pass.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import society.connect.R;

public class DirectoryGroupBinding extends DirectoryGroupBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Views with ids go to fixed indexes 5 and 6 of the bindings array; indexes 0 to 4 are
        // found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_leave_join, 5);
        sViewsWithIds.put(R.id.contact_icon_default, 6);
    }

    public DirectoryGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the four bound text views at 1 to 4, and the two views
        // located only by id at 5 and 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DirectoryGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        // Clears the tags that mapBindings used to find these views.
        this.descriptionText.setTag(null);
        this.nameText.setTag(null);
        this.joinedBadge.setTag(null);
        this.memberCountText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Marks everything dirty and schedules the first bind; without it the views keep their
        // layout defaults until setGroup is called.
        this.invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full rebind also covers the group bit:
                // executeBindings tests both bits together with mask 0x3.
                mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 15 is accepted; any other id returns false, which tells the caller it
        // was not handled.
        if (15 == variableId) {
            setGroup((com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.DirectoryGroupSet) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields are registered (super receives zero), so field changes never mark
     * anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setGroup(@Nullable com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.DirectoryGroupSet GroupSet) {
        this.groupSet = GroupSet;
        synchronized(this) {
            // The group bit is set under the same lock that executeBindings uses to read and clear
            // the flags, so a pass already running cannot wipe the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step; a setter call made during the bind
        // raises a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean groupSetJoinedGroupSetGetNumberOfMembersEqualsMemberGroupSetGetNumberOfMembersMembers = false;
        java.lang.String groupSetGetDescription = null;
        boolean groupSetJoined = false;
        java.lang.String groupSetGetNumberOfMembersMember = null;
        com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.DirectoryGroupSet groupSet = this.groupSet;
        java.lang.String groupSetGetDisplayName = null;
        java.lang.String groupSetGetNumberOfMembers = null;

        int groupSetJoinedGroupSetGetNumberOfMembersEqualsMemberGroupSetGetNumberOfMembersMembersInt32And16 = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null group leaves every value at its default: both texts are null and joined is
            // false.
            if (groupSet != null) {
                groupSetJoined = groupSet.isJoined();
                groupSetGetNumberOfMembers = groupSet.getNumberOfMembers();
                groupSetGetDisplayName = groupSet.getDisplayName();
                groupSetGetDescription = groupSet.getDescription();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= groupSetJoined ? 0x8L : 0x4L;
            }
            if (groupSetGetNumberOfMembers != null) {
                // Only the count text "1", compared without regard to case, selects the singular
                // label.
                groupSetJoinedGroupSetGetNumberOfMembersEqualsMemberGroupSetGetNumberOfMembersMembers = groupSetGetNumberOfMembers.equalsIgnoreCase("1");
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= groupSetJoinedGroupSetGetNumberOfMembersEqualsMemberGroupSetGetNumberOfMembersMembers ? 0x20L : 0x10L;
            }
            // Example: a count of "5" gives "5 Members", and a count of "1" gives "1 Member".
            groupSetGetNumberOfMembersMember = groupSetGetNumberOfMembers + (groupSetJoinedGroupSetGetNumberOfMembersEqualsMemberGroupSetGetNumberOfMembersMembers ? " Member" : " Members");
            // The value 8 (GONE) hides the joinedBadge view when the group is joined; 0 (VISIBLE)
            // shows it otherwise, including when the group is null.
            groupSetJoinedGroupSetGetNumberOfMembersEqualsMemberGroupSetGetNumberOfMembersMembersInt32And16 = ((groupSetJoined ? (8) : (0)));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, groupSetGetDescription);
            TextViewBindingAdapter.setText(this.nameText, groupSetGetDisplayName);
            this.joinedBadge.setVisibility(groupSetJoinedGroupSetGetNumberOfMembersEqualsMemberGroupSetGetNumberOfMembersMembersInt32And16);
            TextViewBindingAdapter.setText(this.memberCountText, groupSetGetNumberOfMembersMember);
        }
    }
}
