/*
 * Shows a video call screen for one contact and toggles a single button between answering and
 * hanging up. init reads the contact and call status from the fragment arguments, requests the
 * camera permission, and sets the label and layout position from callMode. For outgoing calls it
 * also asks ChatInterface to check the call. It then registers a listener on the shared
 * ChatInterface instance, so remote events can switch the screen to connected or close it.
 * onDestroy clears that listener, so the shared instance stops calling into this fragment once it
 * is destroyed.
 */
package com.example.glooxchatapp.chat.conversation;

import android.Manifest;
import android.view.View;

import com.zallalia.dhakkan.dev.dhakkandevlib.ui.fragment.DataBindingFragment;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.TextFlag;
import com.example.glooxchatapp.ChatInterface;
import com.example.glooxchatapp.R;
import com.example.glooxchatapp.binding.FabLabelBinding;

public class VideoCallFragment extends DataBindingFragment<FabLabelBinding> {

    private String contactId;
    //0- incoming (not yet answered), 1- outgoing or connected
    private int callMode;

    @Override
    public int getLayoutId() {
        return R.layout.frag_video_call;
    }

    @Override
    public void init() {
        if (getArguments() != null) {
            contactId = getArguments().getString("param_1");
            String callId = getArguments().getString("param_2");
            String remoteHost = getArguments().getString("param_3");
            String callStatus = getArguments().getString("param_4");
            // Any status other than "i" (case ignored), such as "o", gives mode 1, and callStatus
            // must be non-null here.
            callMode = callStatus.equalsIgnoreCase("i") ? 0 : 1;
        }
        permissionRequests.add(new TextFlag(Manifest.permission.CAMERA, true));
        requestPermissionsIfNeeded(101);
        binding.label.setText(contactId);
        binding.setPosition(callMode);
        // Only outgoing or already connected calls trigger the check, and an incoming call waits
        // for the user to answer.
        if (callMode == 1) {
            ChatInterface.getInstance().requestAudioCallCheck(contactId);
        }
        binding.fab.setOnClickListener(v -> onVideoCallButtonClick(v));
        ChatInterface.getInstance().setCallInterface(new ChatInterface.CallListener() {
            @Override
            public void onCallAction(String status) {
                // Status "t" (case ignored) closes the hosting activity, and other statuses are
                // ignored here.
                if (status.equalsIgnoreCase("t")) {
                    activity.finish();
                }
            }

            @Override
            public void onCallConnect(String remotePeerId, String remoteHost, String remoteCallerId, int remotePort) {
                // Moving callMode from 0 to 1 makes the next button click end the call instead of
                // answering it again.
                callMode = 1;
                binding.setPosition(callMode);
            }
        });
    }

    @Override
    public void onDestroy() {
        ChatInterface.getInstance().setCallInterface(null);
        super.onDestroy();
    }

    /**
     * With callMode 0 the click passes true to callAction and leaves the screen open until
     * onCallConnect arrives, and with 1 it passes false and finishes the activity at once.
     */
    private void onVideoCallButtonClick(View view) {
        if (callMode == 0) {
            ChatInterface.getInstance().callAction(true, contactId);
        } else {
            ChatInterface.getInstance().callAction(false, contactId);
            activity.finish();
        }
    }
}
