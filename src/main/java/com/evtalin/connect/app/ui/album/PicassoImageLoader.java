/*
 * Loads one image URL with Picasso into the gallery's thumbnail and full views and reports back
 * through the gallery's load callback. Thumbnails are resized to 100 by 100 with centerInside,
 * while the full view loads the image at its own size. Both show a placeholder while loading.
 */
package com.evtalin.connect.app.ui.album;

import android.content.Context;
import android.widget.ImageView;

import com.evtalin.connect.app.ui.album.scrollgalleryview.d.ImageLoader;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import society.connect.R;

public class PicassoImageLoader implements ImageLoader {

    private String url;

    public PicassoImageLoader(String url) {
        this.url = url;
    }

    @Override
    public void loadThumbnail(Context context, ImageView thumbnailView,
                              final LoadCallback callback) {
        Picasso.with(context).load(url).resize(100, 100).placeholder(R.drawable.placeholder_image).centerInside().into(thumbnailView, new ImageCallbackAdapter(callback));
    }

    @Override
    public void loadFull(Context context, ImageView fullView, final LoadCallback callback) {
        Picasso.with(context).load(url).placeholder(R.drawable.placeholder_image).into(fullView, new ImageCallbackAdapter(callback));
    }

    /**
     * Bridges Picasso's callback to the gallery's LoadCallback; only success is forwarded.
     */
    private static class ImageCallbackAdapter implements Callback {
        private final LoadCallback callback;

        public ImageCallbackAdapter(LoadCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess() {
            callback.onSuccess();
        }

        @Override
        public void onError() {
        }
    }
}
