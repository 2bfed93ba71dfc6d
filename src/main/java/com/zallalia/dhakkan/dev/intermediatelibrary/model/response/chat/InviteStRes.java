package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the chat invite. Status "01" means the account was created; the credentials and
 * resuserid are then filled in.
 */
public class InviteStRes {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("password")
    private String password;
    @Expose
    @SerializedName("resuserid")
    private String resuserid;

    public String getStatus() {
        return status;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getResuserid() {
        return resuserid;
    }
}
