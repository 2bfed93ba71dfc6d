/*
 * Produces the OkHttp response cache by handing the provider's Application to
 * NetworkModule.provideCache.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.modules;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Cache;

public final class CacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public CacheFactory(NetworkModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * No instance is kept, so each call creates a new Cache object over the application's cache
   * directory; a null result from the module throws NullPointerException with the given message.
   */
  @Override
  public Cache get() {
    return Preconditions.checkNotNull(
        module.provideCache(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CacheFactory create(NetworkModule module, Provider<Application> applicationProvider) {
    return new CacheFactory(module, applicationProvider);
  }
}
