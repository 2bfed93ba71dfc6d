/*
 * Holds, as public final fields, the three buttons, two text views and RoundedImageView of a
 * request layout. The concrete binding's constructor passes them in, and they stay fixed from then
 * on.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CallRequestBinding extends ViewDataBinding {
    public final Button accept;
    public final Button btnCallMe;
    public final Button cancel;
    public final TextView heading;
    public final TextView idMessage;
    public final RoundedImageView idProfilePic;

    /**
     * Each view argument is stored under its own name, and only the first three arguments go to
     * ViewDataBinding.
     */
    protected CallRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 Button accept, Button btnCallMe, Button cancel, TextView heading, TextView idMessage,
                                 RoundedImageView idProfilePic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accept = accept;
        this.btnCallMe = btnCallMe;
        this.cancel = cancel;
        this.heading = heading;
        this.idMessage = idMessage;
        this.idProfilePic = idProfilePic;
    }
}
