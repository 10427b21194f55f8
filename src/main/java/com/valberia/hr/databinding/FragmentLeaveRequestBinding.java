/*
 * Declares the typed binding for the leave-request layout. Six final fields give direct access to
 * its date and remarks fields, two labels and the submit button. mViewModel holds the bound view
 * model, and a concrete subclass supplies the setter for it. Static inflate overloads build the
 * layout through DataBindingUtil and default the component to
 * DataBindingUtil.getDefaultComponent() when none is given, while bind wraps a view that is
 * already inflated.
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
import com.google.android.material.textfield.TextInputEditText;
import com.valberia.hr.R;
import com.valberia.hr.ui.leave.request.LeaveRequestFragmentViewModel;

public abstract class FragmentLeaveRequestBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText endDateEditText;

  @NonNull
  public final TextView leavesTakenLabel;

  @NonNull
  public final TextInputEditText remarksEditText;

  @NonNull
  public final TextView spinnerLabel;

  @NonNull
  public final TextInputEditText startDateEditText;

  @NonNull
  public final MaterialButton submitButton;

  @Bindable
  protected LeaveRequestFragmentViewModel mViewModel;

  /**
   * The views are stored exactly as the subclass passes them from its mapped bindings array, and
   * _localFieldCount goes to the parent to size its observer slots.
   */
  protected FragmentLeaveRequestBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText endDateEditText, TextView leavesTakenLabel,
      TextInputEditText remarksEditText, TextView spinnerLabel,
      TextInputEditText startDateEditText, MaterialButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endDateEditText = endDateEditText;
    this.leavesTakenLabel = leavesTakenLabel;
    this.remarksEditText = remarksEditText;
    this.spinnerLabel = spinnerLabel;
    this.startDateEditText = startDateEditText;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(@Nullable LeaveRequestFragmentViewModel viewModel);

  @Nullable
  public LeaveRequestFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLeaveRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLeaveRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the new views are added to root; the result is cast, so the
    // layout id must map to this binding type.
    return (FragmentLeaveRequestBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_leave_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeaveRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLeaveRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and no attach, no parent layout params apply, and the caller adds the
    // returned root itself.
    return (FragmentLeaveRequestBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_leave_request, null, false, component);
  }

  public static FragmentLeaveRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLeaveRequestBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Looks up the binding for an existing view using the leave-request layout id; a view from
    // another layout fails the cast.
    return (FragmentLeaveRequestBinding)bind(component, view, R.layout.fragment_leave_request);
  }
}
