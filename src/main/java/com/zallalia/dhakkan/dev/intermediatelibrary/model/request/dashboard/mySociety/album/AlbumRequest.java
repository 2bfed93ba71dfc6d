/*
 * Request holding a society id and a method preset to albums; with no annotations, Gson would use
 * the field names sc_sm_id and method as keys.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.mySociety.album;

public class AlbumRequest {
    private String sc_sm_id;
    private String method= "albums";

    public String getMethod() {
        return method;
    }

    public String getScSmId() {
        return sc_sm_id;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setScSmId(String sc_sm_id) {
        this.sc_sm_id = sc_sm_id;
    }
}
