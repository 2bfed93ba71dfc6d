/*
 * Edits the chat user's profile. The first onRetry creates the view model and loads the user
 * detail. A code-10 event stores that detail, binds it to the form, loads the avatar and reports
 * the image id to the navigator. A code-7 event replaces the image id, and saving sends the form
 * fields together with the session identity as a user-detail update.
 */
package com.evtalin.connect.app.chat.settings;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ImageUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.extra.STUserDetail;
import com.example.glooxchatapp.ChatInterface;
import com.evtalin.connect.binding.UserDetailFormBinding;
import com.evtalin.connect.app.chatsync.ChatSyncViewModel;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;

import java.util.HashMap;
import java.util.Map;

import society.connect.R;

public class ChatProfileFragment extends FlatAwareActivityWrapper<UserDetailFormBinding> {


    private ChatSyncViewModel viewModel12;
    /**
     * Image id sent on save; it comes from the loaded detail or from the latest code-7 event.
     */
    private String imageFileId;
    private STUserDetail userDetail;


    private void onSaveClick(View view) {

        // Saving waits for a code-10 detail, because gender is copied from it.
        if (userDetail == null) {
            createSnackbar("Some error occurred.");
            return;
        }

        Map<String, String> request = new HashMap<>();

        // Form fields map as they stand: firstNameInput to aboutMe, addressInput to currentStatus
        // and phoneInput to name; address, buildingNumber and flatNumber are always sent empty.
        request.put("aboutMe", binding.firstNameInput.getText().toString());
        request.put("address", "");
        request.put("buildingNumber", "");
        request.put("currentStatus", binding.addressInput.getText().toString());
        request.put("flatNumber", "");
        request.put("gender", userDetail.getGender());
        request.put("imageFileId", imageFileId);
        request.put("name", binding.phoneInput.getText().toString());
        request.put("userId", ChatInterface.userId);
        request.put("userName", ChatInterface.userName);

        viewModel12.updateUserDetail(request);
    }


    @Override
    protected void onRetry() {
        super.onRetry();

        // The null guard means the view model is created and the first load made only on the first
        // onRetry.
        if (viewModel12 == null) {
            viewModel12 = ViewModelProviders.of(this).get(ChatSyncViewModel.class);
            bindViewModel(viewModel12);
            viewModel12.loadUserDetail();
        }
    }

    @Override
    public void init() {

        binding.saveButton.setOnClickListener(this::onSaveClick);


    }

    @Override
    protected void onEventReceived(Result event) {
        super.onEventReceived(event);

        switch (event.getCode()) {
            case 10: {
                if (event.getValue() instanceof STUserDetail) {
                    userDetail = (STUserDetail) event.getValue();
                    binding.setUserDetail(userDetail);
                    imageFileId = userDetail.getImageFileId();

                    // The avatar URL is MEDIA_URL plus the image id plus ".jpg", with ic_user as
                    // the placeholder.
                    ImageUtils.loadTransformedImage(binding.profileImage, com.example.glooxchatapp.ChatInterface.MEDIA_URL + userDetail.getImageFileId() + ".jpg", R.drawable.ic_user);


                    // Passes the image id to the navigator as action 303, wrapped in a Result with
                    // code 1.
                    navigator.onAction(303, new Result<>(1, imageFileId));

                }

                break;
            }
            case 7: {
                // The cast assumes code 7 carries the new image id as a String.
                imageFileId = (String) event.getValue();
                break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_chat_profile;
    }
}
