/*
 * Keeps the name, member-count and role text views of a directory-group item, along with a
 * protected group field. The constructor takes six views and does not store the card, the icon or
 * the remark.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.DirectoryGroupSet;

public abstract class DirectoryGroupItemBinding extends ViewDataBinding {

    // views
    public final TextView nameText;
    public final TextView memberCountText;
    public final TextView roleText;

    // variable
    protected DirectoryGroupSet group;

    protected DirectoryGroupItemBinding(Object bindingComponent, View root, int localFieldCount,
                                        CardView container, AppCompatImageView icon,
                                        TextView nameText, TextView countText,
                                        TextView remark, TextView roleText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        // memberCountText is filled from the countText parameter. No setter for group is declared
        // here.
        this.memberCountText = countText;
        this.roleText = roleText;
    }
}
