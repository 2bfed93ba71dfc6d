/*
 * Confirmation dialog built from title, message and button texts stored in its arguments, with
 * optional positive and negative actions. A button click records buttonClicked, runs the matching
 * listener and cancels the dialog. onDismiss then runs the negative listener only for a dismissal
 * without a click when autoDismiss is on. Listeners live only in fields, not in the arguments, so
 * a recreated fragment has none until setListeners is called again.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.VoidAction;

public class ConfirmDialogFragment extends DialogFragment {
    private VoidAction positiveListener;
    private VoidAction negativeListener;
    /**
     * The initial true is overwritten in onCreateDialog by the "auto" argument, which defaults to
     * false when absent.
     */
    private boolean autoDismiss = true;
    private boolean buttonClicked;

    private void onPositiveClick(DialogInterface dialog, int i) {
        buttonClicked = true;

        if (positiveListener != null) {
            positiveListener.run();
        }
        // Cancelling also dismisses, which triggers onDismiss. The negative listener is not run
        // there again after a button click.
        dialog.cancel();

    }

    private void onNegativeClick(DialogInterface dialog, int i) {
        buttonClicked = true;

        if (negativeListener != null) {
            negativeListener.run();
        }
        dialog.cancel();

    }

    /**
     * Stores no "auto" key, so dialogs built here never run the negative listener on a plain
     * dismissal. negativeText must be non-null, and an empty string omits the negative button.
     */
    public static ConfirmDialogFragment newInstance(String title, String message, String positiveText, String negativeText) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("msg", message);
        args.putString("pos", positiveText);
        args.putString("neg", negativeText);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With autoDismiss true, a back press or outside touch runs the negative listener as if Cancel
     * were tapped.
     */
    public static ConfirmDialogFragment newInstanceAutoDismiss(String title, String message, String positiveText, String negativeText, boolean autoDismiss) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("msg", message);
        args.putString("pos", positiveText);
        args.putString("neg", negativeText);
        args.putBoolean("auto", autoDismiss);

        fragment.setArguments(args);
        return fragment;
    }

    public void setListeners(VoidAction positiveListener, VoidAction negativeListener) {
        this.positiveListener = positiveListener;
        this.negativeListener = negativeListener;

    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        Bundle b = getArguments();
        String title = b.getString("title");
        String msg = b.getString("msg");
        autoDismiss = b.getBoolean("auto");
        // Reset per dialog creation so a click on an earlier dialog instance does not suppress the
        // dismissal action.
        buttonClicked = false;


        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton(b.getString("pos"), (dialog, i) -> onPositiveClick(dialog, i));
        if(!b.getString("neg").isEmpty()){
        builder.setNegativeButton(b.getString("neg"), (dialog, i) -> onNegativeClick(dialog, i));}

        return builder.create();

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on a dismissal without a button click, whenever autoDismiss is
        // set.
        if (negativeListener != null && autoDismiss && !buttonClicked) {

            negativeListener.run();
        }
    }
}
