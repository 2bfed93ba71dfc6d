/*
 * Loads the items of one album, identified by the "id" extra, and shows them in a scrolling
 * gallery with thumbnails. loadSlides fetches an already parsed response on an IO thread, and
 * handleResponse, on the main thread, replaces the slide list and calls setupGallery. setupGallery
 * sorts each item into a video, GIF or other-image loader, using the MIME type guessed from its
 * file extension. It adds them to the gallery in that order, followed by one trailing item. The
 * subscription is disposed in onDestroy so no result reaches a destroyed activity.
 */
package com.evtalin.connect.app.ui.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.activity.SuperActivity;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.mySociety.album.AlbumShowRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.mySociety.album.AlbumShowResponse;
import com.evtalin.connect.app.ui.album.scrollgalleryview.GalleryItems;
import com.evtalin.connect.app.ui.album.scrollgalleryview.ScrollGalleryView;
import com.evtalin.connect.app.ui.album.scrollgalleryview.d.ImageLoader;
import com.evtalin.connect.app.ui.album.scrollgalleryview.d.VideoSource;
import com.evtalin.connect.helpers.ApiProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import society.connect.R;

public class AlbumSlideScreenActivity extends SuperActivity {

    private ScrollGalleryView galleryView;
    private ArrayList<AlbumShowResponse.Datum> slides = new ArrayList<>();
    private Disposable slidesDisposable;

    private void loadSlides(String albumId) {
        AlbumShowRequest request = new AlbumShowRequest();
        request.setalbumid(albumId);

        Observable<AlbumShowResponse> s = AlbumRepository.getAlbumShow(ApiProvider.getAuthToken(), request);
        showToast("Please wait ");
        // The network call runs on the IO scheduler and results come back on the main thread; the
        // waiting message is cleared only when the stream completes.
        slidesDisposable = s.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnComplete(() -> hideProgress())
                .subscribe(response -> handleResponse(response),
                        e -> handleError(e));
    }

    public static void start(Context context, String id) {
        Intent i = new Intent(context, AlbumSlideScreenActivity.class);
        i.putExtra("id", id);

        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_slide_screen);

        // Read under the same key that start writes.
        String id = getIntent().getStringExtra("id");

        loadSlides(id);
    }

    @Override
    protected void onDestroy() {
        if (slidesDisposable != null) {
            slidesDisposable.dispose();
        }
        super.onDestroy();
    }

    private void setupGallery(){
        final List otherItems = new ArrayList<>();
        final List gifItems = new ArrayList<>();
        final List<String> videosArray   = new ArrayList<>();

        for (AlbumShowResponse.Datum data  : slides) {
            // Items without an image path are skipped entirely.
            if(data.getAppImg() == null) continue;

            String extension = getMimeType(data.getAppImg());

            // When the extension has no known MIME type, for example a path with no extension, the
            // item falls back to the plain Picasso loader.
            if(extension == null) {
                otherItems.add(GalleryItems.of(new PicassoImageLoader("https://www.portal.example"+ data.getAppImg())));
            }
            else {
                // A path ending in ".gif" maps to "image/gif" and gets the GIF loader; one ending
                // in ".mp4" maps to "video/mp4" and is kept as a URL for a video source.
                if(getMimeType(data.getAppImg()).equals("image/gif")) {
                    gifItems.add(GalleryItems.of(new GifImageLoader("https://www.portal.example"+ data.getAppImg())));
                }
                else if(getMimeType(data.getAppImg()).startsWith("video")
                        || getMimeType(data.getAppImg()).startsWith("audio")) {

                    videosArray.add("https://www.portal.example"+ data.getAppImg());
                }
                else {
                    otherItems.add(GalleryItems.of(new PicassoImageLoader("https://www.portal.example"+ data.getAppImg())));
                }
            }
        }

        // Looked up and configured only once response data exists.
        galleryView = findViewById(R.id.scroll_gallery_view);
        // 100 matches the 100 by 100 resize that both loaders apply to thumbnails.
        galleryView.setThumbnailSize(100);
        galleryView.setShowThumbnails(true);

        // The gallery needs the activity's fragment manager to host its pages.
        galleryView.setFragmentManager(AlbumSlideScreenActivity.this.getSupportFragmentManager());

        // Videos are added first, then GIFs, then other images, so the gallery order differs from
        // the response order.
        for (String url : videosArray){
            galleryView.addItem(GalleryItems.of(
                            new VideoSource(url, R.drawable.icon_video)
                    )
            );
        }
        galleryView.addItems(gifItems);
        galleryView.addItems(otherItems);

        // trailing item whose loader reports success without loading an image
        galleryView.addItem(GalleryItems.of(
                        new ImageLoader() {
                            @Override
                            public void loadThumbnail(Context context, ImageView thumbnailView, LoadCallback callback) {
                                callback.onSuccess();
                            }

                            @Override
                            public void loadFull(Context context, ImageView fullView, LoadCallback callback) {
                                callback.onSuccess();
                            }
                        }
                )
        );
    }

    /**
     * Returns null when the extension has no registered MIME type. It keeps no state, so calling
     * it several times for the same URL gives the same answer.
     */
    private static String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }


    private void hideProgress() throws Exception {
        clearMessages();
    }

    private void handleResponse(AlbumShowResponse albumShowResponse) throws Exception {
        // Only a "Success" status, with case ignored, fills the gallery; any other status shows
        // nothing.
        if (albumShowResponse.getStatus().equalsIgnoreCase("Success")) {
            slides.clear();
            slides.addAll(albumShowResponse.getData());

            setupGallery();
        }


    }

    private void handleError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        logError(throwable.getMessage());
        // Prefixing an empty string turns a null message into the text "null" rather than passing
        // null on.
        showMessage("" + throwable.getMessage());
    }
}
