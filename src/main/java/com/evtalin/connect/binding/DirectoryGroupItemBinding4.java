/*
 * Binds a club row by copying the group's display name into the title view and the last message
 * into the amount view whenever the item changes or a full rebind is asked for. Setters record a
 * dirty bit under the object lock and request a rebind, and executeBindings later takes and clears
 * the bits and writes the texts. The constructor ends with a full invalidation, so the first pass
 * writes both texts.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evtalin.connect.app.clubs.ClubListFragment;

import society.connect.BR;
import society.connect.R;

/**
 * Club row: the club name and its last message. Bit 0x1 marks a new item and 0x2 a full rebind.
 */
public class DirectoryGroupItemBinding4 extends BillCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views found by resource id to slots 5 and 6 of the seven-slot array that
     * mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.contact_icon_default, 6);
    }

    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set, but the constructor's invalidateAll narrows it to 0x2 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public DirectoryGroupItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DirectoryGroupItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        // Clears the marker tags that mapBindings used to find these views, leaving each view's
        // tag free.
        this.title.setTag(null);
        this.amount.setTag(null);
        this.dueDate.setTag(null);
        this.status.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.billItem == variableId) {
            setBillItem((ClubListFragment.ClubItem) variable);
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
    public void setBillItem(@Nullable ClubListFragment.ClubItem billItem) {
        this.mBillItem = billItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.billItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called during this pass sets its bit
        // again and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClubListFragment.ClubItem billItem = this.mBillItem;
        String groupName = null;
        String lastMessage = null;
        // Example: after setBillItem alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
        // texts are written; a null item or null group leaves the matching string null, which
        // clears that view.
        if ((dirtyFlags & 0x3L) != 0) {
            if (billItem != null) {
                lastMessage = billItem.lastMessage;
                if (billItem.group != null) {
                    groupName = billItem.group.getDisplayName();
                }
            }
            TextViewBindingAdapter.setText(this.title, groupName);
            TextViewBindingAdapter.setText(this.amount, lastMessage);
        }
    }
}
