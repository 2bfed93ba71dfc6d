/*
 * Holds one broadcast-group record for Gson to map to and from JSON. Each annotated field takes
 * the JSON key of the same spelling. Plain getters and setters expose every field with no checks,
 * defaults or copying, so a caller sees exactly what Gson or the last setter stored.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so Gson and callers get the implicit no-argument one, and every
 * field starts at its Java default: null for strings and lists, 0 for the two numbers.
 */
public class DirectoryBroadcastGroupSet {

    /**
     * The admin, activated and member lists are kept as the exact list objects given. A key
     * missing from the JSON leaves its list null rather than empty, so null-check before
     * iterating.
     */
    @SerializedName("adminUserSet")
    private List<String> adminUserSet;
    @SerializedName("hubName")
    private String hubName;
    @SerializedName("userDisplayName")
    private String userDisplayName;
    @SerializedName("displayName")
    private String displayName;
    /**
     * Primitive long: an absent or JSON-null broadcastGroupMemberId leaves 0 in place, so 0 cannot
     * be told apart from a missing value.
     */
    @SerializedName("broadcastGroupMemberId")
    private long broadcastGroupMemberId;
    @SerializedName("userName")
    private String userName;
    @SerializedName("description")
    private String description;
    @SerializedName("activatedUserSet")
    private List<String> activatedUserSet;
    @SerializedName("broadcastGroupName")
    private String broadcastGroupName;
    @SerializedName("state")
    private String state;
    @SerializedName("memberUserSet")
    private List<String> memberUserSet;
    @SerializedName("fileId")
    private String fileId;
    private int id;


    /**
     * Returns the stored list itself, so a caller's changes to it show up in this object.
     */
    public List<String> getAdminUserSet() {
        return adminUserSet;
    }

    public String getHubName() {
        return hubName;
    }

    public String getUserDisplayName() {
        return userDisplayName;
    }
    public String getDisplayName() {
        return displayName;
    }

    public long getBroadcastGroupMemberId() {
        return broadcastGroupMemberId;
    }

    public String getUserName() {
        return userName;
    }

    public String getDescription() {
        return description;
    }

    public String getBroadcastGroupName() {
        return broadcastGroupName;
    }

    public void setAdminUserSet(List<String> adminUserSet) {
        this.adminUserSet = adminUserSet;
    }

    public void setHubName(String hubName) {
        this.hubName = hubName;
    }

    public void setUserDisplayName(String userDisplayName) {
        this.userDisplayName = userDisplayName;
    }

    public void setBroadcastGroupMemberId(long broadcastGroupMemberId) {
        this.broadcastGroupMemberId = broadcastGroupMemberId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setBroadcastGroupName(String broadcastGroupName) {
        this.broadcastGroupName = broadcastGroupName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public List<String> getMemberUserSet() {
        return memberUserSet;
    }

    public void setMemberUserSet(List<String> memberUserSet) {
        this.memberUserSet = memberUserSet;
    }

    public List<String> getActivatedUserSet() {
        return activatedUserSet;
    }

    public void setActivatedUserSet(List<String> activatedUserSet) {
        this.activatedUserSet = activatedUserSet;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
