/*
 * Binds a search screen with two toggle buttons, a search view, a list and an empty-state card,
 * and styles the two buttons from the superclass's emptyVisible flag. There are no included
 * layouts and no observed fields. A single dirty-bit word, set to 0x2 by invalidateAll, decides in
 * executeBindings whether tint, elevation, text colour and clickability are recomputed.
 */
package com.evtalin.connect.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.RecyclerViewEmptySupport;

import society.connect.R;

public class ExploreBinding extends SearchListBinding {

    /**
     * The four views with ids take slots 3 to 6 in the seven-entry array from mapBindings. Slots 0
     * to 2, the root layout and the two buttons, are not id-mapped here.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.search, 3);
        VIEWS_WITH_IDS.put(R.id.llExplore, 4);
        VIEWS_WITH_IDS.put(R.id.recList, 5);
        VIEWS_WITH_IDS.put(R.id.list_empty,6);
    }

    private long dirtyFlags;

    public ExploreBinding(@NonNull DataBindingComponent component,@ NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, VIEWS_WITH_IDS));
    }

    private ExploreBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Passes 0 local observable fields, so onFieldChange has nothing to handle and returns
        // false.
        super(component, view, 0, (Button) bindings[1], (Button) bindings[2], (CardView) bindings[6], (LinearLayout) bindings[4], (RelativeLayout) bindings[0], (RecyclerViewEmptySupport) bindings[5], (SearchView) bindings[3]);
        this.dirtyFlags = -1;
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.contentLayout.setTag(null);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the flag once so that both buttons are styled from the same value during this
        // pass.
        boolean emptyVisible = this.emptyVisible;
        float positiveElevation = 0.0f;
        int positiveTint = 0;
        float negativeElevation;
        int negativeTint;
        int positiveTextColor;
        boolean notEmptyVisible;
        int negativeTextColor;
        // the two buttons toggle: the highlighted one is not clickable, the other one is
        if ((dirtyFlags & 0x3) != 0) {
            if ((dirtyFlags & 0x3) != 0) {
                dirtyFlags |= emptyVisible ? 0x20 | 0x200 | 0x2000 : 0x10 | 0x100 | 0x1000;
            }
            // Example: with emptyVisible true, the negative button gets white text, 3sdp elevation
            // and the accent tint, while the positive button gets black text, 1sdp and the gray
            // tint. With false, the two styles swap.
            notEmptyVisible = !emptyVisible;
            negativeTextColor = emptyVisible ? ViewDataBinding.getColorFromResource(this.negativeButton, R.color.white) : ViewDataBinding.getColorFromResource(this.negativeButton, R.color.black);
            Resources resources = this.negativeButton.getResources();
            negativeElevation = emptyVisible ? resources.getDimension(R.dimen._3sdp) : resources.getDimension(R.dimen._1sdp);
            negativeTint = emptyVisible ? ViewDataBinding.getColorFromResource(this.negativeButton, R.color.colorAccent) : ViewDataBinding.getColorFromResource(this.negativeButton, R.color.rec_gray_back);
            if ((dirtyFlags & 0x3) != 0) {
                dirtyFlags |= notEmptyVisible ? 0x8 | 0x80 | 0x800 : 0x4 | 0x40 | 0x400;
            }
            positiveElevation = notEmptyVisible ? this.positiveButton.getResources().getDimension(R.dimen._3sdp) : this.positiveButton.getResources().getDimension(R.dimen._1sdp);
            positiveTint = notEmptyVisible ? ViewDataBinding.getColorFromResource(this.positiveButton, R.color.colorAccent) : ViewDataBinding.getColorFromResource(this.positiveButton, R.color.rec_gray_back);
            positiveTextColor = ViewDataBinding.getColorFromResource(this.positiveButton, notEmptyVisible ? R.color.white : R.color.black);
        } else {
            // Defaults exist only to satisfy Java's definite-assignment rule. They are never
            // applied, because the apply block below is guarded by the same 0x3 test.
            negativeTint = 0;
            notEmptyVisible = false;
            negativeTextColor = 0;
            positiveTextColor = 0;
            negativeElevation = 0.0f;
        }
        if ((dirtyFlags & 0x3) != 0) {
            // 0x15 is API level 21. setBackgroundTintList and setElevation on View exist only from
            // that level, so older devices still get the text colour and clickability changes but
            // not the tint or elevation.
            if (ViewDataBinding.getBuildSdkInt() >= 0x15) {
                this.positiveButton.setBackgroundTintList(Converters.convertColorToColorStateList(positiveTint));
                this.positiveButton.setElevation(positiveElevation);
                this.negativeButton.setBackgroundTintList(Converters.convertColorToColorStateList(negativeTint));
                this.negativeButton.setElevation(negativeElevation);
            }
            this.positiveButton.setTextColor(positiveTextColor);
            this.positiveButton.setClickable(emptyVisible);
            this.negativeButton.setTextColor(negativeTextColor);
            this.negativeButton.setClickable(notEmptyVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Plain assignment discards earlier bits. 0x2 falls inside the 0x3 mask, so a full
        // invalidate always restyles both buttons.
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }
}
