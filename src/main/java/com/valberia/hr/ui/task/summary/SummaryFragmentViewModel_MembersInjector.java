/*
 * Writes the task repository into SummaryFragmentViewModel after the view model is constructed.
 * Nothing is fetched at construction. The provider given to create or the constructor is queried
 * once per injectMembers call.
 */
package com.valberia.hr.ui.task.summary;

import com.valberia.hr.repository.TaskRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the TaskRepository into SummaryFragmentViewModel, fetching it from the provider on each injectMembers call.
 */
public final class SummaryFragmentViewModel_MembersInjector
    implements MembersInjector<SummaryFragmentViewModel> {
  private final Provider<TaskRepository> taskRepositoryProvider;

  public SummaryFragmentViewModel_MembersInjector(
      Provider<TaskRepository> taskRepositoryProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  public static MembersInjector<SummaryFragmentViewModel> create(
      Provider<TaskRepository> taskRepositoryProvider) {
    return new SummaryFragmentViewModel_MembersInjector(taskRepositoryProvider);
  }

  @Override
  public void injectMembers(SummaryFragmentViewModel instance) {
    injectTaskRepository(instance, taskRepositoryProvider.get());
  }

  /**
   * Direct assignment to the view model's field, so that field cannot be private; a null instance
   * fails with NullPointerException.
   */
  public static void injectTaskRepository(
      SummaryFragmentViewModel instance,
      TaskRepository taskRepository) {
    instance.taskRepository = taskRepository;
  }
}
