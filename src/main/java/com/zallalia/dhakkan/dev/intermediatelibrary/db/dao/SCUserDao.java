/*
 * Declares SCUserDetail storage: LiveData reads of all rows or of rows matching an int id array,
 * plus single and bulk insert, single delete and clearing everything.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.dao;

import androidx.lifecycle.LiveData;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.SCUserDetail;

import java.util.List;

public interface SCUserDao {

    LiveData<List<SCUserDetail>> getAll();

    LiveData<List<SCUserDetail>> loadAllByIds(int[] userIds);


    void insertAll(List<SCUserDetail> scUserDetails);

    void insert(SCUserDetail scUserDetail);

    void nukeTable();

    void delete(SCUserDetail scUserDetail);
}
