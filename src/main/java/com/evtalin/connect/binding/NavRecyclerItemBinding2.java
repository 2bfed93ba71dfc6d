/*
 * Holds the card, icon, title and subtitle views of a navigation list item and declares setNavItem
 * for binding a NavRecyclerDto. The protected mNavItem field is available to hold that item. The
 * constructor sets up ViewDataBinding and then stores the four views.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.NavRecyclerDto;

public abstract class NavRecyclerItemBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final CardView itemCard;
    @NonNull
    public final AppCompatImageView itemIcon;
    @NonNull
    public final TextView itemTitle;
    @NonNull
    public final TextView itemSubtitle;
    protected NavRecyclerDto mNavItem;

    /**
     * Parameter names differ from the fields, and the mapping is purely positional. title becomes
     * the card, userIcon the icon, textView2 the title text and textView4 the subtitle.
     */
    protected NavRecyclerItemBinding2(
            @Nullable Object _bindingComponent
            , @NonNull View _root
            , int _localFieldCount
            , @NonNull CardView title
            , @NonNull AppCompatImageView userIcon
            , @NonNull TextView textView2
            , @NonNull TextView textView4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCard = title;
        this.itemIcon = userIcon;
        this.itemTitle = textView2;
        this.itemSubtitle = textView4;
    }

    public abstract void setNavItem(@Nullable NavRecyclerDto navItem);

}
