/*
 * Declares the injection entry points of the app's object graph. Each inject method receives an
 * object that already exists and sets its dependencies in place. repository() hands out the shared
 * ApiService directly. AppComponentImpl is the only implementation shown.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.injection;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.BaseApplication;
import com.zallalia.dhakkan.dev.dhakkandevlib.ui.BaseFragment;
import com.zallalia.dhakkan.dev.dhakkandevlib.presenter.BasePresenter;
import com.zallalia.dhakkan.dev.dhakkandevlib.ui.injection.BaseRepository;
import com.zallalia.dhakkan.dev.dhakkandevlib.service.AppMessagingService;
import com.zallalia.dhakkan.dev.dhakkandevlib.service.BaseService;
import com.zallalia.dhakkan.dev.dhakkandevlib.viewmodel2.BaseViewModel;
import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.activity.SuperActivity;
import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.SuperView;
import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.work.SuperWorker;
import com.zallalia.dhakkan.dev.intermediatelibrary.api.ApiService;

public interface AppComponent {

    ApiService repository();

    void injectWorker(SuperWorker superWorker);

    /**
     * Despite its name, this takes a BaseViewModel.
     */
    void injectFragment(BaseViewModel baseViewModel);

    void injectBaseComponent(BaseApplication baseApplication);

    void injectPresenter(BasePresenter iBasePresenter);

    void injectService(AppMessagingService appMessagingService);

    void injectHolder(BaseRepository baseRepository);

    void injectActivity(SuperActivity superActivity);

    void injectReceiver(BaseService baseService);

    /**
     * Takes ui.BaseFragment, while injectAdapter takes ui.fragment.BaseFragment; the second is
     * fully qualified because the two simple names clash.
     */
    void injectDialog(BaseFragment baseFragment);

    void injectAdapter(com.zallalia.dhakkan.dev.dhakkandevlib.ui.fragment.BaseFragment superFragment);

    void injectView(SuperView superView);
}
