/*
 * Sets the api field of an existing AttendanceRepository to an AttendanceService. injectMembers
 * draws one service from the stored provider on each call. The static injectApi takes the service
 * directly, and AttendanceRepository_Factory.get uses it right after construction.
 */
package com.valberia.hr.repository;

import com.valberia.hr.service.AttendanceService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 考勤
 */
public final class AttendanceRepository_MembersInjector implements MembersInjector<AttendanceRepository> {
  private final Provider<AttendanceService> apiProvider;

  public AttendanceRepository_MembersInjector(Provider<AttendanceService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<AttendanceRepository> create(
      Provider<AttendanceService> apiProvider) {
    return new AttendanceRepository_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(AttendanceRepository instance) {
    injectApi(instance, apiProvider.get());
  }

  /**
   * The field is written directly from this package, so api cannot be private in
   * AttendanceRepository; calling again replaces the earlier value.
   */
  public static void injectApi(AttendanceRepository instance, AttendanceService api) {
    instance.api = api;
  }
}
