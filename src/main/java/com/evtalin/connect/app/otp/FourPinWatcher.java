package com.evtalin.connect.app.otp;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.evtalin.connect.binding.SettingsFormBinding;

import society.connect.R;

/**
 * Drives a four-box PIN entry in which noteInput holds the whole code and four other inputs each
 * show one character of it. Characters 1 to 4 appear in titleInput, amountInput, commentInput and
 * descriptionInput, chosen by the length of noteInput's text.
 */
public class FourPinWatcher implements View.OnFocusChangeListener,View.OnKeyListener,TextWatcher {
    private SettingsFormBinding binding;
    private FourPinCompleteListener listener;
    private Activity activity;
    public FourPinWatcher(Activity activity, SettingsFormBinding binding, FourPinCompleteListener listener){
        this.activity=activity;
        this.binding=binding;
        this.listener=listener;
        bindListeners();
    }

    /**
     * Makes the view focusable in both modes before asking for focus, because requestFocus has no
     * effect on a view that cannot take focus. A null view is ignored.
     */
    public static void focusEditText(EditText txt) {
        if (txt == null)
            return;
        txt.setFocusable(true);
        txt.setFocusableInTouchMode(true);
        txt.requestFocus();
    }
    private void bindListeners() {
        // Only noteInput is watched for text changes. The display boxes are written from
        // onTextChanged, so their own edits never drive the mapping.
        binding.noteInput.addTextChangedListener(this);
        binding.titleInput.setOnFocusChangeListener(this);
        binding.amountInput.setOnFocusChangeListener(this);
        binding.commentInput.setOnFocusChangeListener(this);
        binding.descriptionInput.setOnFocusChangeListener(this);
        binding.titleInput.setOnKeyListener(this);

        binding.amountInput.setOnKeyListener(this);
        binding.commentInput.setOnKeyListener(this);
        binding.descriptionInput.setOnKeyListener(this);
        binding.noteInput.setOnKeyListener(this);
    }

