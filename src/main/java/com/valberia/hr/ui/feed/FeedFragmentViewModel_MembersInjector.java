/*
 * Gives a FeedFragmentViewModel its PostRepository through Dagger's MembersInjector. The injector
 * wraps one provider, and injectMembers pulls a repository from it and sets the view model's
 * postRepository field.
 */
package com.valberia.hr.ui.feed;

import com.valberia.hr.repository.PostRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedFragmentViewModel_MembersInjector
    implements MembersInjector<FeedFragmentViewModel> {
  private final Provider<PostRepository> postRepositoryProvider;

  public FeedFragmentViewModel_MembersInjector(
      Provider<PostRepository> postRepositoryProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
  }

  public static MembersInjector<FeedFragmentViewModel> create(
      Provider<PostRepository> postRepositoryProvider) {
    return new FeedFragmentViewModel_MembersInjector(postRepositoryProvider);
  }

  @Override
  public void injectMembers(FeedFragmentViewModel instance) {
    // get() runs afresh on each injection, so whether view models share a repository is decided by
    // the provider's scope.
    injectPostRepository(instance, postRepositoryProvider.get());
  }

  public static void injectPostRepository(
      FeedFragmentViewModel instance,
      PostRepository postRepository) {
    instance.postRepository = postRepository;
  }
}
