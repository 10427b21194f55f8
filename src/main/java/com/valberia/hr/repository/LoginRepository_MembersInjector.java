/*
 * Sets the api field of an existing LoginRepository to a LoginService. injectMembers takes one
 * service from the stored provider on each call, and LoginRepository_Factory.get calls the static
 * injectApi directly after construction.
 */
package com.valberia.hr.repository;

import com.valberia.hr.service.LoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 用户
 */
public final class LoginRepository_MembersInjector implements MembersInjector<LoginRepository> {
  private final Provider<LoginService> apiProvider;

  public LoginRepository_MembersInjector(Provider<LoginService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<LoginRepository> create(Provider<LoginService> apiProvider) {
    return new LoginRepository_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(LoginRepository instance) {
    injectApi(instance, apiProvider.get());
  }

  /**
   * This is a direct field write, so api must be visible within the package; a second call
   * overwrites the first value.
   */
  public static void injectApi(LoginRepository instance, LoginService api) {
    instance.api = api;
  }
}
