/*
 * Abstract data-binding base for a layout with a seek bar between two buttons. The constructor
 * passes the root and the observable field count to ViewDataBinding.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

public abstract class SeekBarBinding extends ViewDataBinding {

    protected SeekBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonLeft
        , SeekBar seekBar
        , Button buttonRight) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
