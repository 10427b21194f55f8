/*
 * Declares the typed binding for the task summary layout. It exposes the body LinearLayout, the
 * new-task FloatingActionButton and the RecyclerView as public final fields that callers use
 * directly, and it holds a SummaryFragmentViewModel. Every static inflate and bind overload passes
 * R.layout.fragment_task_summary to DataBindingUtil and casts the result. The subclass constructor
 * fills the view fields, and its setViewModel drives the list updates.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valberia.hr.R;
import com.valberia.hr.ui.task.summary.SummaryFragmentViewModel;

public abstract class FragmentTaskSummaryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bodyLayout;
    @NonNull
    public final FloatingActionButton newTaskFab;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Null until the subclass's setViewModel stores a value; getViewModel returns it unchanged.
     */
    @Bindable
    protected SummaryFragmentViewModel mViewModel;
    /**
     * The subclass passes in the three views it has already located in the inflated tree; because
     * the fields are final, they stay fixed for the binding's lifetime.
     */
    protected FragmentTaskSummaryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout bodyLayout, FloatingActionButton newTaskFab, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyLayout = bodyLayout;
        this.newTaskFab = newTaskFab;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable SummaryFragmentViewModel viewModel);

    @Nullable
    public SummaryFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTaskSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters, and a null root supplies none.
     */
    @NonNull
    public static FragmentTaskSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentTaskSummaryBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_task_summary, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTaskSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTaskSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root in a container.
        return (FragmentTaskSummaryBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_task_summary, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component like the
     * one-argument inflate.
     */
    public static FragmentTaskSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTaskSummaryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentTaskSummaryBinding)bind(component, view, R.layout.fragment_task_summary);
    }
}
