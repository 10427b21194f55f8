/*
 * Makes PostService objects available for injection by taking a Retrofit.Builder from
 * builderProvider on each get() and passing it to NetModule.providePostService; the factory keeps
 * no instance between calls. create() binds a module and a builder provider, and
 * proxyProvidePostService calls the module directly with a builder the caller passes in.
 */
package com.valberia.hr.di.module;

import com.valberia.hr.service.PostService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvidePostServiceFactory implements Factory<PostService> {
  private final NetModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public NetModule_ProvidePostServiceFactory(NetModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public PostService get() {
    // A null service from the module fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.providePostService(builderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ProvidePostServiceFactory create(NetModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new NetModule_ProvidePostServiceFactory(module, builderProvider);
  }

  public static PostService proxyProvidePostService(NetModule instance,
      Retrofit.Builder builder) {
    return Preconditions.checkNotNull(
        instance.providePostService(builder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
