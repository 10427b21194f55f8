/*
 * Provides FormFragmentViewModel with a UserRepository under Dagger's MembersInjector contract.
 * injectMembers fetches a repository from the stored provider and places it in the view model's
 * userRepository field.
 */
package com.valberia.hr.ui.forgot_password;

import com.valberia.hr.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormFragmentViewModel_MembersInjector
    implements MembersInjector<FormFragmentViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public FormFragmentViewModel_MembersInjector(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<FormFragmentViewModel> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new FormFragmentViewModel_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(FormFragmentViewModel instance) {
    // Each call asks the provider again, so injecting twice can swap in a different repository if
    // the provider returns new instances.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(
      FormFragmentViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
