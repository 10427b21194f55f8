/*
 * Exposes typed fields for the first create-task form: two chip inputs, the two lists beside them
 * and the submit button, plus the Step1FragmentViewModel variable. All static inflate and bind
 * overloads target fragment_create_task_step1_form. Each falls back to the default binding
 * component when none is given and casts the shared result to this type. Callers reach views
 * through these final fields instead of looking them up by id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.valberia.hr.R;
import com.valberia.hr.ui.task.create.step1.Step1FragmentViewModel;
import com.tylersuehr.chips.ChipsInputLayout;

public abstract class FragmentCreateTaskStep1FormBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView assignResultAreaRecyclerView;

    @NonNull
    public final ChipsInputLayout assignToChipsInput;

    @NonNull
    public final RecyclerView observerUserRecyclerView;

    @NonNull
    public final ChipsInputLayout observersChipsInput;

    @NonNull
    public final MaterialButton submitButton;

    /**
     * Written through the abstract setViewModel. In the implementing class it is only stored, with
     * no dirty bit or rebind.
     */
    @Bindable
    protected Step1FragmentViewModel mViewModel;

    /**
     * The view parameters follow field-name order. Two RecyclerView and two ChipsInputLayout
     * parameters share types, so swapping a pair compiles but assigns the wrong view to a field.
     */
    protected FragmentCreateTaskStep1FormBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, RecyclerView assignResultAreaRecyclerView,
            ChipsInputLayout assignToChipsInput, RecyclerView observerUserRecyclerView,
            ChipsInputLayout observersChipsInput, MaterialButton submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assignResultAreaRecyclerView = assignResultAreaRecyclerView;
        this.assignToChipsInput = assignToChipsInput;
        this.observerUserRecyclerView = observerUserRecyclerView;
        this.observersChipsInput = observersChipsInput;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(@Nullable Step1FragmentViewModel viewModel);

    @Nullable
    public Step1FragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCreateTaskStep1FormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component, so the four-argument overload holds the single inflate call that
        // uses a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCreateTaskStep1FormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast relies on this layout id being tied to this binding type. attachToRoot decides
        // whether the inflated root is added to root.
        return (FragmentCreateTaskStep1FormBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_create_task_step1_form, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCreateTaskStep1FormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCreateTaskStep1FormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates without a parent, so no parent layout params apply and the caller must attach
        // the returned root.
        return (FragmentCreateTaskStep1FormBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_create_task_step1_form, null, false, component);
    }

    public static FragmentCreateTaskStep1FormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCreateTaskStep1FormBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Expects a view tree already inflated from this layout id and maps it instead of
        // inflating again.
        return (FragmentCreateTaskStep1FormBinding)bind(component, view, R.layout.fragment_create_task_step1_form);
    }
}
