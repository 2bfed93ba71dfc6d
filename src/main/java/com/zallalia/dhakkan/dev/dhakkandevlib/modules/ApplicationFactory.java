/*
 * Exposes the BaseApplication held by an ApplicationModule as an Application through the Dagger
 * Factory interface.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory<Application> {
  private final ApplicationModule module;

  public ApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Returns the module's stored instance on every call; a null stored application makes
   * checkNotNull throw NullPointerException.
   */
  @Override
  public Application get() {
    return Preconditions.checkNotNull(
        module.provideApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationFactory create(ApplicationModule module) {
    return new ApplicationFactory(module);
  }
}
