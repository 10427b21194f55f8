/*
 * Turns NetModule.provideRetrofit into a Factory<Retrofit.Builder> fed by two providers. get asks
 * gsonProvider and then clientProvider, since Java evaluates arguments left to right, and passes
 * both values to the module. A null builder is rejected with a NullPointerException.
 * proxyProvideRetrofit takes the Gson and client directly instead of providers.
 */
package com.valberia.hr.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Supplies NetModule's Retrofit.Builder from the Gson and OkHttpClient providers.
 */
public final class NetModule_ProvideRetrofitFactory implements Factory<Retrofit.Builder> {
  private final NetModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetModule_ProvideRetrofitFactory(NetModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Both providers are asked on every get, so a new builder is requested each time; a builder
    // shared between callers would carry one caller's settings into another's.
    return Preconditions.checkNotNull(
        module.provideRetrofit(gsonProvider.get(), clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ProvideRetrofitFactory create(NetModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    return new NetModule_ProvideRetrofitFactory(module, gsonProvider, clientProvider);
  }

  public static Retrofit.Builder proxyProvideRetrofit(NetModule instance, Gson gson, OkHttpClient client) {
    return Preconditions.checkNotNull(
        instance.provideRetrofit(gson, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
