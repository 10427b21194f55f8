/*
 * Sets the repository on an UrlSettingsFragmentViewModel that is already built. That view model
 * reads userRepository in its init block to fill its url field, so injection must finish before
 * that read; reading an unset lateinit property throws.
 */
package com.valberia.hr.ui.settings.url_settings;

import com.valberia.hr.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the UserRepository into UrlSettingsFragmentViewModel, fetching it from the provider on each injectMembers call.
 */
public final class UrlSettingsFragmentViewModel_MembersInjector
    implements MembersInjector<UrlSettingsFragmentViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UrlSettingsFragmentViewModel_MembersInjector(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<UrlSettingsFragmentViewModel> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UrlSettingsFragmentViewModel_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(UrlSettingsFragmentViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Static, so a caller holding a repository can set the field without building an injector or
   * touching a provider.
   */
  public static void injectUserRepository(
      UrlSettingsFragmentViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
