/*
 * Sets the postRepository field of a CommentFragmentViewModel under Dagger's MembersInjector
 * contract. The value comes from the provider given to the constructor or to create, and is
 * fetched each time injectMembers runs.
 */
package com.valberia.hr.ui.feed.comment;

import com.valberia.hr.repository.PostRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentFragmentViewModel_MembersInjector
    implements MembersInjector<CommentFragmentViewModel> {
  private final Provider<PostRepository> postRepositoryProvider;

  public CommentFragmentViewModel_MembersInjector(
      Provider<PostRepository> postRepositoryProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
  }

  public static MembersInjector<CommentFragmentViewModel> create(
      Provider<PostRepository> postRepositoryProvider) {
    return new CommentFragmentViewModel_MembersInjector(postRepositoryProvider);
  }

  @Override
  public void injectMembers(CommentFragmentViewModel instance) {
    injectPostRepository(instance, postRepositoryProvider.get());
  }

  public static void injectPostRepository(
      CommentFragmentViewModel instance,
      PostRepository postRepository) {
    // This overwrites any value already in the field; the static form lets a caller inject a
    // chosen repository directly.
    instance.postRepository = postRepository;
  }
}
