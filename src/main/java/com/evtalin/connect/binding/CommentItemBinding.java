/*
 * Abstract binding for a comment row. It keeps the author and message TextViews handed in by a
 * subclass and declares a protected Commentlist slot, mComment, that this class never assigns.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.helpDesk.Commentlist;

public abstract class CommentItemBinding extends ViewDataBinding {
    public final TextView tvAuthor;
    public final TextView tvMessage;

    protected Commentlist mComment;

    protected CommentItemBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView ivProfile, TextView tvAuthor, TextView tvMessage) {
        super(bindingComponent, view, localFieldCount);
        this.tvAuthor = tvAuthor;
        this.tvMessage = tvMessage;
    }
}
