package com.evtalin.connect.app.ui.album;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.BaseApplication;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.mySociety.album.AlbumRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.mySociety.album.AlbumShowRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.mySociety.album.AlbumShowResponse;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

/**
 * Album calls, made through the app's ApiService.
 */
public class AlbumRepository {

    public static Observable<ResponseBody> getAlbums(Map<String, String> headers, AlbumRequest request) {
        return BaseApplication.getInstance().getServiceComponent().repository().postAlbum(headers, request);
    }

    public static Observable<AlbumShowResponse> getAlbumShow(Map<String, String> headers, AlbumShowRequest request) {
        return BaseApplication.getInstance().getServiceComponent().repository().getAlbumShow(headers, request);
    }
}
