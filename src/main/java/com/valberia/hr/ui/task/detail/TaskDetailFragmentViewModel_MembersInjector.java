/*
 * Gives TaskDetailFragmentViewModel its task repository through field injection. A caller gets the
 * injector from create or the constructor, then calls injectMembers on each view model. Calling it
 * again on the same instance replaces the field with whatever the provider returns that time.
 */
package com.valberia.hr.ui.task.detail;

import com.valberia.hr.repository.TaskRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the TaskRepository into TaskDetailFragmentViewModel, fetching it from the provider on each injectMembers call.
 */
public final class TaskDetailFragmentViewModel_MembersInjector
    implements MembersInjector<TaskDetailFragmentViewModel> {
  private final Provider<TaskRepository> taskRepositoryProvider;

  public TaskDetailFragmentViewModel_MembersInjector(
      Provider<TaskRepository> taskRepositoryProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  public static MembersInjector<TaskDetailFragmentViewModel> create(
      Provider<TaskRepository> taskRepositoryProvider) {
    return new TaskDetailFragmentViewModel_MembersInjector(taskRepositoryProvider);
  }

  @Override
  public void injectMembers(TaskDetailFragmentViewModel instance) {
    injectTaskRepository(instance, taskRepositoryProvider.get());
  }

  /**
   * Called by injectMembers, and usable alone when the repository is already known.
   */
  public static void injectTaskRepository(
      TaskDetailFragmentViewModel instance,
      TaskRepository taskRepository) {
    instance.taskRepository = taskRepository;
  }
}
