/*
 * Room data-access interface for contacts in UserContactTable, offering observable and one-shot
 * reads, REPLACE inserts, deletes and a full wipe.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.contact;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.contact.ChatContactDirectorySet;

import io.reactivex.Flowable;

import java.util.List;

import static androidx.room.OnConflictStrategy.REPLACE;

@Dao
public interface ChatContactDao {
    @Query("SELECT * FROM UserContactTable")
    LiveData<List<ChatContactDirectorySet>> getAll();

    @Query("SELECT * FROM UserContactTable")
    List<ChatContactDirectorySet> getAllList(String number);

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT name FROM UserContactTable WHERE id = :id")
    String getUserName(String id);

    @Query("SELECT * FROM UserContactTable ORDER BY name ASC")
    LiveData<List<ChatContactDirectorySet>> getAllShorted();

    /**
     * Flowable form of the name-sorted list, which emits again after each table change.
     */
    @Query("SELECT * FROM UserContactTable ORDER BY name ASC")
    Flowable<List<ChatContactDirectorySet>> getAllShortedRx(String numm);

    @Query("SELECT * FROM UserContactTable ORDER BY name ASC")
    LiveData<List<ChatContactDirectorySet>> getAllShorted(String numm);

    /**
     * Most recent LastSeen comes first.
     */
    @Query("SELECT * FROM UserContactTable ORDER BY LastSeen DESC")
    LiveData<List<ChatContactDirectorySet>> getAllShortedFiltered(String num);

    /**
     * Room binds one value per array element, so an empty array matches no rows.
     */
    @Query("SELECT * FROM UserContactTable WHERE id IN (:userIds)")
    LiveData<List<ChatContactDirectorySet>> loadAllByIds(int[] userIds);

    /**
     * On a key clash, the stored contact is replaced whole by the new one.
     */
    @Insert(onConflict = REPLACE)
    void insert(ChatContactDirectorySet users);

    @Insert(onConflict = REPLACE)
    void insertAll(List<ChatContactDirectorySet> users);

    @Delete
    void delete(ChatContactDirectorySet user);

    /**
     * Removes every contact row, and open LiveData or Flowable queries then emit an empty list.
     */
    @Query("DELETE FROM UserContactTable")
    void nukeTable();


    //null if no contact has this id
    @Query("SELECT * FROM UserContactTable WHERE id = :id LIMIT 1")
    ChatContactDirectorySet getUserDetail(String id);
}
