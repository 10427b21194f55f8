/*
 * Declares the views and the view-model slot of the comment screen's binding, and offers static
 * ways to create it from the fragment_feed_comment layout. The overloads without a
 * DataBindingComponent pass DataBindingUtil's default one. The two without a parent inflate the
 * layout detached, with root null and attachToRoot false. setViewModel is abstract, so a subclass
 * decides how a new CommentFragmentViewModel reaches the views.
 */
package com.valberia.hr.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valberia.hr.ui.feed.comment.CommentFragmentViewModel;

public abstract class FragmentFeedCommentBinding extends ViewDataBinding {

    /**
     * Returned by getViewModel and written by the subclass's setViewModel, which also schedules a
     * rebind.
     */
    @Bindable
    protected CommentFragmentViewModel mViewModel;
    protected FragmentFeedCommentBinding(androidx.databinding.DataBindingComponent _bindingComponent,
        android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout bottomInputLayout
        , android.widget.EditText messageInputEditText
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView sendTextView
        , android.widget.TextView viewAllCommentTextView
        ) {
        // _localFieldCount tells the base class how many observable slots to track; the comment
        // binding passes 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomInputLayout = bottomInputLayout;
        this.messageInputEditText = messageInputEditText;
        this.recyclerView = recyclerView;
        this.sendTextView = sendTextView;
        this.viewAllCommentTextView = viewAllCommentTextView;
    }
    public abstract void setViewModel(@Nullable CommentFragmentViewModel viewModel);

    @Nullable
    public CommentFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFeedCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFeedCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_feed_comment and returns its binding object, typed by
        // the explicit type argument.
        return androidx.databinding.DataBindingUtil.<FragmentFeedCommentBinding>inflate(inflater, com.valberia.hr.R.layout.fragment_feed_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFeedCommentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFeedCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<FragmentFeedCommentBinding>inflate(inflater, com.valberia.hr.R.layout.fragment_feed_comment, null, false, bindingComponent);
    }
    public static FragmentFeedCommentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFeedCommentBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that has already been inflated; the cast relies on the view coming from
        // fragment_feed_comment.
        return (FragmentFeedCommentBinding)bind(bindingComponent, view, com.valberia.hr.R.layout.fragment_feed_comment);
    }
    /**
     * Each view field is final and is set once, from the slot the subclass constructor passes in.
     */
    @NonNull
    public final android.widget.LinearLayout bottomInputLayout;
    @NonNull
    public final android.widget.EditText messageInputEditText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView sendTextView;
    @NonNull
    public final android.widget.TextView viewAllCommentTextView;
}
