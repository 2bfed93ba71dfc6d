/*
 * Grid of four icons that all lead to one action. Any tap shows a toast with a coupon code, copies
 * that code to the clipboard, opens an external site in the in-app web view and records the visit
 * against the selected flat's id.
 */
package com.evtalin.connect.app.pages;

import android.content.Intent;
import android.view.View;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.activity.WebViewActivity;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.AppUtils;
import com.evtalin.connect.binding.IconGridBinding;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.tracking.UsageTracker;

import society.connect.R;

public class UrbanClapFragment extends FlatAwareActivityWrapper<IconGridBinding> implements View.OnClickListener {

    @Override
    public void init() {
        binding.iconTwo.setOnClickListener(this);
        binding.iconThree.setOnClickListener(this);
        binding.iconFour.setOnClickListener(this);
        binding.iconOne.setOnClickListener(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_urban_clap;
    }

    /**
     * The clicked view is not examined, so every icon behaves the same way; tracking runs after
     * startActivity and reads selectedFlat, which must be set.
     */
    @Override
    public void onClick(View v) {
        showLongToast("Coupon Copied : SOCO15");
        AppUtils.copyToClipboard(context, "Use Code", "SOCO15");
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("param_1", "https://www.urbanclap.com");
        startActivity(intent);
        UsageTracker.track(selectedFlat.getScSmId(), "UrbanClap", false);
    }
}
