/*
 * Describes a View with its text, position and visibility; only text can change after
 * construction, and the shorter constructors fill in position 0 or an empty text.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.model;

import android.view.View;

import lombok.Getter;
import lombok.Setter;

@Getter
public class ViewItem {
    private View view;
    @Setter
    private String text;
    private int position;
    private boolean visible;

    public ViewItem(View view, String text, int position, boolean visible) {
        this.view = view;
        this.text = text;
        this.position = position;
        this.visible = visible;
    }

    public ViewItem(View view, String text, boolean visible) {
        this(view,text,0,visible);
    }

    public ViewItem(View view, int position, boolean visible) {
        this(view,"",position,visible);
    }
}
