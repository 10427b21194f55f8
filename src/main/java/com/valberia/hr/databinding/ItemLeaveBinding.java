/*
 * Binds the item_leave layout to a LeaveItemViewModel held in mViewModel. The static inflate and
 * bind overloads create or attach an instance through DataBindingUtil, passing the default
 * component when none is given. setViewModel is abstract, so a concrete subclass stores the model
 * and refreshes the views. The class exposes no view fields, so callers reach the layout's views
 * through getRoot().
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
import com.valberia.hr.ui.leave.item.LeaveItemViewModel;

public abstract class ItemLeaveBinding extends ViewDataBinding {
  @Bindable
  protected LeaveItemViewModel mViewModel;

  protected ItemLeaveBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    // Passes the observable-field count straight to ViewDataBinding, which sizes its listener
    // slots by it.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LeaveItemViewModel viewModel);

  @Nullable
  public LeaveItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because item_leave maps to this binding type. When attachToRoot is true, the
    // view is also added to root.
    return (ItemLeaveBinding) DataBindingUtil.inflate(inflater, R.layout.item_leave, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent, so the caller adds the root to a container.
    return (ItemLeaveBinding) DataBindingUtil.inflate(inflater, R.layout.item_leave, null, false, component);
  }

  public static ItemLeaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLeaveBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Maps an existing view. The cast relies on the view having come from item_leave.
    return (ItemLeaveBinding)bind(component, view, R.layout.item_leave);
  }
}
