/*
 * Binds a retailer's name into a card layout. setRetailer, or setVariable with id 15, stores the
 * retailer, sets bit 0 and schedules a rebind. executeBindings then copies getRetName into the
 * text view at slot 1. The root card and the image found by id are passed to the base class but
 * are never written here. Bit 1 is the full-rebind bit set by the constructor's invalidateAll, so
 * the first pass fills or clears the name.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import society.connect.R;

public class RetailerItemBinding extends RetailerItemBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView mboundView1;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image is found by id, at slot 2; the root card (slot 0) and the name text (slot
        // 1) are found by tag.
        sViewsWithIds.put(R.id.ivRetailer, 2);
    }

    public RetailerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RetailerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (AppCompatImageView) bindings[2]
        );
        // The root card also serves as the base class's cardView, so its binding tag is cleared
        // through that field.
        this.cardView.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 15 maps to the retailer; any other id is reported as unhandled.
        if (15 == variableId) {
            setRetailer((com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.marketPlace.Retailer) variable);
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
    public void setRetailer(@Nullable com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.marketPlace.Retailer Retailer) {
        this.retailer = Retailer;
        synchronized(this) {
            // Bit 0 marks the retailer as changed, under the same lock that executeBindings holds
            // when it reads the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String retailerRetName = null;
        com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.marketPlace.Retailer retailer = this.retailer;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null retailer, the name text is set to null.
            if (retailer != null) {
                retailerRetName = retailer.getRetName();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, retailerRetName);
        }
    }
}
