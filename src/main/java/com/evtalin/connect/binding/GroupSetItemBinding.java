/*
 * Binds a DirectoryGroupSet and an expanded flag to a row whose root is a ConstraintLayout. Each
 * setter stores its value, marks one bit in mDirtyFlags, notifies property observers and requests
 * a rebind; executeBindings later takes and clears the bits under the lock and writes only the
 * views whose inputs changed. The expanded flag drives nameText visibility, while the group set
 * supplies the texts of phoneText, emailText and descriptionText, with the member count followed
 * by a singular or plural word.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import society.connect.R;

public class GroupSetItemBinding extends DirectoryGroupItemBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression take slots 5 to 7 of the bindings array so
     * the constructor can hand them to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.gl20, 5);
        sViewsWithIds.put(R.id.profilePic, 6);
        sViewsWithIds.put(R.id.barrier, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GroupSetItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns an 8-slot array indexed as in
        // the layout, which the private constructor then unpacks by cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GroupSetItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Bound views carry binding tags so mapBindings can find them; once found, the tags are
        // cleared.
        this.nameText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneText.setTag(null);
        this.emailText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every view gets a value even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is set; both masks used in executeBindings, 0x5 and 0x6, include it,
                // so every expression is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 39 is the same one setVariable routes to this setter.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setGroupSet(@Nullable com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.DirectoryGroupSet GroupSet) {
        this.groupSet = GroupSet;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An id this layout does not declare returns false, so the caller can tell the variable
        // was not accepted.
        boolean variableSet = true;
        if (39 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (15 == variableId) {
            setGroupSet((com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.DirectoryGroupSet) variable);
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter running during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String anythingJava0 = null;
        java.lang.String groupSetNumberOfMembersEqualsOneStringMembers = null;
        boolean Expanded = expanded;
        java.lang.String groupSetGetNumberOfMembers = null;
        java.lang.String groupSetGetDisplayName = null;
        java.lang.String groupSetDescription = null;
        boolean groupSetNumberOfMembersEqualsOne = false;
        com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.DirectoryGroupSet groupSet = this.groupSet;
        int expandedBooleanViewGONEViewVISIBLE = 0;

        // Mask 0x5 is bit 0 (expanded) or bit 2 (full rebind). Example: expanded true yields
        // View.GONE for nameText, false yields View.VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(Expanded) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read expanded ? View.GONE : View.VISIBLE
                expandedBooleanViewGONEViewVISIBLE = ((Expanded) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null groupSet all three strings stay null, the comparison below is
                // skipped and the count text becomes "null Members".
                if (groupSet != null) {
                    // read groupSet.getNumberOfMembers()
                    groupSetGetNumberOfMembers = groupSet.getNumberOfMembers();
                    // read groupSet.getDisplayName()
                    groupSetGetDisplayName = groupSet.getDisplayName();
                    // read groupSet.getDescription()
                    groupSetDescription = groupSet.getDescription();
                }


                // The count is a String, so the test is textual: "1" gives "1 Member", "5" gives
                // "5 Members", and "01" gives "01 Members".
                if (groupSetGetNumberOfMembers != null) {
                    // read groupSet.getNumberOfMembers().equalsIgnoreCase("1")
                    groupSetNumberOfMembersEqualsOne = groupSetGetNumberOfMembers.equalsIgnoreCase("1");
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(groupSetNumberOfMembersEqualsOne) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read groupSet.getNumberOfMembers().equalsIgnoreCase("1") ? " Member" : " Members"
                groupSetNumberOfMembersEqualsOneStringMembers = ((groupSetNumberOfMembersEqualsOne) ? (" Member") : (" Members"));


                // read (groupSet.getNumberOfMembers()) + (groupSet.getNumberOfMembers().equalsIgnoreCase("1") ? " Member" : " Members")
                anythingJava0 = (groupSetGetNumberOfMembers) + (groupSetNumberOfMembersEqualsOneStringMembers);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.nameText.setVisibility(expandedBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // As written, the description goes to phoneText, the member count text to emailText
            // and the display name to descriptionText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, groupSetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, anythingJava0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, groupSetGetDisplayName);
        }
    }
    // dirty flag
    // bit 0: expanded, bit 1: groupSet, bit 2: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
