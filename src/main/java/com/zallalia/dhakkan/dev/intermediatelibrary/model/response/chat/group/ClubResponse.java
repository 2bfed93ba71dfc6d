/*
 * Only Gson fills these fields, and no setters exist, so a reply is read exactly as received.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.group;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.group.GroupDetail;

import java.util.List;

/**
 * Reply listing the clubs, also given for a group creation. groupName names the group just
 * created.
 */
public class ClubResponse {

    /**
     * A primitive, so a reply with no "success" key reads as false and looks like a failure.
     */
    @Expose
    @SerializedName("success")
    private boolean success;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("groupName")
    private String groupName;
    /**
     * Null when the key is absent and possibly empty when present, so check both before iterating.
     */
    @Expose
    @SerializedName("clubGroupList")
    private List<GroupDetail> clubGroupList;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<GroupDetail> getClubGroupList() {
        return clubGroupList;
    }
}
