/*
 * Declares storage for STDownloadStatus rows. Reads cover all entries, pending entries or a
 * society's entry, some observed and some returned directly. Other members look up a row by mdir,
 * check isBackupPending, update status by directory with or without a time, and insert, delete or
 * wipe rows.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk;

import androidx.lifecycle.LiveData;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.STDownloadStatus;

import io.reactivex.Flowable;

import java.util.List;

public interface STDownloadStatusDao {
    LiveData<List<STDownloadStatus>> getAll();

    //Not a Rx Java
    List<STDownloadStatus> getAllDir();

    Flowable<List<STDownloadStatus>> getAllRx();


    LiveData<STDownloadStatus> getStatusBySociety(String society);

    /**
     * Returns the row itself rather than an observable, so the caller receives the value directly.
     */
    STDownloadStatus getStatusByCatDir(String mdir);

    List<STDownloadStatus> getAllPendingDir();

    LiveData<List<STDownloadStatus>> getAllPending();

    LiveData<STDownloadStatus> isBackupPending();

    LiveData<List<STDownloadStatus>> loadAllByIds(int[] cat);

    void insert(STDownloadStatus users);

    void updateStatus(String directory);

    void updateStatusByCat(String directory, long time);

    void insertAll(List<STDownloadStatus> users);

    void delete(STDownloadStatus users);

    void nukeTable();
}
