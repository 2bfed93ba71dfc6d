/*
 * Activity that inflates the activity_term_cond layout and does no setup of its own in init,
 * relying on SuperActivityWrapper for its flat observers and update check.
 */
package com.evtalin.connect.app.ui.activities.authen;

import com.evtalin.connect.app.superWrapper.SuperActivityWrapper;
import com.evtalin.connect.binding.DialogActionBinding;

import society.connect.R;

public class ConatactUsJoinActivity extends SuperActivityWrapper<DialogActionBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_term_cond;
    }

    @Override
    public void init() {

    }
}
