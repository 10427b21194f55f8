/*
 * Builds TaskRepository objects: get() runs the no-argument constructor, then passes the object
 * and one TaskService from apiProvider to TaskRepository_MembersInjector.injectApi. Each call to
 * get() yields a fresh repository.
 */
package com.valberia.hr.repository;

import com.valberia.hr.service.TaskService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskRepository_Factory implements Factory<TaskRepository> {
  private final Provider<TaskService> apiProvider;

  public TaskRepository_Factory(Provider<TaskService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TaskRepository get() {
    TaskRepository instance = newTaskRepository();
    // The api field is set only after construction, so the TaskRepository constructor cannot rely
    // on it.
    TaskRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static TaskRepository_Factory create(Provider<TaskService> apiProvider) {
    return new TaskRepository_Factory(apiProvider);
  }

  public static TaskRepository newTaskRepository() {
    return new TaskRepository();
  }
}
