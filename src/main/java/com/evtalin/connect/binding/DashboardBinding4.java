/*
 * Binds a dashboard screen inside a swipe-to-refresh root, with a banner, floating buttons, a
 * grocery card and three rows, each of which includes three copies of single_dashboard_card, for
 * nine nested card bindings. The constructor maps 27 slots, passes the views and nested bindings
 * to the superclass, and links each nested binding to this one. A change reported for local field
 * 0 to 8 sets that field's own bit in dirtyFlags. invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding first and then on all nine cards, so the screen counts
 * as settled only when every card has bound.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import society.connect.R;

public class DashboardBinding4 extends MainDashboardBinding  {

    /**
     * Sized to the 27 binding slots; only slots 1, 2 and 3 get include entries.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(27);
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds three includes of single_dashboard_card, and their bindings land in slots
        // 4, 5 and 6. Slot 2 maps to slots 7 to 9 and slot 3 to slots 10 to 12, so cards are
        // numbered row by row.
        sIncludes.setIncludes(1, new String[]{"single_dashboard_card","single_dashboard_card","single_dashboard_card"},
            new int[]{4,5,6},
            new int[]{R.layout.single_dashboard_card,R.layout.single_dashboard_card,R.layout.single_dashboard_card});
        sIncludes.setIncludes(2, new String[]{"single_dashboard_card","single_dashboard_card","single_dashboard_card"},
            new int[]{7,8,9},
            new int[]{R.layout.single_dashboard_card,R.layout.single_dashboard_card,R.layout.single_dashboard_card});
        sIncludes.setIncludes(3, new String[]{"single_dashboard_card","single_dashboard_card","single_dashboard_card"},
            new int[]{10,11,12},
            new int[]{R.layout.single_dashboard_card,R.layout.single_dashboard_card,R.layout.single_dashboard_card});
        // Views known only by id take slots 13 to 26. These come after the root, the three rows
        // and the nine cards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlBanner, 13);
        sViewsWithIds.put(R.id.imgBanner, 14);
        sViewsWithIds.put(R.id.tvSocietyName, 15);
        sViewsWithIds.put(R.id.tvLoc, 16);
        sViewsWithIds.put(R.id.view, 17);
        sViewsWithIds.put(R.id.fab, 18);
        sViewsWithIds.put(R.id.fabPreAlert, 19);
        sViewsWithIds.put(R.id.tvPreAlert, 20);
        sViewsWithIds.put(R.id.llGrid, 21);
        sViewsWithIds.put(R.id.llGrocery, 22);
        sViewsWithIds.put(R.id.cvGrociery, 23);
        sViewsWithIds.put(R.id.ivGrocery, 24);
        sViewsWithIds.put(R.id.tvGroceryHeading, 25);
        sViewsWithIds.put(R.id.btnSubmit, 26);
    }
    /**
     * The three card rows are held here and not in the superclass; the constructor only clears
     * their layout tags.
     */
    private final LinearLayout cardRowOne;
    private final LinearLayout cardRowTwo;
    private final LinearLayout cardRowThree;

    public DashboardBinding4(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 27, sIncludes, sViewsWithIds));
    }
    private DashboardBinding4(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The 9 is the number of local fields watched for changes and matches the nine cases in
        // onFieldChange. The card bindings are passed in slot order 10, 8, 5, 6, 12, 9, 4, 7, 11,
        // so the superclass parameter order decides which card each field receives.
        super(_bindingComponent, _root, 9
            , (ImageView) _bindings[26]
            , (CardView) _bindings[23]
            , (FloatingActionButton) _bindings[18]
            , (FloatingActionButton) _bindings[19]
            , (AppCompatImageView) _bindings[14]
            , (NavRecyclerBinding) _bindings[10]
            , (NavRecyclerBinding) _bindings[8]
            , (NavRecyclerBinding) _bindings[5]
            , (NavRecyclerBinding) _bindings[6]
            , (NavRecyclerBinding) _bindings[12]
            , (NavRecyclerBinding) _bindings[9]
            , (NavRecyclerBinding) _bindings[4]
            , (NavRecyclerBinding) _bindings[7]
            , (NavRecyclerBinding) _bindings[11]
            , (AppCompatImageView) _bindings[24]
            , (LinearLayout) _bindings[21]
            , (LinearLayout) _bindings[22]
            , (RelativeLayout) _bindings[13]
            , (SwipeRefreshLayout) _bindings[0]
            , (TextView) _bindings[25]
            , (TextView) _bindings[16]
            , (TextView) _bindings[20]
            , (TextView) _bindings[15]
            , (View) _bindings[17]
            );
        // Links each card binding to this one, so a rebind that a card requests is routed through
        // this binding and does not run on its own.
        this.setContainedBinding(this.itemOne);
        this.setContainedBinding(this.itemTwo);
        this.setContainedBinding(this.itemThree);
        this.setContainedBinding(this.itemFour);
        this.setContainedBinding(this.itemFive);
        this.setContainedBinding(this.itemSix);
        this.setContainedBinding(this.itemSeven);
        this.setContainedBinding(this.itemEight);
        this.setContainedBinding(this.itemNine);
        this.cardRowOne = (LinearLayout) _bindings[1];
        this.cardRowOne.setTag(null);
        this.cardRowTwo = (LinearLayout) _bindings[2];
        this.cardRowTwo.setTag(null);
        this.cardRowThree = (LinearLayout) _bindings[3];
        this.cardRowThree.setTag(null);
        // Tags set by the layout are cleared on the rows and the refresh layout before setRootTag
        // tags the root with this binding.
        this.refreshLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }
    /**
     * Bits 0x1 to 0x100 mark changes of local fields 0 to 8, and 0x200 marks a full invalidation.
     * The initial -1 is replaced by 0x200 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports any id as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Routes a change to its handler by local field number. An unknown number returns false,
        // so no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onSocietyChanged((NavRecyclerBinding) variable, fieldId);
            case 1 :
                return onBannerChanged((NavRecyclerBinding) variable, fieldId);
            case 2 :
                return onContactChanged((NavRecyclerBinding) variable, fieldId);
            case 3 :
                return onAlertChanged((NavRecyclerBinding) variable, fieldId);
            case 4 :
                return onRowTwoChanged((NavRecyclerBinding) variable, fieldId);
            case 5 :
                return onGroceryChanged((NavRecyclerBinding) variable, fieldId);
            case 6 :
                return onHeadingChanged((NavRecyclerBinding) variable, fieldId);
            case 7 :
                return onInfoChanged((NavRecyclerBinding) variable, fieldId);
            case 8 :
                return onPreAlertChanged((NavRecyclerBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onSocietyChanged(NavRecyclerBinding ItemNavSociety, int fieldId) {
        // Only fieldId 0 counts; it sets bit 0x1 and returns true. Any other field id of the card
        // leaves the flags alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for local field 1 with bit 0x2; for example, local field 4 with fieldId 0 ends
     * in onRowTwoChanged and sets 0x10.
     */
    private boolean onBannerChanged(NavRecyclerBinding ItemNavBanner, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onContactChanged(NavRecyclerBinding ItemNavContact, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 3 sets bit 0x8 under the same fieldId 0 rule.
     */
    private boolean onAlertChanged(NavRecyclerBinding ItemNavAlert, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onRowTwoChanged(NavRecyclerBinding ItemNavRowTwo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onGroceryChanged(NavRecyclerBinding ItemNavGrocery, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x20;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 6 sets bit 0x40.
     */
    private boolean onHeadingChanged(NavRecyclerBinding ItemNavHeading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x40;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onInfoChanged(NavRecyclerBinding ItemNavInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x80;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 8 sets 0x100, the highest per-field bit, just below the 0x200 that invalidateAll
     * uses.
     */
    private boolean onPreAlertChanged(NavRecyclerBinding ItemNavPreAlert, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x100;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the cards bind, so a change reported during that work sets
            // a fresh bit and is not lost. No data is bound at this level, so the work is running
            // each card's pending bindings right away through executeBindingsOn.
            dirtyFlags = 0;
        }
        executeBindingsOn(this.itemSeven);
        executeBindingsOn(this.itemThree);
        executeBindingsOn(this.itemFour);
        executeBindingsOn(this.itemEight);
        executeBindingsOn(this.itemTwo);
        executeBindingsOn(this.itemSix);
        executeBindingsOn(this.itemOne);
        executeBindingsOn(this.itemNine);
        executeBindingsOn(this.itemFive);
    }
    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first, then each card in the same order as
        // executeBindings. The first card with work pending returns true.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (itemSeven.hasPendingBindings()) {
            return true;
        }
        if (itemThree.hasPendingBindings()) {
            return true;
        }
        if (itemFour.hasPendingBindings()) {
            return true;
        }
        if (itemEight.hasPendingBindings()) {
            return true;
        }
        if (itemTwo.hasPendingBindings()) {
            return true;
        }
        if (itemSix.hasPendingBindings()) {
            return true;
        }
        if (itemOne.hasPendingBindings()) {
            return true;
        }
        if (itemNine.hasPendingBindings()) {
            return true;
        }
        if (itemFive.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x200 replaces any per-card bits that were already set, rather than adding
            // to them.
            dirtyFlags = 0x200;
        }
        // Each card is invalidated before requestRebind, so the pass started from here finds all
        // nine cards with work pending.
        itemSeven.invalidateAll();
        itemThree.invalidateAll();
        itemFour.invalidateAll();
        itemEight.invalidateAll();
        itemTwo.invalidateAll();
        itemSix.invalidateAll();
        itemOne.invalidateAll();
        itemNine.invalidateAll();
        itemFive.invalidateAll();
        requestRebind();
    }
}
