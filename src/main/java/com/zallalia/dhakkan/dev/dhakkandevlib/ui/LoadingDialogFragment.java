/*
 * Modal progress dialog that shows one text message. The message comes in through the "param1"
 * argument read in onCreate and is put on the bound text view in onActivityCreated, once the
 * binding exists. The dialog ignores outside touches and the back key, so only code such as
 * BaseFragment.clearMessages removes it.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import androidx.annotation.Nullable;

import com.zallalia.dhakkan.dev.dhakkandevlib.j.TextBinding;

import society.connect.R;

public class LoadingDialogFragment extends DataBindingFragment<TextBinding> {


    private String message;

    public static LoadingDialogFragment newInstance(String message) {
        LoadingDialogFragment fragment = new LoadingDialogFragment();
        Bundle b = new Bundle();
        b.putString("param1", message);

        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // getLayoutId runs during onCreateView, so getDialog must already exist; this holds only
        // when the fragment is shown as a dialog. requestFeature must come before any content is
        // set on the window, and the inflate that follows this call comes later.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return R.layout.fragment_progress_dialog;
    }

    @Override
    public void init() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The binding exists here because onCreateView ran earlier; a null message leaves the text
        // empty.
        binding.textView.setText(message);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            message = getArguments().getString("param1");
        }
    }

    @Override
    public void onResume() {
        super.onResume();


        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // Returning true consumes the back key, so back never cancels the dialog.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                else
                {
                    return false; // pass on to be processed as normal
                }
            }
        });
    }
}
