/*
 * Collects a free-text comment in a dialog and passes the trimmed text to the caller's callback.
 * Cancel only dismisses, while Submit checks the text, delivers it and then dismisses.
 */
package com.evtalin.connect.app.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueConsumer;
import com.evtalin.connect.app.superWrapper.FlatAwareFragmentWrapper;
import com.evtalin.connect.binding.CommentDialogBaseBinding;

import society.connect.R;

public class CommentInputDialog extends FlatAwareFragmentWrapper<CommentDialogBaseBinding> {
    /**
     * Whitespace-only input trims to empty and gets a toast, so the dialog stays open for another
     * try.
     */
    private void onSubmitClick(View v) {
        String comment = binding.etComment.getText().toString().trim();
        if (!comment.equals("")) {
            submitComment(comment);
        } else {
            showToastMessage("Please Enter comment.");
        }
    }

    private void submitComment(String comment) {
        // The text is delivered and the dialog closed only when the callback is a ValueConsumer;
        // with any other callback, or none, Submit does nothing.
        if (callback instanceof ValueConsumer) {
            ((ValueConsumer<String>) callback).accept(comment);
            dismiss();
        }
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return R.layout.fragment_input_dialog;
    }

    @Override
    public void init() {
        binding.btnCancel.setOnClickListener(this::onCancelClick);
        binding.btnSubmit.setOnClickListener(this::onSubmitClick);
    }
}
