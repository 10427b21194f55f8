/*
 * Builds UserRepository objects: get() runs the no-argument constructor, then passes the object
 * and one UserService from apiProvider to UserRepository_MembersInjector.injectApi. Each call
 * yields a fresh repository, and userInfo is not set here.
 */
package com.valberia.hr.repository;

import com.valberia.hr.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 人员
 */
public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<UserService> apiProvider;

  public UserRepository_Factory(Provider<UserService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UserRepository get() {
    UserRepository instance = newUserRepository();
    // The api field is set only after construction, so the UserRepository constructor cannot rely
    // on it.
    UserRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static UserRepository_Factory create(Provider<UserService> apiProvider) {
    return new UserRepository_Factory(apiProvider);
  }

  public static UserRepository newUserRepository() {
    return new UserRepository();
  }
}
