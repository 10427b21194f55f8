/*
 * Sets Step2FragmentViewModel's task repository on an existing instance. Building the injector
 * only stores the provider, which is asked for a repository once per injectMembers call.
 */
package com.valberia.hr.ui.task.create.step2;

import com.valberia.hr.repository.TaskRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the TaskRepository into Step2FragmentViewModel, fetching it from the provider on each injectMembers call.
 */
public final class Step2FragmentViewModel_MembersInjector
    implements MembersInjector<Step2FragmentViewModel> {
  /**
   * Held for the injector's lifetime, so one injector can serve many view model instances.
   */
  private final Provider<TaskRepository> taskRepositoryProvider;

  public Step2FragmentViewModel_MembersInjector(
      Provider<TaskRepository> taskRepositoryProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  public static MembersInjector<Step2FragmentViewModel> create(
      Provider<TaskRepository> taskRepositoryProvider) {
    return new Step2FragmentViewModel_MembersInjector(taskRepositoryProvider);
  }

  @Override
  public void injectMembers(Step2FragmentViewModel instance) {
    injectTaskRepository(instance, taskRepositoryProvider.get());
  }

  /**
   * Plain field write; neither argument is checked.
   */
  public static void injectTaskRepository(
      Step2FragmentViewModel instance,
      TaskRepository taskRepository) {
    instance.taskRepository = taskRepository;
  }
}
