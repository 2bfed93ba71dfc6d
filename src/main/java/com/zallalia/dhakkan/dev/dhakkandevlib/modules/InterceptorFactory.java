/*
 * Builds the ProgressInterceptor by wrapping the ProgressEmitter from its provider, the same type
 * StateHolderFactory produces through NetworkModule.provideStateHolder.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.modules;

import javax.inject.Provider;

import download.progress.ProgressEmitter;
import download.progress.core.ProgressInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InterceptorFactory implements Factory<ProgressInterceptor> {
  private final NetworkModule module;

  /**
   * Yields the emitter handed to each interceptor; whether interceptors share one emitter depends
   * on what this provider returns per call.
   */
  private final Provider<ProgressEmitter> stateHolderProvider;

  public InterceptorFactory(NetworkModule module, Provider<ProgressEmitter> stateHolderProvider) {
    this.module = module;
    this.stateHolderProvider = stateHolderProvider;
  }

  /**
   * Builds a new interceptor on every call; a null result throws NullPointerException.
   */
  @Override
  public ProgressInterceptor get() {
    return Preconditions.checkNotNull(
        module.provideInterceptor(stateHolderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InterceptorFactory create(
      NetworkModule module, Provider<ProgressEmitter> stateHolderProvider) {
    return new InterceptorFactory(module, stateHolderProvider);
  }
}
