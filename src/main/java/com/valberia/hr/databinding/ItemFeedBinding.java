/*
 * Gives typed access to the views of the item_feed layout and to the FeedItemViewModel they
 * display. The constructor receives each view already located by a subclass and stores it in a
 * public final field. This lets callers reach views such as likeImage or postImage directly,
 * without findViewById. The static inflate and bind overloads create or attach an instance through
 * DataBindingUtil, passing the default component when none is given. setViewModel is abstract; the
 * subclass stores the model and refreshes the views from it.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.valberia.hr.R;
import com.valberia.hr.ui.feed.item.FeedItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemFeedBinding extends ViewDataBinding {
  /**
   * actionImageView and commentImage get no value from the view model in ItemFeedBindingImpl.
   * Anything on them beyond the layout's own attributes has to be set from outside the binding.
   */
  @NonNull
  public final ImageView actionImageView;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView commentCountTextView;

  @NonNull
  public final ImageView commentImage;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final TextView likesText;

  @NonNull
  public final PhotoView postImage;

  /**
   * Receives a reference time as a long through RelativeTimeTextViewBindingAdapter, not text.
   */
  @NonNull
  public final RelativeTimeTextView timestamp;

  @NonNull
  public final CircleImageView userPhotoImage;

  @NonNull
  public final TextView usernameText;

  @Bindable
  protected FeedItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass may listen to; ItemFeedBindingImpl
   * passes 8, one for each ObservableField of the view model. The view arguments must arrive in
   * this exact order, because each one is stored by position.
   */
  protected ItemFeedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView actionImageView, TextView captionText, TextView commentCountTextView,
      ImageView commentImage, ImageView likeImage, TextView likesText, PhotoView postImage,
      RelativeTimeTextView timestamp, CircleImageView userPhotoImage, TextView usernameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionImageView = actionImageView;
    this.captionText = captionText;
    this.commentCountTextView = commentCountTextView;
    this.commentImage = commentImage;
    this.likeImage = likeImage;
    this.likesText = likesText;
    this.postImage = postImage;
    this.timestamp = timestamp;
    this.userPhotoImage = userPhotoImage;
    this.usernameText = usernameText;
  }

  public abstract void setViewModel(@Nullable FeedItemViewModel viewModel);

  @Nullable
  public FeedItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because item_feed maps to this binding type. When attachToRoot is true, the
    // inflated view is also added to root.
    return (ItemFeedBinding) DataBindingUtil.inflate(inflater, R.layout.item_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container.
    return (ItemFeedBinding) DataBindingUtil.inflate(inflater, R.layout.item_feed, null, false, component);
  }

  public static ItemFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFeedBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Maps an existing view. The cast relies on the view having come from item_feed.
    return (ItemFeedBinding)bind(component, view, R.layout.item_feed);
  }
}
