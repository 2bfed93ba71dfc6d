/*
 * Shows the terms of service and privacy policy titles as styled text and opens the login screen
 * when the user confirms.
 */
package com.evtalin.connect.app.ui.activities.startup;

import android.text.Html;
import android.text.Spanned;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.activity.SuperActivity;
import com.evtalin.connect.binding.DialogActionBinding;
import com.evtalin.connect.app.superWrapper.SuperActivityWrapper;
import com.evtalin.connect.app.ui.activities.authen.LoginActivity;

import society.connect.R;

public class TermAndCondActivity extends SuperActivityWrapper<DialogActionBinding> {

    private String termsTitle = "ResidentHub Terms of Services";
    private String andSeparator = " and ";
    private String privacyTitle = "Privacy Policy";
    /**
     * Built from the three strings above when the instance is created. The two titles share one
     * color and the separator uses another, and only the first title and the separator are italic.
     */
    private Spanned termsHtml = Html.fromHtml("<i><font color=\"#1aafc5\">" + termsTitle + "</font></i>" +
            "<i><font color=\"#333333\">" + andSeparator + "</font></i>" +
            "<font <font color=\"#1aafc5\">" + privacyTitle + "</font></font>");


    @Override
    public void init() {
        setupView();
        binding.messageView.setText(termsHtml);
        binding.confirmButton.setOnClickListener((view) -> {
            // Login opens first and this screen then finishes, so Back does not return to it.
            SuperActivity.startActivityWithBundle(activity, LoginActivity.class, null);
            finish();
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_term_cond;
    }

}
