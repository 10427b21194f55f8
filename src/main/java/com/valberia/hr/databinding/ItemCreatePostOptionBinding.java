/*
 * Binds the item_create_post_option layout to an OptionItemViewModel kept in mViewModel. The
 * static inflate and bind overloads create a binding or attach one to an existing view through
 * DataBindingUtil. Any overload called without a DataBindingComponent passes the default
 * component. setViewModel is abstract, so a concrete subclass stores the model and schedules the
 * views to refresh, while getViewModel returns the stored field as it is.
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
import com.valberia.hr.ui.feed.create.options.OptionItemViewModel;

public abstract class ItemCreatePostOptionBinding extends ViewDataBinding {
  @Bindable
  protected OptionItemViewModel mViewModel;

  protected ItemCreatePostOptionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable OptionItemViewModel viewModel);

  @Nullable
  public OptionItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCreatePostOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCreatePostOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only because this layout resource maps to this binding type. When
    // attachToRoot is true, the inflated view is also added to root.
    return (ItemCreatePostOptionBinding) DataBindingUtil.inflate(inflater, R.layout.item_create_post_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreatePostOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCreatePostOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The view is inflated with no parent and is not attached, so the caller must add
    // binding.getRoot() to a container itself.
    return (ItemCreatePostOptionBinding) DataBindingUtil.inflate(inflater, R.layout.item_create_post_option, null, false, component);
  }

  public static ItemCreatePostOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCreatePostOptionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Maps an already inflated view. The cast relies on the view having come from
    // item_create_post_option.
    return (ItemCreatePostOptionBinding)bind(component, view, R.layout.item_create_post_option);
  }
}
