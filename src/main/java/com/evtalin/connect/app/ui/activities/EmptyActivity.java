/*
 * Host activity that shows one fragment chosen by the caller. start puts a view id in the extra
 * param_1, and init passes it to onProgress to fill fragContainer.
 */
package com.evtalin.connect.app.ui.activities;

import android.content.Context;
import android.content.Intent;

import com.evtalin.connect.app.superWrapper.SuperActivityWrapper;
import com.evtalin.connect.binding.RelativeContainerBinding;

import society.connect.R;

public class EmptyActivity extends SuperActivityWrapper<RelativeContainerBinding> {

    public static void start(Context context, int viewId) {
        Intent starter = new Intent(context, EmptyActivity.class);
        starter.putExtra("param_1", viewId);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_empty;
    }

    @Override
    public void init() {
        setTitle("    Contact Us");
        // The id defaults to 0 when the activity starts without the extra.
        int fragId = getIntent().getIntExtra("param_1", 0);
        onProgress(R.id.fragContainer, fragId, 0, null);
    }
}
