/*
 * Holds a text and a boolean flag, set only by the constructor and read through getters.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.model;

import lombok.Getter;

@Getter
public class TextFlag {
    private String text;
    private boolean flag;

    public TextFlag(String text, boolean flag) {
        this.text = text;
        this.flag = flag;
    }

    // Does not change the stored flag.
    public void setFlag(boolean flag) {
    }
}
