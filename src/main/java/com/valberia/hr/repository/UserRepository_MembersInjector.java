/*
 * Sets the api field of an existing UserRepository to a UserService. injectMembers takes one
 * service from the stored provider on each call, and UserRepository_Factory.get calls the static
 * injectApi directly after construction.
 */
package com.valberia.hr.repository;

import com.valberia.hr.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 人员
 */
public final class UserRepository_MembersInjector implements MembersInjector<UserRepository> {
  private final Provider<UserService> apiProvider;

  public UserRepository_MembersInjector(Provider<UserService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<UserRepository> create(Provider<UserService> apiProvider) {
    return new UserRepository_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(UserRepository instance) {
    injectApi(instance, apiProvider.get());
  }

  /**
   * This is a direct field write, so api must be visible within the package; a second call
   * overwrites the first value.
   */
  public static void injectApi(UserRepository instance, UserService api) {
    instance.api = api;
  }
}
