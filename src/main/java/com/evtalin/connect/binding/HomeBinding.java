/*
 * Binds a home screen with a banner image and four included item layouts, two in a header layout
 * and two in a body layout. The constructor hands the banner and the four child bindings to the
 * superclass and registers each child as a contained binding. The layout declares no variables.
 * Dirty bits 0x1 to 0x8 record a whole-item change in one of the four children (local field ids 0
 * to 3), and 0x10 records a full invalidate. Invalidating, checking for pending work and executing
 * all fan out to the four children, so they are refreshed whenever this binding is.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import society.connect.R;

public class HomeBinding extends ActionPanelBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    static {
        // Eight slots: 0 is the scroll root, 1 the header, 2 the body, 3 to 6 the included items
        // and 7 the banner.
        includes = new ViewDataBinding.IncludedLayouts(
            8);
        // The header (slot 1) includes single_home_icon_text2 twice, into slots 3 and 4.
        includes.setIncludes(
            1, new String[] {"single_home_icon_text2", "single_home_icon_text2"}, new int[] {3, 4}, new int[] {R.layout.single_home_icon_text2, 
                R.layout.single_home_icon_text2});
        // The body (slot 2) includes the same layout twice, into slots 5 and 6.
        includes.setIncludes(
            2, new String[] {"single_home_icon_text2", "single_home_icon_text2"}, new int[] {5, 6}, new int[] {R.layout.single_home_icon_text2,
                R.layout.single_home_icon_text2});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imgBanner, 7);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ScrollView scrollRoot;
    @NonNull
    private final android.widget.LinearLayout headerLayout;
    @NonNull
    private final android.widget.LinearLayout bodyLayout;

    public HomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per included item, give onFieldChange its ids 0 to 3.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (NavRecyclerItemBinding2) bindings[5]
            , (NavRecyclerItemBinding2) bindings[4]
            , (NavRecyclerItemBinding2) bindings[3]
            , (NavRecyclerItemBinding2) bindings[6]
            );
        // Contained bindings are rebound together with this one.
        setContainedBinding(this.firstItem);
        setContainedBinding(this.secondItem);
        setContainedBinding(this.thirdItem);
        setContainedBinding(this.fourthItem);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.bodyLayout = (android.widget.LinearLayout) bindings[2];
        this.bodyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit; the per-item bits are set by onFieldChange.
                mDirtyFlags = 0x10L;
        }
        thirdItem.invalidateAll();
        secondItem.invalidateAll();
        firstItem.invalidateAll();
        fourthItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work makes this binding pending too; the checks stop at the first
        // true.
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (fourthItem.hasPendingBindings()) {
            return true;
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
        // Dispatches by local field id; an id outside 0 to 3 changes nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onItemOneChanged((NavRecyclerItemBinding2) object, fieldId);
            case 1 :
                return onItemTwoChanged((NavRecyclerItemBinding2) object, fieldId);
            case 2 :
                return onItemThreeChanged((NavRecyclerItemBinding2) object, fieldId);
            case 3 :
                return onItemFourChanged((NavRecyclerItemBinding2) object, fieldId);
        }
        return false;
    }
    // field id 0 means every property of the included binding changed
    private boolean onItemOneChanged(NavRecyclerItemBinding2 ItemOne, int fieldId) {
        // Any property id other than 0 is ignored and returns false, so only a whole-item change
        // marks this binding dirty.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Local field 0 uses bit 0x1; the other three handlers use 0x2, 0x4 and 0x8.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onItemTwoChanged(NavRecyclerItemBinding2 ItemTwo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onItemThreeChanged(NavRecyclerItemBinding2 ItemThree, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onItemFourChanged(NavRecyclerItemBinding2 ItemFour, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because no expression in this layout depends
        // on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each included item runs its own bindings as part of this binding's pass.
        ViewDataBinding.executeBindingsOn(thirdItem);
        ViewDataBinding.executeBindingsOn(secondItem);
        ViewDataBinding.executeBindingsOn(firstItem);
        ViewDataBinding.executeBindingsOn(fourthItem);
    }
}
