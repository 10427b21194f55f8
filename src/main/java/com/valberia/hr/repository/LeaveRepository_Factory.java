/*
 * Builds LeaveRepository objects: get() runs the no-argument constructor, then passes the new
 * object and one LeaveService from apiProvider to LeaveRepository_MembersInjector.injectApi. Each
 * call yields a fresh repository, and userInfo is not set here.
 */
package com.valberia.hr.repository;

import com.valberia.hr.service.LeaveService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveRepository_Factory implements Factory<LeaveRepository> {
  private final Provider<LeaveService> apiProvider;

  public LeaveRepository_Factory(Provider<LeaveService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LeaveRepository get() {
    LeaveRepository instance = newLeaveRepository();
    // The api field is set only after construction, so the LeaveRepository constructor cannot rely
    // on it.
    LeaveRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static LeaveRepository_Factory create(Provider<LeaveService> apiProvider) {
    return new LeaveRepository_Factory(apiProvider);
  }

  public static LeaveRepository newLeaveRepository() {
    return new LeaveRepository();
  }
}
