package com.zallalia.dhakkan.dev.dhakkandevlib.core.viewmodel;

import d.q.f_2;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.BaseApplication;
import com.zallalia.dhakkan.dev.intermediatelibrary.api.ApiService;

public abstract class BaseViewModel<T,L> extends f_2<T, L> {
    /**
     * Read at construction, so BaseApplication's service component must already exist.
     */
    protected ApiService repository = BaseApplication.getInstance().getServiceComponent().getApiService();
}
