/*
 * Declares the view references and the UserContact variable for a participant row, which has a
 * ConstraintLayout foreground and a delete icon. It also offers static factories that inflate
 * R.layout.item_participants or attach to an existing view. The concrete subclass supplies the
 * views through the constructor and implements setUserContactItem. The getter returns the stored
 * contact.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.UserContact;
import com.garlero.riseliving.utils.CircularImageView;

public abstract class ItemParticipantsBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor; clItem receives the row's root.
   */
  @NonNull
  public final FrameLayout clItem;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ConstraintLayout viewForeground;

  /**
   * Holds the contact last given to setUserContactItem; it is null until one is set.
   */
  @Bindable
  protected UserContact mUserContactItem;

  protected ItemParticipantsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout clItem, ImageView deleteIcon, CircularImageView ivAvatar,
      ProgressBar progressBarAvatar, TextView tvUserName, ConstraintLayout viewForeground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.deleteIcon = deleteIcon;
    this.ivAvatar = ivAvatar;
    this.progressBarAvatar = progressBarAvatar;
    this.tvUserName = tvUserName;
    this.viewForeground = viewForeground;
  }

  public abstract void setUserContactItem(@Nullable UserContact userContactItem);

  @Nullable
  public UserContact getUserContactItem() {
    return mUserContactItem;
  }

  @NonNull
  public static ItemParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the row only when attachToRoot is true.
    return ViewDataBinding.<ItemParticipantsBinding>inflateInternal(inflater, R.layout.item_participants, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached row with no parent, which the caller must add to a view group.
    return ViewDataBinding.<ItemParticipantsBinding>inflateInternal(inflater, R.layout.item_participants, null, false, component);
  }

  public static ItemParticipantsBinding bind(@NonNull View view) {
    // Binding an inflated view reuses it instead of inflating a new row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParticipantsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_participants; the result is cast to this type here.
    return (ItemParticipantsBinding)bind(component, view, R.layout.item_participants);
  }
}
