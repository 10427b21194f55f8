/*
 * Gives typed access to a data binding for the item_task_summary layout, holding a
 * SummaryItemViewModel. Instances come from the inflate overloads or from bind on an existing
 * view. The overloads without a component forward DataBindingUtil's default component to the ones
 * that take it, and those cast the returned binding to this type. The concrete subclass implements
 * setViewModel, and getViewModel returns the protected field that setter writes.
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
import com.valberia.hr.ui.task.summary.item.SummaryItemViewModel;

/**
 * Binding for the item_task_summary layout with one SummaryItemViewModel variable; the base class
 * declares no id-bearing views.
 */
public abstract class ItemTaskSummaryBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs on the concrete subclass; getViewModel hands it back unchanged.
   */
  @Bindable
  protected SummaryItemViewModel mViewModel;

  protected ItemTaskSummaryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations record the model and request a rebind, so the views change on the next binding
   * pass.
   */
  public abstract void setViewModel(@Nullable SummaryItemViewModel viewModel);

  @Nullable
  public SummaryItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTaskSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Throws ClassCastException if the layout's binding is not of this type.
    return (ItemTaskSummaryBinding) DataBindingUtil.inflate(inflater, R.layout.item_task_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the root stays detached and gets no parent layout params.
    return (ItemTaskSummaryBinding) DataBindingUtil.inflate(inflater, R.layout.item_task_summary, null, false, component);
  }

  public static ItemTaskSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTaskSummaryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view should come from item_task_summary so that the binding found for it is of this
    // type.
    return (ItemTaskSummaryBinding) bind(component, view, R.layout.item_task_summary);
  }
}
