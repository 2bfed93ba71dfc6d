/*
 * Tracks the transfer of one chat attachment: the message it belongs to, its URLs, sizes, progress
 * and a status int that holds a ChatTable.FileState ordinal. The two constructors set up a
 * download or an upload, and both start at WAITING_FOR_URL_PAUSE. clone produces a field-by-field
 * copy.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat;

public class FileTable implements Cloneable
{
    private int fileId;
    private String msgId;
    private long downloadSize;
    private long fileSize;
    private String downloadUrl;
    private String uploadUrl;
    private boolean isUpload;
    private String uploadFilePath;
    private int fileType;
    /**
     * Holds ChatTable.FileState ordinals; isDownloading compares it against
     * FileState.UPLOADING_DOWNLOADING.ordinal() rather than a literal number.
     */
    private int fileStatus;
    private int progress;
    private boolean isBackup = false;

    public FileTable()
    {
    }

    public long getDownloadSize()
    {
        return downloadSize;
    }

    public String getDownloadUrl()
    {
        return downloadUrl;
    }

    public int getFileId()
    {
        return fileId;
    }

    public long getFileSize()
    {
        return fileSize;
    }

    public int getFileStatus()
    {
        return fileStatus;
    }

    public int getFileType()
    {
        return fileType;
    }

    public String getMsgId()
    {
        return msgId;
    }

    public int getProgress()
    {
        return progress;
    }

    public String getUploadFilePath()
    {
        return uploadFilePath;
    }

    public String getUploadUrl()
    {
        return uploadUrl;
    }

    public boolean isBackup()
    {
        return isBackup;
    }

    /**
     * True while the status is UPLOADING_DOWNLOADING (ordinal 3), for uploads as well as downloads
     * since both share the status field, or whenever isBackup is set, whatever the status.
     */
    public boolean isDownloading()
    {
        return fileStatus == ChatTable.FileState.UPLOADING_DOWNLOADING.ordinal() ||
                isBackup;
    }

    public boolean isUpload()
    {
        return isUpload;
    }

    public void setBackup(boolean backup)
    {
        isBackup = backup;
    }

    public void setDownloadSize(long downloadSize)
    {
        this.downloadSize = downloadSize;
    }

    public void setDownloadUrl(String downloadUrl)
    {
        this.downloadUrl = downloadUrl;
    }

    public void setFileId(int fileId)
    {
        this.fileId = fileId;
    }

    public void setFileSize(long fileSize)
    {
        this.fileSize = fileSize;
    }

    public void setFileStatus(int fileStatus)
    {
        this.fileStatus = fileStatus;
    }

    public void setFileType(int fileType)
    {
        this.fileType = fileType;
    }

    public void setMsgId(String msgId)
    {
        this.msgId = msgId;
    }

    public void setProgress(int progress)
    {
        this.progress = progress;
    }

    public void setUpload(boolean upload)
    {
        isUpload = upload;
    }

    public void setUploadFilePath(String uploadFilePath)
    {
        this.uploadFilePath = uploadFilePath;
    }

    public void setUploadUrl(String uploadUrl)
    {
        this.uploadUrl = uploadUrl;
    }

    /**
     * Makes a shallow copy through Object.clone: primitives are copied, and the String fields
     * share the same immutable instances. The class implements Cloneable, so the catch is not
     * reached and the result is non-null.
     */
    @Override
    public FileTable clone()
    {
        FileTable fileTable = null;
        try
        {
            fileTable = (FileTable) super.clone();
        } catch (CloneNotSupportedException e)
        {
            e.printStackTrace();
        }

        return fileTable;
    }

    // this is for the download file constructor
    public FileTable(String msgId, String downloadUrl, int fileType)
    {
        // For a download record, isUpload stays false and uploadFilePath stays null.
        this.msgId = msgId;
        this.downloadUrl = downloadUrl;
        this.fileType = fileType;

        fileStatus = ChatTable.FileState.WAITING_FOR_URL_PAUSE.ordinal();
    }

    // this is for the upload file constructor
    public FileTable(String msgId, String uploadFilePath, boolean isUpload, int fileType)
    {
        // Unlike the download constructor, this leaves both downloadUrl and uploadUrl null until
        // they are set.
        this.msgId = msgId;
        this.uploadFilePath = uploadFilePath;
        this.isUpload = isUpload;
        this.fileType = fileType;

        fileStatus = ChatTable.FileState.WAITING_FOR_URL_PAUSE.ordinal();
    }
}
