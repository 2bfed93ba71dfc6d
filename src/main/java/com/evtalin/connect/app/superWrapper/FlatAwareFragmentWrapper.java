/*
 * Base data-binding fragment that keeps selectedFlat in step with the selected flat row through a
 * lifecycle-bound observer. It calls the empty refreshData hook on every change.
 */
package com.evtalin.connect.app.superWrapper;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.ui.DataBindingFragment;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.FlatTable;

public abstract class FlatAwareFragmentWrapper<T extends ViewDataBinding> extends DataBindingFragment<T> {

    protected FlatTable selectedFlat;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        observeSelectedFlat();
    }

    private void observeSelectedFlat() {
        database.flatDao().getSelectedFlat(1).observe(this, this::onSelectedFlatChanged);
    }

    private void onSelectedFlatChanged(FlatTable selectedFlat) {
        this.selectedFlat = selectedFlat;
        // Unlike the other wrappers, this runs even when the value is null, so overrides must
        // handle a missing flat.
        refreshData();
    }

    protected void refreshData() {
    }

}
