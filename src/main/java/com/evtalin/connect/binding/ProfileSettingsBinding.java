/*
 * Binds the settings screen layout. The constructor maps the root LinearLayout and eleven
 * identified child views, including the picture, name, switch and several row layouts, into a
 * twelve-slot array. It passes the children to the superclass and keeps the root itself. With no
 * variables or observable fields, binding only toggles a single dirty bit that invalidateAll sets
 * and executeBindings clears.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import society.connect.R;

public class ProfileSettingsBinding extends SettingsBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mRoot;
    static{
        sViewsWithIds =  new android.util.SparseIntArray();
        // Slots 1 to 11 belong to these ids. Slot 0 holds the root, which is why twelve slots are
        // mapped.
        sViewsWithIds.put(R.id.id_profile_pic, 1);
        sViewsWithIds.put(R.id.id_my_name, 2);
        sViewsWithIds.put(R.id.id_profile_layout, 3);
        sViewsWithIds.put(R.id.id_privacy_layout, 4);
        sViewsWithIds.put(R.id.id_snooze_layout, 5);
        sViewsWithIds.put(R.id.id_chat_layout, 6);
        sViewsWithIds.put(R.id.id_data_usage_layout, 7);
        sViewsWithIds.put(R.id.id_gallery_storage_layout, 8);
        sViewsWithIds.put(R.id.switchSaveGalleryMedia, 9);
        sViewsWithIds.put(R.id.id_supergroup_profile, 10);
        sViewsWithIds.put(R.id.id_about_supergroup, 11);
    }

    public ProfileSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ProfileSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order differs from the slot order, so each cast picks its slot
        // explicitly; bindings[11] goes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.Switch) bindings[9]
            );
        // The root is not passed to the superclass and is kept in this class instead.
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single bit, so hasPendingBindings reports true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for every variable id without storing anything, since this layout binds
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; there are no expressions to push into views.
            mDirtyFlags = 0x0L;
        }
    }
}
