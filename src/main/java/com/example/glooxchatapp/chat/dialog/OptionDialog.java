/*
 * Presents up to three tappable options, each bound to a VoidAction given through setCallbacks,
 * and dismisses itself after any tap. newInstance stores in the arguments whether the third option
 * is shown, and init hides the subtitle view when it is not. The status, title and subtitle views
 * map to the first, second and third callbacks in that order.
 */
package com.example.glooxchatapp.chat.dialog;

import android.os.Bundle;
import android.view.View;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.VoidAction;
import com.zallalia.dhakkan.dev.dhakkandevlib.ui.DataBindingFragment;
import com.example.glooxchatapp.R;
import com.example.glooxchatapp.binding.InfoBarBinding;

public class OptionDialog extends DataBindingFragment<InfoBarBinding> {

    /**
     * Any of these may be null, and a tap with no callback still dismisses. They are read at tap
     * time, so they must be set before the user can tap.
     */
    private VoidAction firstCallback, secondCallback, thirdCallback;

    public OptionDialog() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete_msg;
    }

    @Override
    public void init() {
        if (getArguments() != null) {
            // With no arguments at all the third option stays visible, but with arguments lacking
            // param_1, getBoolean returns false and hides it.
            boolean showThirdBtn = getArguments().getBoolean("param_1");
            if (!showThirdBtn) {
                binding.subtitle.setVisibility(View.GONE);
            }
        }
        binding.status.setOnClickListener(v -> onFirstClick(v));
        binding.title.setOnClickListener(v -> onSecondClick(v));
        binding.subtitle.setOnClickListener(v -> onThirdClick(v));
    }

    // hasThreeBtn == false hides the third option
    public static OptionDialog newInstance(boolean hasThreeBtn) {
        OptionDialog fragment = new OptionDialog();
        Bundle args = new Bundle();
        args.putBoolean("param_1", hasThreeBtn);
        fragment.setArguments(args);
        return fragment;
    }

    private void onFirstClick(View v) {
        if (firstCallback != null) {
            firstCallback.run();
        }
        // The callback runs before dismiss, while the dialog is still showing.
        dismiss();
    }

    private void onSecondClick(View v) {
        if (secondCallback != null) {
            secondCallback.run();
        }
        dismiss();
    }

    private void onThirdClick(View v) {
        if (thirdCallback != null) {
            thirdCallback.run();
        }
        dismiss();
    }

    /**
     * Passing null for any action leaves that option with only the dismiss behaviour.
     */
    public void setCallbacks(VoidAction firstAction, VoidAction secondAction, VoidAction thirdAction) {
        this.firstCallback = firstAction;
        this.secondCallback = secondAction;
        this.thirdCallback = thirdAction;
    }
}
