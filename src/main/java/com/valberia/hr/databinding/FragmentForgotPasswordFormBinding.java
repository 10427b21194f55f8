/*
 * Declares the typed binding for the forgot-password form layout. It exposes the layout's
 * container and reset button as final fields and holds the bound view model, while a concrete
 * subclass supplies setViewModel. The static inflate overloads build the form layout through
 * DataBindingUtil, and bind attaches to a view that is already inflated. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.valberia.hr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valberia.hr.R;
import com.valberia.hr.ui.forgot_password.FormFragmentViewModel;

public abstract class FragmentForgotPasswordFormBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final MaterialButton resetPasswordButton;

  @Bindable
  protected FormFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the two views come
   * from the subclass's mapped bindings array.
   */
  protected FragmentForgotPasswordFormBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loginLayout, MaterialButton resetPasswordButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginLayout = loginLayout;
    this.resetPasswordButton = resetPasswordButton;
  }

  public abstract void setViewModel(@Nullable FormFragmentViewModel viewModel);

  @Nullable
  public FormFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentForgotPasswordFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForgotPasswordFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the new views are added to root; the result is cast, so the
    // layout must map to this binding type.
    return (FragmentForgotPasswordFormBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPasswordFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForgotPasswordFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and no attach, the caller must add the returned root itself.
    return (FragmentForgotPasswordFormBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password_form, null, false, component);
  }

  public static FragmentForgotPasswordFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentForgotPasswordFormBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when the view was inflated from the forgot-password form layout.
    return (FragmentForgotPasswordFormBinding)bind(component, view, R.layout.fragment_forgot_password_form);
  }
}
