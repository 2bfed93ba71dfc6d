/*
 * Gson-mapped description of a chat group or club: its id, names, member type and count, owner,
 * description, mode, the member user and activated user id lists, image file id and club flag. It
 * also has three fields with no JSON annotation (joined state, latest message and message count)
 * that callers set after parsing. The accessors only read and replace fields, and compareTo lets
 * lists of groups be sorted by display name.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.group;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Implements raw Comparable, so compareTo takes an Object and does the cast itself.
 */
public class GroupDetail implements Comparable {

    @SerializedName("groupId")
    private long groupId;
    @SerializedName("groupName")
    private String groupName=null;
    @SerializedName("displayName")
    private String displayName = null ;
    @SerializedName("memberType")
    private String memberType = null;
    /**
     * Member count is held as a String exactly as received, so any numeric use needs parsing by
     * the caller.
     */
    @SerializedName("numberOfMembers")
    private String numberOfMembers = null;
    @SerializedName("userDisplayName")
    private String userDisplayName = null;
    @SerializedName("hubName")
    private String hubName = null;
    @SerializedName("userName")
    private String userName = null;
    @SerializedName("description")
    private String description = null;
    @SerializedName("mode")
    private String mode = null;
    @SerializedName("memberUserSet")
    private List<String> memberUserSet = null;
    @SerializedName("activatedUserSet")
    private List<String> activatedUserSet = null;
    @SerializedName("type")
    private String type;
    @SerializedName("fileId")
    private String fileId;
    /**
     * Gson creates instances through the implicit no-arg constructor, so this false initializer
     * stays in place when the JSON lacks "isClub".
     */
    @SerializedName("isClub")
    private boolean isClub=false;

    private boolean isJoined;
    private String latestMsg;

    public int getNoOfMsg() {
        return noOfMsg;
    }

    public void setNoOfMsg(int noOfMsg) {
        this.noOfMsg = noOfMsg;
    }

    private int noOfMsg;

    @Override
    public int compareTo(Object o) {
        // Casting lets any non-GroupDetail argument fail with ClassCastException; sorting a list
        // that mixes types is not supported.
        GroupDetail g = (GroupDetail)o  ;
        // Case-insensitive, so "alpha" sorts before "Beta" even though 'B' (66) is below 'a' (97)
        // in raw code order. This group's displayName must be non-null, or a NullPointerException
        // is thrown.
        return this.displayName.compareToIgnoreCase(g.displayName);
    }

    public List<String> getActivatedUserSet() {
        return activatedUserSet;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public String getFileId() {
        return fileId;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getHubName() {
        return hubName;
    }

    public String getLatestMsg() {
        return latestMsg;
    }

    public String getMemberType() {
        return memberType;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this object; it is
     * null when the JSON has no "memberUserSet".
     */
    public List<String> getMemberUserSet() {
        return memberUserSet;
    }

    public String getMode() {
        return mode;
    }

    public String getNumberOfMembers() {
        return numberOfMembers;
    }

    public String getType() {
        return type;
    }

    public String getUserDisplayName() {
        return userDisplayName;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isClub() {
        return isClub;
    }

    public boolean isJoined() {
        return isJoined;
    }

    public void setActivatedUserSet(List<String> activatedUserSet) {
        this.activatedUserSet = activatedUserSet;
    }

    public void setClub(boolean club) {
        isClub = club;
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

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setHubName(String hubName) {
        this.hubName = hubName;
    }

    public void setJoined(boolean joined) {
        isJoined = joined;
    }

    public void setLatestMsg(String latestMsg) {
        this.latestMsg = latestMsg;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public void setMemberUserSet(List<String> memberUserSet) {
        this.memberUserSet = memberUserSet;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setNumberOfMembers(String numberOfMembers) {
        this.numberOfMembers = numberOfMembers;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserDisplayName(String userDisplayName) {
        this.userDisplayName = userDisplayName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
