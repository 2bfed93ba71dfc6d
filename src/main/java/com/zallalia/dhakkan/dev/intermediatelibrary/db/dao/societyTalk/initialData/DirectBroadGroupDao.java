/*
 * Declares the Room operations on the chat_broadcast_group table: inserts that replace on
 * conflict, an observable read of every row, delete by entity, and a wipe of the whole table.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.initialData;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.DirectoryBroadcastGroupSet;

import java.util.List;

@Dao
public interface DirectBroadGroupDao {
    /**
     * REPLACE means a row whose uid already exists is overwritten instead of making the insert
     * fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<DirectoryBroadcastGroupSet> directoryGroupSets);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DirectoryBroadcastGroupSet directoryGroupSets);
    @Query("SELECT * FROM chat_broadcast_group")
    LiveData<List<DirectoryBroadcastGroupSet>> getAll();
    @Delete public void delete(DirectoryBroadcastGroupSet directoryGroupSets);
    @Query("DELETE FROM chat_broadcast_group")
    void nukeTable();
}
