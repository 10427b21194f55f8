/*
 * Declares the binding for the fragment_url_settings layout. It exposes the submit button view and
 * holds the @Bindable URL settings view model, and it leaves setViewModel to a concrete subclass.
 * The static inflate overloads inflate the layout through DataBindingUtil, and the bind overloads
 * attach to a view already inflated from that layout. Overloads that take no component pass
 * DataBindingUtil's default component.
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

import com.google.android.material.button.MaterialButton;
import com.valberia.hr.R;
import com.valberia.hr.ui.settings.url_settings.UrlSettingsFragmentViewModel;

public abstract class FragmentUrlSettingsBinding extends ViewDataBinding {
  
  
  /**
   * Set once in the constructor, from the subclass's array of mapped views.
   */
  @NonNull
  public final MaterialButton submitButton;
  

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it is null until a model
   * is set.
   */
  @Bindable
  protected UrlSettingsFragmentViewModel mViewModel;

  protected FragmentUrlSettingsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MaterialButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(@Nullable UrlSettingsFragmentViewModel viewModel);

  @Nullable
  public UrlSettingsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUrlSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUrlSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentUrlSettingsBinding>inflate(inflater, R.layout.fragment_url_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUrlSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUrlSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the returned root is not attached anywhere and the
    // caller must attach it.
    return DataBindingUtil.<FragmentUrlSettingsBinding>inflate(inflater, R.layout.fragment_url_settings, null, false, component);
  }

  public static FragmentUrlSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUrlSettingsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Looks up the binding for the fragment_url_settings layout id and casts it, so the view must
    // have been inflated from that layout.
    return (FragmentUrlSettingsBinding)bind(component, view, R.layout.fragment_url_settings);
  }
}
