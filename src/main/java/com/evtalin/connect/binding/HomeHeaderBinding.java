/*
 * Binds a home header made of a swipe-refresh root, profile and call images, name and flat text,
 * and six included icon-and-text cards split three per row. executeBindings has no expressions of
 * its own: it clears the dirty bits and forwards execution to each card. hasPendingBindings and
 * invalidateAll visit the same six cards. A change reported by a card sets one bit from 0x1 to
 * 0x20, and 0x40 marks a full invalidate, so a nonzero word only means a pass is owed.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import society.connect.R;

public class HomeHeaderBinding extends DashboardBinding3 {

    /**
     * Defines two include groups, all inflated from the same card layout. The three cards inside
     * slot 1 land in slots 3 to 5, and the three inside slot 2 land in slots 6 to 8. The 15
     * matches the slot count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        INCLUDES.setIncludes(1,
                new String[]{"single_home_icon_text2", "single_home_icon_text2", "single_home_icon_text2"},
                new int[]{3, 4, 5},
                new int[]{R.layout.single_home_icon_text2, R.layout.single_home_icon_text2, R.layout.single_home_icon_text2});
        INCLUDES.setIncludes(2,
                new String[]{"single_home_icon_text2", "single_home_icon_text2", "single_home_icon_text2"},
                new int[]{6, 7, 8},
                new int[]{R.layout.single_home_icon_text2, R.layout.single_home_icon_text2, R.layout.single_home_icon_text2});
        // Views with ids take slots 9 to 14; slot 0 is the swipe-refresh root.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.llHeading, 9);
        VIEWS_WITH_IDS.put(R.id.imProfile, 10);
        VIEWS_WITH_IDS.put(R.id.tvName, 11);
        VIEWS_WITH_IDS.put(R.id.tvFlat, 12);
        VIEWS_WITH_IDS.put(R.id.llContactUs, 13);
        VIEWS_WITH_IDS.put(R.id.imCall, 14);
    }
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final LinearLayout containerTwo;
    /**
     * Pending-change bits, read and written only while holding this binding's lock.
     */
    private long dirtyFlags;

    public HomeHeaderBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, INCLUDES, VIEWS_WITH_IDS));
    }

    private HomeHeaderBinding(@NonNull DataBindingComponent component, @NonNull View view, @NonNull Object[] bindings) {
        // The 6 is the number of local observable fields, one per card, matching localFieldId 0 to
        // 5 in onFieldChange. Card slots are passed to the superclass in the order 4, 7, 3, 5, 8,
        // 6, so argument position, not slot number, decides which card field each one fills.
        super(component, view, 6, (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[10], (NavRecyclerItemBinding2) bindings[4], (NavRecyclerItemBinding2) bindings[7], (NavRecyclerItemBinding2) bindings[3], (NavRecyclerItemBinding2) bindings[5],
                (NavRecyclerItemBinding2) bindings[8], (NavRecyclerItemBinding2) bindings[6], (LinearLayout) bindings[13], (LinearLayout) bindings[9], (SwipeRefreshLayout) bindings[0], (TextView) bindings[12], (TextView) bindings[11]);
        this.dirtyFlags = -1;
        // Each card is attached as a contained binding so that its rebind requests are routed
        // through this header.
        setContainedBinding(this.cardThree);
        setContainedBinding(this.cardOne);
        setContainedBinding(this.cardFour);
        setContainedBinding(this.cardSix);
        setContainedBinding(this.cardTwo);
        setContainedBinding(this.cardFive);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.containerTwo = (LinearLayout) bindings[2];
        this.containerTwo.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 4 and 5 call the Six and Five handlers, so bits 0x10 and 0x20 follow the local
        // id rather than the handler's name. Every handler reacts only to fieldId 0.
        switch (localFieldId) {
            case 0:
                return onChangeItemOne((NavRecyclerItemBinding2) object, fieldId);
            case 1:
                return onChangeItemTwo((NavRecyclerItemBinding2) object, fieldId);
            case 2:
                return onChangeItemThree((NavRecyclerItemBinding2) object, fieldId);
            case 3:
                return onChangeItemFour((NavRecyclerItemBinding2) object, fieldId);
            case 4:
                return onChangeItemSix((NavRecyclerItemBinding2) object, fieldId);
            case 5:
                return onChangeItemFive((NavRecyclerItemBinding2) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Records bit 0x1 and returns true to accept the change; any other fieldId returns false and
     * leaves the bits untouched.
     */
    private boolean onChangeItemOne(NavRecyclerItemBinding2 itemOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemTwo(NavRecyclerItemBinding2 itemTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemThree(NavRecyclerItemBinding2 itemThree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemFour(NavRecyclerItemBinding2 itemFour, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemSix(NavRecyclerItemBinding2 itemSix, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemFive(NavRecyclerItemBinding2 itemFive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are cleared without being read, because nothing computed here depends on them. The
        // cards are executed on every pass and skip work themselves when they are clean.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.cardFour);
        ViewDataBinding.executeBindingsOn(this.cardThree);
        ViewDataBinding.executeBindingsOn(this.cardSix);
        ViewDataBinding.executeBindingsOn(this.cardFive);
        ViewDataBinding.executeBindingsOn(this.cardOne);
        ViewDataBinding.executeBindingsOn(this.cardTwo);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checks own bits first, then each card, so a card with its own pending change keeps the
        // header pending even when this word is zero.
        if (this.cardFour.hasPendingBindings())
            return true;
        if (this.cardThree.hasPendingBindings())
            return true;
        if (this.cardSix.hasPendingBindings())
            return true;
        if (this.cardFive.hasPendingBindings())
            return true;
        if (this.cardOne.hasPendingBindings())
            return true;
        if (this.cardTwo.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any earlier bits with the single full-invalidate bit before each
            // card is invalidated. requestRebind then schedules the pass that executes them.
            this.dirtyFlags = 0x40;
        }
        this.cardFour.invalidateAll();
        this.cardThree.invalidateAll();
        this.cardSix.invalidateAll();
        this.cardFive.invalidateAll();
        this.cardOne.invalidateAll();
        this.cardTwo.invalidateAll();
        requestRebind();
    }

}
