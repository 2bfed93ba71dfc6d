/*
 * Opens a call screen. The static helper packs a room name, a call kind, a name and an image into
 * an Intent. init reads them back, copies them into a Bundle under the same keys and shows one of
 * two fragment types in the container. The call kind is a string, and only "voice", in any letter
 * case, selects type 311; any other value selects 312.
 */
package com.example.glooxchatapp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.activity.SuperBindingActivity;
import com.evtalin.connect.helpers.FragmentFactory;
import com.example.glooxchatapp.R;
import com.example.glooxchatapp.binding.ConstraintRootBinding;

public class CallActivity extends SuperBindingActivity<ConstraintRootBinding> {

    /**
     * isVideoCall is a string, not a boolean. init compares it with "voice" to choose the fragment
     * type.
     */
    public static void startCallActivity(Context context, String roomName,
                                         String isVideoCall, String
                                                 name,String image){
        Intent in = new Intent(context, CallActivity.class);
        in.putExtra("param_1", roomName);
        in.putExtra("param_2", isVideoCall);
        in.putExtra("param_3", name);
        in.putExtra("param_4", image);
        context.startActivity(in);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_call;
    }

    @Override
    public androidx.fragment.app.DialogFragment findFragment(int fragType) {
        // Dialog fragments come from FragmentFactory, looked up by the same int type code that is
        // given here.
        return FragmentFactory.getDialog(fragType);
    }

    @Override
    public void init() {
        // These keys must match the ones written by startCallActivity.
        String roomName=getIntent().getStringExtra("param_1");
        String isVideoCall=getIntent().getStringExtra("param_2");
        String name=getIntent().getStringExtra("param_3");
        String image=getIntent().getStringExtra("param_4");


        Bundle b=new Bundle();
        b.putString("param_1",roomName);
        b.putString("param_2",isVideoCall);
        b.putString("param_3",name);
        b.putString("param_4",image);


        // param_2 must be present. If it is missing, isVideoCall is null and this call throws
        // NullPointerException.
        if(isVideoCall.equalsIgnoreCase("voice")){
            onProgress(R.id.fragmentContainer, 311, 0, b);
        }else{
            onProgress(R.id.fragmentContainer, 312, 0, b);
        }
    }
}
