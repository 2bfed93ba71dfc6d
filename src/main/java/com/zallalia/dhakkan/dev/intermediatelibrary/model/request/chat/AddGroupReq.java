/*
 * Holds everything needed to create a chat group: its names, description, hub, type, mode, an
 * optional file id, the acting user, and two user lists, one for admins and one for members. The
 * ten-argument constructor is the only way to build it, so every field is set at once and the
 * setters only change values afterwards. Gson writes it as JSON using the @SerializedName keys.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddGroupReq {
    @SerializedName("mode")
    @Expose
    private String mode;
    @SerializedName("groupName")
    @Expose
    private String groupName;
    @SerializedName("displayName")
    @Expose
    private String displayName;
    /**
     * Kept separate from memberUserSet; nothing here checks whether a name appears in both lists
     * or whether either list is empty.
     */
    @SerializedName("adminUserSet")
    @Expose
    private List<String> adminUserSet;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("hubName")
    @Expose
    private String hubName;
    @SerializedName("memberUserSet")
    @Expose
    private List<String> memberUserSet;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("userName")
    @Expose
    private String userName;
    /**
     * A null fileId is left out of the JSON under default Gson settings instead of being sent as
     * an empty value.
     */
    @SerializedName("fileId")
    @Expose
    private String fileId;

    /**
     * Eight of the ten parameters are Strings: mode, groupName and displayName, then description
     * and hubName after the admin list, then type, userName and fileId after the member list. A
     * swapped pair therefore still compiles. Both lists are stored by reference, not copied.
     */
    public AddGroupReq(String mode, String groupName, String displayName, List<String> adminUserSet, String description, String hubName, List<String> memberUserSet, String type, String userName, String fileId) {
        this.mode = mode;
        this.groupName = groupName;
        this.displayName = displayName;
        this.adminUserSet = adminUserSet;
        this.description = description;
        this.hubName = hubName;
        this.memberUserSet = memberUserSet;
        this.type = type;
        this.userName = userName;
        this.fileId = fileId;
    }

    public Object getAdminUserSet() {
        return adminUserSet;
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

    public String getHubName() {
        return hubName;
    }

    public List<String> getMemberUserSet() {
        return memberUserSet;
    }

    public String getMode() {
        return mode;
    }

    public String getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public void setAdminUserSet(List<String> adminUserSet) {
        this.adminUserSet = adminUserSet;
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

    public void setHubName(String hubName) {
        this.hubName = hubName;
    }

    public void setMemberUserSet(List<String> memberUserSet) {
        this.memberUserSet = memberUserSet;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