    public void hideKeyboard(EditText v) {
        if(v==null)
            return;
        // The activity is used only to reach the input method service.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public void showKeyboard(EditText v) {
        if(v==null)
            return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(v, 0);
    }
    /**
     * Called when the focus state of a view has changed.
     *
     * @param v        The view whose state has changed.
     * @param hasFocus The new focus state of v.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus arriving on any listed box is handed to noteInput with the keyboard shown, so
        // typing always goes into the one text that holds the code.
        switch (v.getId()){
            case R.id.first_edittext:
                if(hasFocus){
                    focusEditText(binding.noteInput);
                    showKeyboard(binding.noteInput);
                }
                break;
            case R.id.second_edittext:
                if(hasFocus){
                    focusEditText(binding.noteInput);
                    showKeyboard(binding.noteInput);
                }
                break;
            case R.id.third_edittext:
                if(hasFocus){
                    focusEditText(binding.noteInput);
                    showKeyboard(binding.noteInput);
                }
                break;
            case R.id.forth_edittext:
                if(hasFocus){
                    focusEditText(binding.noteInput);
                    showKeyboard(binding.noteInput);
                }
                break;
        }
    }
    /**
     * Called when a hardware key is dispatched to a view. This allows listeners to
     * get a chance to respond before the target view.
     * <p>Key presses in software keyboards will generally NOT trigger this method,
     * although some may elect to do so in some situations. Do not assume a
     * software input method has to be key-based; even if it is, it may use key presses
     * in a different way than you expect, so there is no way to reliably catch soft
     * input key presses.
     *
     * @param v       The view the key has been dispatched to.
     * @param keyCode The code for the physical key that was pressed
     * @param event   The KeyEvent object containing full information about
     *                the event.
     * @return True if the listener has consumed the event, false otherwise.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-down is handled. The matching key-up and every other key return false.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (v.getId()){
                case R.id.hidden_edittext:
                    switch (keyCode){
                        // Clears the box holding the last character, then trims noteInput by one
                        // character. The trim re-enters onTextChanged, which rewrites the boxes
                        // for the new length. For example, "123" clears commentInput, noteInput
                        // becomes "12", and onTextChanged then shows '2' in amountInput.
                        case KeyEvent.KEYCODE_DEL:
                            if(binding.noteInput.getText().length() == 4) {
                                binding.descriptionInput.setText("");

                            } else if (binding.noteInput.getText().length() == 3) {
                                binding.commentInput.setText("");

                            } else if (binding.noteInput.getText().length() == 2) {
                                binding.amountInput.setText("");

                            } else if (binding.noteInput.getText().length() == 1) {
                                binding.titleInput.setText("");

                            }
                            if(binding.noteInput.length()>0){
                                binding.noteInput.setText(binding.noteInput.getText().subSequence(0,binding.noteInput.length()-1));
                            }
                            // Keeps the cursor at the end so the next typed character is appended.
                            binding.noteInput.setSelection(binding.noteInput.length());
                            Log.e("remove text",String.valueOf(binding.noteInput.length()));
                            // Returning true consumes the delete so the default handling does not
                            // remove a second character. On an empty noteInput the delete is still
                            // consumed, with nothing changed.
                            return true;
                        default:
                            return false;
                    }
                default:
                    return false;
            }
        }
        return false;
    }

    /**
     * This method is called to notify you that, within <code>s</code>,
     * the <code>count</code> characters beginning at <code>start</code>
     * have just replaced old text that had length <code>before</code>.
     * It is an error to attempt to make changes to <code>s</code> from
     * this callback.
     *
     * @param s
     * @param start
     * @param before
     * @param count
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        prepareField(binding.titleInput);
        prepareField(binding.amountInput);
        prepareField(binding.commentInput);
        prepareField(binding.descriptionInput);
        Log.e("add text",String.valueOf(s.length()));
        // Dispatch is on the total length, not on start or count. Each branch writes every box up
        // to that length, so a paste fills them all: pasting "12" into an empty input shows '1' in
        // titleInput and '2' in amountInput.
        if(s.length() ==  0){
            resetField(binding.titleInput);
            binding.titleInput.setText("");
            binding.amountInput.setText("");
            binding.commentInput.setText("");
            binding.descriptionInput.setText("");
        }else if(s.length() ==  1){
            resetField(binding.amountInput);
            binding.titleInput.setText(""+s.charAt(0));
            binding.amountInput.setText("");
            binding.commentInput.setText("");
            binding.descriptionInput.setText("");
        }else if(s.length() ==  2){
            resetField(binding.commentInput);
            binding.titleInput.setText(""+s.charAt(0));
            binding.amountInput.setText(""+s.charAt(1));
            binding.commentInput.setText("");
            binding.descriptionInput.setText("");
        }else  if(s.length() ==  3){
            resetField(binding.descriptionInput);
            binding.titleInput.setText(""+s.charAt(0));
            binding.amountInput.setText(""+s.charAt(1));
            binding.commentInput.setText(""+s.charAt(2));
            binding.descriptionInput.setText("");
        }else  if(s.length() ==  4){
            // At four characters the last box is filled, the keyboard is hidden and the full code
            // is passed on. This repeats every time the length returns to four, for example after
            // a delete and a retype. Longer text matches no branch and changes nothing.
            resetField(binding.descriptionInput);
            binding.titleInput.setText(""+s.charAt(0));
            binding.amountInput.setText(""+s.charAt(1));
            binding.commentInput.setText(""+s.charAt(2));
            binding.descriptionInput.setText(""+s.charAt(3));
            hideKeyboard(binding.descriptionInput);
            listener.onCodeComplete(binding.noteInput.getText().toString());
        }
    }
    /**
     * This method is called to notify you that, within <code>s</code>,
     * the <code>count</code> characters beginning at <code>start</code>
     * are about to be replaced by new text with length <code>after</code>.
     * It is an error to attempt to make changes to <code>s</code> from
     * this callback.
     *
     * @param s
     * @param start
     * @param count
     * @param after
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * This method is called to notify you that, somewhere within
     * <code>s</code>, the text has been changed.
     * It is legitimate to make further changes to <code>s</code> from
     * this callback, but be careful not to get yourself into an infinite
     * loop, because any changes you make will cause this method to be
     * called again recursively.
     * (You are not told where the change took place because other
     * afterTextChanged() methods may already have made other changes
     * and invalidated the offsets.  But if you need to know here,
     * you can use and {@link Spannable#setSpan} in {@link #onTextChanged}
     * to mark your place and then look up from here where the span
     * ended up.
     *
     * @param s
     */
    @Override
    public void afterTextChanged(Editable s) {

    }

    private void resetField(EditText editText) {
    }

    private void prepareField(EditText editText) {
    }
    /**
     * Receives the complete code each time noteInput reaches four characters.
     */
    public interface  FourPinCompleteListener{
        public void onCodeComplete(String value);
    }
}
