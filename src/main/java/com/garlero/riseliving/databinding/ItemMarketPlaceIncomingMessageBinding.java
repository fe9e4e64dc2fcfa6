/*
 * Declares the views of the item_market_place_incoming_message row, the bindable
 * MarketPlaceMessageData it shows, and static entry points that inflate the layout or bind an
 * existing view. The delete and retry icons, progress bar, image list and profile image are public
 * final fields for callers to drive directly. Only the user name, comment text and comment time
 * are written from the message item by the subclass. Overloads without a component use
 * DataBindingUtil's default component and forward to the component-taking versions.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.marketplace.MarketPlaceMessageData;
import com.garlero.riseliving.utils.CircularImageView;
import com.garlero.riseliving.utils.views.ExpandCollapseTextView;
import com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView;

public abstract class ItemMarketPlaceIncomingMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCommentData;

  @NonNull
  public final LinearLayout imageCont;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final CircularImageView ivUserProfile;

  @NonNull
  public final ProgressBar pbCommentLoading;

  @NonNull
  public final InnerHorizontalRecyclerView rvCommentImages;

  /**
   * Set through setMessageItem. The getter returns this same reference, or null before any item is
   * set.
   */
  @Bindable
  protected MarketPlaceMessageData mMessageItem;

  @NonNull
  public final ExpandCollapseTextView tvComment;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only stores views the subclass has already located from its bindings array. The parameter
   * order must match the order in which the subclass passes them.
   */
  protected ItemMarketPlaceIncomingMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCommentData, LinearLayout imageCont, ImageView ivDelete,
      ImageView ivRetry, CircularImageView ivUserProfile, ProgressBar pbCommentLoading,
      InnerHorizontalRecyclerView rvCommentImages, ExpandCollapseTextView tvComment,
      TextView tvCommentTime, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommentData = clCommentData;
    this.imageCont = imageCont;
    this.ivDelete = ivDelete;
    this.ivRetry = ivRetry;
    this.ivUserProfile = ivUserProfile;
    this.pbCommentLoading = pbCommentLoading;
    this.rvCommentImages = rvCommentImages;
    this.tvComment = tvComment;
    this.tvCommentTime = tvCommentTime;
    this.tvUserName = tvUserName;
  }

  public abstract void setMessageItem(@Nullable MarketPlaceMessageData messageItem);

  @Nullable
  public MarketPlaceMessageData getMessageItem() {
    return mMessageItem;
  }

  @NonNull
  public static ItemMarketPlaceIncomingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketPlaceIncomingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still gives the row its layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_market_place_incoming_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketPlaceIncomingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketPlaceIncomingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached row for the caller to attach.
    return ViewDataBinding.<ItemMarketPlaceIncomingMessageBinding>inflateInternal(inflater, R.layout.item_market_place_incoming_message, null, false, component);
  }

  public static ItemMarketPlaceIncomingMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketPlaceIncomingMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_market_place_incoming_message, so
    // that the created binding is this type.
    return (ItemMarketPlaceIncomingMessageBinding)bind(component, view, R.layout.item_market_place_incoming_message);
  }
}
