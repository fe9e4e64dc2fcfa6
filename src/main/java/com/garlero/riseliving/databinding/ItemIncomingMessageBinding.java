/*
 * Typed handle for the item_incoming_message chat row, with seven view fields and one bindable
 * message item. The abstract setter is left to the concrete subclass, which stores the item and
 * schedules a rebind; the getter only reads the stored field. Every inflate and bind overload
 * routes to the library with the item_incoming_message layout id, and the shorter overloads pass
 * the default component.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.messages.chatConversation.views.MessageChat;
import com.garlero.riseliving.utils.CircularImageView;
import com.garlero.riseliving.utils.views.ExpandCollapseTextView;

public abstract class ItemIncomingMessageBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final ExpandCollapseTextView tvMessage;

  @NonNull
  public final TextView tvSender;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the last value given to setMessageItem and may be null; the concrete binding then hands
   * null text and false visibility flags to its adapters.
   */
  @Bindable
  protected MessageChat mMessageItem;

  /**
   * The views arrive already found by the subclass, and each one is assigned to its final field in
   * the order of the parameters.
   */
  protected ItemIncomingMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView ivAvatar, ImageView ivTip, ProgressBar progressBarAvatar,
      RecyclerView rvImages, ExpandCollapseTextView tvMessage, TextView tvSender, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivTip = ivTip;
    this.progressBarAvatar = progressBarAvatar;
    this.rvImages = rvImages;
    this.tvMessage = tvMessage;
    this.tvSender = tvSender;
    this.tvTime = tvTime;
  }

  /**
   * Change the row's message through this method; assigning mMessageItem directly schedules no
   * rebind, so the views keep showing the old message.
   */
  public abstract void setMessageItem(@Nullable MessageChat messageItem);

  @Nullable
  public MessageChat getMessageItem() {
    // Returns the stored item without triggering any binding.
    return mMessageItem;
  }

  @NonNull
  public static ItemIncomingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncomingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed straight to inflateInternal, which attaches the row to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemIncomingMessageBinding>inflateInternal(inflater, R.layout.item_incoming_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIncomingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncomingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the row view comes back unattached, and the caller must add
    // it.
    return ViewDataBinding.<ItemIncomingMessageBinding>inflateInternal(inflater, R.layout.item_incoming_message, null, false, component);
  }

  public static ItemIncomingMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIncomingMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated item_incoming_message layout.
    return (ItemIncomingMessageBinding)bind(component, view, R.layout.item_incoming_message);
  }
}
