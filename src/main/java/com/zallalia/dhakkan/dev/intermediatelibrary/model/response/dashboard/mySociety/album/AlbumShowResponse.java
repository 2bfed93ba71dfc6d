/*
 * Gson-shaped model for one album's photos: a string status and a data array of Datum entries,
 * each with an album_photo_gallary_id, two photo names and an app_img value.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.mySociety.album;

import java.util.ArrayList;

public class AlbumShowResponse {
    private String status;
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

        private String album_photo_gallary_id;

        private String photo_actual_name;

        private String app_img;

        /**
         * Getters are camel-cased while fields keep underscores. Gson binds fields, not getters,
         * so renaming a field changes the key it reads.
         */
        public String getAlbumPhotoGallaryId() {
            return album_photo_gallary_id;
        }

        public String getAppImg() {
            return app_img;
        }

        public String getPhotoActualName() {
            return photo_actual_name;
        }

        public String getPhotoName() {
            return photo_name;
        }

        public void setAlbumPhotoGallaryId(String album_photo_gallary_id) {
            this.album_photo_gallary_id = album_photo_gallary_id;
        }

        public void setAppImg(String app_img) {
            this.app_img = app_img;
        }

        public void setPhotoActualName(String photo_actual_name) {
            this.photo_actual_name = photo_actual_name;
        }

        public void setPhotoName(String photo_name) {
            this.photo_name = photo_name;
        }
    }
}
