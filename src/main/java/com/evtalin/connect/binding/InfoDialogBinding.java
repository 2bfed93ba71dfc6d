/*
 * Binds an info dialog whose banner background depends on an integer state, alongside a heading, a
 * description, positive, negative and OK text buttons and a barrier. setState, or setVariable with
 * id 64, stores the value, marks bit 1 and schedules a rebind. executeBindings then takes and
 * clears the flags under the lock. When bit 1 or bit 2 is set, it loads one of two drawables and
 * sets it as the banner's background.
 */
package com.evtalin.connect.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import society.connect.R;

public class InfoDialogBinding extends InfoDialogBaseBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 are found by id; slot 0 (the root) and slot 1 (the banner image) are mapped
        // from their tags.
        sViewsWithIds.put(R.id.tvHeading, 2);
        sViewsWithIds.put(R.id.tvDesc, 3);
        sViewsWithIds.put(R.id.tvPosBtn, 4);
        sViewsWithIds.put(R.id.tvNegBtn, 5);
        sViewsWithIds.put(R.id.tvOkBtn, 6);
        sViewsWithIds.put(R.id.brBottom, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    /**
     * Bit 1 is set by setState and bit 2 by invalidateAll. Starting at -1 marks everything dirty
     * until the first pass.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void setState(int type) {
        this.type = type;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }

        // Uses the same id 64 that setVariable accepts.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen together under the lock. A setState that lands during
            // the pass sets its bit afresh and requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int type = this.type;
        boolean dynamicTypeMigration = false;
        Drawable dynamicRootItemsInfoDialogBannerViewAndroidDrawableMigrationBannerBannerViewAndroidDrawableDialogBanner = null;

        // 0x3 means a new state or a full invalidation. The constructor's invalidateAll leaves
        // 0x2, so the first pass always sets the background.
        if ((dirtyFlags & 0x3L) != 0) {
            // type 3 shows the migration banner
            dynamicTypeMigration = (type == 3);
            if((dirtyFlags & 0x3L) != 0) {
                if(dynamicTypeMigration) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Any type other than 3, including the default 0 before setState is called, gets the
            // ordinary dialog banner.
            if (dynamicTypeMigration) {
            // For example, after setState(3) the flags are 0x1, so this branch loads the migration
            // banner using the banner view's own context.
            dynamicRootItemsInfoDialogBannerViewAndroidDrawableMigrationBannerBannerViewAndroidDrawableDialogBanner = AppCompatResources.getDrawable(this.bannerView.getContext(), R.drawable.migration_banner);
            } else {
            dynamicRootItemsInfoDialogBannerViewAndroidDrawableMigrationBannerBannerViewAndroidDrawableDialogBanner = AppCompatResources.getDrawable(this.bannerView.getContext(), R.drawable.dialog_banner);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Guarded by the same 0x3 test, so a pass with neither bit set leaves the current
            // background untouched.
            ViewBindingAdapter.setBackground(this.bannerView, dynamicRootItemsInfoDialogBannerViewAndroidDrawableMigrationBannerBannerViewAndroidDrawableDialogBanner);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with bit 2 alone, dropping a pending bit 1. Both bits lead to
            // the same background update with the current type.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (64 == variableId) {
            // The value must be an Integer. Unboxing throws NullPointerException on null, and the
            // cast throws ClassCastException on any other type.
            setState((int) variable);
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

    private InfoDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Barrier) bindings[7]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
        );
        // The banner and root were found by tag, so those tags are cleared once mapped.
        this.bannerView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public InfoDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
}
