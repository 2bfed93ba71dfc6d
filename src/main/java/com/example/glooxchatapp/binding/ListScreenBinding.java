/*
 * Base for a list screen binding taking a button, a text field, an empty-state layout and a list.
 * The constructor forwards only the root, component and field count and keeps none of the four
 * views.
 */
package com.example.glooxchatapp.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.RecyclerViewEmptySupport;

public abstract class ListScreenBinding extends ViewDataBinding {

        protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
                , Button button
                , EditText editText
                , LinearLayout linearLayout
                , RecyclerViewEmptySupport recyclerViewEmptySupport
                ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
