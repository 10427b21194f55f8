/*
 * Supplies TaskService objects: get() reads a Retrofit.Builder from builderProvider and hands it
 * to NetModule.provideTaskService every time it is called, storing nothing. create() assembles the
 * factory from its two dependencies, and proxyProvideTaskService runs the module call on a builder
 * the caller already holds.
 */
package com.valberia.hr.di.module;

import com.valberia.hr.service.TaskService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideTaskServiceFactory implements Factory<TaskService> {
  private final NetModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public NetModule_ProvideTaskServiceFactory(NetModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public TaskService get() {
    return Preconditions.checkNotNull(
        module.provideTaskService(builderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ProvideTaskServiceFactory create(NetModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new NetModule_ProvideTaskServiceFactory(module, builderProvider);
  }

  /**
   * Like get(), it throws NullPointerException with this message when the module returns null.
   */
  public static TaskService proxyProvideTaskService(NetModule instance,
      Retrofit.Builder builder) {
    return Preconditions.checkNotNull(
        instance.provideTaskService(builder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
