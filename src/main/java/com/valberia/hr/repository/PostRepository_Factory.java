/*
 * Builds PostRepository objects: get() runs the no-argument constructor, then passes the object
 * and one PostService from apiProvider to PostRepository_MembersInjector.injectApi. Each call to
 * get() yields a fresh repository.
 */
package com.valberia.hr.repository;

import com.valberia.hr.service.PostService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostRepository_Factory implements Factory<PostRepository> {
  private final Provider<PostService> apiProvider;

  public PostRepository_Factory(Provider<PostService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PostRepository get() {
    PostRepository instance = newPostRepository();
    // The api field is set only after construction, so the PostRepository constructor cannot rely
    // on it.
    PostRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static PostRepository_Factory create(Provider<PostService> apiProvider) {
    return new PostRepository_Factory(apiProvider);
  }

  public static PostRepository newPostRepository() {
    return new PostRepository();
  }
}
