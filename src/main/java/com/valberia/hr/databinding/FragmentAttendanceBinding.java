/*
 * Abstract binding for fragment_attendance: it exposes the punch button as a public field and
 * holds the view-model variable, while the factories inflate or bind through DataBindingUtil with
 * the fragment_attendance layout id. The concrete subclass passes the button in from its mapped
 * views and implements setViewModel.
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
import com.valberia.hr.ui.attendance.AttendanceFragmentViewModel;

/**
 * Base binding for fragment_attendance: the punch button and the AttendanceFragmentViewModel
 * variable. The subclass fills the date, time and info texts.
 */
public abstract class FragmentAttendanceBinding extends ViewDataBinding {
  /**
   * Final and set once from the subclass, so it always refers to the button in this inflated
   * layout.
   */
  @NonNull
  public final MaterialButton actionButton;

  /**
   * Read by getViewModel; only the subclass setter writes it.
   */
  @Bindable
  protected AttendanceFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the subclass passes 4.
   */
  protected FragmentAttendanceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  public abstract void setViewModel(@Nullable AttendanceFragmentViewModel viewModel);

  @Nullable
  public AttendanceFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false and a non-null root, the view comes back unattached but with layout
   * params from root.
   */
  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentAttendanceBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_attendance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentAttendanceBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_attendance, null, false, component);
  }

  public static FragmentAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from fragment_attendance rather than inflating a new one.
   */
  public static FragmentAttendanceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentAttendanceBinding) bind(component, view, R.layout.fragment_attendance);
  }
}
