/*
 * Holds one directory group for Gson to map to and from JSON. It also carries a few fields with no
 * JSON name, such as a message count and latest message, which setters fill in. Instances sort
 * case-insensitively by display name through compareTo. There are two constructors. One takes
 * every group field, including caller-owned lists. The other starts the three user lists empty and
 * leaves groupId at 0.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements raw Comparable, so compareTo takes Object and the compiler does not check what it is
 * compared with.
 */
public class DirectoryGroupSet implements Comparable{
    /**
     * The strings and the first two lists are set to null here, so a key absent from the JSON
     * stays null.
     */
    @SerializedName("groupName")
    private String groupName = null;
    @SerializedName("displayName")
    private String displayName = null;
    @SerializedName("memberType")
    private String memberType = null;
    /**
     * numberOfMembers is a string. Gson's string adapter turns a JSON number such as 12 into "12",
     * so arithmetic needs parsing first.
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
    private boolean isClub = false;
    @SerializedName("groupId")
    private long groupId;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("adminUserSet")
    private List<String> adminUserSet;
    @SerializedName("fileId")
    private String fileId;
    @SerializedName("type")
    private String type;
    private boolean isJoined;

    private int noOfMsg;
    private String latestMsg;

    /**
     * Gson uses this no-argument constructor when one is present, so the field initialisers above
     * run and isClub starts false.
     */
    public DirectoryGroupSet() {
    }

    /**
     * Orders by displayName, ignoring case. For example, "alpha" against "Beta" compares 'a' with
     * 'b' and returns a negative number, so "alpha" sorts first. Plain compareTo would put "Beta"
     * first, since 'B' is 66 and 'a' is 97. Both display names must be non-null, or a
     * NullPointerException is thrown. The argument must be a DirectoryGroupSet, or the cast throws
     * ClassCastException.
     */
    @Override
    public int compareTo(Object o) {

        String objectName = ((DirectoryGroupSet) o).displayName;
        return this.displayName.compareToIgnoreCase(objectName);
    }


    public List<String> getActivatedUserSet() {
        return activatedUserSet;
    }

    public List<String> getAdminUserSet() {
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

    public List<String> getMemberUserSet() {
        return memberUserSet;
    }

    public String getMode() {
        return mode;
    }

    /**
     * noOfMsg starts at 0 and, in the shown code, changes only through setNoOfMsg; neither
     * constructor sets it.
     */
    public int getNoOfMsg() {
        return noOfMsg;
    }

    public String getNumberOfMembers() {
        return numberOfMembers;
    }

    public String getState() {
        return state;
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

    public void setAdminUserSet(List<String> adminUserSet) {
        this.adminUserSet = adminUserSet;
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

    public void setNoOfMsg(int noOfMsg) {
        this.noOfMsg = noOfMsg;
    }

    public void setNumberOfMembers(String numberOfMembers) {
        this.numberOfMembers = numberOfMembers;
    }

    public void setState(String state) {
        this.state = state;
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

    /**
     * Sets every field except noOfMsg and latestMsg, which stay 0 and null. The three lists are
     * stored by reference, so later changes the caller makes to them are seen through this object.
     */
    public DirectoryGroupSet(long groupId, String state, List<String> adminUserSet, String fileId, String type, String groupName,
                             String displayName, String memberType, String numberOfMembers, String userDisplayName,
                             String hubName, String userName, String description, String mode, List<String> memberUserSet,
                             List<String> activatedUserSet, boolean isClub, boolean isJoined) {
        this.groupId = groupId;
        this.state = state;
        this.adminUserSet = adminUserSet;
        this.fileId = fileId;
        this.type = type;
        this.groupName = groupName;
        this.displayName = displayName;
        this.memberType = memberType;
        this.numberOfMembers = numberOfMembers;
        this.userDisplayName = userDisplayName;
        this.hubName = hubName;
        this.userName = userName;
        this.description = description;
        this.mode = mode;
        this.memberUserSet = memberUserSet;
        this.activatedUserSet = activatedUserSet;
        this.isClub = isClub;
        this.isJoined = isJoined;
    }

    /**
     * Takes no groupId, so groupId stays 0. The admin, member and activated lists start as new
     * empty ArrayLists instead of null, so callers can add to them at once.
     */
    public DirectoryGroupSet(String state, String fileId, String type, String groupName, String displayName, String memberType,
                             String numberOfMembers, String userDisplayName, String hubName, String userName, String description
            , String mode, boolean isClub, boolean isJoined) {
        this.state = state;
        this.adminUserSet = new ArrayList<>();
        this.fileId = fileId;
        this.type = type;
        this.groupName = groupName;
        this.displayName = displayName;
        this.memberType = memberType;
        this.numberOfMembers = numberOfMembers;
        this.userDisplayName = userDisplayName;
        this.hubName = hubName;
        this.userName = userName;
        this.description = description;
        this.mode = mode;
        this.memberUserSet = new ArrayList<>();
        this.activatedUserSet = new ArrayList<>();
        this.isClub = isClub;
        this.isJoined = isJoined;
    }

}
