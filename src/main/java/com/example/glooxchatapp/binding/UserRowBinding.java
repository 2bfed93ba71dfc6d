/*
 * Abstract ViewDataBinding base for a user row: it exposes the avatar and four text views publicly
 * and holds the UserTable that a subclass renders. A subclass implements setUser to store that
 * user and schedule the rebind that fills the views.
 */
package com.example.glooxchatapp.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.UserTable;

public abstract class UserRowBinding extends ViewDataBinding {

    public final AppCompatImageView avatar;
    public final TextView messageView;
    public final TextView timeView;
    public final TextView countView;
    public final TextView nameView;
    /**
     * Null until setUser runs; ChatRowBinding renders a null user as a row with no name, date or
     * message.
     */
    protected UserTable user;

    protected UserRowBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, Guideline guideline,
                             AppCompatImageView avatar, TextView messageView, TextView timeView, TextView countView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.messageView = messageView;
        this.timeView = timeView;
        this.countView = countView;
        this.nameView = nameView;
    }

    public abstract void setUser(UserTable user);

}
