/*
 * Declares the Room operations on the privacy table of UserHubSet.PrivacyStatusMap rows: inserts
 * that replace on conflict, an observable read, delete by entity, and a wipe of the whole table.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.initialData;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.UserHubSet;

import java.util.List;

@Dao
public interface PrivacyDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<UserHubSet.PrivacyStatusMap> privacyStatusMaps);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserHubSet.PrivacyStatusMap privacyStatusMap);
    /**
     * Returns rows with the highest uid first; the LiveData re-emits after writes to privacy.
     */
    @Query("SELECT * FROM privacy ORDER BY uid DESC")
    LiveData<List<UserHubSet.PrivacyStatusMap>> getAll();
    @Delete public void delete(UserHubSet.PrivacyStatusMap privacyStatusMap);
    @Query("DELETE FROM privacy")
    void nukeTable();
}
