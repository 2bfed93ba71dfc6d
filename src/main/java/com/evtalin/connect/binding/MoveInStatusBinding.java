/*
 * Binds a move-in choice card that shows either an info text or the radio group of move-in
 * options, depending on a dues record, with three included divider lines. The constructor maps an
 * 11-slot view array, hands the card, radio controls and buttons to the superclass, and registers
 * the dividers. setDatum stores the record and sets dirty bit 0x1, while invalidateAll sets 0x2.
 * executeBindings snapshots the flags and, when either bit is set, recomputes both visibilities
 * from the record's movepossible value before running the dividers.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.tenant.CheckAllDuesRes;

import society.connect.R;

public class MoveInStatusBinding extends DuesSelectionBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_BY_ID;

    static {
        // Slot 0 is the card root, 1 the options layout, 2 the info text, 3 to 5 the dividers and
        // 6 to 10 the id-only views.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(1, new String[]{"horizontal_line", "horizontal_line", "horizontal_line"},
                new int[]{3, 4, 5},
                new int[]{R.layout.horizontal_line,
                        R.layout.horizontal_line,
                        R.layout.horizontal_line});
        VIEWS_BY_ID = new android.util.SparseIntArray();
        VIEWS_BY_ID.put(R.id.rdGroup, 6);
        VIEWS_BY_ID.put(R.id.rbNotMoveIn, 7);
        VIEWS_BY_ID.put(R.id.rbMoveIn, 8);
        VIEWS_BY_ID.put(R.id.btnProceed, 9);
        VIEWS_BY_ID.put(R.id.btnCancle, 10);
    }

    private final android.widget.LinearLayout moveInOptionsLayout;
    private final PlainBinding lineTop;
    private final PlainBinding lineMiddle;
    private final PlainBinding lineBottom;
    private final TextView moveInInfoText;
    /**
     * Starts at -1 so the binding counts as pending until the constructor's invalidateAll sets
     * 0x2.
     */
    private long mDirtyFlags = -1;

    public MoveInStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_BY_ID));
    }

    private MoveInStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, hence 0, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (Button) bindings[10], (Button) bindings[9], (CardView) bindings[0], (RadioButton) bindings[8], (RadioButton) bindings[7], (RadioGroup) bindings[6]
        );
        this.duesCard.setTag(null);
        this.moveInOptionsLayout = (android.widget.LinearLayout) bindings[1];
        this.moveInOptionsLayout.setTag(null);
        this.lineTop = (PlainBinding) bindings[3];
        setContainedBinding(this.lineTop);
        this.lineMiddle = (PlainBinding) bindings[4];
        setContainedBinding(this.lineMiddle);
        this.lineBottom = (PlainBinding) bindings[5];
        setContainedBinding(this.lineBottom);
        this.moveInInfoText = (TextView) bindings[2];
        this.moveInInfoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        lineTop.invalidateAll();
        lineMiddle.invalidateAll();
        lineBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lineTop.hasPendingBindings()) {
            return true;
        }
        if (lineMiddle.hasPendingBindings()) {
            return true;
        }
        if (lineBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 15 is the only variable accepted and is routed to setDatum; any other id returns
        // false.
        if (15 == variableId) {
            setDatum((CheckAllDuesRes.Datum) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        return false;
    }

    @Override
    public void setDatum(CheckAllDuesRes.Datum datum) {
        // The record is stored before the bit is set, so the rebind requested below reads the new
        // value.
        this.datum = datum;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when datum or movepossible is null: the flag stays false, so the
        // info text ends up GONE and the options layout VISIBLE.
        boolean datumMovepossibleEqualsZero = false;
        long defaultSelectionConstraint = 0;
        int moveInOptionsLayoutAndroidVisibility = 0;
        int moveInInfoTextAndroidVisibility = 0;
        String datumMovepossible = null;
        com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.tenant.CheckAllDuesRes.Datum datum = this.datum;

        // Either a new datum (0x1) or a full invalidation (0x2) triggers the recomputation.
        if ((dirtyFlags & 0x3L) != 0) {


            if (datum != null) {
                // read datum.movepossible
                datumMovepossible = datum.getMovepossible();
            }


            if (datumMovepossible != null) {
                // read datum.movepossible.equalsIgnoreCase("0")
                datumMovepossibleEqualsZero = datumMovepossible.equalsIgnoreCase("0");
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (datumMovepossibleEqualsZero) {
                    dirtyFlags |= 0x8L;
                    defaultSelectionConstraint = 32L;

                } else {
                    dirtyFlags |= 0x4L;
                    defaultSelectionConstraint = 16L;

                }
                dirtyFlags |= defaultSelectionConstraint;


                moveInInfoTextAndroidVisibility = datumMovepossibleEqualsZero ? View.VISIBLE : View.GONE;
            }
            moveInOptionsLayoutAndroidVisibility = datumMovepossibleEqualsZero ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are set together to opposite states, so exactly one of them is shown.
            this.moveInInfoText.setVisibility(moveInInfoTextAndroidVisibility);
            this.moveInOptionsLayout.setVisibility(moveInOptionsLayoutAndroidVisibility);
        }
        // The dividers are executed on every pass, whatever this binding's flags hold.
        ViewDataBinding.executeBindingsOn(lineTop);
        ViewDataBinding.executeBindingsOn(lineMiddle);
        ViewDataBinding.executeBindingsOn(lineBottom);
    }
}
