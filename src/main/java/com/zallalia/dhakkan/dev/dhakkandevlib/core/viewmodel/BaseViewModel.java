/*
 * Abstract page-keyed paging data source whose subclasses share an ApiService, taken from the
 * application's service component when each instance is constructed.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.core.viewmodel;

import androidx.paging.PageKeyedDataSource;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.BaseApplication;
import com.zallalia.dhakkan.dev.intermediatelibrary.api.ApiService;

public abstract class BaseViewModel<T,L> extends PageKeyedDataSource<T, L> {
    protected ApiService repository = BaseApplication.getInstance().getServiceComponent().repository();
}
