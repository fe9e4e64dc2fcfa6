/*
 * Declares the view references and the MessageChat variable for an outgoing chat message row. It
 * also provides static factories that inflate R.layout.item_outgoing_message or attach to an
 * already inflated view. Subclasses pass the captured views through the constructor and must
 * implement setMessageItem. getMessageItem only returns the stored field.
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

public abstract class ItemOutgoingMessageBinding extends ViewDataBinding {
  /**
   * Each view reference is final and is assigned once by the constructor from the subclass's
   * binding slots.
   */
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
  public final TextView tvTime;

  @Bindable
  protected MessageChat mMessageItem;

  protected ItemOutgoingMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView ivAvatar, ImageView ivTip, ProgressBar progressBarAvatar,
      RecyclerView rvImages, ExpandCollapseTextView tvMessage, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivTip = ivTip;
    this.progressBarAvatar = progressBarAvatar;
    this.rvImages = rvImages;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  public abstract void setMessageItem(@Nullable MessageChat messageItem);

  @Nullable
  public MessageChat getMessageItem() {
    return mMessageItem;
  }

  @NonNull
  public static ItemOutgoingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This convenience overload passes the default component from DataBindingUtil, so callers need
    // not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutgoingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemOutgoingMessageBinding>inflateInternal(inflater, R.layout.item_outgoing_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOutgoingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutgoingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add the returned root to a view group.
    return ViewDataBinding.<ItemOutgoingMessageBinding>inflateInternal(inflater, R.layout.item_outgoing_message, null, false, component);
  }

  public static ItemOutgoingMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutgoingMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_outgoing_message; the result is cast to this type.
    return (ItemOutgoingMessageBinding)bind(component, view, R.layout.item_outgoing_message);
  }
}
