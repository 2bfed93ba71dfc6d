/*
 * Assembles the standard OkHttpClient by pulling a Cache, an HttpLoggingInterceptor and a
 * ProgressInterceptor from their providers and passing them to NetworkModule.provideOkHttpClient,
 * which sets the cache, the progress network interceptor and 50 s connect and 60 s read timeouts.
 * No client is retained here, so each get builds a new one.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import download.progress.core.ProgressInterceptor;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ProgressInterceptor> interceptorProvider;

  public OkHttpClientFactory(
      NetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ProgressInterceptor> interceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
  }

  /**
   * Providers are called in argument order, cache then logging then progress, once each per call;
   * a null client throws NullPointerException.
   */
  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(
            cacheProvider.get(), loggingInterceptorProvider.get(), interceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OkHttpClientFactory create(
      NetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ProgressInterceptor> interceptorProvider) {
    return new OkHttpClientFactory(
        module, cacheProvider, loggingInterceptorProvider, interceptorProvider);
  }
}
