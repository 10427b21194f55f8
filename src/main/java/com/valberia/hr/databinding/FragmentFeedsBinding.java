/*
 * Declares the binding for the fragment_feeds layout. It holds that layout's RecyclerView and
 * SwipeRefreshLayout, a FeedFragmentViewModel slot, and static factories that inflate the layout
 * or bind an existing view. Overloads without a DataBindingComponent pass DataBindingUtil's
 * default, and those without a parent inflate detached. setViewModel is abstract, so a subclass
 * decides how the view model reaches the views.
 */
package com.valberia.hr.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valberia.hr.ui.feed.FeedFragmentViewModel;

public abstract class FragmentFeedsBinding extends ViewDataBinding {

    /**
     * Returned by getViewModel; it stays null until a view model is set.
     */
    @Bindable
    protected FeedFragmentViewModel mViewModel;
    protected FragmentFeedsBinding(androidx.databinding.DataBindingComponent _bindingComponent,
        android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        ) {
        // _localFieldCount is the number of observable slots the base class keeps for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setViewModel(@Nullable FeedFragmentViewModel viewModel);

    @Nullable
    public FeedFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFeedsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFeedsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_feeds and returns its binding, typed by the explicit
        // type argument.
        return androidx.databinding.DataBindingUtil.<FragmentFeedsBinding>inflate(inflater, com.valberia.hr.R.layout.fragment_feeds, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFeedsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFeedsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<FragmentFeedsBinding>inflate(inflater, com.valberia.hr.R.layout.fragment_feeds, null, false, bindingComponent);
    }
    public static FragmentFeedsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFeedsBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Works on a view that has already been inflated; the cast relies on that view coming from
        // fragment_feeds.
        return (FragmentFeedsBinding)bind(bindingComponent, view, com.valberia.hr.R.layout.fragment_feeds);
    }
    /**
     * Both view fields are final and are set once, from the arguments to the constructor.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
}
