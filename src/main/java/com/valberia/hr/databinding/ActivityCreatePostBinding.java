/*
 * Declares the binding for the create-post screen. It has typed fields for the four views the
 * screen uses, the view-model variable, and static factories that either inflate
 * activity_create_post or bind a view already inflated from it. The factories pass the work to
 * DataBindingUtil, which builds the concrete binding registered for the layout, and that
 * subclass's constructor passes in the views it found while mapping the layout. Until a caller
 * sets the view model, getViewModel returns null.
 */
package com.valberia.hr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.valberia.hr.R;
import com.valberia.hr.ui.feed.create.CreatePostActivityViewModel;

/**
 * Base binding for activity_create_post: the share button, the image picker row, the picked image
 * preview and the options list, with the CreatePostActivityViewModel variable.
 */
public abstract class ActivityCreatePostBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView optionRecyclerView;

  @NonNull
  public final View postImageLayout;

  @NonNull
  public final ImageView previewImageView;

  @NonNull
  public final MaterialButton shareButton;

  @Bindable
  protected CreatePostActivityViewModel mViewModel;

  /**
   * _localFieldCount is how many LiveData fields the subclass observes. The four views come in
   * already found in the layout, so they can be kept as final fields.
   */
  protected ActivityCreatePostBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView optionRecyclerView, View postImageLayout,
      ImageView previewImageView, MaterialButton shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionRecyclerView = optionRecyclerView;
    this.postImageLayout = postImageLayout;
    this.previewImageView = previewImageView;
    this.shareButton = shareButton;
  }

  /**
   * The implementation stores the model in mViewModel, marks it dirty and requests a rebind, so
   * the views reread content, the picked paths and the options.
   */
  public abstract void setViewModel(@Nullable CreatePostActivityViewModel viewModel);

  @Nullable
  public CreatePostActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil returns the binding class registered for
    // activity_create_post.
    return (ActivityCreatePostBinding) DataBindingUtil.inflate(inflater, R.layout.activity_create_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the root stays detached and gets no layout params
    // from a container.
    return (ActivityCreatePostBinding) DataBindingUtil.inflate(inflater, R.layout.activity_create_post, null, false, component);
  }

  public static ActivityCreatePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCreatePostBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view that was already inflated from activity_create_post instead of inflating a new
    // one.
    return (ActivityCreatePostBinding) bind(component, view, R.layout.activity_create_post);
  }
}
