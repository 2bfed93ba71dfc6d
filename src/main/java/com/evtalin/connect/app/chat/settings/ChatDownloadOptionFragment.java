/*
 * Shows the chat download-option layout; init sets up nothing, so the screen does only what the
 * base wrapper provides.
 */
package com.evtalin.connect.app.chat.settings;

import com.evtalin.connect.binding.ConstraintLayoutBinding;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;

import society.connect.R;

public class ChatDownloadOptionFragment extends FlatAwareActivityWrapper<ConstraintLayoutBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.frag_chat_download_option;
    }

    @Override
    public void init() {

    }
}
