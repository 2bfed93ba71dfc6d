/*
 * Reads a group search reply. message and the list come straight from JSON with no setters, so the
 * object reflects the server reply as received.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.group;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.DirectoryGroupSet;

import java.util.List;

/**
 * Reply to a group search. The list stays null when "directoryGroupSet" is absent.
 */
public class NewGroupRes {

    /**
     * Text from the server, null when "message" is absent.
     */
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("directoryGroupSet")
    private List<DirectoryGroupSet> directoryGroupSet;

    public String getMessage() {
        return message;
    }

    public List<DirectoryGroupSet> getDirectoryGroupSet() {
        return directoryGroupSet;
    }
}
