/*
 * Queries all flats from the flat DAO once, in the constructor, and returns that same LiveData
 * instance from every getFlats call.
 */
package com.evtalin.connect.app.directory;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.zallalia.dhakkan.dev.dhakkandevlib.viewmodel2.BaseViewModel;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.FlatTable;

import java.util.List;

public class FlatViewModel extends BaseViewModel {
    private final LiveData<List<FlatTable>> flats;

    public FlatViewModel(Application application) {
        super(application);
        flats = database.flatDao().getAll();
        database.flatDao().getSelectedFlat(1);
    }

    public LiveData<List<FlatTable>> getFlats() {
        return flats;
    }
}
