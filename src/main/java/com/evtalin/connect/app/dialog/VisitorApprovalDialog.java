/*
 * Shows a notification's message with three buttons, each of which reports a code to a
 * ValueConsumer callback and then closes. The third button sends 1, the first sends 2 and the
 * second sends 3. The message comes from a serialised Notifications object under "param_1", and
 * the dialog closes when no arguments are present.
 */
package com.evtalin.connect.app.dialog;

import android.view.View;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueConsumer;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.app.Notifications;
import com.evtalin.connect.app.superWrapper.FlatAwareFragmentWrapper;
import com.evtalin.connect.binding.ButtonBarBinding;

import society.connect.R;

public class VisitorApprovalDialog extends FlatAwareFragmentWrapper<ButtonBarBinding> {
    Notifications notification;

    public VisitorApprovalDialog() {
    }

    private void onOptionTwoClick(View view) {
        // Without a ValueConsumer callback the tap is ignored and the dialog stays open.
        if(callback instanceof ValueConsumer) {
            ((ValueConsumer) callback).accept(2);
            dismiss();
        }
    }

    private void onOptionThreeClick(View view) {
        if(callback instanceof ValueConsumer) {
            ((ValueConsumer) callback).accept(3);
            dismiss();
        }
    }

    private void onOptionOneClick(View view) {
        if(callback instanceof ValueConsumer) {
            ((ValueConsumer) callback).accept(1);
            dismiss();
        }
    }

    @Override
    protected void setup() {
        super.setup();
    }

    @Override
    public void init() {
        if (getArguments() != null) {
            notification = (Notifications) getArguments().getSerializable("param_1");
            binding.label.setText(notification.getMsg());
        } else {
            dismiss();
        }

        // The codes do not follow the on-screen order: btnThird sends 1, btnFirst sends 2 and
        // btnSecond sends 3. Listeners are attached even when the dialog has just been dismissed
        // for missing arguments.
        binding.btnThird.setOnClickListener(this::onOptionOneClick);
        binding.btnFirst.setOnClickListener(this::onOptionTwoClick);
        binding.btnSecond.setOnClickListener(this::onOptionThreeClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_visitor_approval;
    }
}
