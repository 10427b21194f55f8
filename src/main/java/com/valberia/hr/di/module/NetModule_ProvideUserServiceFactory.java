/*
 * Creates UserService objects for the dependency graph by passing a Retrofit.Builder, fetched from
 * builderProvider on each get(), to NetModule.provideUserService, and no result is cached in the
 * factory. create() builds the factory from a module and a provider, and proxyProvideUserService
 * performs the module call with a caller-supplied builder.
 */
package com.valberia.hr.di.module;

import com.valberia.hr.service.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final NetModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public NetModule_ProvideUserServiceFactory(NetModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public UserService get() {
    // Rejects a null from provideUserService with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideUserService(builderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ProvideUserServiceFactory create(NetModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new NetModule_ProvideUserServiceFactory(module, builderProvider);
  }

  public static UserService proxyProvideUserService(NetModule instance,
      Retrofit.Builder builder) {
    return Preconditions.checkNotNull(
        instance.provideUserService(builder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
