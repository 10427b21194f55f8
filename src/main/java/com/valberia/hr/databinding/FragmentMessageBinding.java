/*
 * Defines the binding type for the fragment_message layout: the go-home view, the view model
 * variable and static ways to create it. Each inflate and bind overload resolves
 * R.layout.fragment_message through DataBindingUtil or the inherited bind. It fills in the default
 * component when none is passed and casts the result back to this type. The overloads without a
 * parent inflate detached, with a null root and attachToRoot false. setViewModel is left to the
 * subclass, which stores into mViewModel and schedules the refresh; getViewModel returns whatever
 * was last stored, null until then.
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
import com.valberia.hr.ui.message.MessageActivityViewModel;

/**
 * Base binding for fragment_message: the go-home row and the MessageActivityViewModel variable. The
 * subclass shows the icon, title, message and description.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final View goToHomeLayout;

  /**
   * Marked bindable so the viewModel id exists in BR; the subclass writes it, and its setVariable
   * routes that id here.
   */
  @Bindable
  protected MessageActivityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, four for the message
   * screen; the go-home view arrives already located in the inflated hierarchy.
   */
  protected FragmentMessageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View goToHomeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goToHomeLayout = goToHomeLayout;
  }

  public abstract void setViewModel(@Nullable MessageActivityViewModel viewModel);

  @Nullable
  public MessageActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentMessageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentMessageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentMessageBinding) bind(component, view, R.layout.fragment_message);
  }
}
