/*
 * Holds the icon, owner and flat-number views of a flat list item and declares setFlat for binding
 * a FlatResponse. The constructor sets up ViewDataBinding and stores the three views; the
 * protected mFlat field is there for the bound item.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.auth.FlatResponse;

public abstract class FlatItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView flatIcon;
    @NonNull
    public final TextView ownerText;
    @NonNull
    public final TextView flatNumberText;
    /**
     * Null until a flat is set; it can also become null again, because setFlat accepts null.
     */
    protected FlatResponse mFlat;

    protected FlatItemBinding(
            @Nullable Object _bindingComponent
            , @NonNull View _root
            , int _localFieldCount
            , @NonNull AppCompatImageView flatIcon
            , @NonNull TextView ownerText
            , @NonNull TextView flatNumberText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flatIcon = flatIcon;
        this.ownerText = ownerText;
        this.flatNumberText = flatNumberText;
    }

    public abstract void setFlat(@Nullable FlatResponse flat);

}
