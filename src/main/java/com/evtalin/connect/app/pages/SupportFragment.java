/*
 * Support screen that, only when hosted in EmptyActivity, sets an indented toolbar title, logs the
 * device id through logError and triggers onRetry; in any other host, init does nothing.
 */
package com.evtalin.connect.app.pages;

import com.zallalia.dhakkan.dev.dhakkandevlib.utils.AppUtils;
import com.evtalin.connect.binding.SingleViewBinding;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.ui.activities.EmptyActivity;

import society.connect.R;

public class SupportFragment extends FlatAwareActivityWrapper<SingleViewBinding> {

    @Override
    public void init() {
        if (getActivity() instanceof EmptyActivity) {
            toolbarOwner.setTitle("      Technical Support");
            logError(AppUtils.getDeviceId());
            onRetry();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_support;
    }

}
