/*
 * Prompts the user to update the app using static state in CheckUpdate. An updateStatus of 1 means
 * a forced update: the later button is hidden and the forced message is shown. Otherwise the soft
 * message is shown and updateStatus becomes -1. Choosing later records the date under
 * "update_date" for a soft prompt and closes. Choosing update opens the store listing and leaves
 * the dialog open. The back key and outside taps cannot close it.
 */
package com.evtalin.connect.app.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zallalia.dhakkan.dev.dhakkandevlib.utils.PreferenceUtils;
import com.evtalin.connect.app.superWrapper.FlatAwareFragmentWrapper;
import com.evtalin.connect.binding.UpdateDialogBinding;
import com.evtalin.connect.app.workers.CheckUpdate;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import society.connect.R;

public class UpdateDialog extends FlatAwareFragmentWrapper<UpdateDialogBinding> {

    private void onLaterClick(View view) {
        // init sets -1 for every non-forced prompt, so the date is saved after a soft prompt
        // unless other code changes the status in between.
        if(CheckUpdate.updateStatus == -1) {
            Calendar calendar = Calendar.getInstance();
            String date = new SimpleDateFormat("dd-MM-yyyy").format(calendar.getTime());
            PreferenceUtils.putString2("update_date", date);
        }
        dismiss();
    }

    private void onUpdateClick(View view) {
        // A market: URI opens the store's details page for the app id given in the query.
        Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=society.connect"));
        startActivity(viewIntent);
    }

    @Override
    public int getLayoutId() {
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return R.layout.dialog_fragment_update;
    }

    @Override
    public void init() {
        // A forced update hides the "later" button
        if(CheckUpdate.updateStatus == 1) {
            binding.btnCancel.setVisibility(View.GONE);
            binding.message.setText(CheckUpdate.forceUpdateMsg);
        } else {
            binding.message.setText(CheckUpdate.softUpdateMsg);
            // Marks that a soft prompt was shown, which onLaterClick checks before saving the
            // date.
            CheckUpdate.updateStatus = -1;
        }
        binding.btnUpdate.setOnClickListener(this::onUpdateClick);
        binding.btnCancel.setOnClickListener(this::onLaterClick);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Consume the back key so the dialog cannot be closed with it
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes only the back key, so a forced update cannot be dismissed with it.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
    }
}
