/*
 * Declares Room access to three group tables that share the DirectoryGroupSet row shape:
 * direct_group, chat_club_group and joined_group. Reads come either as LiveData or Flowable
 * streams that re-emit when their table changes, or as plain lists and single rows for blocking
 * callers; most reads order by time, newest first. The update and the name-based delete act on
 * direct_group, while exitGroup removes rows from joined_group.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.initialData;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.DirectoryGroupSet;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface DirectGroupSetDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<DirectoryGroupSet> directoryGroupSets);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DirectoryGroupSet directoryGroupSets);
    /**
     * This overload differs from getAll() only by its parameter; the flag is not referenced by the
     * query.
     */
    @Query("SELECT * FROM joined_group ORDER BY time DESC")
    LiveData<List<DirectoryGroupSet>> getAll(boolean isJoinedGroup);
    @Query("SELECT * FROM direct_group ORDER BY time DESC")
    LiveData<List<DirectoryGroupSet>> getAll();
    @Query("SELECT * FROM chat_club_group ORDER BY time DESC")
    LiveData<List<DirectoryGroupSet>> getAllClub();
    @Query("SELECT * FROM joined_group ORDER BY time DESC")
    LiveData<List<DirectoryGroupSet>> getAllJoinedGroup();

    @Delete public void delete(DirectoryGroupSet directoryGroupSets);
    @Query("DELETE FROM direct_group")
    void nukeTable();

    /**
     * Parameters are bound by name, so their order in the signature need not match the SET clause;
     * rows are matched on the current name, and every row with that name is changed.
     */
    @Query("UPDATE `direct_group` SET `groupName` = :groupName, `description` = :description, `profileFileId` = :profileFileId, `coverFileId` = :coverFileId WHERE `groupName` = :currentGroupName ")
    void updateGroupDetail(String coverFileId, String description, String currentGroupName, String groupName, String profileFileId);

    /**
     * Blocking lookup that returns one matching row, or null when no group has that name.
     */
    @Query("SELECT * FROM direct_group WHERE groupName = :groupName limit 1")
    DirectoryGroupSet getByIdDir(String groupName);

    @Query("SELECT * FROM direct_group WHERE groupName = :groupName ORDER BY time DESC limit 1")
    LiveData<DirectoryGroupSet> getById(String groupName);

    @Query("SELECT * FROM direct_group ORDER BY time DESC")
    List<DirectoryGroupSet> getAllDirect();
    @Query("SELECT * FROM chat_club_group ORDER BY time DESC")
    List<DirectoryGroupSet> getAllClubDir();
    @Query("SELECT * FROM joined_group ORDER BY time DESC")
    List<DirectoryGroupSet> getAllJoinedGroupDir();

    @Query("SELECT * FROM direct_group ORDER BY time DESC")
    Flowable<List<DirectoryGroupSet>> getAllRx();
    /**
     * SQLite matches table names without regard to case, so joined_Group reads the same table as
     * joined_group.
     */
    @Query("SELECT * FROM joined_Group ORDER BY time DESC")
    Flowable<List<DirectoryGroupSet>> getAllRx(boolean isJoinedGroup);

    @Query("DELETE FROM direct_group WHERE groupName = :groupName")
    void deleteGroup(String groupName);

    /**
     * Removes the group only from joined_group; rows with the same name in direct_group are left
     * in place.
     */
    @Query("DELETE FROM joined_group WHERE groupName = :groupName")
    void exitGroup(String groupName);

}
