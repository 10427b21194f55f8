package com.valberia.hr.ui.task.tab;

import com.valberia.hr.repository.TaskRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the TaskRepository into TabFragmentViewModel, fetching it from the provider on each injectMembers call.
 */
public final class TabFragmentViewModel_MembersInjector
    implements MembersInjector<TabFragmentViewModel> {
  private final Provider<TaskRepository> taskRepositoryProvider;

  public TabFragmentViewModel_MembersInjector(
      Provider<TaskRepository> taskRepositoryProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  /**
   * Same as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<TabFragmentViewModel> create(
      Provider<TaskRepository> taskRepositoryProvider) {
    return new TabFragmentViewModel_MembersInjector(taskRepositoryProvider);
  }

  @Override
  public void injectMembers(TabFragmentViewModel instance) {
    // get() is called on every injection; the provider's binding decides whether instances are
    // shared.
    injectTaskRepository(instance, taskRepositoryProvider.get());
  }

  public static void injectTaskRepository(
      TabFragmentViewModel instance,
      TaskRepository taskRepository) {
    // Writes the field directly; taskRepository must keep this name and stay reachable from this
    // package.
    instance.taskRepository = taskRepository;
  }
}
