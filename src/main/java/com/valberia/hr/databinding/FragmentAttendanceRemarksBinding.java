/*
 * Holds typed references to the remarks form's text input and submit button, plus the bound view
 * model, and offers static factories that inflate the fragment_attendance_remarks layout or bind a
 * view already inflated from it. Every inflate and bind overload uses that one layout id. Each
 * falls back to the default binding component when none is passed and casts the shared result to
 * this type. setViewModel is abstract, so the implementing class decides how a new model is stored
 * and when views refresh.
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
import com.google.android.material.textfield.TextInputEditText;
import com.valberia.hr.R;
import com.valberia.hr.ui.attendance.remarks.RemarksFragmentViewModel;

public abstract class FragmentAttendanceRemarksBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText remarksEditText;

    @NonNull
    public final MaterialButton submitButton;

    /**
     * Read by getViewModel. It is written only through setViewModel in the implementing class,
     * which also schedules a refresh of the views.
     */
    @Bindable
    protected RemarksFragmentViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to track. The view arguments
     * are located by the caller and stored as given.
     */
    protected FragmentAttendanceRemarksBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TextInputEditText remarksEditText,
            MaterialButton submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.remarksEditText = remarksEditText;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(@Nullable RemarksFragmentViewModel viewModel);

    @Nullable
    public RemarksFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAttendanceRemarksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the four-argument overload holds the single
        // inflate call that uses a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAttendanceRemarksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // The cast relies on this layout id being tied to this binding type. With attachToRoot
        // true, the inflated root is added to root.
        return (FragmentAttendanceRemarksBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_attendance_remarks, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAttendanceRemarksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAttendanceRemarksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false, no parent layout params apply, and the caller
        // must attach the returned root itself.
        return (FragmentAttendanceRemarksBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_attendance_remarks, null, false, component);
    }

    public static FragmentAttendanceRemarksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAttendanceRemarksBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Maps an existing view tree inflated from this layout id instead of inflating a new one.
        return (FragmentAttendanceRemarksBinding)bind(component, view, R.layout.fragment_attendance_remarks);
    }
}
