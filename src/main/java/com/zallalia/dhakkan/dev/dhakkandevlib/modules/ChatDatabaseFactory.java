/*
 * Supplies the ChatDatabase by passing the Application from its provider into
 * DatabaseModule.provideChatDatabase, wrapped in the Dagger Factory interface.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.modules;

import android.app.Application;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.ChatDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatDatabaseFactory implements Factory<ChatDatabase> {
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  public ChatDatabaseFactory(DatabaseModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Keeps no instance: each call fetches the Application and has the module build a new Room
   * database under the chat name; a null result throws NullPointerException.
   */
  @Override
  public ChatDatabase get() {
    return Preconditions.checkNotNull(
        module.provideChatDatabase(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatDatabaseFactory create(
      DatabaseModule module, Provider<Application> applicationProvider) {
    return new ChatDatabaseFactory(module, applicationProvider);
  }
}
