/*
 * Loads the user's flats from the API, shows them, and replaces the local flat cache with the same
 * list on a background executor. An offline request only clears view messages, and a null list
 * shows a swipe-to-reload error.
 */
package com.evtalin.connect.app.presenter.flat;

import com.zallalia.dhakkan.dev.dhakkandevlib.presenter.BasePresenter;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.FlatTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.MyFlatRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.auth.FlatResponse;
import com.evtalin.connect.app.contract.FlatView;
import com.evtalin.connect.app.contract.MyFlatActions;
import com.evtalin.connect.helpers.ApiProvider;

import java.util.ArrayList;
import java.util.List;

public class FlatPresenter extends BasePresenter implements MyFlatActions {
    private FlatView flatView;

    public FlatPresenter(FlatView v) {
        super(v);
        this.flatView = v;
    }

    private void handleFlats(List flatResponses) throws Exception {
        if (flatResponses != null) {
            // Caching runs on the executor so database work stays off the main thread, and the
            // view is updated straight away without waiting for it.
            executor.execute(() -> cacheFlats(flatResponses)); // also cache the response in database.
            flatView.showFlats(flatResponses);

        } else {
            flatView.showError("Fail to load data.\nSwipe to reload.");
        }

    }

    private void handleError(Throwable error) throws Exception {
        view.showMessage(error.getMessage());
    }

    /**
     * Empties the table before inserting, so the cache holds only the latest list. Because
     * exceptions are dropped, a failure after the wipe can leave the table empty.
     */
    private void cacheFlats(List<FlatResponse> flatResponses) {
        try {
            database.flatDao().nukeTable();
            List<FlatTable> fts = new ArrayList<>();
            for (FlatResponse ifr : flatResponses) {
                fts.add(new FlatTable(ifr));
            }
            database.flatDao().insertAll(fts);

        } catch (Exception ex) {
            // caching failures are ignored
        }
    }

    @Override
    public void requestFlats(MyFlatRequest request) {
        // When offline no error is shown to the view; the call is simply skipped.
        if (!isNetworkAvailable()) {
            view.clearMessages();
            return;
        }
        io.reactivex.Observable<List<FlatResponse>> call = dataSource.getMyFlats(ApiProvider.getAuthToken(), request);
        call.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).doOnComplete(completion)
                .subscribe(response -> handleFlats(response), error -> handleError(error));
    }
}
