/*
 * Plain mutable holder for one chat message and its attached file: message ids, the reply target,
 * recipient, text, display name, local file and thumbnail paths, upload and download URLs,
 * transfer status, media length and two flags. Each getter returns its field as stored and each
 * setter overwrites it without any check, so callers fill an instance field by field and read it
 * back later. Fields left unset keep Java defaults (null, 0, false).
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat;

public class JoinChatFileTable {

    /**
     * Raw int with no range enforced here; it stays 0 until setType is called.
     */
    private int type;
    private boolean isUpload;
    private String msgId;
    private String replyMsgId;
    private String to;
    private String msg;
    private String displayFileName;
    /**
     * Status is an unchecked int that reads 0 when never set, so 0 must be read as "not set"
     * unless callers give it another meaning.
     */
    private int fileStatus;
    private String thnFilePath;
    private String filePath;
    /**
     * Kept as a long; when unset it reads 0, which looks the same as a real zero length.
     */
    private long  mediaLength;
    private String uploadUrl;
    private String downloadUrl;
    /**
     * Starts false, so a message is treated as non-group unless setGroupChat(true) is called.
     */
    private boolean isGroupChat;


    public String getDisplayFileName() {
        return displayFileName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getFileStatus() {
        return fileStatus;
    }

    public long getMediaLength() {
        return mediaLength;
    }

    public String getMsg() {
        return msg;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getReplyMsgId() {
        return replyMsgId;
    }

    public String getThnFilePath() {
        return thnFilePath;
    }

    public String getTo() {
        return to;
    }

    public int getType() {
        return type;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public boolean isGroupChat() {
        return isGroupChat;
    }

    public boolean isUpload() {
        return isUpload;
    }

    public void setDisplayFileName(String displayFileName) {
        this.displayFileName = displayFileName;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileStatus(int fileStatus) {
        this.fileStatus = fileStatus;
    }

    /**
     * Boolean setters drop the "is" prefix while their getters keep it (isGroupChat, isUpload),
     * following the JavaBeans naming for boolean properties.
     */
    public void setGroupChat(boolean groupChat) {
        isGroupChat = groupChat;
    }

    public void setMediaLength(long mediaLength) {
        this.mediaLength = mediaLength;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setReplyMsgId(String replyMsgId) {
        this.replyMsgId = replyMsgId;
    }

    public void setThnFilePath(String thnFilePath) {
        this.thnFilePath = thnFilePath;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Writes the same field that isUpload() reads; the parameter name differs only because of the
     * bean naming.
     */
    public void setUpload(boolean upload) {
        isUpload = upload;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }
}
