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

import com.evtalin.connect.binding.VisitorFormBinding;
import com.evtalin.connect.app.ui.activities.authen.OtpActivity;

import society.connect.R;

/**
 * Drives a six-box OTP entry in which emailEditText holds the whole code and six other inputs each
 * show one character of it. Characters 1 to 6 appear, in this order, in addressEditText,
 * cityEditText, zipEditText, phoneEditText, nameEditText and stateEditText.
 */
public class OtpPinWatcher implements View.OnFocusChangeListener,View.OnKeyListener,TextWatcher {
    private VisitorFormBinding binding;
    private OtpCompleteListener listener;
    private Activity activity;
    /**
     * Takes the OTP screen itself, but stores it as a plain Activity, and the activity is only
     * used to reach the input method service.
     */
    public OtpPinWatcher(OtpActivity activity, VisitorFormBinding binding, OtpCompleteListener listener){
        this.activity=activity;
        this.binding=binding;
        this.listener=listener;
        bindListeners();
    }

    /**
     * Turns on focusability in both modes before requestFocus, because the request has no effect
     * on a view that cannot take focus. A null view is ignored.
     */
    public static void focusEditText(EditText txt) {
        if (txt == null)
            return;
        txt.setFocusable(true);
        txt.setFocusableInTouchMode(true);
        txt.requestFocus();
    }
    private void bindListeners() {
        // The text watcher sits on emailEditText alone. The display boxes are only written from
        // onTextChanged, so they never feed back into the mapping.
        binding.emailEditText.addTextChangedListener(this);
        binding.addressEditText.setOnFocusChangeListener(this);
        binding.cityEditText.setOnFocusChangeListener(this);
        binding.zipEditText.setOnFocusChangeListener(this);
        binding.phoneEditText.setOnFocusChangeListener(this);
        binding.nameEditText.setOnFocusChangeListener(this);
        binding.stateEditText.setOnFocusChangeListener(this);

        binding.addressEditText.setOnKeyListener(this);
        binding.cityEditText.setOnKeyListener(this);
        binding.zipEditText.setOnKeyListener(this);
        binding.phoneEditText.setOnKeyListener(this);
        binding.nameEditText.setOnKeyListener(this);
        binding.stateEditText.setOnKeyListener(this);
        binding.emailEditText.setOnKeyListener(this);
    }

