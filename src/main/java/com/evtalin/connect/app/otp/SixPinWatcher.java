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

import com.evtalin.connect.binding.EditFormBinding;

import society.connect.R;

/**
 * Drives a six-box code entry in which fourthEdit holds the whole code and six other inputs each
 * show one character. The order comes from the assignments in onTextChanged, not from the names:
 * characters 1 to 6 go to secondEdit, fifthEdit, seventhEdit, thirdEdit, firstEdit and sixthEdit.
 */
public class SixPinWatcher implements View.OnFocusChangeListener,View.OnKeyListener,TextWatcher {
    private EditFormBinding binding;
    private SixPinCompleteListener listener;
    private Activity activity;
    public SixPinWatcher(Activity activity, EditFormBinding binding, SixPinCompleteListener listener){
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
        // Only fourthEdit is watched for text changes. The six display boxes are written from
        // onTextChanged, so their own edits never drive the mapping.
        binding.fourthEdit.addTextChangedListener(this);
        binding.secondEdit.setOnFocusChangeListener(this);
        binding.fifthEdit.setOnFocusChangeListener(this);
        binding.seventhEdit.setOnFocusChangeListener(this);
        binding.thirdEdit.setOnFocusChangeListener(this);
        binding.firstEdit.setOnFocusChangeListener(this);
        binding.sixthEdit.setOnFocusChangeListener(this);

        binding.secondEdit.setOnKeyListener(this);
        binding.fifthEdit.setOnKeyListener(this);
        binding.seventhEdit.setOnKeyListener(this);
        binding.thirdEdit.setOnKeyListener(this);
        binding.firstEdit.setOnKeyListener(this);
        binding.sixthEdit.setOnKeyListener(this);
        binding.fourthEdit.setOnKeyListener(this);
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
        // Focus arriving on any of the listed ids is handed to fourthEdit with the keyboard shown,
        // so every keystroke lands in the text that holds the code.
        switch (v.getId()){
            case R.id.first_edittext:
                if(hasFocus){
                    focusEditText(binding.fourthEdit);
                    showKeyboard(binding.fourthEdit);
                }
                break;
            case R.id.second_edittext:
                if(hasFocus){
                    focusEditText(binding.fourthEdit);
                    showKeyboard(binding.fourthEdit);
                }
                break;
            case R.id.third_edittext:
                if(hasFocus){
                    focusEditText(binding.fourthEdit);
                    showKeyboard(binding.fourthEdit);
                }
                break;
            case R.id.forth_edittext:
                if(hasFocus){
                    focusEditText(binding.fourthEdit);
                    showKeyboard(binding.fourthEdit);
                }
                break;
            case R.id.fifth_edittext:
                if(hasFocus){
                    focusEditText(binding.fourthEdit);
                    showKeyboard(binding.fourthEdit);
                }
            case R.id.sixth_edittext:
                if(hasFocus){
                    focusEditText(binding.fourthEdit);
                    showKeyboard(binding.fourthEdit);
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
        // Only key-down is handled. The key-up and all other keys return false.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (v.getId()) {
                case R.id.hidden_edittext:
                    switch (keyCode) {
                        // Clears the box for the last character using the same order as
                        // onTextChanged, in reverse, then trims fourthEdit by one character, which
                        // re-enters onTextChanged. For example, "12345" clears firstEdit,
                        // fourthEdit becomes "1234", and onTextChanged then shows '4' in
                        // thirdEdit.
                        case KeyEvent.KEYCODE_DEL:
                            if (binding.fourthEdit.getText().length() == 6) {
                                binding.sixthEdit.setText("");

                            } else if (binding.fourthEdit.getText().length() == 5) {
                                binding.firstEdit.setText("");

                            } else if (binding.fourthEdit.getText().length() == 4) {
                                binding.thirdEdit.setText("");

                            } else if (binding.fourthEdit.getText().length() == 3) {
                                binding.seventhEdit.setText("");

                            } else if (binding.fourthEdit.getText().length() == 2) {
                                binding.fifthEdit.setText("");

                            } else if (binding.fourthEdit.getText().length() == 1) {
                                binding.secondEdit.setText("");

                            }
                            if (binding.fourthEdit.length() > 0) {
                                binding.fourthEdit.setText(binding.fourthEdit.getText().subSequence(0, binding.fourthEdit.length() - 1));
                            }
                            // Keeps the cursor at the end so new characters are appended rather
                            // than inserted.
                            binding.fourthEdit.setSelection(binding.fourthEdit.length());
                            Log.e("remove text", String.valueOf(binding.fourthEdit.length()));
                            // Consuming the delete stops the default handling from removing
                            // another character. An empty fourthEdit still consumes it and stays
                            // empty.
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
        prepareField(binding.secondEdit);
        prepareField(binding.fifthEdit);
        prepareField(binding.seventhEdit);
        prepareField(binding.thirdEdit);
        prepareField(binding.firstEdit);
        prepareField(binding.sixthEdit);
        Log.e("add text",String.valueOf(s.length()));
        // Branches on the total length only. Each branch writes every box up to that length, so a
        // paste fills them all: pasting "123" into an empty input shows '1', '2' and '3' in
        // secondEdit, fifthEdit and seventhEdit.
        if(s.length() ==  0){
            resetField(binding.secondEdit);
            binding.secondEdit.setText("");
            binding.fifthEdit.setText("");
            binding.seventhEdit.setText("");
            binding.thirdEdit.setText("");
            binding.firstEdit.setText("");
            binding.sixthEdit.setText("");
        }else if(s.length() ==  1){
            // Writes this position's character and blanks every later box, which keeps the display
            // in step when the text shrinks as well as when it grows.
            resetField(binding.fifthEdit);
            binding.secondEdit.setText(""+s.charAt(0));
            binding.fifthEdit.setText("");
            binding.seventhEdit.setText("");
            binding.thirdEdit.setText("");
            binding.firstEdit.setText("");
            binding.sixthEdit.setText("");
        }else if(s.length() ==  2){
            resetField(binding.seventhEdit);
            binding.secondEdit.setText(""+s.charAt(0));
            binding.fifthEdit.setText(""+s.charAt(1));
            binding.seventhEdit.setText("");
            binding.thirdEdit.setText("");
            binding.firstEdit.setText("");
            binding.sixthEdit.setText("");
        }else  if(s.length() ==  3){
            resetField(binding.thirdEdit);
            binding.secondEdit.setText(""+s.charAt(0));
            binding.fifthEdit.setText(""+s.charAt(1));
            binding.seventhEdit.setText(""+s.charAt(2));
            binding.thirdEdit.setText("");
            binding.firstEdit.setText("");
            binding.sixthEdit.setText("");
        }else  if(s.length() ==  4){
            resetField(binding.firstEdit);
            binding.secondEdit.setText(""+s.charAt(0));
            binding.fifthEdit.setText(""+s.charAt(1));
            binding.seventhEdit.setText(""+s.charAt(2));
            binding.thirdEdit.setText(""+s.charAt(3));
            binding.firstEdit.setText("");
            binding.sixthEdit.setText("");
        }else  if(s.length() ==  5){
            resetField(binding.sixthEdit);
            binding.secondEdit.setText(""+s.charAt(0));
            binding.fifthEdit.setText(""+s.charAt(1));
            binding.seventhEdit.setText(""+s.charAt(2));
            binding.thirdEdit.setText(""+s.charAt(3));
            binding.firstEdit.setText(""+s.charAt(4));
            binding.sixthEdit.setText("");
        }else  if(s.length() ==  6){
            prepareField(binding.sixthEdit);
            binding.secondEdit.setText(""+s.charAt(0));
            binding.fifthEdit.setText(""+s.charAt(1));
            binding.seventhEdit.setText(""+s.charAt(2));
            binding.thirdEdit.setText(""+s.charAt(3));
            binding.firstEdit.setText(""+s.charAt(4));
            binding.sixthEdit.setText(""+s.charAt(5));
            hideKeyboard(binding.sixthEdit);
            listener.onCodeComplete(binding.fourthEdit.getText().toString());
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
     * Receives the complete code each time fourthEdit reaches six characters.
     */
    public interface  SixPinCompleteListener{
        public void onCodeComplete(String value);
    }
}
