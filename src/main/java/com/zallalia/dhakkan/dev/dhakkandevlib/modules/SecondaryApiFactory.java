/*
 * Builds the ChatApi implementation by having NetworkModule create it from the Retrofit its
 * provider returns.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.modules;

import javax.inject.Provider;

import com.zallalia.dhakkan.dev.intermediatelibrary.api.ChatApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class SecondaryApiFactory implements Factory<ChatApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SecondaryApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * ChatApi calls resolve against the base URL of the Retrofit this provider yields, reaching
   * secondaryBaseUrl only if it comes from provideSecondaryRetrofit; a null result throws
   * NullPointerException.
   */
  @Override
  public ChatApi get() {
    return Preconditions.checkNotNull(
        module.provideSecondaryApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SecondaryApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new SecondaryApiFactory(module, retrofitProvider);
  }
}
