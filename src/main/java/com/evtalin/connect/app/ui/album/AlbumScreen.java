/*
 * Shows a two-column grid of albums for the id passed in the launching Intent and opens the slide
 * screen for a tapped album. onCreate builds the grid around the shared albums list and starts
 * loadAlbums. loadAlbums fetches the raw response body on an IO thread and hands it to
 * handleResponse on the main thread. handleResponse parses the body and either refills the shared
 * list in place and refreshes the adapter, or shows a message and closes the screen. The
 * subscription is kept so onDestroy can dispose it and stop callbacks into a finished activity.
 */
package com.evtalin.connect.app.ui.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.activity.SuperActivity;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.mySociety.album.AlbumRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.mySociety.album.AlbumResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.mySociety.album.AlbumResponseFail;
import com.google.gson.Gson;
import com.evtalin.connect.app.ui.album.scrollgalleryview.GalleryItems;
import com.evtalin.connect.helpers.ApiProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import society.connect.R;

public class AlbumScreen extends SuperActivity implements AlbumAdapter.AlbumClickListener{

    private String smId = null;
    private Disposable albumsDisposable;
    /**
     * Shared with the adapter, so it must be cleared and refilled rather than replaced, or the
     * adapter keeps showing the old list.
     */
    private ArrayList<AlbumResponse.Datum> albums = new ArrayList<>();


    /**
     * Used for each "nothing to show" outcome, so the user sees the reason just before the screen
     * closes.
     */
    private void showMessageAndFinish(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        finish();
    }

    private void loadAlbums(String smId) {
        AlbumRequest request = new AlbumRequest();
        request.setScSmId(smId);

        Observable<ResponseBody> s = AlbumRepository.getAlbums(ApiProvider.getAuthToken(), request);
        showToast("Please wait ");
        // subscribeOn runs the network call on the IO scheduler, and observeOn delivers results on
        // the main thread, where views may be touched. The waiting message is cleared in
        // doOnComplete, so only a completed stream clears it; an error goes to handleError
        // instead.
        albumsDisposable = s.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnComplete(() -> hideProgress())
                .subscribe(body -> handleResponse(body),
                        e -> handleError(e));
    }

    /**
     * Both ids travel as string extras, and onCreate reads them back under these same keys.
     */
    public static void start(Context context, String sc_res_id, String sc_sm_id) {
        Intent i = new Intent(context, AlbumScreen.class);
        i.putExtra("sc_sm_id", sc_sm_id);
        i.putExtra("sc_res_id", sc_res_id);

        context.startActivity(i);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (albumsDisposable != null) {
            albumsDisposable.dispose();
        }
        super.onDestroy();
    }

    private void populateAlbums(){
        List items = new ArrayList<>(albums.size());
        for (AlbumResponse.Datum data : albums) {
            items.add(GalleryItems.of(new PicassoImageLoader("https://www.portal.example"
                    + data.getAppImg())));
        }
        adapter.notifyDataSetChanged();
    }

    private ImageView backButton;
    private RecyclerView albumRecycler;
    private AlbumAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_screen);

        getIntent().getStringExtra("sc_res_id");
        smId = getIntent().getStringExtra("sc_sm_id");

        albumRecycler = findViewById(R.id.albumRec);
        backButton = findViewById(R.id.back);

        // The activity serves as both the owner of the adapter's data and the adapter's click
        // listener.
        adapter = new AlbumAdapter(this, albums, this);
        // A span count of 2 gives two album cells per row.
        GridLayoutManager manager = new GridLayoutManager(this, 2);

        albumRecycler.setLayoutManager(manager);
        albumRecycler.setAdapter(adapter);

        // Runs after the adapter is attached, because the response handler notifies that adapter.
        loadAlbums(smId);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    private void hideProgress() throws Exception {
        clearMessages();
    }

    private void handleResponse(ResponseBody value) throws Exception {

        if (value != null) {
            String resp = null;
            AlbumResponse albumResponse = null;
            AlbumResponseFail albumResponseFail = null;
            try {
                // A response body can be read only once, so it is turned into a string first and
                // the same text is parsed twice.
                resp = value.string().toString();
                try {
                    // Parse failures are swallowed and leave the variable null, which sends
                    // control to the fallback branch below.
                    albumResponse = new Gson().fromJson(resp, AlbumResponse.class);
                } catch (Exception e) {

                }
                try {
                    albumResponseFail = new Gson().fromJson(resp, AlbumResponseFail.class);
                } catch (Exception e) {

                }

            } catch (IOException e) {
                e.printStackTrace();
            }

            if (albumResponse != null) {
                // The status check ignores case; any other status leaves the grid unchanged and
                // shows no message.
                if (albumResponse.getStatus().equalsIgnoreCase("Success")) {
                    if (albumResponse.getData() == null) {
                        showMessageAndFinish("Album not available");
                    } else {
                        albums.clear();
                        albums.addAll(albumResponse.getData());
                        if (albums.size() > 0) {

                        } else {
                            showMessageAndFinish("Album not available");
                        }
                        populateAlbums();
                    }
                }
            } else {
                // Without the success shape, the failure shape's data status text becomes the
                // message, or a default text if that parse also failed.
                if (albumResponseFail == null) {
                    showMessageAndFinish("Album not available");
                } else {
                    showMessageAndFinish(albumResponseFail.getDataStatus());
                }

            }
        }
    }

    private void handleError(Throwable throwable) throws Exception {
        // Shows the error text but keeps the screen open.
        showMessage(throwable.getMessage());
    }

    @Override
    public void onAlbumClick(AlbumResponse.Datum datum) {
        // Passes only the album id; the slide screen loads that album's contents itself.
        AlbumSlideScreenActivity.start(this, datum.getAlbumId());
    }

}
