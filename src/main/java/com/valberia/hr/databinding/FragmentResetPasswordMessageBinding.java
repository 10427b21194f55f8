/*
 * Defines the binding type for the fragment_reset_password_message layout: the back-to-login view,
 * the MessageFragmentViewModel variable and static factories. Every factory resolves the layout
 * through DataBindingUtil or the inherited bind, supplies the default component when none is
 * given, and casts the result to this type. Inflating without a parent uses a null root and
 * attachToRoot false, so the caller adds the view itself. How setViewModel reacts is left to the
 * subclass; getViewModel only returns the last stored value.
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
import com.valberia.hr.ui.forgot_password.message.MessageFragmentViewModel;

/**
 * Base binding for fragment_reset_password_message: the back-to-login row and the
 * MessageFragmentViewModel variable.
 */
public abstract class FragmentResetPasswordMessageBinding extends ViewDataBinding {
  @NonNull
  public final View goToLoginLayout;

  @Bindable
  protected MessageFragmentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the subclass
   * passes zero.
   */
  protected FragmentResetPasswordMessageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View goToLoginLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goToLoginLayout = goToLoginLayout;
  }

  public abstract void setViewModel(@Nullable MessageFragmentViewModel viewModel);

  @Nullable
  public MessageFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentResetPasswordMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResetPasswordMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentResetPasswordMessageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_reset_password_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPasswordMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResetPasswordMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentResetPasswordMessageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_reset_password_message, null, false, component);
  }

  /**
   * Uses DataBindingUtil's default component, which stays null unless the app sets one.
   */
  public static FragmentResetPasswordMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentResetPasswordMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentResetPasswordMessageBinding) bind(component, view, R.layout.fragment_reset_password_message);
  }
}
