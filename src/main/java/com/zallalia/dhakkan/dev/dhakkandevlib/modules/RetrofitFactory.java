/*
 * Produces the Retrofit for the primary base URL by combining the Gson and OkHttpClient from its
 * providers in NetworkModule.provideRetrofit.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.modules;

import javax.inject.Provider;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  /**
   * Whatever OkHttpClient this provider yields sets the timeouts, cache and TLS setup of every
   * primary API call.
   */
  private final Provider<OkHttpClient> clientProvider;

  public RetrofitFactory(
      NetworkModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * Builds a new Retrofit per call; a null result throws NullPointerException.
   */
  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideRetrofit(gsonProvider.get(), clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RetrofitFactory create(
      NetworkModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    return new RetrofitFactory(module, gsonProvider, clientProvider);
  }
}
