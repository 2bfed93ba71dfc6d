/*
 * Supplies ProgressEmitter instances from NetworkModule.provideStateHolder, the type
 * InterceptorFactory's provider field expects.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.modules;

import download.progress.ProgressEmitter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StateHolderFactory implements Factory<ProgressEmitter> {
  private final NetworkModule module;

  public StateHolderFactory(NetworkModule module) {
    this.module = module;
  }

  /**
   * Each call creates a separate emitter, so sharing one needs caching outside this factory; a
   * null result throws NullPointerException.
   */
  @Override
  public ProgressEmitter get() {
    return Preconditions.checkNotNull(
        module.provideStateHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StateHolderFactory create(NetworkModule module) {
    return new StateHolderFactory(module);
  }
}
