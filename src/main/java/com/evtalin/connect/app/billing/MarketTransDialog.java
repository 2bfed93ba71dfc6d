/*
 * Shows the raw "param_1" string as a title and offers two choices: submit sends 4 for rbCod or 5
 * for rbMk to a ValueConsumer callback and closes, while answerText only closes.
 */
package com.evtalin.connect.app.billing;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueConsumer;
import com.evtalin.connect.app.superWrapper.FlatAwareFragmentWrapper;
import com.evtalin.connect.binding.QuestionBinding;

import society.connect.R;

public class MarketTransDialog extends FlatAwareFragmentWrapper<QuestionBinding> {

    @Override
    public int getLayoutId() {
        // The window background is cleared here; getDialog() must be non-null when the wrapper
        // asks for the layout.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return R.layout.fragment_market_trans_dialog;
    }



    @Override
    public void init() {
        if (getArguments() != null) {

            // The argument is used as plain text, with no JSON parsing.
            String res = getArguments().getString("param_1");

            binding.setTitle(res);

            binding.answerText.setOnClickListener(this::onCancelClicked);

            binding.submitButton.setOnClickListener(this::onConfirmPayment);
        }
    }

    private void onConfirmPayment(View view) {
        // With no option checked (-1) or an unlisted id, no code is sent, but the dialog still
        // closes.
        int id = binding.optionGroup.getCheckedRadioButtonId();
        if (id == R.id.rbCod){
            if (callback instanceof ValueConsumer) {
                ((ValueConsumer<Integer>) callback).accept(4);
            }
        }else if (id == R.id.rbMk){
            if (callback instanceof ValueConsumer) {
                ((ValueConsumer<Integer>) callback).accept(5);
            }
        }


        dismiss();

    }

    private void onCancelClicked(View view) {
        dismiss();
    }
}
