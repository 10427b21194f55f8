/*
 * Fills the two repository fields of a RemarksFragmentViewModel under Dagger's MembersInjector
 * contract. Two providers are held, one for AttendanceRepository and one for UserRepository.
 * injectMembers asks each for an instance and hands it to the matching static inject method, which
 * writes the field. Either static method can also set its single field without an injector object.
 */
package com.valberia.hr.ui.attendance.remarks;

import com.valberia.hr.repository.AttendanceRepository;
import com.valberia.hr.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemarksFragmentViewModel_MembersInjector
    implements MembersInjector<RemarksFragmentViewModel> {
  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RemarksFragmentViewModel_MembersInjector(
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<RemarksFragmentViewModel> create(
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RemarksFragmentViewModel_MembersInjector(attendanceRepositoryProvider,
        userRepositoryProvider);
  }

  @Override
  public void injectMembers(RemarksFragmentViewModel instance) {
    // The attendance repository is set before the user repository, and each provider's get() runs
    // once per injectMembers call.
    injectAttendanceRepository(instance, attendanceRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectAttendanceRepository(RemarksFragmentViewModel instance,
      AttendanceRepository attendanceRepository) {
    instance.attendanceRepository = attendanceRepository;
  }

  public static void injectUserRepository(RemarksFragmentViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
