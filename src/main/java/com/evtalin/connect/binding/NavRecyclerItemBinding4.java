/*
 * Binds one navigation entry to a card with an icon, two text views and a tooltip, and stores the
 * entry's numeric id as the card's tag. setNavItem stores the entry under variable id 10, sets
 * dirty bit 1 and requests a rebind. executeBindings copies and clears the flags and, when bit 1
 * or the full-rebind bit 2 is set, writes all four views. A null entry binds id 0 together with
 * null text, image and tooltip.
 */
package com.evtalin.connect.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.NavRecyclerDto;

public class NavRecyclerItemBinding4 extends NavRecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 2.
     */
    private long mDirtyFlags = -1;

    public NavRecyclerItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }


    @Override
    public void setNavItem(@Nullable NavRecyclerDto navItem) {
        this.navItem = navItem;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the setter's lock, so an entry set during this
        // pass triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int id = 0;
        String des = null;
        String name = null;
        String tooltip = null;
        Drawable image = null;
        NavRecyclerDto dto = this.navItem;
        if ((dirtyFlags & 3) != 0) {
            // When dto is null, the defaults declared above are bound instead of its fields.
            if (dto != null) {
                id = dto.getId();
                des = dto.getDes();
                tooltip = dto.getToolTip();
                image = dto.getImage();
                name = dto.getName();
            }

        }
        if ((dirtyFlags & 3) != 0) {

            // Tooltips are only available from API 26
            if (getBuildSdkInt() >= 26) {
                this.cardNav.setTooltipText(tooltip);
            }
            // The int is boxed into an Integer tag, so readers must cast getTag() to Integer; a
            // null entry leaves the tag at 0.
            this.cardNav.setTag(id);
            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, image);
            TextViewBindingAdapter.setText(this.tvLabel, des);
            TextViewBindingAdapter.setText(this.tvBadge, name);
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
            // This is an assignment, so pending bits are replaced by bit 2 alone, which still
            // passes the & 3 test in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout has no such variable.
        if (10 == variableId) {
            setNavItem((NavRecyclerDto) variable);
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

    private NavRecyclerItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // All four views come from layout binding tags at slots 0 to 3, and they are passed in the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]);
        this.cardNav.setTag(null);
        this.ivIcon.setTag(null);
        this.tvLabel.setTag(null);
        this.tvBadge.setTag(null);
        setRootTag(root);
        // Sets bit 2 so the first pass binds the card even before setNavItem is called.
        invalidateAll();
    }

}
