/*
 * Loads one GIF URL into the gallery's thumbnail and full views. The thumbnail is a 100 by 100
 * image from Picasso, and the full view comes from Ion, with a placeholder both while loading and
 * on error. Both paths report through GifCallbackAdapter, which wraps the gallery's LoadCallback.
 */
package com.evtalin.connect.app.ui.album;

import android.content.Context;
import android.widget.ImageView;

import com.evtalin.connect.app.ui.album.scrollgalleryview.d.ImageLoader;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;

import society.connect.R;

/**
 * Gif items for the gallery. The thumbnail is loaded with Picasso, and the full view goes through
 * the Ion builder.
 */
public class GifImageLoader implements ImageLoader {

    private String url;

    public GifImageLoader(String url) {
        this.url = url;
    }


    @Override
    public void loadThumbnail(Context context, final ImageView thumbnailView, final LoadCallback callback) {
        // centerInside keeps the whole frame visible inside the 100 by 100 box without cropping.
        Picasso.with(context)
                .load(url)
                .resize(100,100)
                .placeholder(R.drawable.placeholder_image)
                .centerInside()
                .into(thumbnailView, new GifCallbackAdapter(callback));
    }

    @Override
    public void loadFull(Context context, final ImageView fullView, final LoadCallback callback) {

        // One adapter instance is created up front so the Ion completion callback below can report
        // through it.
        final GifCallbackAdapter adapter = new GifCallbackAdapter(callback);
        com.koushikdutta.ion.builder.LoadBuilder builder = Ion.with(context);
        builder.load(url);
        ((Builders.Any.BF) ((Builders.Any.BF) ((com.koushikdutta.ion.builder.Builders.Any.B) builder).withBitmap()
                .placeholder(R.drawable.placeholder_image))
                .error(R.drawable.placeholder_image))
                .intoImageView(fullView)
                .setCallback(new FutureCallback<ImageView>() {
                    @Override
                    public void onCompleted(Exception e, ImageView result) {
                        // Ion reports the outcome as a null or non-null exception; null means the
                        // image reached the view.
                        if (e == null) {
                            adapter.onSuccess();
                        } else {
                            adapter.onError();
                        }
                    }
                });

    }


    /**
     * Adapts Picasso's callback to the gallery's LoadCallback; only success is passed on.
     */
    private static class GifCallbackAdapter implements Callback {
        private final LoadCallback callback;

        public GifCallbackAdapter(LoadCallback callback) {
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
