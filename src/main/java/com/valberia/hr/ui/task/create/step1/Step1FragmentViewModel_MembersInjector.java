/*
 * Supplies Step1FragmentViewModel with a task repository after the object exists. create and the
 * constructor only store the provider. Nothing is fetched until injectMembers runs, and each run
 * fetches again.
 */
package com.valberia.hr.ui.task.create.step1;

import com.valberia.hr.repository.TaskRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the TaskRepository into Step1FragmentViewModel, fetching it from the provider on each injectMembers call.
 */
public final class Step1FragmentViewModel_MembersInjector
    implements MembersInjector<Step1FragmentViewModel> {
  private final Provider<TaskRepository> taskRepositoryProvider;

  public Step1FragmentViewModel_MembersInjector(
      Provider<TaskRepository> taskRepositoryProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  public static MembersInjector<Step1FragmentViewModel> create(
      Provider<TaskRepository> taskRepositoryProvider) {
    return new Step1FragmentViewModel_MembersInjector(taskRepositoryProvider);
  }

  @Override
  public void injectMembers(Step1FragmentViewModel instance) {
    injectTaskRepository(instance, taskRepositoryProvider.get());
  }

  /**
   * Skips the provider entirely, so it suits a caller that already holds the repository; the field
   * must remain reachable from this package.
   */
  public static void injectTaskRepository(
      Step1FragmentViewModel instance,
      TaskRepository taskRepository) {
    instance.taskRepository = taskRepository;
  }
}
