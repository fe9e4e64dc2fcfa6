/*
 * Gives typed access to the views of the item_chat_seller layout and holds the two values that
 * layout binds: a ChatSeller item and a click listener. Callers get an instance from one of the
 * static inflate methods, or wrap an already inflated view with bind, and then pass values through
 * the setters. The concrete subclass stores each value and decides when the views are refreshed.
 * The view fields are filled once by the constructor, and the getters return only what the last
 * setter stored.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.resident.helper.coments.ChatSeller;
import com.garlero.riseliving.utils.CircularImageView;
import com.garlero.riseliving.utils.views.ExpandCollapseTextView;

public abstract class ItemChatSellerBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final ExpandCollapseTextView tvComment;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Last item passed to setChatSellerItem; the subclass reads it when it refreshes the text views,
   * and getChatSellerItem returns it as is.
   */
  @Bindable
  protected ChatSeller mChatSellerItem;

  /**
   * Last listener passed to setClickListener; the getter returns it without touching any view.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Each view argument is stored in the field of the same name, and these references are kept for
   * the life of the binding.
   */
  protected ItemChatSellerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, CircularImageView ivAvatar, ConstraintLayout layout, ProgressBar progressBarAvatar,
      ExpandCollapseTextView tvComment, TextView tvTime, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.layout = layout;
    this.progressBarAvatar = progressBarAvatar;
    this.tvComment = tvComment;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  public abstract void setChatSellerItem(@Nullable ChatSeller chatSellerItem);

  @Nullable
  public ChatSeller getChatSellerItem() {
    return mChatSellerItem;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemChatSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemChatSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated item_chat_seller view to root only when attachToRoot is true; otherwise
    // root, if given, only supplies layout parameters.
    return ViewDataBinding.<ItemChatSellerBinding>inflateInternal(inflater, R.layout.item_chat_seller, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemChatSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated view comes back detached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<ItemChatSellerBinding>inflateInternal(inflater, R.layout.item_chat_seller, null, false, component);
  }

  @NonNull
  public static ItemChatSellerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemChatSellerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_chat_seller layout; the cast assumes bind returns this
    // binding type.
    return (ItemChatSellerBinding)bind(component, view, R.layout.item_chat_seller);
  }
}
