/*
 * Builds an info dialog from values that newInstance packs into the arguments: title, message,
 * positive and negative labels, an auto flag and a layout state. init binds them. A button click
 * runs that button's callback, clears autoDismiss and then dismisses. onDismiss runs the negative
 * callback only while autoDismiss is still true, so with auto set, a dismissal that came from no
 * button counts as the negative answer. Callbacks are not in the bundle and must be supplied
 * through setCallbacks.
 */
package com.evtalin.connect.app.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.VoidAction;
import com.evtalin.connect.app.superWrapper.FlatAwareFragmentWrapper;
import com.evtalin.connect.binding.InfoDialogBaseBinding;

import society.connect.R;

public class MigrationDialog extends FlatAwareFragmentWrapper<InfoDialogBaseBinding> {
    private VoidAction negativeCallback, positiveCallback;
    /**
     * init overwrites this with the "auto" argument. The click handlers set it to false before
     * dismissing, so onDismiss does not run the negative callback a second time.
     */
    private boolean autoDismiss = true;

    public MigrationDialog() {
    }

    /**
     * Runs the same positive callback as the primary button. This is the alternate button that
     * init shows for "ok" or "exit" labels.
     */
    private void onSecondaryClick(View view) {
        if (positiveCallback != null) positiveCallback.run();
        // Must be cleared before dismiss(), because onDismiss reads it. Otherwise, with auto on,
        // the negative callback would run right after this one.
        autoDismiss = false;
        dismiss();
    }

    private void onNeutralClick(View view) {
        if (negativeCallback != null) negativeCallback.run();
        autoDismiss = false;
        dismiss();
    }

    /**
     * Each value is stored under a fixed key that init reads back. The state value is handed
     * straight to the binding.
     */
    public static MigrationDialog newInstance(String title, String msg, String positive, String negative, boolean auto, int state) {
        MigrationDialog fragment = new MigrationDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("msg", msg);
        bundle.putString("pos", positive);
        bundle.putString("neg", negative);
        bundle.putBoolean("auto", auto);
        bundle.putInt("state", state);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onPrimaryClick(View view) {
        if (positiveCallback != null) positiveCallback.run();
        autoDismiss = false;
        dismiss();
    }

    /**
     * The first argument becomes the positive callback and the second the negative one. Either may
     * be null, and then the matching button only dismisses.
     */
    public void setCallbacks(VoidAction callback1, VoidAction callback2) {
        this.positiveCallback = callback1;
        this.negativeCallback = callback2;
    }

    @Override
    public void init() {
        // Reads the bundle built by newInstance. Because of the calls on pos and neg below, both
        // labels must be non-null.
        Bundle bundle = getArguments();
        String title = bundle.getString("title");
        String msg = bundle.getString("msg");
        String pos = bundle.getString("pos");
        String neg = bundle.getString("neg");
        autoDismiss = bundle.getBoolean("auto");
        int state = bundle.getInt("state");
        binding.setState(state);
        binding.title.setText(title);
        binding.message.setText(msg);
        binding.primaryButton.setText(pos);
        binding.secondaryButton.setText(pos);
        binding.neutralButton.setText(neg);
        binding.primaryButton.setOnClickListener(this::onPrimaryClick);
        binding.secondaryButton.setOnClickListener(this::onSecondaryClick);
        binding.neutralButton.setOnClickListener(this::onNeutralClick);
        // "ok" / "exit" labels use the secondary button style instead of the primary one
        if (pos.trim().equalsIgnoreCase("ok") || pos.trim().equalsIgnoreCase("exit")) {
            binding.primaryButton.setVisibility(View.GONE);
            binding.secondaryButton.setVisibility(View.VISIBLE);
        } else {
            binding.secondaryButton.setVisibility(View.GONE);
        }
        // The neutral button appears only for a non-empty negative label. A label of only spaces
        // still shows it, since neg is not trimmed here, unlike pos above.
        binding.neutralButton.setVisibility(neg.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Runs on every dismissal, including those from the click handlers. With auto set, the
     * negative callback runs only for dismissals that did not come from a button click.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (negativeCallback != null && autoDismiss)
            negativeCallback.run();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_frag_migration;
    }
}
