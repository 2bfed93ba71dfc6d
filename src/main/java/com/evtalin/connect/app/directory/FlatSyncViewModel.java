/*
 * Refreshes the stored flat list from the server and re-marks a previously selected flat.
 * syncFlats reports loading through the caller's callback and reads the current selection on the
 * executor. It fetches flats on the io scheduler with results on the main thread, then hands the
 * reply back to the executor. There the flat table is emptied, the new rows are inserted, and the
 * first remembered entry's user id is set as selected again.
 */
package com.evtalin.connect.app.directory;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.zallalia.dhakkan.dev.dhakkandevlib.viewmodel2.BaseViewModel;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueConsumer;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.AppUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.FlatTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.MyFlatRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.auth.FlatResponse;
import com.evtalin.connect.helpers.ApiProvider;

import java.util.ArrayList;
import java.util.List;

public class FlatSyncViewModel extends BaseViewModel {
    public FlatSyncViewModel(Application application) {
        super(application);
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }

    /**
     * With no network the method returns before touching the callback, so loading never becomes
     * true in that case; otherwise it goes true here and back to false on completion or on error.
     */
    public void syncFlats(MyFlatRequest path, ValueConsumer<Boolean> loading) {
        if (!AppUtils.isNetworkConnected()) return;
        loading.accept(true);
        // Remember the current selection so it can be restored once the flats are replaced
        List<FlatTable> selectList = new ArrayList<>();
        executor.execute(() -> collectSelectedFlats(selectList));
        dataSource.getMyFlats(ApiProvider.getAuthToken(), path)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnComplete(() -> loading.accept(false))
                .subscribe(r -> saveFlats(selectList, r), error -> loading.accept(false));
    }

    private void collectSelectedFlats(List<FlatTable> selectList) {
        // Appends the rows the DAO returns for getSelectedFlatDir(1) to the list that saveFlats
        // later passes on to storeFlats.
        selectList.addAll(database.flatDao().getSelectedFlatDir(1));
    }

    /**
     * A null list leaves the stored flats untouched. A failed request only clears the loading
     * state in the error handler, so the table is not touched either.
     */
    private void saveFlats(List<FlatTable> selectList, List<FlatResponse> responses) throws Exception {
        if (responses != null) executor.execute(() -> storeFlats(responses, selectList));
    }

    private void storeFlats(List<FlatResponse> responses, List<FlatTable> selectList) {
        // The order matters: the table is emptied before the new rows go in, and only the first
        // remembered selection is re-applied through setSelect with its user id. An empty
        // selection list marks nothing, and any exception from these steps is caught and not
        // reported further.
        try {
            database.flatDao().nukeTable();
            final List<FlatTable> flats = new ArrayList<>();
            for (FlatResponse response : responses) flats.add(new FlatTable(response));
            database.flatDao().insertAll(flats);
            if (selectList.size() > 0) {
                FlatTable table = selectList.get(0);
                database.flatDao().setSelect(table.getUserid(), true);
            }
        } catch (Exception ignored) {

        }
    }
}
