/*
 * Declares the typed binding for the task detail layout. Callers get an instance from one of the
 * static inflate or bind entry points, and each of them passes R.layout.fragment_task_detail to
 * DataBindingUtil and casts the result to this type. The caller then hands the binding a
 * TaskDetailFragmentViewModel through setViewModel. The concrete subclass implements setViewModel
 * and all view updates, while this class only keeps the current view model for getViewModel to
 * return.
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
import com.valberia.hr.ui.task.detail.TaskDetailFragmentViewModel;

public abstract class FragmentTaskDetailBinding extends ViewDataBinding {
    /**
     * Holds whatever the subclass's setViewModel last stored; it is null until then, so
     * getViewModel on a fresh binding returns null.
     */
    @Bindable
    protected TaskDetailFragmentViewModel mViewModel;
    protected FragmentTaskDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable TaskDetailFragmentViewModel viewModel);

    @Nullable
    public TaskDetailFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters, and a null root supplies none.
     */
    @NonNull
    public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentTaskDetailBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_task_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * container itself.
     */
    @NonNull
    public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FragmentTaskDetailBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_task_detail, null, false, component);
    }

    public static FragmentTaskDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new tree.
     */
    public static FragmentTaskDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentTaskDetailBinding)bind(component, view, R.layout.fragment_task_detail);
    }
}
