/*
 * Chat settings menu that shows the user's name and avatar and opens four sub-screens through
 * navigator.onError with codes 314 to 317. On the first onRetry the header is filled from the
 * session cache, or the detail is loaded from the view model when the cache is empty. After that,
 * each onResume reloads the detail and code-10 events redraw the header. onEvent swaps only the
 * avatar, using a new image id.
 */
package com.evtalin.connect.app.chat.settings;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ImageUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.extra.STUserDetail;
import com.evtalin.connect.binding.SettingsBinding3;
import com.evtalin.connect.app.chatsync.ChatSyncViewModel;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.helpers.SessionUtils;

import society.connect.R;

public class ChatSettingFragment extends FlatAwareActivityWrapper<SettingsBinding3> {


    private ChatSyncViewModel viewModel13;
    private STUserDetail userDetail;


    private void onSectionOneClick(View view) {
        navigator.onError(R.id.fragContainer, 314);
    }

    private void onSectionTwoClick(View view) {
        navigator.onError(R.id.fragContainer, 315);
    }

    private void onSectionFourClick(View view) {
        navigator.onError(R.id.fragContainer, 317);
    }

    private void onSectionThreeClick(View view) {
        navigator.onError(R.id.fragContainer, 316);
    }

    /**
     * Requires userDetail to be non-null and the event value to be the new image id as a String;
     * it stores the id and rebuilds the avatar URL.
     */
    @Override
    public void onEvent(Result event) {
        super.onEvent(event);
        userDetail.setImageFileId((String) event.getValue());
        ImageUtils.loadTransformedImage(binding.ivIcon, com.example.glooxchatapp.ChatInterface.MEDIA_URL + userDetail.getImageFileId() + ".jpg", R.drawable.ic_user);

    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Guarded so that the view model and the first header fill happen only once.
        if (viewModel13 == null) {
            viewModel13 = ViewModelProviders.of(this).get(ChatSyncViewModel.class);
            bindViewModel(viewModel13);

            userDetail = SessionUtils.getUserDetail();
            if (userDetail == null)
                viewModel13.loadUserDetail();
            else {
                binding.tvTitle.setText(userDetail.getName());
                ImageUtils.loadTransformedImage(binding.ivIcon, com.example.glooxchatapp.ChatInterface.MEDIA_URL + userDetail.getImageFileId() + ".jpg", R.drawable.ic_user);
            }
        }
    }

    @Override
    public void init() {

        // Rows map to codes as they stand: rowFour to 314, rowThree to 315, rowTwo to 317 and
        // rowOne to 316.
        binding.rowFour.setOnClickListener(this::onSectionOneClick);
        binding.rowThree.setOnClickListener(this::onSectionTwoClick);
        binding.rowTwo.setOnClickListener(this::onSectionFourClick);
        binding.rowOne.setOnClickListener(this::onSectionThreeClick);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped until onRetry has created the view model; after that, every resume asks for a
        // fresh detail.
        if (viewModel13 != null) {
            viewModel13.loadUserDetail();
        }
    }

    @Override
    protected void onEventReceived(Result event) {
        super.onEventReceived(event);
        // Only code 10 carrying an STUserDetail updates the header; other events go to the base
        // class alone.
        if (event.getCode() == 10) {
            if (event.getValue() instanceof STUserDetail) {
                userDetail = (STUserDetail) event.getValue();

                binding.tvTitle.setText(userDetail.getName());
                ImageUtils.loadTransformedImage(binding.ivIcon, com.example.glooxchatapp.ChatInterface.MEDIA_URL + userDetail.getImageFileId() + ".jpg", R.drawable.ic_user);
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat_setting;
    }
}
