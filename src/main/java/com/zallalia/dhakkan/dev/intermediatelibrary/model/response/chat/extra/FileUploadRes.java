package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.extra;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a media upload. The file id names the stored file on the media server.
 */
public class FileUploadRes {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("fileId")
    private String fileId;

    public String getStatus() {
        return status;
    }

    public String getFileId() {
        return fileId;
    }
}
