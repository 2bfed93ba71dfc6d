/*
 * Carries changes to an existing chat group: its display name, description and file id, together
 * with the group's name, the acting user and a mode. Gson writes them under the @SerializedName
 * keys.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateGroupDetailReq {
    @SerializedName("groupName")
    @Expose
    private String groupName;
    @SerializedName("displayName")
    @Expose
    private String displayName;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("mode")
    @Expose
    private String mode;
    /**
     * Uses the same key as the group-creation request; a null fileId is left out of the JSON under
     * default Gson settings.
     */
    @SerializedName("fileId")
    @Expose
    private String fileId;

    /**
     * This is the only constructor, so all six values are given at once. groupName comes first and
     * mode and fileId last, all as Strings, so swapped arguments compile unnoticed.
     */
    public UpdateGroupDetailReq(String groupName, String displayName, String description, String userName, String mode, String fileId) {
        this.groupName = groupName;
        this.displayName = displayName;
        this.description = description;
        this.userName = userName;
        this.mode = mode;
        this.fileId = fileId;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFileId() {
        return fileId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getMode() {
        return mode;
    }

    public String getUserName() {
        return userName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
