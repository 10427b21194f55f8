/*
 * Declares the binding for the item_comment layout. It exposes the six views of a comment row and
 * holds the @Bindable comment item view model. The constructor receives those views from a
 * concrete subclass, which also implements setViewModel. The static inflate and bind overloads go
 * through DataBindingUtil with the item_comment layout and use the default component when none is
 * given.
 */
package com.valberia.hr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valberia.hr.R;
import com.valberia.hr.ui.feed.comment.item.CommentItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemCommentBinding extends ViewDataBinding {
  
  
  @NonNull
  public final TextView captionText;
  
  @NonNull
  public final ImageView commentImage;
  
  @NonNull
  public final ImageView likeImage;
  
  @NonNull
  public final TextView likesText;
  
  @NonNull
  public final CircleImageView userPhotoImage;
  
  @NonNull
  public final TextView usernameText;
  

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; it is null until a model is
   * set.
   */
  @Bindable
  protected CommentItemViewModel mViewModel;

  /**
   * The views arrive already cast from the subclass's mapped view array; _localFieldCount is the
   * number of observer slots the base class reserves.
   */
  protected ItemCommentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView captionText, ImageView commentImage, ImageView likeImage,
      TextView likesText, CircleImageView userPhotoImage, TextView usernameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionText = captionText;
    this.commentImage = commentImage;
    this.likeImage = likeImage;
    this.likesText = likesText;
    this.userPhotoImage = userPhotoImage;
    this.usernameText = usernameText;
  }

  public abstract void setViewModel(@Nullable CommentItemViewModel viewModel);

  @Nullable
  public CommentItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemCommentBinding>inflate(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return DataBindingUtil.<ItemCommentBinding>inflate(inflater, R.layout.item_comment, null, false, component);
  }

  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCommentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Casts the binding found for item_comment, so the view must have been inflated from that
    // layout.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}
