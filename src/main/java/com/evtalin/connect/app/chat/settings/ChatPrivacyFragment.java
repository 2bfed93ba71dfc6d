/*
 * Chat privacy screen with an empty binding. Its only logic sends a code-7 event's string value to
 * the view model as "backupFileId" in a user-detail update.
 */
package com.evtalin.connect.app.chat.settings;

import androidx.lifecycle.ViewModelProviders;

import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.evtalin.connect.binding.EmptyBaseBinding;
import com.evtalin.connect.app.chatsync.ChatSyncViewModel;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;

import java.util.HashMap;
import java.util.Map;

import society.connect.R;

public class ChatPrivacyFragment extends FlatAwareActivityWrapper<EmptyBaseBinding> {

    private ChatSyncViewModel viewModel11;


    @Override
    protected void onRetry() {
        super.onRetry();
        // Each onRetry creates and binds the view model, and it must exist before a code-7 event
        // arrives.
        viewModel11 = ViewModelProviders.of(this).get(ChatSyncViewModel.class);
        bindViewModel(viewModel11);

    }

    @Override
    protected void onEventReceived(Result event) {
        super.onEventReceived(event);
       // Any other code reaches only the base handler.
       if (event.getCode() == 7) {
            String url = (String) event.getValue();

            Map<String, String> request = new HashMap<>();
            request.put("backupFileId", url);

            viewModel11.updateUserDetail(request);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_chat_privacy;
    }

    @Override
    public void init() {

    }
}
