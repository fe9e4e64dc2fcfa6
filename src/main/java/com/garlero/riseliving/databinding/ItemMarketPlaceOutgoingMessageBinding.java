/*
 * Declares the typed view holder for one outgoing marketplace message row and its single data
 * variable, a MarketPlaceMessageData. A concrete subclass supplies the views in a fixed
 * constructor order and implements setMessageItem, which is expected to store the item and
 * schedule a rebind. Callers obtain an instance either by inflating the row layout through one of
 * the static inflate overloads or by wrapping an already inflated view with bind. The overloads
 * without a component argument all pass DataBindingUtil's default component.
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

public abstract class ItemMarketPlaceOutgoingMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCommentData;

  /**
   * The only view field marked nullable, so code touching imageCont must null-check it, unlike the
   * other views.
   */
  @Nullable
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

  @NonNull
  public final ExpandCollapseTextView tvComment;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Backing store for the bound message, written by the subclass's setMessageItem and returned
   * unchanged by getMessageItem; it stays null until a message is set.
   */
  @Bindable
  protected MarketPlaceMessageData mMessageItem;

  /**
   * The view arguments arrive in this exact order from the subclass, so reordering parameters here
   * means reordering the casts there too.
   */
  protected ItemMarketPlaceOutgoingMessageBinding(Object _bindingComponent, View _root,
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

  /**
   * Implementations must store the item in mMessageItem so getMessageItem sees it, and flag the
   * binding for a rebind.
   */
  public abstract void setMessageItem(@Nullable MarketPlaceMessageData messageItem);

  @Nullable
  public MarketPlaceMessageData getMessageItem() {
    return mMessageItem;
  }

  @NonNull
  public static ItemMarketPlaceOutgoingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketPlaceOutgoingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout and returns its binding; with attachToRoot false, root only supplies
    // layout parameters and the caller adds the view itself.
    return ViewDataBinding.<ItemMarketPlaceOutgoingMessageBinding>inflateInternal(inflater, R.layout.item_market_place_outgoing_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketPlaceOutgoingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketPlaceOutgoingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view has no parent and no layout parameters
    // from a container.
    return ViewDataBinding.<ItemMarketPlaceOutgoingMessageBinding>inflateInternal(inflater, R.layout.item_market_place_outgoing_message, null, false, component);
  }

  @NonNull
  public static ItemMarketPlaceOutgoingMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketPlaceOutgoingMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this row layout and narrows the result to this binding type.
    return (ItemMarketPlaceOutgoingMessageBinding)bind(component, view, R.layout.item_market_place_outgoing_message);
  }
}
