/*
 * Declares the binding for the map screen. It has typed fields for the name text and the punch-in
 * row, the MapActivityViewModel variable, and static factories that inflate activity_map or bind
 * an existing view of it. A subclass constructor passes in the two views it found while mapping
 * the layout. The factories route through DataBindingUtil, which creates that subclass from the
 * layout id.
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

import com.valberia.hr.R;
import com.valberia.hr.ui.attendance.map.MapActivityViewModel;

/**
 * Base binding for activity_map: the user's name and the punch-in row, with the
 * MapActivityViewModel variable. The activity fills both in code.
 */
public abstract class ActivityMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final View punchinLayout;

  /**
   * Holds whatever setViewModel was last given; getViewModel returns it, null until one is set.
   */
  @Bindable
  protected MapActivityViewModel mViewModel;

  /**
   * The superclass takes the root and the count of observed LiveData fields. The two views are
   * kept as final fields for callers to use directly.
   */
  protected ActivityMapBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView nameTextView, View punchinLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTextView = nameTextView;
    this.punchinLayout = punchinLayout;
  }

  /**
   * Each implementation decides whether setting the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MapActivityViewModel viewModel);

  @Nullable
  public MapActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil returning the binding registered for activity_map.
    return (ActivityMapBinding) DataBindingUtil.inflate(inflater, R.layout.activity_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without attaching: the parent is null and attachToRoot is false.
    return (ActivityMapBinding) DataBindingUtil.inflate(inflater, R.layout.activity_map, null, false, component);
  }

  public static ActivityMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMapBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view that was already inflated from activity_map instead of inflating a new one.
    return (ActivityMapBinding) bind(component, view, R.layout.activity_map);
  }
}
