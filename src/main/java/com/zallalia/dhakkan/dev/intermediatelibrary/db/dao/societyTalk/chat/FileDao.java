/*
 * Declares the data-access contract for file rows (FileTable) tied to chat messages, covering
 * inserts, deletes, URL, status and progress updates. Reads come back as LiveData, RxJava Flowable
 * streams or plain synchronous values.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.chat;

import androidx.lifecycle.LiveData;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.FileTable;

import io.reactivex.Flowable;

import java.util.List;

public interface FileDao {

    LiveData<List<FileTable>> getAll();
    Flowable<FileTable> getFileById(String msgId);
    FileTable getFileByIdDir(String msgId);
    long insert(FileTable user);

    void delete(FileTable user);

    void insertAll(List<FileTable> extras);

    void nukeTable();

    Flowable<List<FileTable>> getMediaDownloadChat();
    LiveData<List<FileTable>> getMediaUploadChat(int status);
    void updateFileMsgId(String newId, String msgId);
    void updateFileUrls(String msgId, String localUrl, String remoteUrl);
    /**
     * The URL arguments are in the reverse order from updateFileUrls above, remote before local.
     */
    void updateFileUrlsOnly(String msgId, String remoteUrl, String localUrl);
    void updateFileProgress(String msgId, int progress);
    Flowable<Integer> getProgressById(String msgId);
    void updateFileStatus(String msgId, int newStatus);
    /**
     * This overload takes an extra oldStatus argument that the two-argument version lacks.
     */
    void updateFileStatus(String msgId, int newStatus, int oldStatus);
    String getMsgIdByUrlDir(String msgId);

}
