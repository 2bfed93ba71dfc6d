/*
 * Base for a contact list binding that takes a floating button, an empty-state layout and a list.
 * The constructor forwards only the root, component and field count and keeps none of the three
 * views as fields.
 */
package com.example.glooxchatapp.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.RecyclerViewEmptySupport;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ContactListBinding extends ViewDataBinding {

        protected ContactListBinding(Object _bindingComponent, View _root, int _localFieldCount
                , FloatingActionButton fab
                , LinearLayout linearLayout1
                , RecyclerViewEmptySupport recyclerViewEmptySupport4
                ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
