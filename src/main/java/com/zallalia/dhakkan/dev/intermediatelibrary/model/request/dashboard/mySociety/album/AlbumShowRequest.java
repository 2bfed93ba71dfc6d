/*
 * Request naming one album by albumid, with method preset to album-list; it has no annotations, so
 * field names serve as JSON keys, and only the setter fills albumid.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.mySociety.album;

public class AlbumShowRequest {
    private String albumid;
    private String method = "album-list";

    public String getMethod() {
        return method;
    }

    public String getalbumid() {
        return albumid;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setalbumid(String albumid) {
        this.albumid = albumid;
    }
}
