/*
 * Base data-binding fragment class that watches the selected flat row in the local database and,
 * each time a non-null flat arrives, runs onRetry, which by default calls the empty loadData hook.
 * On creation it also reads CheckUpdate.updateStatus and sends result code 4 to the navigator when
 * the status is 0 or 1.
 */
package com.evtalin.connect.app.superWrapper;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.ui.fragment.DataBindingFragment;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.FlatTable;
import com.evtalin.connect.app.workers.CheckUpdate;

public abstract class FlatAwareActivityWrapper<T extends ViewDataBinding> extends DataBindingFragment<T> {

    protected FlatTable selectedFlat;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        observeSelectedFlat();
        checkForUpdate();
    }

    private void checkForUpdate() {
        // Statuses 0 and 1 take the same navigator call; any other value does nothing.
        if (CheckUpdate.updateStatus == 0) {
            navigator.handleResult(4, null, null);
        } else if (CheckUpdate.updateStatus == 1) {
            navigator.handleResult(4, null, null);
        }
    }

    private void observeSelectedFlat() {
        // The observer is bound to this fragment's lifecycle, so it stops after destruction and
        // receives the latest value again whenever the fragment becomes active.
        appDatabase.flatDao().getSelectedFlat(1).observe(this, this::onSelectedFlatLoaded);
    }

    private void onSelectedFlatLoaded(FlatTable selectedFlat) {
        this.selectedFlat = selectedFlat;
        // onRetry fires only for a non-null selection; a null clears the field silently.
        if (this.selectedFlat != null) onRetry();
    }

    /**
     * The flat-ready step: most screens override onRetry, five name it loadData.
     */
    @Override
    protected void onRetry() {
        loadData();
    }

    protected void loadData() {
    }

}
