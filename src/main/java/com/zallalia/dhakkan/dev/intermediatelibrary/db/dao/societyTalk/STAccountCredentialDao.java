/*
 * Declares storage for STAccountCredential rows. The whole set can be observed as LiveData or as
 * an RxJava Flowable. A single credential can be observed alone or by selected flat, and rows can
 * be observed by ids. Rows can be inserted singly or in bulk, deleted one at a time, or wiped.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk;

import androidx.lifecycle.LiveData;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.STAccountCredential;

import io.reactivex.Flowable;

import java.util.List;

public interface STAccountCredentialDao {

    LiveData<List<STAccountCredential>> getAll();

    Flowable<List<STAccountCredential>> getAllRx();


    LiveData<STAccountCredential> getCredential();

    LiveData<STAccountCredential> getCredentialBySociety(String selectedFlat);


    LiveData<List<STAccountCredential>> loadAllByIds(int[] uids);

    void insert(STAccountCredential users);

    void insertAll(List<STAccountCredential> users);

    void delete(STAccountCredential users);

    void nukeTable();
}
