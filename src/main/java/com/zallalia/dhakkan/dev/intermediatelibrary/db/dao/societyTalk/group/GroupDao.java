/*
 * Room data-access interface for GroupDetail rows, split by the boolean Club column. Every read
 * filters on that column, while nukeTable clears rows of both values.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.group;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.group.GroupDetail;

import io.reactivex.Flowable;

import java.util.List;

import static androidx.room.OnConflictStrategy.REPLACE;

@Dao
public interface GroupDao {
    //groupByName

    @Query("SELECT * FROM GroupDetail WHERE Name_Group LIKE :name AND Club= :club LIMIT 1")
    List<GroupDetail> getGroupByName(String name, boolean club);

    @Query("SELECT * FROM GroupDetail WHERE Club= :club ORDER BY Name_Group ASC")
    LiveData<List<GroupDetail>> getAll(boolean club);

    @Query("SELECT * FROM GroupDetail WHERE Club= :club ORDER BY Name_Group ASC")
    Flowable<List<GroupDetail>> getAllRx(boolean club);

    @Query("SELECT * FROM GroupDetail WHERE Club= :club ORDER BY Name_Group ASC")
    List<GroupDetail> getAllSimple(boolean club);

    /**
     * Returns only rows whose Group_ID is in the array and whose Club equals the flag.
     */
    @Query("SELECT * FROM GroupDetail WHERE Group_ID IN (:userIds) AND Club= :club")
    LiveData<List<GroupDetail>> loadAllByIds(int[] userIds, boolean club);

    /**
     * With REPLACE, a stored group with the same key is overwritten.
     */
    @Insert(onConflict = REPLACE)
    void insert(GroupDetail users);

    @Insert(onConflict = REPLACE)
    void insertAll(List<GroupDetail> users);

    @Delete
    void delete(GroupDetail user);

    @Query("DELETE FROM GroupDetail")
    void nukeTable();
}
