/*
 * Completes a TasksFragmentViewModel by writing its task repository field. The injector keeps only
 * the provider and holds no repository between calls. Each injectMembers call asks the provider
 * anew.
 */
package com.valberia.hr.ui.task.lists;

import com.valberia.hr.repository.TaskRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the TaskRepository into TasksFragmentViewModel, fetching it from the provider on each injectMembers call.
 */
public final class TasksFragmentViewModel_MembersInjector
    implements MembersInjector<TasksFragmentViewModel> {
  private final Provider<TaskRepository> taskRepositoryProvider;

  public TasksFragmentViewModel_MembersInjector(
      Provider<TaskRepository> taskRepositoryProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  public static MembersInjector<TasksFragmentViewModel> create(
      Provider<TaskRepository> taskRepositoryProvider) {
    return new TasksFragmentViewModel_MembersInjector(taskRepositoryProvider);
  }

  /**
   * If the provider throws, the exception escapes and the field keeps its previous value.
   */
  @Override
  public void injectMembers(TasksFragmentViewModel instance) {
    injectTaskRepository(instance, taskRepositoryProvider.get());
  }

  public static void injectTaskRepository(
      TasksFragmentViewModel instance,
      TaskRepository taskRepository) {
    instance.taskRepository = taskRepository;
  }
}
