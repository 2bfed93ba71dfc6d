/*
 * Binds the dashboard screen: a banner, name and location texts, a floating button, a submit image
 * and nine feature cards, each with an icon, a title and a data text. No variables are bound.
 * After the one pass scheduled by the constructor, the binding only sets and clears a single dirty
 * flag. The public constructor maps 44 slots from the view tree, and the private one casts each
 * slot to its view type in the order the base constructor expects.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import society.connect.R;

public class DashboardBinding extends DashboardBaseBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 43 are found by id; slot 0 is the swipe-refresh root, mapped from its tag.
        // Each card takes four consecutive slots in the order card, icon, title, data: billing
        // uses 7 to 10 and visitor uses 39 to 42.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glV_33, 1);
        sViewsWithIds.put(R.id.glV_66, 2);
        sViewsWithIds.put(R.id.imgBanner, 3);
        sViewsWithIds.put(R.id.tvSocietyName, 4);
        sViewsWithIds.put(R.id.tvLoc, 5);
        sViewsWithIds.put(R.id.fab, 6);
        sViewsWithIds.put(R.id.cardBilling, 7);
        sViewsWithIds.put(R.id.imIconBilling, 8);
        sViewsWithIds.put(R.id.tvTitleBilling, 9);
        sViewsWithIds.put(R.id.tvDataBilling, 10);
        sViewsWithIds.put(R.id.cardNotice, 11);
        sViewsWithIds.put(R.id.imIconNotice, 12);
        sViewsWithIds.put(R.id.tvTitleNotice, 13);
        sViewsWithIds.put(R.id.tvDataNotice, 14);
        sViewsWithIds.put(R.id.cardHelpDesk, 15);
        sViewsWithIds.put(R.id.imIconHelpDesk, 16);
        sViewsWithIds.put(R.id.tvTitleHelpDesk, 17);
        sViewsWithIds.put(R.id.tvDataHelpDesk, 18);
        sViewsWithIds.put(R.id.cardEventBook, 19);
        sViewsWithIds.put(R.id.imIconEventBook, 20);
        sViewsWithIds.put(R.id.tvTitleEventBook, 21);
        sViewsWithIds.put(R.id.tvDataEventBook, 22);
        sViewsWithIds.put(R.id.cardTalk, 23);
        sViewsWithIds.put(R.id.imIconTalk, 24);
        sViewsWithIds.put(R.id.tvTitleTalk, 25);
        sViewsWithIds.put(R.id.tvDataTalk, 26);
        sViewsWithIds.put(R.id.cardGallery, 27);
        sViewsWithIds.put(R.id.imIconGallery, 28);
        sViewsWithIds.put(R.id.tvTitleGallery, 29);
        sViewsWithIds.put(R.id.tvDataGallery, 30);
        sViewsWithIds.put(R.id.cardParking, 31);
        sViewsWithIds.put(R.id.imIconParking, 32);
        sViewsWithIds.put(R.id.tvTitleParking, 33);
        sViewsWithIds.put(R.id.tvDataParking, 34);
        sViewsWithIds.put(R.id.cardStaff, 35);
        sViewsWithIds.put(R.id.imIconStaff, 36);
        sViewsWithIds.put(R.id.tvTitleStaff, 37);
        sViewsWithIds.put(R.id.tvDataStaff, 38);
        sViewsWithIds.put(R.id.cardVisitor, 39);
        sViewsWithIds.put(R.id.imIconVisitor, 40);
        sViewsWithIds.put(R.id.tvTitleVisitor, 41);
        sViewsWithIds.put(R.id.tvDataVisitor, 42);
        sViewsWithIds.put(R.id.btnSubmit, 43);
    }

    /**
     * -1 marks the binding pending until the first pass; invalidateAll later sets only bit 1.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0L;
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
            // Any non-zero value makes hasPendingBindings report true until the scheduled pass
            // clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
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

    private DashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. The submit
        // image at 43 comes first, then the nine cards, the fab, both guidelines, the nine icons,
        // the banner at 3, the root at 0, the nine data texts, the location at 5, the name at 4
        // and the nine titles. Changing the id table or this list without the other would cast a
        // view to the wrong type or wire it to the wrong field.
        super(bindingComponent, root, 0
                , (ImageView) bindings[43]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[19]
                , (ConstraintLayout) bindings[27]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[31]
                , (ConstraintLayout) bindings[35]
                , (ConstraintLayout) bindings[23]
                , (ConstraintLayout) bindings[39]
                , (FloatingActionButton) bindings[6]
                , (Guideline) bindings[1]
                , (Guideline) bindings[2]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[20]
                , (AppCompatImageView) bindings[28]
                , (AppCompatImageView) bindings[16]
                , (AppCompatImageView) bindings[12]
                , (AppCompatImageView) bindings[32]
                , (AppCompatImageView) bindings[36]
                , (AppCompatImageView) bindings[24]
                , (AppCompatImageView) bindings[40]
                , (AppCompatImageView) bindings[3]
                , (SwipeRefreshLayout) bindings[0]
                , (TextView) bindings[10]
                , (TextView) bindings[22]
                , (TextView) bindings[30]
                , (TextView) bindings[18]
                , (TextView) bindings[14]
                , (TextView) bindings[34]
                , (TextView) bindings[38]
                , (TextView) bindings[26]
                , (TextView) bindings[42]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[21]
                , (TextView) bindings[29]
                , (TextView) bindings[17]
                , (TextView) bindings[13]
                , (TextView) bindings[33]
                , (TextView) bindings[37]
                , (TextView) bindings[25]
                , (TextView) bindings[41]
        );
        // Only the root was mapped by tag, so only its tag is cleared.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which clears the flag.
        invalidateAll();
    }

    public DashboardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is one more than the highest slot, 43.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
}
