/*
 * Fills a navigation list row from the NavRecyclerDto held in the inherited navItem field.
 * Construction maps four tagged views, passes them to NavItemBinding2 and calls invalidateAll,
 * which sets dirty bit 0x2 and schedules executeBindings. That method reads and clears the bits
 * under the lock, reads the DTO once and pushes its values to the root, icon and two text views.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NavRecyclerItemBindingImpl extends NavItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; all four are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags = -1L;

    public NavRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NavRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, and it falls inside the 0x3 mask that executeBindings
            // checks.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.graphics.drawable.Drawable navItemImage = null;
        int navItemId = 0;
        com.zallalia.dhakkan.dev.intermediatelibrary.model.NavRecyclerDto navItem = this.navItem;
        java.lang.String navItemName = null;
        java.lang.String navItemDes = null;
        java.lang.String navItemToolTip = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null navItem leaves the id at 0 and every other value null, so the views are
            // cleared rather than skipped.
            if (navItem != null) {
                // read navItem.id
                navItemId = navItem.getId();
                // read navItem.des
                navItemDes = navItem.getDes();
                // read navItem.toolTip
                navItemToolTip = navItem.getToolTip();
                // read navItem.image
                navItemImage = navItem.getImage();
                // read navItem.name
                navItemName = navItem.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // View.setTooltipText exists only from API 26, so on older builds the tooltip is not
            // set.
            if(ViewDataBinding.getBuildSdkInt() >= 26) {
                this.rootLayout.setTooltipText(navItemToolTip);
            }
            // The item id is stored boxed as the root view's tag, replacing the null tag set in
            // the constructor.
            this.rootLayout.setTag(navItemId);
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, navItemImage);
            // The description goes to titleText and the name goes to subtitleText.
            TextViewBindingAdapter.setText(this.titleText, navItemDes);
            TextViewBindingAdapter.setText(this.subtitleText, navItemName);
        }
    }
}
