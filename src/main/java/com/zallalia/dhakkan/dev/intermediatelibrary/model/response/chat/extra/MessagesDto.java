/*
 * Holds one chat message for the backup. Every value is passed to the constructor and read back
 * through getters, and nothing changes a field afterwards except Gson filling it on restore.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.extra;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One exported chat message. roomID is empty for one-to-one chats and holds the group otherwise.
 */
public class MessagesDto {

    @Expose
    @SerializedName("textMessage")
    private String textMessage;
    @Expose
    @SerializedName("messageID")
    private String messageID;
    /**
     * An int, so a message whose JSON lacks "seen" reads back as 0.
     */
    @Expose
    @SerializedName("seen")
    private int seen;
    @Expose
    @SerializedName("roomID")
    private String roomID;
    @Expose
    @SerializedName("fromUserName")
    private String fromUserName;
    /**
     * Kept as a long, so values past the int range fit. A missing key reads back as 0.
     */
    @Expose
    @SerializedName("lastUpdateField")
    private long lastUpdateField;
    @Expose
    @SerializedName("toUserName")
    private String toUserName;
    @Expose
    @SerializedName("mediaURL")
    private String mediaURL;
    @Expose
    @SerializedName("contactName")
    private String contactName;

    /**
     * Gson can build this class without calling this constructor, since it has no no-argument
     * constructor. On restore, any key absent from the JSON leaves its field null or 0 rather than
     * whatever a caller would pass here.
     */
    public MessagesDto(String textMessage, String messageID, int seen, String roomID, String fromUserName,
                       long lastUpdateField, String toUserName, String mediaURL, String contactName) {
        this.textMessage = textMessage;
        this.messageID = messageID;
        this.seen = seen;
        this.roomID = roomID;
        this.fromUserName = fromUserName;
        this.lastUpdateField = lastUpdateField;
        this.toUserName = toUserName;
        this.mediaURL = mediaURL;
        this.contactName = contactName;
    }

    public String getTextMessage() {
        return textMessage;
    }

    public String getMessageID() {
        return messageID;
    }

    public int getSeen() {
        return seen;
    }

    public String getRoomID() {
        return roomID;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public long getLastUpdateField() {
        return lastUpdateField;
    }

    public String getToUserName() {
        return toUserName;
    }

    public String getMediaURL() {
        return mediaURL;
    }

    public String getContactName() {
        return contactName;
    }
}
