/*
 * Gson model for an album list reply: a string status plus a data array of Datum entries, each
 * giving one album's id, title, count and image names.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.mySociety.album;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AlbumResponse {
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Gson creates an ArrayList for this field, and it stays null when data is absent.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<Datum> data;

    public String getStatus() {
        return status;
    }

    public ArrayList<Datum> getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setData(ArrayList<Datum> data) {
        this.data = data;
    }

    public class Datum {

        private String photo_name;

        private String album_count;

        private String album_title;

        private String app_img;

        private String album_id;

        /**
         * album_count arrives as text, so a count like "5" must be parsed before numeric use.
         */
        public String getAlbumCount() {
            return album_count;
        }

        public String getAlbumId() {
            return album_id;
        }

        public String getAlbumTitle() {
            return album_title;
        }

        public String getAppImg() {
            return app_img;
        }

        public String getPhotoName() {
            return photo_name;
        }

        public void setAlbumCount(String album_count) {
            this.album_count = album_count;
        }

        public void setAlbumId(String album_id) {
            this.album_id = album_id;
        }

        public void setAlbumTitle(String album_title) {
            this.album_title = album_title;
        }

        public void setAppImg(String app_img) {
            this.app_img = app_img;
        }

        public void setPhotoName(String photo_name) {
            this.photo_name = photo_name;
        }
    }
}
