/*
 * Injects a PostRepository into CreatePostActivityViewModel through Dagger's MembersInjector
 * interface. create or the constructor stores a provider, and each injectMembers call takes one
 * repository from it and writes it to the view model's postRepository field.
 */
package com.valberia.hr.ui.feed.create;

import com.valberia.hr.repository.PostRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePostActivityViewModel_MembersInjector
    implements MembersInjector<CreatePostActivityViewModel> {
  private final Provider<PostRepository> postRepositoryProvider;

  public CreatePostActivityViewModel_MembersInjector(
      Provider<PostRepository> postRepositoryProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
  }

  public static MembersInjector<CreatePostActivityViewModel> create(
      Provider<PostRepository> postRepositoryProvider) {
    return new CreatePostActivityViewModel_MembersInjector(postRepositoryProvider);
  }

  @Override
  public void injectMembers(CreatePostActivityViewModel instance) {
    // Delegates to the static method, so both paths assign the field the same way.
    injectPostRepository(instance, postRepositoryProvider.get());
  }

  public static void injectPostRepository(
      CreatePostActivityViewModel instance,
      PostRepository postRepository) {
    instance.postRepository = postRepository;
  }
}
