/*
 * Holds typed references to the views of the fragment_add_news_feed layout and one bindable click
 * listener, and offers static factories that either inflate that layout or bind a view already
 * inflated from it. Each factory without a component argument supplies DataBindingUtil's default
 * component and delegates to its deprecated overload, which passes R.layout.fragment_add_news_feed
 * to ViewDataBinding. The view fields are final and set once in the protected constructor, so a
 * concrete subclass has to locate the inflated views and pass them in. The listener reaches
 * mClickListener only through the abstract setter, which a subclass implements.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.CircularImageView;

public abstract class FragmentAddNewsFeedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddImage;

  @NonNull
  public final ConstraintLayout clDescription;

  @NonNull
  public final ConstraintLayout clMakePost;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvAddPhoto;

  @NonNull
  public final TextView tvDescriptionTextCount;

  @NonNull
  public final TextView tvTitleTextCount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Null until setClickListener runs; getClickListener returns it unchanged, and only the subclass
   * setter writes it.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The view arguments must arrive in exactly this order: five are ConstraintLayouts and four are
   * TextViews, so swapping two of the same type still compiles but wires the wrong view to a
   * field. _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected FragmentAddNewsFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddImage, ConstraintLayout clDescription, ConstraintLayout clMakePost,
      ConstraintLayout clTitle, ConstraintLayout clToolBar, View divider, EditText etDescription,
      EditText etTitle, CircularImageView ivAvatar, ImageView ivBack, ImageView ivCamera,
      ImageView ivSend, NestedScrollView nestedScroll, ProgressBar progressBarAvatar,
      RecyclerView rvPhoto, TextView tvAddPhoto, TextView tvDescriptionTextCount,
      TextView tvTitleTextCount, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddImage = clAddImage;
    this.clDescription = clDescription;
    this.clMakePost = clMakePost;
    this.clTitle = clTitle;
    this.clToolBar = clToolBar;
    this.divider = divider;
    this.etDescription = etDescription;
    this.etTitle = etTitle;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.ivSend = ivSend;
    this.nestedScroll = nestedScroll;
    this.progressBarAvatar = progressBarAvatar;
    this.rvPhoto = rvPhoto;
    this.tvAddPhoto = tvAddPhoto;
    this.tvDescriptionTextCount = tvDescriptionTextCount;
    this.tvTitleTextCount = tvTitleTextCount;
    this.tvUserName = tvUserName;
  }

  /**
   * An implementation has to store the listener in mClickListener, or getClickListener will not
   * return it; null is allowed and clears the listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default binding component; as with LayoutInflater, attachToRoot true adds the
   * inflated view to root, while false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentAddNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddNewsFeedBinding>inflateInternal(inflater, R.layout.fragment_add_news_feed, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the delegate passes null and false, so the caller must add the
   * returned root view to a container itself.
   */
  @NonNull
  public static FragmentAddNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddNewsFeedBinding>inflateInternal(inflater, R.layout.fragment_add_news_feed, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from fragment_add_news_feed, using the default
   * component.
   */
  @NonNull
  public static FragmentAddNewsFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewsFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns a binding built for this layout id.
    return (FragmentAddNewsFeedBinding)bind(component, view, R.layout.fragment_add_news_feed);
  }
}
