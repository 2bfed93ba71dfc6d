/*
 * Describes members to add to a chat group identified by groupName, together with the acting
 * userName; Gson writes it as JSON using the @SerializedName keys.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddGroupMembersReq {
    @SerializedName("groupName")
    @Expose
    private String groupName;
    @SerializedName("displayName")
    @Expose
    private String displayName;
    @SerializedName("memberUserSet")
    @Expose
    private List<String> memberUserSet;
    @SerializedName("userName")
    @Expose
    private String userName;

    /**
     * Both this constructor and setMemberUserSet keep the caller's list reference rather than a
     * copy, so changes to that list before serialization show up in the JSON; a null list produces
     * no memberUserSet key under default Gson settings.
     */
    public AddGroupMembersReq(String groupName, String displayName, List<String> memberUserSet, String userName) {
        this.groupName = groupName;
        this.displayName = displayName;
        this.memberUserSet = memberUserSet;
        this.userName = userName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<String> getMemberUserSet() {
        return memberUserSet;
    }

    public String getUserName() {
        return userName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setMemberUserSet(List<String> memberUserSet) {
        this.memberUserSet = memberUserSet;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
