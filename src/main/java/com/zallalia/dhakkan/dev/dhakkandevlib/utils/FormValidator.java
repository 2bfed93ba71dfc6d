/*
 * Prepares and checks the EditText and TextView fields of a form. applyInputTypes configures each
 * field by its index, giving email and phone keyboards and hints, and caps phone input at 10
 * characters. validateFields walks the items in list order and stops at the first failure,
 * returning its message, or returns null when every item passes, including on an empty list. An
 * item's own text is its error message, the view's tag fills in when that text is blank, and fixed
 * wording is the last fallback. Blank, email and phone checks go through StringUtils.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.utils;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import com.zallalia.dhakkan.dev.dhakkandevlib.FormMessages;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.EditTextHolder;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.ViewItem;

import java.util.List;

public class FormValidator {

    /**
     * Index 1 sets up an email field and index 2 a mobile field; other indices are left alone. The
     * message is set as the field's hint. Always returns null.
     */
    public static String applyInputTypes(List<EditTextHolder> editTextHolders){
        String msg =null;

        for(EditTextHolder holder : editTextHolders) {
            switch (holder.getIndex()) {
                case 1: //Email
                    holder.getView().setHint(FormMessages.EMAIL_HINT);
                    holder.getView().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    break;

                case 2: //Mobile
                    holder.getView().setHint(FormMessages.PHONE_HINT);
                    holder.getView().setInputType(InputType.TYPE_CLASS_PHONE);

                    // setFilters replaces any filters already on the view, so this LengthFilter of
                    // 10 becomes its only one; setMaxEms sizes the field's width in ems and does
                    // not limit what can be typed.
                    InputFilter[] filterArray = new InputFilter[1];
                    filterArray[0] = new InputFilter.LengthFilter(10);
                    holder.getView().setMaxEms(10);
                    holder.getView().setFilters(filterArray);
                    break;

                default: break;
            }
        }
        return msg;
    }

    public static String validateFields(List<ViewItem> viewItems) {
        String msg =null;

        for(ViewItem viewItem : viewItems){
            String value = null;
            // The text is trimmed before any check; a view that is not a TextView ends the whole
            // walk at once with "Enter valid view", even if earlier items would pass and later
            // ones fail.
            if(viewItem.getView() instanceof EditText){
                value = ((EditText)viewItem.getView()).getText().toString().trim();
            }
            else if(viewItem.getView() instanceof TextView)
                value = ((TextView)viewItem.getView()).getText().toString().trim();
            else
                return "Enter valid view";

            // A non-empty tag is copied into a blank item text so the tag becomes the message; the
            // item is changed in place, and a tag that is not a String throws ClassCastException.
            if(viewItem.getText().trim().equals("")){
                if((viewItem.getView().getTag() != null) && !((String)viewItem.getView().getTag()).equals(""))
                    viewItem.setText((String)viewItem.getView().getTag());
            }

            // Visible items other than positions 1 and 2 fail when blank. Hidden items are not
            // checked; visible items at positions 1 and 2 are format-checked.
            if (viewItem.isVisible() && (viewItem.getPosition() != 1 && viewItem.getPosition() != 2 && !StringUtils.isNotBlank(value))){
                // For a visible item at position 3 with value "  " and text "", this returns
                // "Please fill above details."
                msg = viewItem.getText().trim().equals("")? "Please fill above details.": viewItem.getText();
                return msg;
            } else if (viewItem.isVisible()) {
                switch (viewItem.getPosition()) {
                    case 1: //Email
                        if(!StringUtils.isNotBlank(value) || !StringUtils.isEmailValid(value)){
                            String subText = "Please Enter Valid Email Id.";
                            msg = viewItem.getText().trim().equals("")? subText: viewItem.getText();
                            return msg;
                        }
                        break;

                    case 2: //Mobile
                        if(!StringUtils.isNotBlank(value) || !StringUtils.isPhoneValid(value)){
                            String subText = "Please Enter Valid Mobile Number.";
                            msg = viewItem.getText().trim().equals("")? subText: viewItem.getText();
                            return msg;
                        }
                        break;

                    default: break;
                }
            }
        }
        return msg;
    }

}
