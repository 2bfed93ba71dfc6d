/*
 * Declares data-access operations on UserHubSet records: observable reads of all records or
 * records by id, single and bulk insert, single delete, and removal of every record.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.initialData;

import androidx.lifecycle.LiveData;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.UserHubSet;

import java.util.List;

public interface UserHubDao {

    LiveData<List<UserHubSet>> getAll();

    LiveData<List<UserHubSet>> loadAllByIds(int[] userIds);


    void insertAll(List<UserHubSet> userHub);

    void insert(UserHubSet userHub);

    void delete(UserHubSet userHub);

    void nukeTable();

}
