/*
 * Binds a data-binding layout for fragments on top of ViewModelFragment: onCreateView inflates the
 * layout that the subclass reports through getLayoutId, keeps the binding and its root in
 * rootView, and calls the subclass's init before the view is returned.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.Initializable;

public abstract class DataBindingFragment<T extends ViewDataBinding> extends ViewModelFragment implements Initializable {
    protected T binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to container here; the fragment manager adds rootView itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = binding.getRoot();
        init();
        return rootView;
    }
}
