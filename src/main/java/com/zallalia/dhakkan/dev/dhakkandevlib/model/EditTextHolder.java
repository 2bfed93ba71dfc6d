/*
 * Pairs an EditText with an int index; the no-argument constructor leaves view null and index 0.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.model;

import android.widget.EditText;

import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@NoArgsConstructor
public class EditTextHolder {
    private int index;
    private EditText view;

    public EditTextHolder(EditText view, int index) {
        this.view = view;
        this.index = index;
    }
}
