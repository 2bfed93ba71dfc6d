/*
 * Base activity for the app's screens. It resolves fragment and dialog containers through
 * FragmentFactory. On creation it starts two lifecycle-bound observers, one mirroring the full
 * flat list from FlatViewModel into flats and one holding the selected flat, then checks
 * CheckUpdate.updateStatus. Subclasses hook in through onFlatsLoaded after each list change and
 * onDataReady after each non-null selected flat.
 */
package com.evtalin.connect.app.superWrapper;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.activity.SuperBindingActivity;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.FlatTable;
import com.evtalin.connect.app.directory.FlatViewModel;
import com.evtalin.connect.app.workers.CheckUpdate;
import com.evtalin.connect.helpers.FragmentFactory;

import java.util.ArrayList;
import java.util.List;

public abstract class SuperActivityWrapper<T extends ViewDataBinding> extends SuperBindingActivity<T> {

    /**
     * This is the same list instance for the activity's life; it is cleared and refilled, never
     * replaced, so a held reference stays current.
     */
    protected List<FlatTable> flats = new ArrayList<>();

    protected FlatTable selectedFlat;

    protected FlatViewModel viewModel;

    protected void onFlatsLoaded() {
        // Override in child
    }

    @Override
    public androidx.fragment.app.DialogFragment findFragment(int containerId) {
        return FragmentFactory.getDialog(containerId);
    }

    @Override
    public Fragment createFragment(int containerId) {
        return FragmentFactory.getFragment(containerId);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        observeFlats();
        observeSelectedFlat();
        checkForUpdate();
    }

    private void checkForUpdate() {
        // Status 0 or 1 sends result code 4 through handleResult; any other status does nothing.
        if (CheckUpdate.updateStatus == 0) {
            handleResult(4, null, null);
        } else if (CheckUpdate.updateStatus == 1) {
            handleResult(4, null, null);
        }
    }

    private void observeFlats() {
        // ViewModelProviders.of(this) scopes the model to this activity, so the same FlatViewModel
        // instance survives configuration changes.
        viewModel = ViewModelProviders.of(this).get(FlatViewModel.class);
        viewModel.getFlats().observe(this, new Observer<List<FlatTable>>() {
            @Override
            public void onChanged(List<FlatTable> flatTables) {
                // The list is replaced wholesale on each emission before subclasses are told
                // through onFlatsLoaded.
                flats.clear();
                flats.addAll(flatTables);
                SuperActivityWrapper.this.onFlatsLoaded();
            }
        });
    }

    private void observeSelectedFlat() {
        appDatabase.flatDao().getSelectedFlat(1).observe(this, this::onSelectedFlatLoaded);
    }

    private void onSelectedFlatLoaded(FlatTable selectedFlat) {
        this.selectedFlat = selectedFlat;
        // A null selection only clears the field; onDataReady waits for a real flat.
        if (this.selectedFlat != null) onDataReady();
    }

}
