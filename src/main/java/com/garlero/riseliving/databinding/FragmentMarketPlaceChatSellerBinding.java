/*
 * Holds typed references to the views of the fragment_market_place_chat_seller layout, which has a
 * toolbar with back, menu and share icons, a header with avatar, user name and date, a carousel
 * frame, a comment container and two progress bars. It also exposes a nested
 * CommentPostLayoutBinding for an included comment layout. Two layout variables are declared, a
 * NewsFeedItem and a click listener; each has an abstract setter for the subclass and a getter
 * that returns the stored field. Instances come from the inflate and bind overloads. Those without
 * a component pass DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal or bind for R.layout.fragment_market_place_chat_seller.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import androidx.fragment.app.FragmentContainerView;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem;
import com.garlero.riseliving.utils.CircularImageView;

public abstract class FragmentMarketPlaceChatSellerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final ConstraintLayout clMarketPlaceHeader;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * A nested binding rather than a view, so the included comment layout's own views are reached
   * through this object's fields.
   */
  @NonNull
  public final CommentPostLayoutBinding commentLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Container view into which a fragment can be placed.
   */
  @NonNull
  public final FragmentContainerView fcViewComment;

  @NonNull
  public final FrameLayout flCarouselImage;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMarketPlaceChatHeading;

  @NonNull
  public final TextView tvUserName;

  /**
   * Backing field for the newsFeedData layout variable; it remains null until setNewsFeedData is
   * called.
   */
  @Bindable
  protected NewsFeedItem mNewsFeedData;

  /**
   * Backing field for the clickListener layout variable; only the subclass setter writes it.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Each argument, including the nested comment binding, is stored once in a final field;
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected FragmentMarketPlaceChatSellerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMainLayout, ConstraintLayout clMarketPlaceHeader,
      ConstraintLayout clToolbar, CommentPostLayoutBinding commentLayout,
      ConstraintLayout constraintLayout, FragmentContainerView fcViewComment,
      FrameLayout flCarouselImage, CircularImageView ivAvatar, ImageView ivBack, ImageView ivMenu,
      ImageView ivShare, NestedScrollView nestedScroll, ProgressBar pbLoader,
      ProgressBar progressBarAvatar, TextView tvDate, TextView tvMarketPlaceChatHeading,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainLayout = clMainLayout;
    this.clMarketPlaceHeader = clMarketPlaceHeader;
    this.clToolbar = clToolbar;
    this.commentLayout = commentLayout;
    this.constraintLayout = constraintLayout;
    this.fcViewComment = fcViewComment;
    this.flCarouselImage = flCarouselImage;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.ivShare = ivShare;
    this.nestedScroll = nestedScroll;
    this.pbLoader = pbLoader;
    this.progressBarAvatar = progressBarAvatar;
    this.tvDate = tvDate;
    this.tvMarketPlaceChatHeading = tvMarketPlaceChatHeading;
    this.tvUserName = tvUserName;
  }

  /**
   * Abstract so the concrete binding controls whether setting the item schedules a rebind of the
   * views that display it.
   */
  public abstract void setNewsFeedData(@Nullable NewsFeedItem newsFeedData);

  @Nullable
  public NewsFeedItem getNewsFeedData() {
    // Returns the last item passed to the setter, or null.
    return mNewsFeedData;
  }

  /**
   * Implemented by the concrete binding, which decides how the listener is applied to views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the last listener set, possibly null.
    return mClickListener;
  }

  @NonNull
  public static FragmentMarketPlaceChatSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component for callers that need no custom binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketPlaceChatSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view.
    return ViewDataBinding.<FragmentMarketPlaceChatSellerBinding>inflateInternal(inflater, R.layout.fragment_market_place_chat_seller, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketPlaceChatSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketPlaceChatSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<FragmentMarketPlaceChatSellerBinding>inflateInternal(inflater, R.layout.fragment_market_place_chat_seller, null, false, component);
  }

  public static FragmentMarketPlaceChatSellerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketPlaceChatSellerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_market_place_chat_seller, since
    // bind resolves the binding by that layout id.
    return (FragmentMarketPlaceChatSellerBinding)bind(component, view, R.layout.fragment_market_place_chat_seller);
  }
}
