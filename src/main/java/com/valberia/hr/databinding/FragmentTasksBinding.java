/*
 * Defines the binding type for fragment_tasks, holding the RecyclerView and the
 * TasksFragmentViewModel variable, plus static ways to create it. Each inflate and bind overload
 * passes R.layout.fragment_tasks to DataBindingUtil or the inherited bind. It supplies
 * DataBindingUtil's default component when none is given and casts the result to this type. The
 * parentless inflate uses a null root with attachToRoot false. setViewModel is abstract, so
 * storing and reacting to a model is up to the subclass; getViewModel returns the last stored
 * value or null.
 */
package com.valberia.hr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valberia.hr.R;
import com.valberia.hr.ui.task.lists.TasksFragmentViewModel;

/**
 * Base binding for fragment_tasks: exposes the RecyclerView and the TasksFragmentViewModel
 * variable. The concrete subclass adds the observers.
 */
public abstract class FragmentTasksBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view located by the subclass.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bindable, which gives it the viewModel id in BR that setVariable checks.
   */
  @Bindable
  protected TasksFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class reserves for the subclass.
   */
  protected FragmentTasksBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable TasksFragmentViewModel viewModel);

  @Nullable
  public TasksFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentTasksBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_tasks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentTasksBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_tasks, null, false, component);
  }

  public static FragmentTasksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTasksBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view that was already inflated from fragment_tasks; a view from another layout does
    // not give this binding.
    return (FragmentTasksBinding)bind(component, view, R.layout.fragment_tasks);
  }
}
