/*
 * Builds the ApiService by having NetworkModule create the interface implementation from the
 * Retrofit its provider returns.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.modules;

import javax.inject.Provider;

import com.zallalia.dhakkan.dev.intermediatelibrary.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class AuthApiFactory implements Factory<ApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call fetches a Retrofit and creates a fresh ApiService from it, so base URL and client
   * are whatever that Retrofit was built with; a null result throws NullPointerException.
   */
  @Override
  public ApiService get() {
    return Preconditions.checkNotNull(
        module.provideAuthApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new AuthApiFactory(module, retrofitProvider);
  }
}
