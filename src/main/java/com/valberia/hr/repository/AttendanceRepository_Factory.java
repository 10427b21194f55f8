/*
 * Builds AttendanceRepository objects: get() runs the no-argument constructor, then passes the new
 * object and one AttendanceService taken from apiProvider to
 * AttendanceRepository_MembersInjector.injectApi. Each get() call yields a fresh repository, and
 * userInfo is not set here.
 */
package com.valberia.hr.repository;

import com.valberia.hr.service.AttendanceService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 考勤
 */
public final class AttendanceRepository_Factory implements Factory<AttendanceRepository> {
  private final Provider<AttendanceService> apiProvider;

  public AttendanceRepository_Factory(Provider<AttendanceService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AttendanceRepository get() {
    AttendanceRepository instance = newAttendanceRepository();
    // The api field is filled only after the constructor returns, so the AttendanceRepository
    // constructor cannot use api.
    AttendanceRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static AttendanceRepository_Factory create(Provider<AttendanceService> apiProvider) {
    return new AttendanceRepository_Factory(apiProvider);
  }

  public static AttendanceRepository newAttendanceRepository() {
    return new AttendanceRepository();
  }
}
