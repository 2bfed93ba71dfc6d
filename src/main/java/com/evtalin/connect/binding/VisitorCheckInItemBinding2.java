/*
 * Holds a visitor check-in item built around a FoldingCell, with a front and a back nested binding
 * and a root RelativeLayout. Subclasses receive the VisitorCheckInResponse.Datum and a visitor
 * name through the abstract setters.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorCheckInResponse;
import com.ramotion.foldingcell.FoldingCell;

public abstract class VisitorCheckInItemBinding2 extends ViewDataBinding {
    public final VisitorCheckInItemBinding backLayout;
    public final FoldingCell foldingCell;
    public final VisitorBinding frontLayout;
    public final RelativeLayout rootLayout;

    protected VisitorCheckInResponse.Datum datum;

    protected String visitorName;

    /**
     * Arguments are renamed on storage. rootLayout gets card, frontLayout gets the VisitorBinding
     * card2, backLayout gets the VisitorCheckInItemBinding card3 and foldingCell gets cellFolding.
     */
    protected VisitorCheckInItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                         RelativeLayout card, VisitorBinding card2, FoldingCell cellFolding,
                                         VisitorCheckInItemBinding card3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLayout = card3;
        this.foldingCell = cellFolding;
        this.frontLayout = card2;
        this.rootLayout = card;
    }
    public abstract void setDatum(VisitorCheckInResponse.Datum datum);

    public abstract void setVisitorName(String visitorName);

}
