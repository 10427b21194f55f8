/*
 * Produces LoginService objects for injection: each get() asks builderProvider for a
 * Retrofit.Builder and passes it to NetModule.provideLoginService, so the builder is fetched anew
 * per call and nothing is stored here. create() constructs the factory, and
 * proxyProvideLoginService performs the same module call with a caller-supplied builder.
 */
package com.valberia.hr.di.module;

import com.valberia.hr.service.LoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideLoginServiceFactory implements Factory<LoginService> {
  private final NetModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public NetModule_ProvideLoginServiceFactory(NetModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public LoginService get() {
    return Preconditions.checkNotNull(
        module.provideLoginService(builderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ProvideLoginServiceFactory create(NetModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new NetModule_ProvideLoginServiceFactory(module, builderProvider);
  }

  /**
   * Applies the same non-null rule as get(): a null service from the module throws
   * NullPointerException.
   */
  public static LoginService proxyProvideLoginService(NetModule instance,
      Retrofit.Builder builder) {
    return Preconditions.checkNotNull(
        instance.provideLoginService(builder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
