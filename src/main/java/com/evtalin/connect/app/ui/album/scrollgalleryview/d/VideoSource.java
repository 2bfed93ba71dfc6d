package com.evtalin.connect.app.ui.album.scrollgalleryview.d;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

/**
 * A video item: both views show the given icon, and tapping the full view plays the URL in a
 * video player app.
 */
public class VideoSource implements ImageLoader {

    private final String url;
    private final int drawable;

    public VideoSource(String url, int drawable) {
        this.url = url;
        this.drawable = drawable;
    }

    @Override
    public void loadThumbnail(Context context, ImageView thumbnailView, LoadCallback callback) {
        thumbnailView.setImageResource(drawable);
        callback.onSuccess();
    }

    @Override
    public void loadFull(Context context, ImageView fullView, LoadCallback callback) {
        fullView.setImageResource(drawable);
        fullView.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(url), "video/*");
            try {
                // When no installed app can handle the intent, the exception is printed and the
                // tap has no other effect.
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        });
        // Success is reported as soon as the listener is set, before any tap happens.
        callback.onSuccess();
    }
}
