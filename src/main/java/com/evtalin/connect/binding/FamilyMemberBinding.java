/*
 * Abstract binding for a family member row built around a FoldingCell, exposing its container, the
 * nested details and header bindings, and two bindable values, member and name, that subclasses
 * fill through the abstract setters.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.family.FamMemRes;
import com.ramotion.foldingcell.FoldingCell;

public abstract class FamilyMemberBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final FamilyMemberBinding3 details;
    @NonNull
    public final FoldingCell foldingCell;
    @NonNull
    public final FamilyMemberBinding4 header;
    @Bindable
    protected FamMemRes.Datum member;
    @Bindable
    protected String name;

    /**
     * The root1 argument is stored as container; details and header are nested bindings, not plain
     * views.
     */
    protected FamilyMemberBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout root1
            , FamilyMemberBinding3 details
            , FoldingCell foldingCell
            , FamilyMemberBinding4 header
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = root1;
        this.details = details;
        this.foldingCell = foldingCell;
        this.header = header;
    }

    public abstract void setMember(@Nullable FamMemRes.Datum member);

    /**
     * Subclasses implement this to store the value; the protected field it pairs with is named
     * name.
     */
    public abstract void setMemberName(@Nullable String memberName);
}
