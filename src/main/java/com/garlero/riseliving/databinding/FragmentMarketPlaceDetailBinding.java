/*
 * Declares the detail-screen binding type: one final field per view of
 * fragment_market_place_detail, the two bindable variables, and static factories that inflate or
 * bind that layout. The setters are abstract, so a subclass decides how a new value reaches the
 * views; the getters here only return the stored value. Each inflate overload ends in
 * inflateInternal with the same layout id, and each bind overload casts the binding found for a
 * view to this type.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem;
import com.garlero.riseliving.utils.CircularImageView;
import com.garlero.riseliving.utils.views.ExpandCollapseTextView;

public abstract class FragmentMarketPlaceDetailBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and is non-null by annotation, giving direct
   * access to the view without a lookup.
   */
  @NonNull
  public final Button btnContactSeller;

  @NonNull
  public final Button btnMarkSold;

  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final ConstraintLayout clMarketPlaceHeader;

  @NonNull
  public final ConstraintLayout clMarketplaceDisclaimer;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flCarouselImage;

  @NonNull
  public final ImageView iconAlertDisclaimer;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDisclaimerCollapse;

  @NonNull
  public final ImageView ivDisclaimerExpand;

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
  public final RecyclerView rvSellerThread;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvConversations;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateChat;

  @NonNull
  public final ExpandCollapseTextView tvMarketPlaceDescription;

  @NonNull
  public final TextView tvMarketPlacePrice;

  @NonNull
  public final TextView tvMarketPlaceTitle;

  @NonNull
  public final TextView tvMarketplaceDisclaimer;

  @NonNull
  public final TextView tvMarketplaceDisclaimerLabel;

  @NonNull
  public final TextView tvUserName;

  /**
   * Holds the item last passed to setNewsFeedData; the subclass reads it during its binding pass.
   */
  @Bindable
  protected NewsFeedItem mNewsFeedData;

  /**
   * Holds the listener last passed to setClickListener; null means none was set or it was cleared.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Takes views already located and cast by the subclass, in the same order as the field list;
   * _localFieldCount is the number of observed child fields the base class tracks.
   */
  protected FragmentMarketPlaceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContactSeller, Button btnMarkSold,
      ConstraintLayout clMainLayout, ConstraintLayout clMarketPlaceHeader,
      ConstraintLayout clMarketplaceDisclaimer, ConstraintLayout clToolbar,
      ConstraintLayout constraintLayout, View divider, FrameLayout flCarouselImage,
      ImageView iconAlertDisclaimer, CircularImageView ivAvatar, ImageView ivBack,
      ImageView ivDisclaimerCollapse, ImageView ivDisclaimerExpand, ImageView ivMenu,
      ImageView ivShare, NestedScrollView nestedScroll, ProgressBar pbLoader,
      ProgressBar progressBarAvatar, RecyclerView rvSellerThread, TextView tvCategory,
      TextView tvConversations, TextView tvDate, TextView tvDateChat,
      ExpandCollapseTextView tvMarketPlaceDescription, TextView tvMarketPlacePrice,
      TextView tvMarketPlaceTitle, TextView tvMarketplaceDisclaimer,
      TextView tvMarketplaceDisclaimerLabel, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactSeller = btnContactSeller;
    this.btnMarkSold = btnMarkSold;
    this.clMainLayout = clMainLayout;
    this.clMarketPlaceHeader = clMarketPlaceHeader;
    this.clMarketplaceDisclaimer = clMarketplaceDisclaimer;
    this.clToolbar = clToolbar;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.flCarouselImage = flCarouselImage;
    this.iconAlertDisclaimer = iconAlertDisclaimer;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivDisclaimerCollapse = ivDisclaimerCollapse;
    this.ivDisclaimerExpand = ivDisclaimerExpand;
    this.ivMenu = ivMenu;
    this.ivShare = ivShare;
    this.nestedScroll = nestedScroll;
    this.pbLoader = pbLoader;
    this.progressBarAvatar = progressBarAvatar;
    this.rvSellerThread = rvSellerThread;
    this.tvCategory = tvCategory;
    this.tvConversations = tvConversations;
    this.tvDate = tvDate;
    this.tvDateChat = tvDateChat;
    this.tvMarketPlaceDescription = tvMarketPlaceDescription;
    this.tvMarketPlacePrice = tvMarketPlacePrice;
    this.tvMarketPlaceTitle = tvMarketPlaceTitle;
    this.tvMarketplaceDisclaimer = tvMarketplaceDisclaimer;
    this.tvMarketplaceDisclaimerLabel = tvMarketplaceDisclaimerLabel;
    this.tvUserName = tvUserName;
  }

  /**
   * The subclass implements this and also marks the change dirty and schedules a rebind.
   */
  public abstract void setNewsFeedData(@Nullable NewsFeedItem newsFeedData);

  @Nullable
  public NewsFeedItem getNewsFeedData() {
    return mNewsFeedData;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentMarketPlaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketPlaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null, in which case
    // no parent layout params apply.
    return ViewDataBinding.<FragmentMarketPlaceDetailBinding>inflateInternal(inflater, R.layout.fragment_market_place_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketPlaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketPlaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned detached and has no parent layout
    // params.
    return ViewDataBinding.<FragmentMarketPlaceDetailBinding>inflateInternal(inflater, R.layout.fragment_market_place_detail, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated fragment_market_place_detail layout.
   */
  public static FragmentMarketPlaceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketPlaceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMarketPlaceDetailBinding)bind(component, view, R.layout.fragment_market_place_detail);
  }
}
