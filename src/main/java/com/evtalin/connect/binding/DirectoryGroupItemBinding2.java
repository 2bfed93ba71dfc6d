/*
 * Binds a directory group's display name, description and member count into three text views of a
 * list row. The constructor maps the inflated views into a seven-slot array, hands the typed views
 * to the parent binding and calls invalidateAll. invalidateAll sets dirty bit 0x2 and requests a
 * rebind. executeBindings then reads the parent's group field and writes the three texts. Only
 * invalidateAll raises a dirty bit in this class, so the texts are rewritten after it runs.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.DirectoryGroupSet;

import society.connect.R;

public class DirectoryGroupItemBinding2 extends DirectoryGroupItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that carry no binding tag are found by these resource ids, and each entry gives
        // the view's slot in the bindings array; the remaining slots come from the layout's
        // binding tags.
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.contact_icon_default, 5);
        sViewsWithIds.put(R.id.id_leave_join, 6);
    }

    /**
     * Starts as all ones, so the binding reads as pending until the constructor's invalidateAll
     * narrows it to 0x2; executeBindings clears it under the lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    public DirectoryGroupItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of slots mapBindings fills, one per indexed view in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DirectoryGroupItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
        );
        // Clears the binding tags that inflation left on the mapped views; the root is then tagged
        // with this binding by setRootTag.
        this.nameText.setTag(null);
        this.roleText.setTag(null);
        this.memberCountText.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass fills the texts.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset the flags under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DirectoryGroupSet group = this.group;
        String name = null;
        String desc = null;
        String count = null;

        // Mask 0x3 covers the two lowest bits, and invalidateAll sets 0x2, so this branch runs
        // after every full invalidation. When group is null, all three strings stay null and the
        // text views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if(group != null) {

                name = group.getDisplayName();
                desc= group.getDescription();
                count=  group.getNumberOfMembers();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.memberCountText, count);
            TextViewBindingAdapter.setText(this.roleText, desc);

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
            // Bit 0x2 alone falls inside the 0x3 mask tested in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
