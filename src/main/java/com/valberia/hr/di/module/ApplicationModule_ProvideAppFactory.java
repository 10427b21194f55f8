/*
 * Turns ApplicationModule.provideApp into a Factory<App>. Both get and the static proxyProvideApp
 * call the module and reject a null result by throwing a NullPointerException with the given
 * message. The factory stores only the module, so each get calls provideApp again; any reuse of
 * one App comes from the module.
 */
package com.valberia.hr.di.module;

import com.valberia.hr.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the App instance held by ApplicationModule.
 */
public final class ApplicationModule_ProvideAppFactory implements Factory<App> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAppFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    return Preconditions.checkNotNull(
        module.provideApp(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideAppFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAppFactory(module);
  }

  public static App proxyProvideApp(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApp(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
