/*
 * Sets LeavesFragmentViewModel's leaveRepository field from a Provider. Each injectMembers call
 * gets a value from the provider and hands it to the static injectLeaveRepository. That method can
 * also be used on its own with a repository already in hand. Because the field is assigned
 * directly from this package, it has to be visible here and cannot be private.
 */
package com.valberia.hr.ui.leave;

import com.valberia.hr.repository.LeaveRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the LeaveRepository into LeavesFragmentViewModel, fetching it from the provider on each injectMembers call.
 */
public final class LeavesFragmentViewModel_MembersInjector
    implements MembersInjector<LeavesFragmentViewModel> {
  private final Provider<LeaveRepository> leaveRepositoryProvider;

  public LeavesFragmentViewModel_MembersInjector(
      Provider<LeaveRepository> leaveRepositoryProvider) {
    this.leaveRepositoryProvider = leaveRepositoryProvider;
  }

  public static MembersInjector<LeavesFragmentViewModel> create(
      Provider<LeaveRepository> leaveRepositoryProvider) {
    return new LeavesFragmentViewModel_MembersInjector(leaveRepositoryProvider);
  }

  @Override
  public void injectMembers(LeavesFragmentViewModel instance) {
    injectLeaveRepository(instance, leaveRepositoryProvider.get());
  }

  public static void injectLeaveRepository(
      LeavesFragmentViewModel instance,
      LeaveRepository leaveRepository) {
    // Assigns as given with no null check, and a repeat call replaces the previous repository.
    instance.leaveRepository = leaveRepository;
  }
}
