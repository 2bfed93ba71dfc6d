/*
 * Abstract binding for a chat row. It keeps five views from the inflated layout as public fields
 * and holds the row's UserTable, which subclasses receive through setUser and bind into those
 * views.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.UserTable;

import hani.momanii.supernova_emoji_library.helper.EmojiconTextView;

public abstract class ChatItemBinding extends ViewDataBinding {

    public final AppCompatImageView avatarImage;

    public final EmojiconTextView messageText;

    public final TextView timeText;

    public final TextView nameText;

    public final TextView badgeText;

    /**
     * Row data. It stays null until setUser is called, and subclasses read it when binding.
     */
    protected UserTable user;

    protected ChatItemBinding(Object bindingComponent, View root, int localFieldCount,

            Barrier barrier, Guideline guideline, AppCompatImageView ivProfileImage,

            EmojiconTextView text, TextView time, TextView title, TextView actionButton1) {
        // Only the image and the four text views are stored; the barrier and guideline arguments
        // are not kept after construction.
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = ivProfileImage;
        this.messageText = text;
        this.timeText = time;
        this.nameText = title;
        this.badgeText = actionButton1;
    }

    public abstract void setUser(UserTable user);
}
