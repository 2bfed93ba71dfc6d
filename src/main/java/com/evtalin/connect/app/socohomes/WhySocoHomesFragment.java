/*
 * Static screen whose code only sets the title and supplies its layout; it reads no flat data and
 * uses no view model.
 */
package com.evtalin.connect.app.socohomes;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.SearchableView;
import com.evtalin.connect.binding.FormInputBinding;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;

import society.connect.R;

public class WhySocoHomesFragment extends FlatAwareActivityWrapper<FormInputBinding> {

    @Override
    public void init() {
        ((SearchableView) getActivity()).setTitle("WHY SOCO HOMES");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_why_soco_homes;
    }

}
