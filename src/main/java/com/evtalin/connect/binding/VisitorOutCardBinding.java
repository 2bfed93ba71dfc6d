/*
 * Binds a visitor check-out card: a FoldingCell inside a RelativeLayout, with a front and a back
 * card layout that are bindings of their own. Three variables, data, subtitle and expanded, are
 * stored by their setters (ids 10, 15 and 47); each setter sets its own dirty bit and requests a
 * rebind. executeBindings forwards each changed value to both card bindings under their own setter
 * names, then runs those cards' pending bindings. invalidateAll sets 0x20 and invalidates both
 * cards.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorCheckOutResponse;

import society.connect.R;

public class VisitorOutCardBinding extends FoldingCellItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit in the FoldingCell at index 1; the open card fills index 2 and the
        // closed card fills index 3.
        sIncludes.setIncludes(1,
            new String[] {"row_visitor_out_open_card", "row_visitor_out_closed_card"},
            new int[] {2, 3},
            new int[] {R.layout.row_visitor_out_open_card,
                R.layout.row_visitor_out_closed_card});
        sViewsWithIds = null;
    }

    public VisitorOutCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, VisitorOutCardBinding.sIncludes, VisitorOutCardBinding.sViewsWithIds));
    }
    private VisitorOutCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (com.evtalin.connect.binding.VisitorCheckOutBinding3) bindings[2]
            , (com.ramotion.foldingcell.FoldingCell) bindings[1]
            , (com.evtalin.connect.binding.VisitorCheckOutBinding2) bindings[3]
            );
        this.container.setTag(null);
        this.setContainedBinding(frontLayout);
        this.foldingCell.setTag(null);
        this.setContainedBinding(backLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setData((VisitorCheckOutResponse.Datum) variable);
        }
        else if (15 == variableId) {
            setSubtitle((String) variable);
        }
        else if (47 == variableId) {
            // The cast unboxes a Boolean, so a null value throws NullPointerException and a
            // non-Boolean throws ClassCastException.
            setExpanded((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local field 0 is the open card and local field 1 is the closed card; a fieldId 0 change
        // sets 0x1 or 0x2, and anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOpenCard((VisitorCheckOutBinding3) variable, fieldId);
            case 1 :
                return onChangeClosedCard((VisitorCheckOutBinding2) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeOpenCard(VisitorCheckOutBinding3 OpenCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClosedCard(VisitorCheckOutBinding2 ClosedCard, int fieldId) {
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
    public void setData(VisitorCheckOutResponse.Datum Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called during this pass marks a bit for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorCheckOutResponse.Datum data = this.data;
        java.lang.String subtitle = this.subtitle;
        boolean expanded = this.expanded;
        // 0x28 is 0x8 | 0x20, and the subtitle goes to frontLayout.setTitle and
        // backLayout.setStatusText.
        if ((dirtyFlags & 0x28L) != 0) {
            this.frontLayout.setTitle(subtitle);
            this.backLayout.setStatusText(subtitle);
        }
        // 0x30 is 0x10 | 0x20, and one flag drives both frontLayout.setExpanded and
        // backLayout.setCheckedOut. Example: setExpanded(true) alone leaves the flags at 0x10, so
        // only this block runs.
        if ((dirtyFlags & 0x30L) != 0) {
            this.frontLayout.setExpanded(expanded);
            this.backLayout.setCheckedOut(expanded);
        }
        // 0x24 is 0x4 | 0x20, and the same Datum goes to frontLayout.setDatum and
        // backLayout.setVisitor.
        if ((dirtyFlags & 0x24L) != 0) {
            this.frontLayout.setDatum(data);
            this.backLayout.setVisitor(data);
        }
        // Runs both cards' pending bindings now, so what was set above reaches their views in this
        // same pass.
        executeBindingsOn(frontLayout);
        executeBindingsOn(backLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either card also counts.
        if (frontLayout.hasPendingBindings()) {
            return true;
        }
        if (backLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-invalidation bit; it makes the next pass push all three values.
            mDirtyFlags = 0x20L;
        }
        frontLayout.invalidateAll();
        backLayout.invalidateAll();
        requestRebind();
    }
}
