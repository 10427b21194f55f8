/*
 * Builds LoginRepository objects: get() runs the no-argument constructor, then passes the object
 * and one LoginService from apiProvider to LoginRepository_MembersInjector.injectApi. Each call
 * yields a fresh repository, and userInfo is not set here.
 */
package com.valberia.hr.repository;

import com.valberia.hr.service.LoginService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<LoginService> apiProvider;

  public LoginRepository_Factory(Provider<LoginService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginRepository get() {
    LoginRepository instance = newLoginRepository();
    // The api field is set only after construction, so the LoginRepository constructor cannot rely
    // on it.
    LoginRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static LoginRepository_Factory create(Provider<LoginService> apiProvider) {
    return new LoginRepository_Factory(apiProvider);
  }

  public static LoginRepository newLoginRepository() {
    return new LoginRepository();
  }
}
