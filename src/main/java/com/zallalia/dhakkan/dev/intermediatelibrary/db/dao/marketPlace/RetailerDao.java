/*
 * Declares storage for Retailer rows: observed reads of all rows or by ids, single and bulk
 * inserts, a one-row delete and a full wipe.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.marketPlace;

import androidx.lifecycle.LiveData;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.marketPlace.Retailer;

import java.util.List;

public interface RetailerDao {

    LiveData<List<Retailer>> getAll();

    LiveData<Retailer> loadAllByIds(int[] retId);

    void insert(Retailer users);

    void insertAll(List<Retailer> retailers);

    void delete(Retailer users);

    void nukeTable();
}
