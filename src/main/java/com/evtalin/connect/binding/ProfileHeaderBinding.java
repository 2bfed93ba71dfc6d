/*
 * Abstract binding for a profile header. It stores the profile image and the name and status
 * TextViews in public final fields for callers to fill in directly, and it declares no variables
 * or state of its own.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

    public final AppCompatImageView ivProfile;
    public final TextView tvName;
    public final TextView tvStatus;


    protected ProfileHeaderBinding(Object bindingComponent, View view, int localFieldCount,
                                   Guideline glLeft,
                                   AppCompatImageView ivProfile,
                                   TextView tvName,
                                   TextView tvStatus) {
        super(bindingComponent, view, localFieldCount);
        this.ivProfile = ivProfile;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }

}
