/*
 * Sets a view model's repository field after construction rather than through its constructor. A
 * caller builds the injector with create or the constructor from a provider, then calls
 * injectMembers for each instance. The static setter can also be called alone when the repository
 * is already in hand.
 */
package com.valberia.hr.ui.leave.request;

import com.valberia.hr.repository.LeaveRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the LeaveRepository into LeaveRequestFragmentViewModel, fetching it from the provider on each injectMembers call.
 */
public final class LeaveRequestFragmentViewModel_MembersInjector
    implements MembersInjector<LeaveRequestFragmentViewModel> {
  private final Provider<LeaveRepository> leaveRepositoryProvider;

  public LeaveRequestFragmentViewModel_MembersInjector(
      Provider<LeaveRepository> leaveRepositoryProvider) {
    this.leaveRepositoryProvider = leaveRepositoryProvider;
  }

  public static MembersInjector<LeaveRequestFragmentViewModel> create(
      Provider<LeaveRepository> leaveRepositoryProvider) {
    return new LeaveRequestFragmentViewModel_MembersInjector(leaveRepositoryProvider);
  }

  @Override
  public void injectMembers(LeaveRequestFragmentViewModel instance) {
    injectLeaveRepository(instance, leaveRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible from this package; a null instance
   * throws NullPointerException.
   */
  public static void injectLeaveRepository(
      LeaveRequestFragmentViewModel instance,
      LeaveRepository leaveRepository) {
    instance.leaveRepository = leaveRepository;
  }
}
