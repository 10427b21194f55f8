/*
 * Supplies MapActivityViewModel with its UserRepository via Dagger's MembersInjector. create wraps
 * a provider in a new injector, and injectMembers takes one repository from that provider and
 * stores it in the view model's userRepository field.
 */
package com.valberia.hr.ui.attendance.map;

import com.valberia.hr.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapActivityViewModel_MembersInjector implements MembersInjector<MapActivityViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public MapActivityViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<MapActivityViewModel> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new MapActivityViewModel_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(MapActivityViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(MapActivityViewModel instance,
      UserRepository userRepository) {
    // A plain field assignment, so any value already in the field is replaced.
    instance.userRepository = userRepository;
  }
}
