/*
 * Abstract binding for a folding visitor-alert row. It holds the row's root layout, a FoldingCell
 * and two nested bindings for the detail and action parts. It also declares expanded, datum and
 * name as protected state, which subclasses fill through the abstract setters.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorAlertHistoryResponse;
import com.ramotion.foldingcell.FoldingCell;

public abstract class VisitorAlertItemBinding2 extends ViewDataBinding {

    public final RelativeLayout layoutRoot;
    /**
     * visitorDetail and visitorAction are binding objects, not views. The subclass constructor
     * supplies them already created.
     */
    public final VisitorAlertDetailBinding visitorDetail;


    public final FoldingCell foldingCell;
    public final VisitorAlertBinding visitorAction;

    /**
     * Written only by setExpanded implementations; this class never assigns it.
     */
    protected boolean expanded;

    protected VisitorAlertHistoryResponse.Datum datum;

    protected String name;

    public abstract void setDatum(VisitorAlertHistoryResponse.Datum datum);

    protected VisitorAlertItemBinding2(Object bindingComponent, View view, int localFieldCount,
                                       RelativeLayout layoutRoot,
                                       VisitorAlertDetailBinding visitorDetail,
                                       FoldingCell foldingCell,
                                       VisitorAlertBinding visitorAction
    ) {
        super(bindingComponent, view, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.visitorDetail = visitorDetail;
        this.foldingCell = foldingCell;
        this.visitorAction = visitorAction;
    }


    public abstract void setName(String name);

    public abstract void setExpanded(boolean expanded);
}
