/*
 * Shows a two-button dialog that reports the user's choice to the callback held by the base
 * wrapper: the positive button sends 1 and the negative button sends 0, then the dialog closes. If
 * no callback is set, a tap does nothing and the dialog stays open.
 */
package com.evtalin.connect.app.dialog;

import android.view.View;
import android.view.Window;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueConsumer;
import com.evtalin.connect.app.superWrapper.FlatAwareFragmentWrapper;
import com.evtalin.connect.binding.DialogButtonsBinding;

import society.connect.R;

public class AgeChooserDialog extends FlatAwareFragmentWrapper<DialogButtonsBinding> {

    private void onOptionZeroClick(View view) {
        if(callback != null) {
            ((ValueConsumer) callback).accept(0);
            dismiss();
        }
    }

    private void onOptionOneClick(View view) {
        if(callback != null) {
            ((ValueConsumer) callback).accept(1);
            dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        // A window feature can only be requested before content is set, so this relies on
        // getLayoutId being called ahead of the layout inflation.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return R.layout.dialog_frag_age_chooser;
    }

    @Override
    public void init() {
        binding.positiveButton.setOnClickListener(this::onOptionOneClick);
        binding.negativeButton.setOnClickListener(this::onOptionZeroClick);
    }
}
