/*
 * Adapts ExecutorModule's pool creation to the Dagger Factory interface.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.modules;

import java.util.concurrent.ExecutorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExecutorServiceFactory implements Factory<ExecutorService> {
  private final ExecutorModule module;

  public ExecutorServiceFactory(ExecutorModule module) {
    this.module = module;
  }

  /**
   * Every call yields a separate pool from the module; a null result throws NullPointerException
   * with the given message.
   */
  @Override
  public ExecutorService get() {
    return Preconditions.checkNotNull(
        module.provideExecutorService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ExecutorServiceFactory create(ExecutorModule module) {
    return new ExecutorServiceFactory(module);
  }
}
