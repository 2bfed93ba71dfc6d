package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.extra;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The whole chat backup: the sending platform and every exported message. It is written as
 * JSON into the backup archive and read back on restore.
 */
public class ChatBackupMessageDto {

    @Expose
    @SerializedName("osType")
    private String osType;
    @Expose
    @SerializedName("messages")
    private List<MessagesDto> messages;

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public List<MessagesDto> getMessages() {
        return messages;
    }

    public void addMessage(MessagesDto message) {
        if (messages == null) {
            messages = new ArrayList<>();
        }
        messages.add(message);
    }
}
