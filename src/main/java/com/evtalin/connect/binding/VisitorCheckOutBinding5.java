/*
 * Holds a visitor check-out row: a relative layout container, a header binding, a folding cell and
 * a nested details binding. It also holds a status string and one response datum, which subclasses
 * set and bind through setStatus and setDatum.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorCheckOutResponse;
import com.ramotion.foldingcell.FoldingCell;

public abstract class VisitorCheckOutBinding5 extends ViewDataBinding {

    protected String status;

    protected VisitorCheckOutResponse.Datum datum;
    public final RelativeLayout container;
    public final VisitorCheckOutBindingBase header;
    public final FoldingCell foldingCell;
    public final VisitorCheckOutCardBinding detailsView;

    protected VisitorCheckOutBinding5(Object _bindingComponent, View _root, int _localFieldCount,
                                      RelativeLayout root, VisitorCheckOutBindingBase header, FoldingCell foldingCell, VisitorCheckOutCardBinding detailsView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The constructor parameter named root is stored as container.
        this.container = root;
        this.header = header;
        this.foldingCell = foldingCell;
        this.detailsView = detailsView;
    }

    public abstract void setStatus(String status);

    /**
     * Subclasses store the datum and bind it into the header and details views.
     */
    public abstract void setDatum(VisitorCheckOutResponse.Datum datum);
}
