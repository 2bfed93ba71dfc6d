/*
 * Builds one lazily created object graph and copies parts of it into framework objects on request.
 * The graph holds two databases, an executor, Gson, two HTTP clients and two API interfaces.
 * Builder collects four modules, build checks that each is set, and the constructor wires every
 * provider once in initialize. Each public inject method forwards to a private helper, which calls
 * get() on the providers and passes the results to a per-type injector's static setters. Every
 * provider is wrapped in DoubleCheck, so all objects injected by one component share the same
 * instances.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.injection;

import android.app.Application;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.AppInjector;
import com.zallalia.dhakkan.dev.dhakkandevlib.base.BaseApplication;
import com.zallalia.dhakkan.dev.dhakkandevlib.ui.BaseFragment;
import com.zallalia.dhakkan.dev.dhakkandevlib.ui.BaseFragmentInjector;
import com.zallalia.dhakkan.dev.dhakkandevlib.presenter.BasePresenter;
import com.zallalia.dhakkan.dev.dhakkandevlib.presenter.BasePresenterInjector;
import com.zallalia.dhakkan.dev.dhakkandevlib.ui.injection.BaseRepository;
import com.zallalia.dhakkan.dev.dhakkandevlib.ui.injection.BaseRepositoryInjector;
import com.zallalia.dhakkan.dev.dhakkandevlib.ui.fragment.FragmentInjector;
import com.zallalia.dhakkan.dev.dhakkandevlib.service.AppMessagingService;
import com.zallalia.dhakkan.dev.dhakkandevlib.service.AppMessagingServiceInjector;
import com.zallalia.dhakkan.dev.dhakkandevlib.service.BaseService;
import com.zallalia.dhakkan.dev.dhakkandevlib.service.BaseServiceInjector;
import com.zallalia.dhakkan.dev.dhakkandevlib.viewmodel2.BaseViewModel;
import com.zallalia.dhakkan.dev.dhakkandevlib.viewmodel2.ViewModelInjector;
import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.activity.SuperActivity;
import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.activity.SuperActivityInjector;
import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.SuperView;
import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.SuperViewInjector;
import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.work.SuperWorker;
import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.work.SuperWorkerInjector;
import com.zallalia.dhakkan.dev.dhakkandevlib.modules.ApplicationModule;
import com.zallalia.dhakkan.dev.dhakkandevlib.modules.ApplicationFactory;
import com.zallalia.dhakkan.dev.dhakkandevlib.modules.ChatDatabaseFactory;
import com.zallalia.dhakkan.dev.dhakkandevlib.modules.AppDatabaseFactory;
import com.zallalia.dhakkan.dev.dhakkandevlib.modules.DatabaseModule;
import com.zallalia.dhakkan.dev.dhakkandevlib.modules.ExecutorModule;
import com.zallalia.dhakkan.dev.dhakkandevlib.modules.ExecutorServiceFactory;
import com.zallalia.dhakkan.dev.dhakkandevlib.modules.NetworkModule;
import com.zallalia.dhakkan.dev.dhakkandevlib.modules.AuthApiFactory;
import com.zallalia.dhakkan.dev.dhakkandevlib.modules.SecondaryApiFactory;
import com.zallalia.dhakkan.dev.dhakkandevlib.modules.GsonFactory;
import com.zallalia.dhakkan.dev.dhakkandevlib.modules.CacheFactory;
import com.zallalia.dhakkan.dev.dhakkandevlib.modules.LoggingInterceptorFactory;
import com.zallalia.dhakkan.dev.dhakkandevlib.modules.TrustAllOkHttpClientFactory;
import com.zallalia.dhakkan.dev.dhakkandevlib.modules.OkHttpClientFactory;
import com.zallalia.dhakkan.dev.dhakkandevlib.modules.StateHolderFactory;
import com.zallalia.dhakkan.dev.dhakkandevlib.modules.InterceptorFactory;
import com.zallalia.dhakkan.dev.dhakkandevlib.modules.RetrofitFactory;
import com.zallalia.dhakkan.dev.dhakkandevlib.modules.SecondaryRetrofitFactory;
import com.zallalia.dhakkan.dev.intermediatelibrary.api.ApiService;
import com.zallalia.dhakkan.dev.intermediatelibrary.api.ChatApi;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.AppDatabase;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.ChatDatabase;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import download.progress.ProgressEmitter;
import download.progress.core.ProgressInterceptor;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class AppComponentImpl implements AppComponent {
    /**
     * Every provider field is assigned once in initialize and then only read. Each is a
     * DoubleCheck wrapper, so the wrapped factory runs on the first get() and later calls return
     * that same object.
     */
    private Provider<Application> applicationProvider;

    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<ChatDatabase> chatDatabaseProvider;

    private Provider<ExecutorService> executorServiceProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Cache> cacheProvider;

    private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    /**
     * Holds a ProgressEmitter. The same provider is passed to InterceptorFactory and is read by
     * injectService2 and injectReceiver2.
     */
    private Provider<ProgressEmitter> converterProvider;

    /**
     * Holds a ProgressInterceptor. It is fed to both OkHttp client factories.
     */
    private Provider<ProgressInterceptor> callAdapterProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<ApiService> repositoryProvider;

    /**
     * Second HTTP client, used only by the chat Retrofit chain. It is built by its own factory
     * from the same cache, logging and interceptor providers as okHttpClientProvider.
     */
    private Provider<OkHttpClient> chatOkHttpClientProvider;

    private Provider<Retrofit> chatRetrofitProvider;

    private Provider<ChatApi> chatRepositoryProvider;

    /**
     * Private, so instances come only from Builder.build, which has already checked all four
     * modules; the builder is read only during initialize and is not stored.
     */
    private AppComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters. Each factory receives provider fields assigned above it, so moving a line
     * above one of its inputs would pass null into that factory. For example, converterProvider
     * feeds callAdapterProvider, which feeds okHttpClientProvider, then retrofitProvider, then
     * repositoryProvider.
     */
    private void initialize(final Builder builder) {
        // The single Application provider is shared by both database factories and the cache
        // factory, so all three get one Application instance.
        this.applicationProvider =
                DoubleCheck.provider(ApplicationFactory.create(builder.appModule));
        this.appDatabaseProvider =
                DoubleCheck.provider(
                        AppDatabaseFactory.create(builder.databaseModule, applicationProvider));
        this.chatDatabaseProvider =
                DoubleCheck.provider(
                        ChatDatabaseFactory.create(builder.databaseModule, applicationProvider));
        this.executorServiceProvider =
                DoubleCheck.provider(ExecutorServiceFactory.create(builder.executorModule));
        // One Gson instance serves both Retrofit chains.
        this.gsonProvider = DoubleCheck.provider(GsonFactory.create(builder.networkModule));
        this.cacheProvider =
                DoubleCheck.provider(
                        CacheFactory.create(builder.networkModule, applicationProvider));
        this.loggingInterceptorProvider =
                DoubleCheck.provider(LoggingInterceptorFactory.create(builder.networkModule));
        this.converterProvider =
                DoubleCheck.provider(StateHolderFactory.create(builder.networkModule));
        // Takes converterProvider, so it must stay after that assignment.
        this.callAdapterProvider =
                DoubleCheck.provider(InterceptorFactory.create(builder.networkModule, converterProvider));
        // Main client. Its cache, logging and interceptor providers are the same objects handed to
        // the chat client below, so both clients receive the same three instances.
        this.okHttpClientProvider =
                DoubleCheck.provider(OkHttpClientFactory.create(
                        builder.networkModule,
                        cacheProvider,
                        loggingInterceptorProvider,
                        callAdapterProvider));
        this.retrofitProvider =
                DoubleCheck.provider(RetrofitFactory.create(builder.networkModule, gsonProvider, okHttpClientProvider));
        this.repositoryProvider =
                DoubleCheck.provider(AuthApiFactory.create(builder.networkModule, retrofitProvider));
        // Same three inputs as the main client, but a different factory builds the client from
        // them.
        this.chatOkHttpClientProvider =
                DoubleCheck.provider(
                        TrustAllOkHttpClientFactory.create(
                                builder.networkModule,
                                cacheProvider,
                                loggingInterceptorProvider,
                                callAdapterProvider));
        // Reuses gsonProvider but takes chatOkHttpClientProvider, so the chat API chain has its
        // own client and Retrofit while sharing the parser.
        this.chatRetrofitProvider =
                DoubleCheck.provider(SecondaryRetrofitFactory.create(builder.networkModule, gsonProvider, chatOkHttpClientProvider));
        this.chatRepositoryProvider =
                DoubleCheck.provider(SecondaryApiFactory.create(builder.networkModule, chatRetrofitProvider));
    }

    /**
     * The application gets both databases, the main API and the executor, but not the chat API or
     * the emitter.
     */
    private BaseApplication injectBaseComponent2(BaseApplication instance) {
        AppInjector.setAppDatabase(instance, appDatabaseProvider.get());
        AppInjector.setChatDatabase(instance, chatDatabaseProvider.get());
        AppInjector.setRepository(instance, repositoryProvider.get());
        AppInjector.setExecutor(instance, executorServiceProvider.get());
        return instance;
    }

    /**
     * Activities receive the same four objects as the application, only set in a different order.
     * The order is free because each get() returns the cached instance.
     */
    private SuperActivity injectActivity2(SuperActivity instance) {
        SuperActivityInjector.setAppDatabase(instance, appDatabaseProvider.get());
        SuperActivityInjector.setChatDatabase(instance, chatDatabaseProvider.get());
        SuperActivityInjector.setExecutor(instance, executorServiceProvider.get());
        SuperActivityInjector.setRepository(instance, repositoryProvider.get());
        return instance;
    }

    /**
     * View models get both databases, the executor, the main API as data source and the chat API
     * as session store.
     */
    private BaseViewModel injectFragment2(BaseViewModel instance) {
        ViewModelInjector.setDatabase(instance, appDatabaseProvider.get());
        ViewModelInjector.setChatDatabase(instance, chatDatabaseProvider.get());
        ViewModelInjector.setExecutor(instance, executorServiceProvider.get());
        ViewModelInjector.setDataSource(instance, repositoryProvider.get());
        ViewModelInjector.setSessionStore(instance, chatRepositoryProvider.get());
        return instance;
    }

    /**
     * The narrowest set: views get only the two databases, with no executor or API.
     */
    private SuperView injectView2(SuperView instance) {
        SuperViewInjector.setAppDatabase(instance, appDatabaseProvider.get());
        SuperViewInjector.setChatDatabase(instance, chatDatabaseProvider.get());
        return instance;
    }

    /**
     * ui.BaseFragment gets the app database, executor and main API, but neither the chat database
     * nor the chat API.
     */
    private BaseFragment injectDialog2(BaseFragment instance) {
        BaseFragmentInjector.setDatabase(instance, appDatabaseProvider.get());
        BaseFragmentInjector.setExecutor(instance, executorServiceProvider.get());
        BaseFragmentInjector.setRepository(instance, repositoryProvider.get());
        return instance;
    }

    /**
     * Only this helper and injectReceiver2 read converterProvider. The emitter set here is the one
     * instance that provider caches, and InterceptorFactory was handed that same provider.
     */
    private AppMessagingService injectService2(AppMessagingService instance) {
        AppMessagingServiceInjector.setDatabase(instance, appDatabaseProvider.get());
        AppMessagingServiceInjector.setChatDatabase(instance, chatDatabaseProvider.get());
        AppMessagingServiceInjector.setExecutor(instance, executorServiceProvider.get());
        AppMessagingServiceInjector.setDataSource(instance, repositoryProvider.get());
        AppMessagingServiceInjector.setSessionStore(instance, chatRepositoryProvider.get());
        AppMessagingServiceInjector.setMessageHandler(instance, converterProvider.get());
        return instance;
    }

    /**
     * ui.fragment.BaseFragment gets the two databases, the executor and both APIs, under the
     * setter names ApiInterface and ChatApiInterface.
     */
    private com.zallalia.dhakkan.dev.dhakkandevlib.ui.fragment.BaseFragment injectAdapter2(com.zallalia.dhakkan.dev.dhakkandevlib.ui.fragment.BaseFragment instance) {
        FragmentInjector.setAppDatabase(instance, appDatabaseProvider.get());
        FragmentInjector.setChatDatabase(instance, chatDatabaseProvider.get());
        FragmentInjector.setExecutor(instance, executorServiceProvider.get());
        FragmentInjector.setApiInterface(instance, repositoryProvider.get());
        FragmentInjector.setChatApiInterface(instance, chatRepositoryProvider.get());
        return instance;
    }

    /**
     * Repositories get the same five objects as ui.fragment.BaseFragment, set in a different
     * order.
     */
    private BaseRepository injectHolder2(BaseRepository instance) {
        BaseRepositoryInjector.setAppDatabase(instance, appDatabaseProvider.get());
        BaseRepositoryInjector.setChatDatabase(instance, chatDatabaseProvider.get());
        BaseRepositoryInjector.setApiInterface(instance, repositoryProvider.get());
        BaseRepositoryInjector.setChatApiInterface(instance, chatRepositoryProvider.get());
        BaseRepositoryInjector.setExecutor(instance, executorServiceProvider.get());
        return instance;
    }

    /**
     * Presenters get both APIs, the app database and the executor, but not the chat database.
     */
    private BasePresenter injectPresenter2(BasePresenter instance) {
        BasePresenterInjector.setDataSource(instance, repositoryProvider.get());
        BasePresenterInjector.setSessionStore(instance, chatRepositoryProvider.get());
        BasePresenterInjector.setDatabase(instance, appDatabaseProvider.get());
        BasePresenterInjector.setExecutor(instance, executorServiceProvider.get());
        return instance;
    }

    /**
     * Same six objects as injectService2, including the emitter as message handler.
     */
    private BaseService injectReceiver2(BaseService instance) {
        BaseServiceInjector.setDatabase(instance, appDatabaseProvider.get());
        BaseServiceInjector.setChatDatabase(instance, chatDatabaseProvider.get());
        BaseServiceInjector.setExecutor(instance, executorServiceProvider.get());
        BaseServiceInjector.setDataSource(instance, repositoryProvider.get());
        BaseServiceInjector.setSessionStore(instance, chatRepositoryProvider.get());
        BaseServiceInjector.setMessageHandler(instance, converterProvider.get());
        return instance;
    }

    /**
     * Workers get both APIs, the chat database and the executor, but not the app database.
     */
    private SuperWorker injectWorker2(SuperWorker instance) {
        SuperWorkerInjector.setRepository(instance, repositoryProvider.get());
        SuperWorkerInjector.setChatRepository(instance, chatRepositoryProvider.get());
        SuperWorkerInjector.setChatDatabase(instance, chatDatabaseProvider.get());
        SuperWorkerInjector.setExecutor(instance, executorServiceProvider.get());
        return instance;
    }

    /**
     * Each public method below only forwards to its private helper and drops the returned
     * instance; the argument is changed in place.
     */
    @Override
    public void injectWorker(SuperWorker superWorker) {
        injectWorker2(superWorker);
    }

    @Override
    public void injectFragment(BaseViewModel baseViewModel) {
        injectFragment2(baseViewModel);
    }

    @Override
    public void injectBaseComponent(BaseApplication baseApplication) {
        injectBaseComponent2(baseApplication);
    }

    @Override
    public void injectPresenter(BasePresenter iBasePresenter) {
        injectPresenter2(iBasePresenter);
    }

    @Override
    public void injectService(AppMessagingService appMessagingService) {
        injectService2(appMessagingService);
    }

    @Override
    public void injectHolder(BaseRepository baseRepository) {
        injectHolder2(baseRepository);
    }

    @Override
    public void injectActivity(SuperActivity superActivity) {
        injectActivity2(superActivity);
    }

    @Override
    public void injectReceiver(BaseService baseService) {
        injectReceiver2(baseService);
    }

    @Override
    public void injectDialog(BaseFragment baseFragment) {
        injectDialog2(baseFragment);
    }

    @Override
    public void injectAdapter(com.zallalia.dhakkan.dev.dhakkandevlib.ui.fragment.BaseFragment superFragment) {
        injectAdapter2(superFragment);
    }

    @Override
    public void injectView(SuperView superView) {
        injectView2(superView);
    }

    /**
     * Returns the same ApiService instance that the inject methods set, because repositoryProvider
     * caches its first result.
     */
    @Override
    public ApiService repository() {
        return repositoryProvider.get();
    }

    /**
     * Collects the four modules. A Builder can be built from more than once: each build makes a
     * new component with its own cached instances while sharing the module objects.
     */
    public static final class Builder {
        private ApplicationModule appModule;

        private DatabaseModule databaseModule;

        private ExecutorModule executorModule;

        private NetworkModule networkModule;

        private Builder() {
        }

        /**
         * Checks the modules in the fixed order app, database, executor, network and throws for
         * the first one missing. For example, setting only appModule and networkModule fails
         * naming DatabaseModule.
         */
        public AppComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
            }
            if (databaseModule == null) {
                throw new IllegalStateException(DatabaseModule.class.getCanonicalName() + " must be set");
            }
            if (executorModule == null) {
                throw new IllegalStateException(ExecutorModule.class.getCanonicalName() + " must be set");
            }
            if (networkModule == null) {
                throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
            }
            return new AppComponentImpl(this);
        }

        public Builder appModule(ApplicationModule appModule) {
            // Null is rejected here, when the module is set, so build can only find a module
            // missing if its setter was never called. Calling a setter twice keeps the last
            // module.
            Preconditions.checkNotNull(appModule);
            this.appModule = appModule;
            return this;
        }

        public Builder databaseModule(DatabaseModule databaseModule) {
            // Same null check as appModule; the last value set wins.
            Preconditions.checkNotNull(databaseModule);
            this.databaseModule = databaseModule;
            return this;
        }

        public Builder executorModule(ExecutorModule executorModule) {
            // Same null check as appModule; the last value set wins.
            Preconditions.checkNotNull(executorModule);
            this.executorModule = executorModule;
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            // Same null check as appModule. This one module feeds every network factory in
            // initialize.
            Preconditions.checkNotNull(networkModule);
            this.networkModule = networkModule;
            return this;
        }
    }
}
