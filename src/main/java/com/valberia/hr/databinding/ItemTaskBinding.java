/*
 * Gives typed access to a data binding for the item_task layout. Callers get an instance by
 * inflating the layout or binding an existing view, then hand it a TaskItemViewModel through
 * setViewModel, which a concrete subclass implements. Each inflate or bind overload without a
 * component passes DataBindingUtil's default component to the overload that takes one. Those
 * overloads cast the result of DataBindingUtil or the base bind to this type. The view model is
 * kept in the protected mViewModel field, which getViewModel reads back.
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

import com.valberia.hr.R;
import com.valberia.hr.ui.task.lists.item.TaskItemViewModel;

/**
 * Binding for the item_task layout with one TaskItemViewModel variable; the base class declares no
 * id-bearing views.
 */
public abstract class ItemTaskBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel; it stays null until a view model is set, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected TaskItemViewModel mViewModel;

  protected ItemTaskBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind rather than updating views
   * at once.
   */
  public abstract void setViewModel(@Nullable TaskItemViewModel viewModel);

  @Nullable
  public TaskItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast only succeeds if the inflated layout maps to a binding of this type; otherwise it
    // throws ClassCastException.
    return (ItemTaskBinding) DataBindingUtil.inflate(inflater, R.layout.item_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root is left unattached and gets no layout params from a
    // parent.
    return (ItemTaskBinding) DataBindingUtil.inflate(inflater, R.layout.item_task, null, false, component);
  }

  public static ItemTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects a view that came from item_task, so the lookup finds a binding of this type.
    return (ItemTaskBinding) bind(component, view, R.layout.item_task);
  }
}
