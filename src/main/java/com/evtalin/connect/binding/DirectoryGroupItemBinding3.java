/*
 * Holds the icon and four text views of a directory group item. It also holds an expanded flag and
 * a DirectoryGroupSet, which concrete subclasses receive through the two abstract setters. Only
 * the constructor's icon and text-view arguments are kept.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.DirectoryGroupSet;

public abstract class DirectoryGroupItemBinding3 extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    public final TextView phoneText;
    public final TextView emailText;
    public final TextView nameText;
    public final TextView descriptionText;

    /**
     * A subclass fills this state through setExpanded, and groupSet through setGroupSet.
     */
    protected boolean expanded;

    protected DirectoryGroupSet groupSet;

    /**
     * Arguments are stored under other names. iconImage gets iconMailIv, phoneText gets emailTv,
     * emailText gets statusTv, nameText gets mailTv and descriptionText gets headerTv.
     */
    protected DirectoryGroupItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                         Barrier bElements, Guideline guideline10, TextView mailTv,
                                         AppCompatImageView iconMailIv,
                                         TextView emailTv, TextView statusTv, TextView headerTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconMailIv;
        this.phoneText = emailTv;
        this.emailText = statusTv;
        this.nameText = mailTv;
        this.descriptionText = headerTv;
    }

    public abstract void setExpanded(boolean expanded);

    public abstract void setGroupSet(DirectoryGroupSet groupSet);

}
