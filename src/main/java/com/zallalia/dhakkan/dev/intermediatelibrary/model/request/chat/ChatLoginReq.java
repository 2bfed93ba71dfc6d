/*
 * Holds the credentials of a chat login (userName with password and token) plus the client
 * version, serialized by Gson under the @SerializedName keys.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.chat;

import com.google.gson.annotations.SerializedName;

public class ChatLoginReq {

    @SerializedName("userName")
    public String userName;

    @SerializedName("password")
    public String password;
    @SerializedName("token")
    public String token;

    @SerializedName("clientVersion")
    private String clientVersion;

    public ChatLoginReq() {
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public String getPassword() {
        return password;
    }


    public String getToken() {
        return token;
    }


    public String getUserName() {
        return userName;
    }


    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setPassword(String password) {
        this.password = password;
    }


    public void setToken(String token) {
        this.token = token;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public ChatLoginReq(String userName, String password, String token, String clientVersion) {
        this.userName = userName;
        this.password = password;
        this.token = token;
        this.clientVersion = clientVersion;
    }
}
