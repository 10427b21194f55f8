/*
 * Puts an AttendanceRepository into an AttendanceFragmentViewModel through Dagger's
 * MembersInjector contract. The injector keeps one provider, and each injectMembers call fetches a
 * repository from it and assigns it to the view model's attendanceRepository field.
 */
package com.valberia.hr.ui.attendance;

import com.valberia.hr.repository.AttendanceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceFragmentViewModel_MembersInjector
    implements MembersInjector<AttendanceFragmentViewModel> {
  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  public AttendanceFragmentViewModel_MembersInjector(
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
  }

  public static MembersInjector<AttendanceFragmentViewModel> create(
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    return new AttendanceFragmentViewModel_MembersInjector(attendanceRepositoryProvider);
  }

  @Override
  public void injectMembers(AttendanceFragmentViewModel instance) {
    // Calls get() on every injection, so whether two view models share one repository is decided
    // by the provider passed to create.
    injectAttendanceRepository(instance, attendanceRepositoryProvider.get());
  }

  public static void injectAttendanceRepository(
      AttendanceFragmentViewModel instance,
      AttendanceRepository attendanceRepository) {
    instance.attendanceRepository = attendanceRepository;
  }
}
