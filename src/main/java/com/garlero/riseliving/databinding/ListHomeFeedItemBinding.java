/*
 * Declares the binding for a home feed list item: a ConstraintLayout container, a profile image, a
 * play icon, a top-aligned social image, a non-scrolling description and a title, with one
 * bindable HomeNewsFeedItem. The concrete subclass implements setHomeNewsFeedItem, and
 * getHomeNewsFeedItem returns the stored field. Every static inflate and bind helper ends in
 * ViewDataBinding with the home feed item layout id, and the overloads without a component fill in
 * DataBindingUtil's default one.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem;
import com.garlero.riseliving.utils.views.NonScrollingTextView;
import com.garlero.riseliving.utils.views.TopAlignedImageView;

public abstract class ListHomeFeedItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFeedItem;

  @NonNull
  public final ImageView ivFeedProfile;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final TopAlignedImageView ivSocialImage;

  @NonNull
  public final NonScrollingTextView tvFeedDescription;

  @NonNull
  public final TextView tvFeedTitle;

  /**
   * Feed item last handed to the setter; null until set, and the getter returns it as stored.
   */
  @Bindable
  protected HomeNewsFeedItem mHomeNewsFeedItem;

  /**
   * Children arrive already located and must be passed in this parameter order; the profile and
   * play views are both ImageViews, so swapping them would compile and bind the wrong view.
   */
  protected ListHomeFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFeedItem, ImageView ivFeedProfile, ImageView ivPlayIcon,
      TopAlignedImageView ivSocialImage, NonScrollingTextView tvFeedDescription,
      TextView tvFeedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFeedItem = clFeedItem;
    this.ivFeedProfile = ivFeedProfile;
    this.ivPlayIcon = ivPlayIcon;
    this.ivSocialImage = ivSocialImage;
    this.tvFeedDescription = tvFeedDescription;
    this.tvFeedTitle = tvFeedTitle;
  }

  /**
   * The getter below reads mHomeNewsFeedItem, so an implementation needs to store the item in that
   * field for getHomeNewsFeedItem to return it.
   */
  public abstract void setHomeNewsFeedItem(@Nullable HomeNewsFeedItem homeNewsFeedItem);

  @Nullable
  public HomeNewsFeedItem getHomeNewsFeedItem() {
    return mHomeNewsFeedItem;
  }

  @NonNull
  public static ListHomeFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHomeFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that data binding creates for the home feed item layout, typed as this
    // class; the deprecated overloads take an explicit component.
    return ViewDataBinding.<ListHomeFeedItemBinding>inflateInternal(inflater, R.layout.list_home_feed_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListHomeFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHomeFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the XML root's layout parameters are not applied, and the caller
    // must add the view itself.
    return ViewDataBinding.<ListHomeFeedItemBinding>inflateInternal(inflater, R.layout.list_home_feed_item, null, false, component);
  }

  public static ListHomeFeedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListHomeFeedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from the home feed item layout.
    return (ListHomeFeedItemBinding)bind(component, view, R.layout.list_home_feed_item);
  }
}
