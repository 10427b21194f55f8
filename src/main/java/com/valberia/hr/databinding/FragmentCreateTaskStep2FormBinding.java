/*
 * Gives the second create-task form typed access to its text inputs, priority buttons and their
 * toggle group, a list, and its action buttons, plus a Step2FragmentViewModel variable. Every
 * inflate and bind overload targets fragment_create_task_step2_form. Each falls back to the
 * default binding component when none is passed and casts the shared result to this type. Storing
 * the model, and deciding whether views refresh, is left to the abstract setViewModel.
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
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.valberia.hr.R;
import com.valberia.hr.ui.task.create.step2.Step2FragmentViewModel;

public abstract class FragmentCreateTaskStep2FormBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton addTodoButton;

    @NonNull
    public final MaterialButton criticalButton;

    @NonNull
    public final TextInputEditText deadlineDateEditText;

    @NonNull
    public final TextInputEditText deadlineTimeEditText;

    @NonNull
    public final MaterialButton majorButton;

    @NonNull
    public final MaterialButton minorButton;

    @NonNull
    public final MaterialButtonToggleGroup priorityGroupButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final TextInputEditText titleEditText;

    @NonNull
    public final TextInputEditText todoInputEditText;

    /**
     * Read by getViewModel. It is written only through the abstract setViewModel, so the
     * implementing class decides whether a new model triggers any refresh.
     */
    @Bindable
    protected Step2FragmentViewModel mViewModel;

    /**
     * The eleven view parameters follow field-name order, and several share a type: five
     * MaterialButton and four TextInputEditText. A swapped argument therefore compiles, yet binds
     * the wrong widget to a field.
     */
    protected FragmentCreateTaskStep2FormBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, MaterialButton addTodoButton, MaterialButton criticalButton,
            TextInputEditText deadlineDateEditText, TextInputEditText deadlineTimeEditText,
            MaterialButton majorButton, MaterialButton minorButton,
            MaterialButtonToggleGroup priorityGroupButton, RecyclerView recyclerView,
            MaterialButton submitButton, TextInputEditText titleEditText,
            TextInputEditText todoInputEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addTodoButton = addTodoButton;
        this.criticalButton = criticalButton;
        this.deadlineDateEditText = deadlineDateEditText;
        this.deadlineTimeEditText = deadlineTimeEditText;
        this.majorButton = majorButton;
        this.minorButton = minorButton;
        this.priorityGroupButton = priorityGroupButton;
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
        this.titleEditText = titleEditText;
        this.todoInputEditText = todoInputEditText;
    }

    public abstract void setViewModel(@Nullable Step2FragmentViewModel viewModel);

    @Nullable
    public Step2FragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCreateTaskStep2FormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the four-argument overload holds the single
        // inflate call that uses a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCreateTaskStep2FormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true, the inflated root is added to root; with false, root only
        // supplies layout params.
        return (FragmentCreateTaskStep2FormBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_create_task_step2_form, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCreateTaskStep2FormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCreateTaskStep2FormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // With a null parent, no parent layout params apply, and the caller must attach the
        // returned root itself.
        return (FragmentCreateTaskStep2FormBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_create_task_step2_form, null, false, component);
    }

    public static FragmentCreateTaskStep2FormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCreateTaskStep2FormBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Maps an existing view tree inflated from this layout id instead of inflating a new one.
        return (FragmentCreateTaskStep2FormBinding)bind(component, view, R.layout.fragment_create_task_step2_form);
    }
}
