package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.contacts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.contact.ChatContactDirectorySet;

import java.util.List;

/**
 * Directory of one hub. The list stays null when "directoryUserSet" is absent.
 */
public class ChatContactListRes {

    @Expose
    @SerializedName("directoryUserSet")
    private List<ChatContactDirectorySet> directoryUserSet;

    public List<ChatContactDirectorySet> getDirectoryUserSet() {
        return directoryUserSet;
    }
}
