/*
 * Inflates the subclass's data-binding layout as the fragment's view and then calls init, so
 * subclasses supply getLayoutId and set up their views in init.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.Initializable;

public abstract class DataBindingFragment<T extends ViewDataBinding> extends ViewModelBindingFragment implements Initializable {

    protected T binding;


    public void setToolbarTitle(String title) {
        // Exceptions are swallowed, so a call made before attach, while toolbarOwner is still
        // null, does nothing.
        try {
            toolbarOwner.setTitle(title);
        } catch (Exception ignored) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = binding.getRoot();
        init();
        return rootView;
    }

}
