/*
 * Binds a visitor alert row built from a folding cell that holds two included layouts: an open
 * detail card and a closed action card. Setters store three inputs (a Datum, a name string and an
 * expanded flag) and raise dirty bits. executeBindings passes each changed input to both child
 * bindings and then runs the children's own binding passes. The children are also observed as
 * local fields 0 and 1, and invalidateAll and hasPendingBindings cascade into them.
 */
package com.evtalin.connect.binding;

import android.view.View;

public class VisitorAlertBinding2 extends VisitorAlertItemBinding2 {


    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots are described. setIncludes says the view in slot 1, the folding cell,
        // contains the two named layouts, whose bindings occupy slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"row_visitor_prealert_open_card", "row_visitor_prealert_closed_card"},
            new int[] {2, 3},
            new int[] { society.connect.R.layout.row_visitor_prealert_open_card,
                            society.connect.R.layout.row_visitor_prealert_closed_card});
        sViewsWithIds = null;
    }

    public VisitorAlertBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills slots 2 and 3 with the bindings of the included layouts, which the
        // private constructor casts to their binding types.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VisitorAlertBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives the base class two observable local fields, matching the two cases
        // onFieldChange handles.
        super(bindingComponent, root, 2
                , (android.widget.RelativeLayout) bindings[0]
                , (VisitorAlertDetailBinding) bindings[2]
                , (com.ramotion.foldingcell.FoldingCell) bindings[1]
                , (VisitorAlertBinding) bindings[3]
        );
        this.foldingCell.setTag(null);
        // setContainedBinding attaches each included binding to this one, so a rebind the child
        // requests is routed through this binding.
        setContainedBinding(this.visitorDetail);
        this.layoutRoot.setTag(null);
        setContainedBinding(this.visitorAction);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. Masks 0x24, 0x28 and 0x30 all include it, so the
                // next pass pushes all three inputs to both children.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated as well, so their own views are refreshed in full on the
        // same pass.
        visitorDetail.invalidateAll();
        visitorAction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, because executeBindings finishes by
        // running both children.
        if (visitorDetail.hasPendingBindings()) {
            return true;
        }
        if (visitorAction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 10, 15 and 47 select datum, name and expanded; other ids return false. expanded is
        // unboxed, so a null value throws.
        if (10 == variableId) {
            setDatum((com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorAlertHistoryResponse.Datum) variable);
        }
        else if (15 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (47 == variableId) {
            setExpanded((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDatum(com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorAlertHistoryResponse.Datum Datum) {
        this.datum = Datum;
        synchronized(this) {
            // Bit 0x4 is read through mask 0x24 in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setName(String Name) {
        this.name = Name;
        synchronized(this) {
            // Bit 0x8 is read through mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            // Bit 0x10 is read through mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the detail card and 1 the action card; the casts rely on that order.
        switch (localFieldId) {
            case 0 :
                return onChangeOpenCard((VisitorAlertDetailBinding) object, fieldId);
            case 1 :
                return onChangeVisitorAction((VisitorAlertBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change to the child binding as a whole, raises bit 0x1; other field ids
     * return false and leave the bits alone.
     */
    private boolean onChangeOpenCard(VisitorAlertDetailBinding OpenCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the action card, with bit 0x2. Bits 0x1 and 0x2 match none of the push masks,
     * so they only make hasPendingBindings true and trigger a pass that reruns the children.
     */
    private boolean onChangeVisitorAction(VisitorAlertBinding VisitorAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorAlertHistoryResponse.Datum visitorAlert = datum;
        java.lang.String name = this.name;
        boolean expanded = this.expanded;
        // On bit 0x8 or the full bit, the name becomes the detail card's filter and the action
        // card's title.
        if ((dirtyFlags & 0x28L) != 0) {
            this.visitorDetail.setFilter(name);
            this.visitorAction.setTitle(name);
        }
        // expanded becomes the selected state of both cards.
        if ((dirtyFlags & 0x30L) != 0) {
            this.visitorDetail.setSelected(expanded);
            this.visitorAction.setSelected(expanded);
        }
        // The same Datum object goes to both cards: as datum for the detail card and as item for
        // the action card.
        if ((dirtyFlags & 0x24L) != 0) {
            this.visitorDetail.setDatum(visitorAlert);
            this.visitorAction.setItem(visitorAlert);
        }
        // The children run after their inputs were set above, so they bind with this pass's
        // values; the detail card runs before the action card.
        executeBindingsOn(visitorDetail);
        executeBindingsOn(visitorAction);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
