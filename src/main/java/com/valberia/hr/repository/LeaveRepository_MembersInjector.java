/*
 * Sets the api field of an existing LeaveRepository to a LeaveService. injectMembers takes one
 * service from the stored provider on each call, and LeaveRepository_Factory.get calls the static
 * injectApi directly after construction.
 */
package com.valberia.hr.repository;

import com.valberia.hr.service.LeaveService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 请假
 */
public final class LeaveRepository_MembersInjector implements MembersInjector<LeaveRepository> {
  private final Provider<LeaveService> apiProvider;

  public LeaveRepository_MembersInjector(Provider<LeaveService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<LeaveRepository> create(Provider<LeaveService> apiProvider) {
    return new LeaveRepository_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(LeaveRepository instance) {
    injectApi(instance, apiProvider.get());
  }

  /**
   * This is a direct field write, so api must be visible within the package; a second call
   * overwrites the first value.
   */
  public static void injectApi(LeaveRepository instance, LeaveService api) {
    instance.api = api;
  }
}
