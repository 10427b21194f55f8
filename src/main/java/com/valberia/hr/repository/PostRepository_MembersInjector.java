/*
 * Sets the api field of an existing PostRepository to a PostService. injectMembers takes one
 * service from the stored provider on each call, and PostRepository_Factory.get calls the static
 * injectApi directly after construction.
 */
package com.valberia.hr.repository;

import com.valberia.hr.service.PostService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostRepository_MembersInjector implements MembersInjector<PostRepository> {
  private final Provider<PostService> apiProvider;

  public PostRepository_MembersInjector(Provider<PostService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<PostRepository> create(Provider<PostService> apiProvider) {
    return new PostRepository_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(PostRepository instance) {
    injectApi(instance, apiProvider.get());
  }

  /**
   * This is a direct field write, so api must be visible within the package; a second call
   * overwrites the first value.
   */
  public static void injectApi(PostRepository instance, PostService api) {
    instance.api = api;
  }
}
