/*
 * Fills LoginFragmentViewModel's repository field on an instance that already exists. The provider
 * is kept and asked again on every injectMembers call, so whether instances share one repository
 * depends on how that provider was bound.
 */
package com.valberia.hr.ui.login;

import com.valberia.hr.repository.LoginRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the LoginRepository into LoginFragmentViewModel, fetching it from the provider on each injectMembers call.
 */
public final class LoginFragmentViewModel_MembersInjector
    implements MembersInjector<LoginFragmentViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public LoginFragmentViewModel_MembersInjector(
      Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  public static MembersInjector<LoginFragmentViewModel> create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new LoginFragmentViewModel_MembersInjector(loginRepositoryProvider);
  }

  /**
   * The provider is asked first, so it is called even when the instance is null; the field write
   * then throws.
   */
  @Override
  public void injectMembers(LoginFragmentViewModel instance) {
    injectLoginRepository(instance, loginRepositoryProvider.get());
  }

  public static void injectLoginRepository(
      LoginFragmentViewModel instance,
      LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }
}
