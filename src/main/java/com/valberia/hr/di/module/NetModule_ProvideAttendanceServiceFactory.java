/*
 * Supplies AttendanceService objects to the dependency graph: get() pulls a Retrofit.Builder from
 * builderProvider and passes it to NetModule.provideAttendanceService. It calls the module on
 * every get() and keeps no result itself. create() builds the factory from a module and a builder
 * provider, while the static proxy method runs the same module call on a builder the caller
 * already has.
 */
package com.valberia.hr.di.module;

import com.valberia.hr.service.AttendanceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideAttendanceServiceFactory implements Factory<AttendanceService> {
  private final NetModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public NetModule_ProvideAttendanceServiceFactory(NetModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public AttendanceService get() {
    // A null result throws NullPointerException with this message rather than reaching the
    // injected field.
    return Preconditions.checkNotNull(
        module.provideAttendanceService(builderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ProvideAttendanceServiceFactory create(NetModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new NetModule_ProvideAttendanceServiceFactory(module, builderProvider);
  }

  public static AttendanceService proxyProvideAttendanceService(NetModule instance,
      Retrofit.Builder builder) {
    return Preconditions.checkNotNull(
        instance.provideAttendanceService(builder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
