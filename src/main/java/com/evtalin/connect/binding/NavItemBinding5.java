/*
 * Fills one navigation row from a NavRecyclerDto: an icon and two lines of text under a
 * LinearLayout root. The item is held by the base class, invalidateAll sets bit 0x2, and
 * executeBindings copies the item's image, description and name into the icon, tvTitle and
 * tvSubtitle whenever bit 0x1 or 0x2 is pending.
 */
package com.evtalin.connect.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.NavRecyclerDto;

public class NavItemBinding5 extends NavItemBinding4 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is located by id alone; all four slots come from the layout's bound views.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mRootLayout;
    /**
     * The icon is held privately here; the base class receives only the two text views.
     */
    private final androidx.appcompat.widget.AppCompatImageView mIcon;

    public NavItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, the icon at 1, and the two text views at 2 and 3.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NavItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mIcon.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variable id is accepted, so every call returns false.
        boolean variableSet = true;
        {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NavRecyclerDto item = this.mItem;
        long itemFlags = dirtyFlags & 3L;
        Drawable image = null;
        String name;
        String des;
        // With a null item the image, description and name all stay null and are still written,
        // clearing the row instead of leaving the previous item's content.
        if (itemFlags != 0L && item != null) {
            des = item.getDes();
            image = item.getImage();
            name = item.getName();
        } else {
            des = null;
            name = null;
        }
        if (itemFlags != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.mIcon, image);
            TextViewBindingAdapter.setText(this.tvTitle, des);
            TextViewBindingAdapter.setText(this.tvSubtitle, name);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
