/*
 * Binds a navigation list entry to a row with an icon, a name and a description. setNavItem, or
 * setVariable with id 10, stores the item, sets bit 0 in mDirtyFlags and schedules a rebind.
 * executeBindings reads the item's image, name and description and applies them to the row. Bit 1
 * is the full-rebind bit, which invalidateAll sets from the constructor. No view is mapped by id,
 * so all four views are found by their layout tags.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NavRecyclerItemBinding extends NavRecyclerItemBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Null, because no view is located by id; mapBindings finds all four views by their
        // binding tags.
        sViewsWithIds = null;
    }

    public NavRecyclerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: the root layout at 0, the icon at 1, the name at 2 and the description at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NavRecyclerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.descriptionText.setTag(null);
        this.nameText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The icon has no field in the base class, so this class keeps its own reference for
        // executeBindings.
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit, which executeBindings tests together with the item bit
                // through mask 0x3.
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
        // Only id 10 is handled; other ids return false.
        if (10 == variableId) {
            setNavItem((com.zallalia.dhakkan.dev.intermediatelibrary.model.NavRecyclerDto) variable);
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
    public void setNavItem(@Nullable com.zallalia.dhakkan.dev.intermediatelibrary.model.NavRecyclerDto NavItem) {
        this.navItem = NavItem;
        synchronized(this) {
            // The item bit is set under the lock shared with executeBindings, so a pass in
            // progress cannot clear it unseen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; changes made during the pass set fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String navItemName = null;
        java.lang.String navItemDes = null;
        com.zallalia.dhakkan.dev.intermediatelibrary.model.NavRecyclerDto navItem = this.navItem;
        android.graphics.drawable.Drawable navItemImage = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, null is bound to the image and to both texts, which clears
            // whatever a previous item left on screen.
            if (navItem != null) {
                navItemDes = navItem.getDes();
                navItemImage = navItem.getImage();
                navItemName = navItem.getName();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, navItemImage);
            TextViewBindingAdapter.setText(this.descriptionText, navItemDes);
            TextViewBindingAdapter.setText(this.nameText, navItemName);
        }
    }
}
