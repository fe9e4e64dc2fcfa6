/*
 * Declares the nine view references and the Chat variable for a chat list row. It also supplies
 * static factories that inflate R.layout.item_people or attach to an already inflated view. Views
 * arrive through the constructor and stay fixed. setChatItem is abstract, and getChatItem returns
 * whatever mChatItem holds.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.resident.messages.chats.Chat;
import com.garlero.riseliving.utils.CircularImageView;
import com.garlero.riseliving.utils.views.ExpandCollapseTextView;

public abstract class ItemPeopleBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor; overlayView is typed as a
   * plain View.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivUreadMessages;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final ExpandCollapseTextView tvComment;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Read by getChatItem; nothing in this class writes it, so it stays null until a subclass
   * assigns it.
   */
  @Bindable
  protected Chat mChatItem;

  /**
   * _localFieldCount is passed straight to ViewDataBinding along with the root and component.
   */
  protected ItemPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, CircularImageView ivAvatar, ImageView ivDelete,
      ImageView ivUreadMessages, View overlayView, ProgressBar progressBarAvatar,
      ExpandCollapseTextView tvComment, TextView tvTime, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.ivUreadMessages = ivUreadMessages;
    this.overlayView = overlayView;
    this.progressBarAvatar = progressBarAvatar;
    this.tvComment = tvComment;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  public abstract void setChatItem(@Nullable Chat chatItem);

  @Nullable
  public Chat getChatItem() {
    return mChatItem;
  }

  @NonNull
  public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the row only when attachToRoot is true; otherwise the row is returned
    // detached.
    return ViewDataBinding.<ItemPeopleBinding>inflateInternal(inflater, R.layout.item_people, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is returned detached and the caller must add it to a view group.
    return ViewDataBinding.<ItemPeopleBinding>inflateInternal(inflater, R.layout.item_people, null, false, component);
  }

  public static ItemPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_people; the result is cast to this type.
    return (ItemPeopleBinding)bind(component, view, R.layout.item_people);
  }
}
