/*
 * Supplies the AppDatabase by passing the Application from its provider into
 * DatabaseModule.provideAppDatabase, wrapped in the Dagger Factory interface.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.modules;

import android.app.Application;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.AppDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  public AppDatabaseFactory(DatabaseModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Keeps no instance, so every call fetches the Application and has the module build a new Room
   * database; a null result makes checkNotNull throw NullPointerException with the given message.
   */
  @Override
  public AppDatabase get() {
    return Preconditions.checkNotNull(
        module.provideAppDatabase(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppDatabaseFactory create(
      DatabaseModule module, Provider<Application> applicationProvider) {
    return new AppDatabaseFactory(module, applicationProvider);
  }
}
