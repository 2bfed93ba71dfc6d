/*
 * Holds a Gson-read chat login reply: status and message strings, type and domain descriptors, two
 * user counts, one user account, and three lists of hubs, directory groups and broadcast groups.
 * Getters and setters read and write the fields directly, and each list getter returns the same
 * list object the response holds.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.DirectoryBroadcastGroupSet;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.DirectoryGroupSet;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.STUserAccount;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.UserHubSet;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChatLoginRes {


    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * type, domainType and domainPrivacyType are kept as plain strings, and no allowed values are
     * checked here.
     */
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("domainType")
    private String domainType;
    @Expose
    @SerializedName("domainPrivacyType")
    private String domainPrivacyType;
    /**
     * The counts arrive as strings and are not parsed here; converting them to numbers, and
     * handling a missing or non-numeric value, is up to the caller.
     */
    @Expose
    @SerializedName("joinedUserCount")
    private String joinedUserCount;
    @Expose
    @SerializedName("unJoinedUserCount")
    private String unJoinedUserCount;
    /**
     * Parsed from a nested object into STUserAccount and left null when the key is absent.
     */
    @Expose
    @SerializedName("userAccount")
    private STUserAccount userAccount;
    /**
     * The explicit null matches the default, so each of these lists is null, not empty, when its
     * key is missing; check before iterating.
     */
    @Expose
    @SerializedName("userHubSet")
    private List<UserHubSet> userHubSet = null;
    @Expose
    @SerializedName("directoryGroupSet")
    private List<DirectoryGroupSet> directoryGroupSet = null;
    @Expose
    @SerializedName("directoryBroadcastGroupSet")
    private List<DirectoryBroadcastGroupSet> directoryBroadcastGroupSet = null;

    /**
     * Returns the held list itself, so changes a caller makes to it show in this response.
     */
    public List<DirectoryBroadcastGroupSet> getDirectoryBroadcastGroupSet() {
        return directoryBroadcastGroupSet;
    }

    public void setDirectoryBroadcastGroupSet(List<DirectoryBroadcastGroupSet> directoryBroadcastGroupSet) {
        this.directoryBroadcastGroupSet = directoryBroadcastGroupSet;
    }

    public List<DirectoryGroupSet> getDirectoryGroupSet() {
        return directoryGroupSet;
    }

    public void setDirectoryGroupSet(List<DirectoryGroupSet> directoryGroupSet) {
        this.directoryGroupSet = directoryGroupSet;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDomainType() {
        return domainType;
    }

    public void setDomainType(String domainType) {
        this.domainType = domainType;
    }

    public String getDomainPrivacyType() {
        return domainPrivacyType;
    }

    public void setDomainPrivacyType(String domainPrivacyType) {
        this.domainPrivacyType = domainPrivacyType;
    }

    public String getJoinedUserCount() {
        return joinedUserCount;
    }

    public void setJoinedUserCount(String joinedUserCount) {
        this.joinedUserCount = joinedUserCount;
    }

    public String getUnJoinedUserCount() {
        return unJoinedUserCount;
    }

    public void setUnJoinedUserCount(String unJoinedUserCount) {
        this.unJoinedUserCount = unJoinedUserCount;
    }

    public STUserAccount getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(STUserAccount userAccount) {
        this.userAccount = userAccount;
    }

    /**
     * Like the other list getters, this returns null when userHubSet was absent and otherwise the
     * stored list.
     */
    public List<UserHubSet> getUserHubSet() {
        return userHubSet;
    }

    public void setUserHubSet(List<UserHubSet> userHubSet) {
        this.userHubSet = userHubSet;
    }

}
