/*
 * Declares the Room operations on the stuseraccount table: inserts that replace on conflict,
 * observable reads by a list of ids or of all rows in descending id order, delete by entity, and a
 * wipe of the whole table.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.initialData;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.STUserAccount;

import java.util.List;

@Dao
public interface STUserAccountDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<STUserAccount> stUserAccounts);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(STUserAccount stUserAccount);
    /**
     * Room expands the array into one placeholder per id; ids with no matching row are simply
     * absent from the result, and an empty array yields an empty list.
     */
    @Query("SELECT * FROM stuseraccount WHERE id IN (:userIds)")
    LiveData<List<STUserAccount>> loadAllByIds(int[] userIds);
    @Query("SELECT * FROM stuseraccount ORDER BY id DESC")
    LiveData<List<STUserAccount>> getAll();
    @Delete public void delete(STUserAccount stUserAccount);
    @Query("DELETE FROM stuseraccount")
    void nukeTable();
}