    public void hideKeyboard(EditText v) {
        if(v==null)
            return;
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
        // Focus landing on any of the listed ids is redirected to emailEditText with the keyboard
        // shown, so input always reaches the text that holds the code.
        switch (v.getId()){
            case R.id.first_edittext:
                if(hasFocus){
                    focusEditText(binding.emailEditText);
                    showKeyboard(binding.emailEditText);
                }
                break;
            case R.id.second_edittext:
                if(hasFocus){
                    focusEditText(binding.emailEditText);
                    showKeyboard(binding.emailEditText);
                }
                break;
            case R.id.third_edittext:
                if(hasFocus){
                    focusEditText(binding.emailEditText);
                    showKeyboard(binding.emailEditText);
                }
                break;
            case R.id.forth_edittext:
                if(hasFocus){
                    focusEditText(binding.emailEditText);
                    showKeyboard(binding.emailEditText);
                }
                break;
            case R.id.fifth_edittext:
                if(hasFocus){
                    focusEditText(binding.emailEditText);
                    showKeyboard(binding.emailEditText);
                }
            case R.id.sixth_edittext:
                if(hasFocus){
                    focusEditText(binding.emailEditText);
                    showKeyboard(binding.emailEditText);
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
        // Only key-down is handled. Key-up and every other key return false, leaving them to the
        // view.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (v.getId()) {
                case R.id.hidden_edittext:
                    switch (keyCode) {
                        // Clears the box for the last character, walking the display order
                        // backwards, then trims emailEditText by one character, which re-enters
                        // onTextChanged. For example, "123456" clears stateEditText, emailEditText
                        // becomes "12345", and onTextChanged then shows '5' in nameEditText and
                        // blanks stateEditText again.
                        case KeyEvent.KEYCODE_DEL:
                            if (binding.emailEditText.getText().length() == 6) {
                                binding.stateEditText.setText("");

                            } else if (binding.emailEditText.getText().length() == 5) {
                                binding.nameEditText.setText("");

                            } else if (binding.emailEditText.getText().length() == 4) {
                                binding.phoneEditText.setText("");

                            } else if (binding.emailEditText.getText().length() == 3) {
                                binding.zipEditText.setText("");

                            } else if (binding.emailEditText.getText().length() == 2) {
                                binding.cityEditText.setText("");

                            } else if (binding.emailEditText.getText().length() == 1) {
                                binding.addressEditText.setText("");

                            }
                            if (binding.emailEditText.length() > 0) {
                                binding.emailEditText.setText(binding.emailEditText.getText().subSequence(0, binding.emailEditText.length() - 1));
                            }
                            // Keeps the cursor at the end so the next character is appended.
                            binding.emailEditText.setSelection(binding.emailEditText.length());
                            Log.e("remove text", String.valueOf(binding.emailEditText.length()));
                            // Returning true consumes the delete so the default handling does not
                            // remove a second character. An empty emailEditText still consumes it
                            // and nothing changes.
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
        prepareField(binding.addressEditText);
        prepareField(binding.cityEditText);
        prepareField(binding.zipEditText);
        prepareField(binding.phoneEditText);
        prepareField(binding.nameEditText);
        prepareField(binding.stateEditText);
        Log.e("add text",String.valueOf(s.length()));
        // Only the total length selects a branch; start, before and count are ignored. Each branch
        // writes every box up to that length, so a pasted block fills them all: pasting "1234"
        // into an empty input shows '1' to '4' in addressEditText to phoneEditText.
        if(s.length() ==  0){
            resetField(binding.addressEditText);
            binding.addressEditText.setText("");
            binding.cityEditText.setText("");
            binding.zipEditText.setText("");
            binding.phoneEditText.setText("");
            binding.nameEditText.setText("");
            binding.stateEditText.setText("");
        }else if(s.length() ==  1){
            // Each branch writes its own position and blanks all later boxes, so the display
            // matches the text length after both typing and deleting.
            resetField(binding.cityEditText);
            binding.addressEditText.setText(""+s.charAt(0));
            binding.cityEditText.setText("");
            binding.zipEditText.setText("");
            binding.phoneEditText.setText("");
            binding.nameEditText.setText("");
            binding.stateEditText.setText("");
        }else if(s.length() ==  2){
            resetField(binding.zipEditText);
            binding.addressEditText.setText(""+s.charAt(0));
            binding.cityEditText.setText(""+s.charAt(1));
            binding.zipEditText.setText("");
            binding.phoneEditText.setText("");
            binding.nameEditText.setText("");
            binding.stateEditText.setText("");
        }else  if(s.length() ==  3){
            resetField(binding.phoneEditText);
            binding.addressEditText.setText(""+s.charAt(0));
            binding.cityEditText.setText(""+s.charAt(1));
            binding.zipEditText.setText(""+s.charAt(2));
            binding.phoneEditText.setText("");
            binding.nameEditText.setText("");
            binding.stateEditText.setText("");
        }else  if(s.length() ==  4){
            resetField(binding.nameEditText);
            binding.addressEditText.setText(""+s.charAt(0));
            binding.cityEditText.setText(""+s.charAt(1));
            binding.zipEditText.setText(""+s.charAt(2));
            binding.phoneEditText.setText(""+s.charAt(3));
            binding.nameEditText.setText("");
            binding.stateEditText.setText("");
        }else  if(s.length() ==  5){
            resetField(binding.stateEditText);
            binding.addressEditText.setText(""+s.charAt(0));
            binding.cityEditText.setText(""+s.charAt(1));
            binding.zipEditText.setText(""+s.charAt(2));
            binding.phoneEditText.setText(""+s.charAt(3));
            binding.nameEditText.setText(""+s.charAt(4));
            binding.stateEditText.setText("");
        }else  if(s.length() ==  6){
            prepareField(binding.stateEditText);
            binding.addressEditText.setText(""+s.charAt(0));
            binding.cityEditText.setText(""+s.charAt(1));
            binding.zipEditText.setText(""+s.charAt(2));
            binding.phoneEditText.setText(""+s.charAt(3));
            binding.nameEditText.setText(""+s.charAt(4));
            binding.stateEditText.setText(""+s.charAt(5));
            hideKeyboard(binding.stateEditText);
            listener.onCodeComplete(binding.emailEditText.getText().toString());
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
     * Receives the complete code each time emailEditText reaches six characters.
     */
    public interface OtpCompleteListener{
        public void onCodeComplete(String value);
    }
}
