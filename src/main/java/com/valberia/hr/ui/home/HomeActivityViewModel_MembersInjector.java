/*
 * Sets HomeActivityViewModel's userRepository field from a Provider. injectMembers fetches a value
 * from the provider on each call and assigns it through injectUserRepository. The static
 * injectUserRepository also lets a caller that already holds a repository set the field without a
 * provider. The field is written directly from this package, so it cannot be private.
 */
package com.valberia.hr.ui.home;

import com.valberia.hr.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the UserRepository into HomeActivityViewModel, fetching it from the provider on each injectMembers call.
 */
public final class HomeActivityViewModel_MembersInjector
    implements MembersInjector<HomeActivityViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public HomeActivityViewModel_MembersInjector(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<HomeActivityViewModel> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new HomeActivityViewModel_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeActivityViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(
      HomeActivityViewModel instance,
      UserRepository userRepository) {
    // Plain field write: a second call replaces the earlier repository, and no null check is made
    // here.
    instance.userRepository = userRepository;
  }
}
