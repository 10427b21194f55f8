/*
 * Hands LeaveService objects to the dependency graph by fetching a Retrofit.Builder from
 * builderProvider on each get() and giving it to NetModule.provideLeaveService, with no caching in
 * the factory. create() pairs a module with its builder provider, and proxyProvideLeaveService
 * skips the provider and calls the module with a builder supplied directly.
 */
package com.valberia.hr.di.module;

import com.valberia.hr.service.LeaveService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideLeaveServiceFactory implements Factory<LeaveService> {
  private final NetModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public NetModule_ProvideLeaveServiceFactory(NetModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public LeaveService get() {
    // The null check turns a null from provideLeaveService into an immediate NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.provideLeaveService(builderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ProvideLeaveServiceFactory create(NetModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new NetModule_ProvideLeaveServiceFactory(module, builderProvider);
  }

  public static LeaveService proxyProvideLeaveService(NetModule instance,
      Retrofit.Builder builder) {
    return Preconditions.checkNotNull(
        instance.provideLeaveService(builder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
