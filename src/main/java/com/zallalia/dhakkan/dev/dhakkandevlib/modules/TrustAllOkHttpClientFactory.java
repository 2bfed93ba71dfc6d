/*
 * Assembles the long-timeout OkHttpClient through NetworkModule.provideTrustAllOkHttpClient,
 * passing the Cache, HttpLoggingInterceptor and ProgressInterceptor from its providers. That
 * client verifies servers with the platform trust manager and OkHttp's host name verifier, logs
 * every call at BODY level, and allows 5 minutes each to connect, read and write.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import download.progress.core.ProgressInterceptor;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class TrustAllOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ProgressInterceptor> interceptorProvider;

  public TrustAllOkHttpClientFactory(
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
   * Providers are called once each per get, in argument order, and a new client is built every
   * time; a null client throws NullPointerException with the given message.
   */
  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideTrustAllOkHttpClient(
            cacheProvider.get(), loggingInterceptorProvider.get(), interceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TrustAllOkHttpClientFactory create(
      NetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ProgressInterceptor> interceptorProvider) {
    return new TrustAllOkHttpClientFactory(
        module, cacheProvider, loggingInterceptorProvider, interceptorProvider);
  }
}
