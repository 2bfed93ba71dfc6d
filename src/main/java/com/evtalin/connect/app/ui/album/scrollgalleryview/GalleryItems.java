package com.evtalin.connect.app.ui.album.scrollgalleryview;

import com.evtalin.connect.app.ui.album.scrollgalleryview.d.ImageLoader;

/**
 * One item of a ScrollGalleryView.
 */
public class GalleryItems {

    private final ImageLoader loader;

    private GalleryItems(ImageLoader loader) {
        this.loader = loader;
    }

    public static GalleryItems of(ImageLoader loader) {
        return new GalleryItems(loader);
    }

    public ImageLoader getLoader() {
        return loader;
    }
}
