/*
 * Holds one group's details exactly as Gson reads them. Nothing here splits or checks the member
 * strings, so that parsing falls to the code that reads the two lists.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.group;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Details of one group. Member and admin entries read as "userName:displayName[:fileId]".
 */
public class GroupDetailRes {

    @Expose
    @SerializedName("displayName")
    private String displayName;
    @Expose
    @SerializedName("hubName")
    private String hubName;
    @Expose
    @SerializedName("userName")
    private String userName;
    @Expose
    @SerializedName("ownerDisplayName")
    private String ownerDisplayName;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("fileId")
    private String fileId;
    @Expose
    @SerializedName("mode")
    private String mode;
    /**
     * Splitting an entry on ":" gives three parts for "u1:Ann:f9" but two for "u1:Ann". The file
     * id sits at index 2 only when present, so reading it must check the length first.
     */
    @Expose
    @SerializedName("adminUserSet")
    private List<String> adminUserSet;
    /**
     * Same entry format as adminUserSet. Either list is null if its key is absent.
     */
    @Expose
    @SerializedName("memberUserSet")
    private List<String> memberUserSet;

    public String getDisplayName() {
        return displayName;
    }

    public String getHubName() {
        return hubName;
    }

    public String getUserName() {
        return userName;
    }

    public String getOwnerDisplayName() {
        return ownerDisplayName;
    }

    public String getDescription() {
        return description;
    }

    public String getFileId() {
        return fileId;
    }

    public String getMode() {
        return mode;
    }

    public List<String> getAdminUserSet() {
        return adminUserSet;
    }

    public List<String> getMemberUserSet() {
        return memberUserSet;
    }
}
