/*
 * Abstract binding for a contact row that exposes the avatar, name and number views. It holds a
 * ChatContactDirectorySet that subclasses receive through setContact and show in those views.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.contact.ChatContactDirectorySet;

public abstract class ContactItemBinding extends ViewDataBinding {

    public final AppCompatImageView avatarImage;

    public final TextView nameText;

    public final TextView phoneText;

    protected ChatContactDirectorySet contact;

    protected ContactItemBinding(Object bindingComponent, View root, int localFieldCount,

            Guideline guide, AppCompatImageView ivProfilePic, TextView text,

            TextView contactNumberTextView) {
        // The guideline argument is not kept; text becomes nameText and contactNumberTextView
        // becomes phoneText.
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = ivProfilePic;
        this.nameText = text;
        this.phoneText = contactNumberTextView;
    }

    public abstract void setContact(ChatContactDirectorySet contact);
}
