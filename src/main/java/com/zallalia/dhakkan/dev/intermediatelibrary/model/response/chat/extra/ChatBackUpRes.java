package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.extra;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply naming the stored backup file. Status "success" means backupFileId is set.
 */
public class ChatBackUpRes {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("backupFileId")
    private String backupFileId;

    public String getStatus() {
        return status;
    }

    public String getBackupFileId() {
        return backupFileId;
    }
}
