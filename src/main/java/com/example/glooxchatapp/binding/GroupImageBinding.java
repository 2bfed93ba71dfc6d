/*
 * Abstract ViewDataBinding base whose constructor receives a contact row's Group, two images and
 * four text views but forwards only the component, root and field count, keeping no view
 * references.
 */
package com.example.glooxchatapp.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class GroupImageBinding extends ViewDataBinding {

    protected GroupImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                Group contactGroup, AppCompatImageView imageViewContact, AppCompatImageView imageViewForContact, TextView textViewForInitials, TextView txtTextContact, TextView txtVDate, TextView txtGServDate) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
