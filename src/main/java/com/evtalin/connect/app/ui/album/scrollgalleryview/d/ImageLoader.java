package com.evtalin.connect.app.ui.album.scrollgalleryview.d;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one gallery item into a thumbnail and into the full-size view.
 */
public interface ImageLoader {

    void loadThumbnail(Context context, ImageView thumbnailView, LoadCallback callback);

    void loadFull(Context context, ImageView fullView, LoadCallback callback);

    interface LoadCallback {
        void onSuccess();
    }
}
