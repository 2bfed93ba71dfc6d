/*
 * Binds a visitor history card: a FoldingCell inside a RelativeLayout, holding an open and a
 * closed card layout that are bindings of their own. setDatum (id 10) and setStatus (id 15) store
 * their value, set bits 0x4 and 0x8 and request a rebind. invalidateAll sets 0x10 and invalidates
 * both cards. executeBindings forwards the status and the visitor record to both cards, then runs
 * their pending bindings, so one pass of this binding updates the whole card.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorCheckOutResponse;

import society.connect.R;

public class VisitorHistoryCardBinding extends VisitorCheckOutBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit in view 1, the FoldingCell; the open card is bound at index 2 and the
        // closed card at index 3.
        sIncludes.setIncludes(1,
            new String[] {"row_visitor_history_open_card", "row_visitor_history_closed_card"},
            new int[] {2, 3},
            new int[] {R.layout.row_visitor_history_open_card,
                R.layout.row_visitor_history_closed_card});
        sViewsWithIds = null;
    }

    public VisitorHistoryCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, VisitorHistoryCardBinding.sIncludes, VisitorHistoryCardBinding.sViewsWithIds));
    }
    private VisitorHistoryCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: the two cards are observed as local fields 0 and 1, and
        // setContainedBinding below ties each card to this binding.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (com.evtalin.connect.binding.VisitorCheckOutBindingBase) bindings[2]
            , (com.ramotion.foldingcell.FoldingCell) bindings[1]
            , (com.evtalin.connect.binding.VisitorCheckOutCardBinding) bindings[3]
            );
        this.container.setTag(null);
        this.setContainedBinding(header);
        this.foldingCell.setTag(null);
        this.setContainedBinding(detailsView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setDatum((VisitorCheckOutResponse.Datum) variable);
        }
        else if (15 == variableId) {
            setStatus((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // A change with fieldId 0 sets 0x1 for the open card or 0x2 for the closed card; any other
        // field id is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeOpenCard((VisitorCheckOutBindingBase) variable, fieldId);
            case 1 :
                return onChangeClosedCard((VisitorCheckOutCardBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeOpenCard(VisitorCheckOutBindingBase OpenCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClosedCard(VisitorCheckOutCardBinding ClosedCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setDatum(VisitorCheckOutResponse.Datum Datum) {
        this.datum = Datum;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setStatus(String Status) {
        this.status = Status;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorCheckOutResponse.Datum datum = this.datum;
        java.lang.String status = this.status;
        // 0x18 is 0x8 | 0x10, and the status goes to header.setStatus and detailsView.setSubtitle.
        // Example: after setStatus alone the flags are 0x8, so only this block runs.
        if ((dirtyFlags & 0x18L) != 0) {
            this.header.setStatus(status);
            this.detailsView.setSubtitle(status);
        }
        // 0x14 is 0x4 | 0x10, and the same Datum reference goes to both cards.
        if ((dirtyFlags & 0x14L) != 0) {
            this.header.setDatum(datum);
            this.detailsView.setDatum(datum);
        }
        // Flushes the cards' own pending bindings in this pass, so the values set above take
        // effect now.
        executeBindingsOn(header);
        executeBindingsOn(detailsView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either card also counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (detailsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value; 0x10 makes the next pass push both the status and
            // the datum.
            mDirtyFlags = 0x10L;
        }
        header.invalidateAll();
        detailsView.invalidateAll();
        requestRebind();
    }
}
