/*
 * Turns NetModule.provideOkHttpClient into a Factory<OkHttpClient> that takes its Context from
 * another provider. Each get first asks contextProvider for a Context, then passes it to the
 * module and rejects a null client with a NullPointerException. proxyProvideOkHttpClient skips the
 * provider and takes the Context directly. This class keeps no client itself.
 */
package com.valberia.hr.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies NetModule's cached OkHttpClient, built from the context provider's value.
 */
public final class NetModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  public NetModule_ProvideOkHttpClientFactory(NetModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Context is fetched anew on every get, so its lifetime is whatever contextProvider's
    // binding gives.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ProvideOkHttpClientFactory create(NetModule module, Provider<Context> contextProvider) {
    return new NetModule_ProvideOkHttpClientFactory(module, contextProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(NetModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
