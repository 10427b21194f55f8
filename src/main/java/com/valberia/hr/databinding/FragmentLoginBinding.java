/*
 * Abstract binding for fragment_login: it exposes the login button and the forgot-password text as
 * public fields and holds the LoginFragmentViewModel variable. The static factories inflate or
 * bind through DataBindingUtil with the fragment_login layout id and cast the result; the concrete
 * subclass passes both views from its mapped slots and implements setViewModel.
 */
package com.valberia.hr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valberia.hr.R;
import com.valberia.hr.ui.login.LoginFragmentViewModel;

/**
 * Base binding for fragment_login: the login button, the forgot-password link and the
 * LoginFragmentViewModel variable. The subclass binds the username and password fields.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * Final, set once from the subclass's slot 4 view.
   */
  @NonNull
  public final TextView forgotPasswordTextView;

  @NonNull
  public final MaterialButton loginButton;

  @Bindable
  protected LoginFragmentViewModel mViewModel;

  /**
   * The view parameters come in the order link, then button, and the subclass passes them as
   * bindings[4] and bindings[3].
   */
  protected FragmentLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView forgotPasswordTextView, MaterialButton loginButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPasswordTextView = forgotPasswordTextView;
    this.loginButton = loginButton;
  }

  public abstract void setViewModel(@Nullable LoginFragmentViewModel viewModel);

  @Nullable
  public LoginFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was set app-wide.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentLoginBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached with no parent; the caller attaches the root view.
    return (FragmentLoginBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated fragment_login view; the cast assumes the binding made for that
   * layout extends this class.
   */
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentLoginBinding) bind(component, view, R.layout.fragment_login);
  }
}
