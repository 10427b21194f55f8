/*
 * Declares the typed binding for the task tab layout. It gives callers the TabLayout and the
 * ViewPager as public final fields and holds a TabFragmentViewModel. Every inflate and bind
 * overload passes R.layout.fragment_task_tab to DataBindingUtil and casts the result to this type.
 * The subclass supplies the view references through the constructor and implements setViewModel.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valberia.hr.R;
import com.valberia.hr.ui.task.tab.TabFragmentViewModel;

public abstract class FragmentTaskTabBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager taskViewPager;
    /**
     * Set by the subclass's setViewModel and read back by getViewModel; null until then.
     */
    @Bindable
    protected TabFragmentViewModel mViewModel;
    /**
     * Both views are final, so they are fixed once the subclass has located them in the inflated
     * tree.
     */
    protected FragmentTaskTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager taskViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.taskViewPager = taskViewPager;
    }

    public abstract void setViewModel(@Nullable TabFragmentViewModel viewModel);

    @Nullable
    public TabFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTaskTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the tree is added to root; with false, root is used only for layout
     * parameters.
     */
    @NonNull
    public static FragmentTaskTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentTaskTabBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_task_tab, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTaskTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTaskTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes no parent, so the returned root is not attached anywhere and has no container
        // layout parameters.
        return (FragmentTaskTabBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_task_tab, null, false, component);
    }

    public static FragmentTaskTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new tree.
     */
    public static FragmentTaskTabBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentTaskTabBinding)bind(component, view, R.layout.fragment_task_tab);
    }
}
