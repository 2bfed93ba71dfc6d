/*
 * Plays the video whose path or URL arrives in "param_1" in a VideoView with standard media
 * controls. Playback starts as soon as init sets the view up. Tapping the video toggles between
 * pause and play and shows or hides the thumbnail with it.
 */
package co.eldarix.chatui.activities;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.MediaController;

import co.eldarix.chatui.R;
import co.eldarix.chatui.binding.ChatVideoBaseBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.activity.SuperBindingActivity;

public class VideoActivity extends SuperBindingActivity<ChatVideoBaseBinding> {
    MediaController mediaController;
    private String videoPath = "";

    /**
     * activityClass lets callers open this screen, or another one that reads "param_1" the same
     * way.
     */
    public static void start(Context context, Class<?> activityClass, String content) {
        Intent starter = new Intent(context, activityClass);
        starter.putExtra("param_1", content);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    public void init() {
        setupView();
        Intent intent = getIntent();
        if ((getIntent().getStringExtra("param_1") != null)) {
            videoPath = intent.getStringExtra("param_1");
        }
        mediaController = new MediaController(activity);
        binding.videoView.setMediaController(mediaController);
        binding.videoView.setVideoPath(videoPath);
        binding.videoView.start();
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
            }
        });
        // Pausing shows the thumbnail again and resuming hides it, so the thumbnail is visible
        // only while the video is paused.
        binding.videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.videoView.isPlaying()) {
                    binding.thumbnail.setVisibility(View.GONE);
                    binding.videoView.start();
                } else {
                    binding.thumbnail.setVisibility(View.VISIBLE);
                    binding.videoView.pause();
                }
            }
        });
    }
}
