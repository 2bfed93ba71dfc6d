/*
 * Abstract binding for a question card with a radio group of options, the question text, a result
 * text and a submit button. Subclasses implement setTitle to hold a title string and bind it.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView;

public abstract class QuestionBinding extends ViewDataBinding {

    public final Button submitButton;

    public final RadioGroup optionGroup;

    public final TextView questionText;

    public final CompatTextView answerText;

    protected String title;

    protected QuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btn,
            CardView card, AppCompatImageView ivQuestion, RadioButton optionOne,
            RadioButton optionTwo, RadioGroup rgOptions, TextView textQuestion,
            CompatTextView textResult, TextView textSelectedOption) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only four views are kept. The card, the image, the two RadioButtons and
        // textSelectedOption are not stored, so the options are reached through optionGroup.
        this.submitButton = btn;
        this.optionGroup = rgOptions;
        this.questionText = textQuestion;
        this.answerText = textResult;
    }

    public abstract void setTitle(String title);
}
