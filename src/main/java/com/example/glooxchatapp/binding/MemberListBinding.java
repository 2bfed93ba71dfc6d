/*
 * Base for a member row binding. It exposes the row's icon, badge, list and text views as public
 * fields and holds a nullable role that subclasses store in setRole and read when binding.
 */
package com.example.glooxchatapp.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.dhakkan.dev.intermediatelibrary.AccessLevel;

public abstract class MemberListBinding extends ViewDataBinding {

    // views
    /**
     * The Icon.
     */
    @NonNull
    public final AppCompatImageView icon;
    /**
     * The Badge.
     */
    @Nullable
    public final AppCompatImageView badge;
    /**
     * The List.
     */
    @NonNull
    public final RecyclerView list;
    /**
     * The Title.
     */
    @NonNull
    public final TextView title;
    /**
     * The Subtitle.
     */
    @NonNull
    public final TextView subtitle;
    /**
     * The Timestamp.
     */
    @NonNull
    public final TextView timestamp;
    /**
     * The Caption.
     */
    @NonNull
    public final TextView caption;
    // variables
    /**
     * The Role.
     */
    @Nullable
    protected AccessLevel role;

        /**
         * The label argument is accepted but not kept, and the recyclerView argument is stored as
         * list. The badge may be null, while the other views are marked non-null.
         */
        protected MemberListBinding(Object _bindingComponent, View _root, int _localFieldCount
                , AppCompatImageView icon
                , AppCompatImageView badge
                , RecyclerView recyclerView
                , TextView title
                , TextView subtitle
                , TextView label
                , TextView timestamp
                , TextView caption
                ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.badge = badge;
        this.list = recyclerView;
        this.title = title;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
        this.caption = caption;
    }
    /**
     * Sets role.
     *
     * @param role the role
     */
    public abstract void setRole(@Nullable AccessLevel role);
}
