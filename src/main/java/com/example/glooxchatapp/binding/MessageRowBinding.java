/*
 * Binds a message row whose icon and text visibility follow a badge count and a selected flag.
 * setBadgeCount sets bit 0x1, setSelected stores into the inherited active field and sets 0x4,
 * invalidateAll sets 0x8, and each one requests a rebind. executeBindings snapshots these bits,
 * recomputes only the visibilities whose inputs changed and applies them. Mask 0x9 covers the
 * views driven by the count, and 0xd covers iconSecond, which also depends on selection. setActive
 * leaves all state unchanged.
 */
package com.example.glooxchatapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.glooxchatapp.BR;
import com.example.glooxchatapp.R;

public class MessageRowBinding extends ToggleIconsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only four slots are looked up by id; slots 1 to 6 have no entry here, and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.rowGuideline, 7);
        sViewsWithIds.put(R.id.iconSeventh, 8);
        sViewsWithIds.put(R.id.iconFirst, 9);
        sViewsWithIds.put(R.id.iconSixth, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;


    @Override
    public void setSelected(boolean selected) {
        // Selection is kept in the active field, which executeBindings reads and negates, so
        // selection, not setActive, drives that state.
        this.active = selected;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setBadgeCount(int count) {
        // Any int is accepted, including negatives; the comments in executeBindings show how each
        // range is displayed.
        this.badgeCount = count;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.badgeCount);
        super.requestRebind();
    }
    @Override
    public void setActive(boolean active) {
        // not used
    }
    /**
     * Instantiates a new Message row binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public MessageRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MessageRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot numbers run out of sequence: the
        // guideline is slot 7, iconFirst 9, iconSixth 10 and iconSeventh 8.
        super(bindingComponent, root, 0
                , (Guideline) bindings[7]
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // The six views whose tags are cleared here are the ones executeBindings later shows or
        // hides.
        this.iconSecond.setTag(null);
        this.iconThird.setTag(null);
        this.iconFourth.setTag(null);
        this.iconFifth.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 falls inside both masks, 0x9 and 0xd, so a full invalidation refreshes every
            // bound view.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.selected == variableId) {
            // Unboxing casts: a null or a value of another type throws rather than returning
            // false.
            setSelected((boolean) variable);
        }
        else if (BR.badgeCount == variableId) {
            setBadgeCount((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // BEGIN: For Data Binding
        int badgeCountInt = this.badgeCount;
        int iconThirdVISIBLE = 0;
        int iconSecondVISIBLE = 0;
        boolean badgeCountIntPositive = false;
        int titleViewVISIBLE = 0;
        // Read once and then negated in place below, so from that point on it holds "not
        // selected".
        boolean boolean_active = this.active;
        int iconFifthVISIBLE = 0;
        boolean badgeCountIntEq1 = false;
        boolean badgeCountIntPositiveActive = false;
        boolean badgeCountIntEq0 = false;
        // END: For Data Binding
        // BEGIN: Binding Expressions
        if ((dirtyFlags & 0xdL) != 0) {
            // BEGIN: Binding Conditional Expressions
            if ((dirtyFlags & 0x9L) != 0) {
                // BEGIN: For Binding Comparison Expressions
                badgeCountIntEq1 = badgeCountInt == 1;
                badgeCountIntEq0 = badgeCountInt == 0;
                // END: For Binding Comparison Expressions
                if ((dirtyFlags & 0x9) != 0) {
                    // Branch bits 0x20/0x10 and 0x80/0x40 record the two count comparisons in the
                    // local copy only.
                    if (badgeCountIntEq1) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x9) != 0) {
                    if (badgeCountIntEq0) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // Example: count 1 shows iconFifth and hides the title views, count 0 hides
                // iconFifth and shows them, and count 3 or -1 hides both.
                iconFifthVISIBLE = badgeCountIntEq1 ? 0 : 8;
                titleViewVISIBLE = badgeCountIntEq0 ? 0 : 8;
            }
            // END: Binding Conditional Expressions
            // BEGIN: For Binding Comparison Expressions
            badgeCountIntPositive = badgeCountInt > 0;
            // END: For Binding Comparison Expressions
            // BEGIN: For Binding Unary Binary Expressions
            boolean_active = !boolean_active;
            // END: For Binding Unary Binary Expressions
            // BEGIN: Binding Conditional Expressions
            if ((dirtyFlags & 0x9) != 0) {
                // A positive count marks 0x800 and any other count marks 0x400, again only in the
                // local copy.
                if (badgeCountIntPositive) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x9) != 0) {
                // Computed only when the count or invalidation bit is set; on a pass where only
                // selection changed it stays 0, but its setter is skipped too.
                iconThirdVISIBLE = badgeCountIntPositive ? 0 : 8;
            }
            // END: Binding Conditional Expressions
            // BEGIN: For Binding Binary Boolean Expressions
            badgeCountIntPositiveActive = badgeCountIntPositive & boolean_active;
            // END: For Binding Binary Boolean Expressions
            // BEGIN: Binding Conditional Expressions
            if ((dirtyFlags & 0xdL) != 0) {
                // Example: count 3 while not selected makes this true; count 3 while selected, or
                // count 0, makes it false.
                if (badgeCountIntPositiveActive) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // This is the only visibility that depends on selection, which is why its setter
                // uses mask 0xd.
                iconSecondVISIBLE = badgeCountIntPositiveActive ? 0 : 8;
            }
            // END: Binding Conditional Expressions
        }
        // END: Binding Expressions
        // BEGIN: Binding Setters
        if ((dirtyFlags & 0xdL) != 0) {
            // A change to selection alone (bit 0x4) reaches this setter but not the group below,
            // so those views keep their last state.
            this.iconSecond.setVisibility(iconSecondVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.iconThird.setVisibility(iconThirdVISIBLE);
            // iconFourth mirrors iconThird: both show only for a positive count.
            this.iconFourth.setVisibility(iconThirdVISIBLE);
            this.iconFifth.setVisibility(iconFifthVISIBLE);
            this.titleView.setVisibility(titleViewVISIBLE);
            // subtitleView mirrors titleView: both show only when the count is exactly 0.
            this.subtitleView.setVisibility(titleViewVISIBLE);
        }
        // END: Binding Setters
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
