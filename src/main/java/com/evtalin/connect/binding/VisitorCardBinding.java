/*
 * Binds a folding card whose two included layouts both receive one visitor datum and one name
 * string. setDatum and setVisitorName store their value, set a dirty bit, notify observers and
 * schedule a rebind. executeBindings then pushes only the changed values into the front and back
 * bindings and runs their bindings. A full invalidateAll sets a bit that counts as a change to
 * both values.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorCheckInResponse;
import com.ramotion.foldingcell.FoldingCell;

import society.connect.R;

public class VisitorCardBinding extends VisitorCheckInItemBinding2 {

    /**
     * Four slots: 0 is the RelativeLayout root, 1 the FoldingCell that holds both includes, 2 the
     * open-card layout and 3 the closed-card layout.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    static {
        INCLUDES.setIncludes(1, new String[]{"row_visitor_in_open_card", "row_visitor_in_closed_card"}, new int[]{2, 3}, new int[]{R.layout.row_visitor_in_open_card, R.layout.row_visitor_in_closed_card});
    }
    private static final SparseIntArray VIEW_IDS = null;

    // values
    private long dirtyFlags;

    public VisitorCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private VisitorCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches the two local field ids handled in onFieldChange, one for each included card.
        super(bindingComponent, root, 2
                , (RelativeLayout) bindings[0]
                , (VisitorBinding) bindings[2]
                , (FoldingCell) bindings[1]
                , (VisitorCheckInItemBinding) bindings[3]
        );

        this.dirtyFlags = -1L;

        rootLayout.setTag(null);

        setContainedBinding(this.frontLayout);

        this.foldingCell.setTag(null);

        setContainedBinding(this.backLayout);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit map: 0x1 open card changed, 0x2 closed card changed, 0x4 datum, 0x8 visitor
            // name, 0x10 full refresh.
            dirtyFlags = 0x10L;
        }
        this.frontLayout.invalidateAll();
        this.backLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (frontLayout.hasPendingBindings()) {
            return true;
        }
        if (backLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeOpenCard(VisitorBinding binding, int stateIndex) {
        if (stateIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeClosedCard(VisitorCheckInItemBinding binding, int stateIndex) {
        if (stateIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 10 sets the datum and id 15 the name; an object of another type fails its cast, and
        // any unknown id returns false.
        if (10 == variableId) {
            setDatum((VisitorCheckInResponse.Datum) variable);
        }
        else if (15 == variableId) {
            setVisitorName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int stateIndex) {
        switch (localFieldId) {
            case 0 :
                return onChangeOpenCard((VisitorBinding) object, stateIndex);
            case 1 :
                return onChangeClosedCard((VisitorCheckInItemBinding) object, stateIndex);
        }
        return false;
    }

    @Override
    public void setDatum(VisitorCheckInResponse.Datum datum) {
        this.datum = datum;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setVisitorName(String visitorName) {
        this.visitorName = visitorName;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a setter running during this pass
        // schedules a fresh one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VisitorCheckInResponse.Datum datum = this.datum;
        java.lang.String visitorName = this.visitorName;

        // 0x18 means a name change or a full refresh. Example: if only setVisitorName ran since
        // the last pass, the flags are 0x8, so the name goes to both halves and the datum is left
        // alone.
        if ((dirtyFlags & 0x18L) != 0) {
            this.frontLayout.setVisitorId(visitorName);
            this.backLayout.setStatus(visitorName);
        }
        // 0x14 means a datum change or a full refresh, and both halves receive the same datum.
        if ((dirtyFlags & 0x14L) != 0) {
            this.frontLayout.setDatum(datum);
            this.backLayout.setVisitor(datum);
        }
        // Children run even when nothing here changed, so their own pending bits are flushed in
        // the same pass.
        ViewDataBinding.executeBindingsOn(frontLayout);
        ViewDataBinding.executeBindingsOn(backLayout);
    }

}
