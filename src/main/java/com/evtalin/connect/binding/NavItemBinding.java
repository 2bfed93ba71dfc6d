/*
 * Binds a NavRecyclerDto to a navigation card made of the CardView root, an icon and two
 * TextViews. setNavItem stores the item, marks bit 0 and queues a rebind; executeBindings reads
 * id, des, image and name and writes them to the card tag, the icon drawable, itemTitle and
 * itemSubtitle. No view is looked up by id, so every slot of the mapped array comes from the
 * layout's binding tags.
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

public class NavItemBinding extends NavRecyclerItemBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;


    // bit 0: nav item changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public NavItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NavItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root CardView itself; the cast order must follow the superclass parameter
        // order, not slot order.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.itemCard.setTag(null);
        this.itemIcon.setTag(null);
        this.itemTitle.setTag(null);
        this.itemSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is set, which forces the next pass to rebind all four views even if no
            // item was given.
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
        // Variable id 10 is the only one routed to setNavItem; other ids return false.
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

    @Override
    public void setNavItem(@Nullable NavRecyclerDto navItem) {
        this.mNavItem = navItem;
        synchronized (this) {
            // Bit 0 is OR-ed in so a pending full rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String navItemDes = null;
        // Defaults apply when navItem is null: id 0 on the card tag, no drawable and null texts.
        int navItemId = 0;
        java.lang.String navItemName = null;
        NavRecyclerDto navItem = mNavItem;
        Drawable navItemImage = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (navItem != null) {
                    // read navItem.id
                    navItemId = navItem.getId();
                    // read navItem.des
                    navItemDes = navItem.getDes();
                    // read navItem.image
                    navItemImage = navItem.getImage();
                    // read navItem.name
                    navItemName = navItem.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The item id is boxed into the card's tag, replacing the null set in the constructor;
            // for a null item the tag becomes 0.
            this.itemCard.setTag(navItemId);
            ImageViewBindingAdapter.setImageDrawable(this.itemIcon, navItemImage);
            TextViewBindingAdapter.setText(this.itemTitle, navItemDes);
            TextViewBindingAdapter.setText(this.itemSubtitle, navItemName);
        }
    }
}
