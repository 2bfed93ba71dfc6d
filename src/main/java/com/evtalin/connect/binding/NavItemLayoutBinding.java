/*
 * Abstract binding base exposing an icon and two TextViews, title and description, plus a bindable
 * NavRecyclerDto dto held for subclasses.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.NavRecyclerDto;

public abstract class NavItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView description;
    @Bindable
    protected NavRecyclerDto dto;

    /**
     * Views are stored in argument order: icon, then title, then description; the two TextViews
     * share a type, so swapping them still compiles.
     */
    protected NavItemLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView icon
            , TextView title
            , TextView description
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
        this.description = description;
    }
}
