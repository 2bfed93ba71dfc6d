package com.zallalia.dhakkan.dev.intermediatelibrary.db.dao;

import androidx.lifecycle.LiveData;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.FlatTable;

import io.reactivex.Flowable;

import java.util.List;

/**
 * The selected-flat queries come in LiveData, Flowable, list and plain-object forms. The first three
 * take the selection flag as an int.
 */
public interface FlatDao {
    LiveData<List<FlatTable>> getAll();

    LiveData<FlatTable> getSelectedFlat(int isSelected);

    Flowable<List<FlatTable>> getSelectedFlatRx(int isSelected);

    List<FlatTable> getSelectedFlatDir(int isSelected);

    FlatTable getSelectedFlatNonRx();

    String getUserIdNotNull();

    void setSelect(String userId, boolean isSelected);

    void updateProfilePic(String userId, String profileImage);

    void selectFlat(String userId, boolean isSelected);

    void updateResUserId(String userId, String resUserId);

    FlatTable getFlatOfResId(List<String> residentIds);

    void insertAll(List<FlatTable> flatTables);

    void insert(FlatTable flatTable);

    void nukeTable();

    void delete(FlatTable flatTables);
}
