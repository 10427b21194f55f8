/*
 * Sets the api field of an existing TaskRepository to a TaskService. injectMembers takes one
 * service from the stored provider on each call, and TaskRepository_Factory.get calls the static
 * injectApi directly after construction.
 */
package com.valberia.hr.repository;

import com.valberia.hr.service.TaskService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskRepository_MembersInjector implements MembersInjector<TaskRepository> {
  private final Provider<TaskService> apiProvider;

  public TaskRepository_MembersInjector(Provider<TaskService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<TaskRepository> create(Provider<TaskService> apiProvider) {
    return new TaskRepository_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(TaskRepository instance) {
    injectApi(instance, apiProvider.get());
  }

  /**
   * This is a direct field write, so api must be visible within the package; a second call
   * overwrites the first value.
   */
  public static void injectApi(TaskRepository instance, TaskService api) {
    instance.api = api;
  }
}
