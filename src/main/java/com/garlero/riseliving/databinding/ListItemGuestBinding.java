/*
 * Holds the avatar, progress bar and name views of a guest row together with a bindable UsersId.
 * It offers inflate and bind factories for list_item_guest. ListItemGuestBindingImpl supplies
 * setEventAttendingUser, which writes mEventAttendingUser and schedules a rebind.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.UsersId;
import com.garlero.riseliving.utils.CircularImageView;

public abstract class ListItemGuestBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final TextView tvUserName;

  /**
   * This field is null until a user is set, and getEventAttendingUser returns it as it stands.
   */
  @Bindable
  protected UsersId mEventAttendingUser;

  /**
   * The three views arrive already resolved, and the public fields are final, so they never change
   * after construction.
   */
  protected ListItemGuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView ivAvatar, ProgressBar progressBarAvatar, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.progressBarAvatar = progressBarAvatar;
    this.tvUserName = tvUserName;
  }

  public abstract void setEventAttendingUser(@Nullable UsersId eventAttendingUser);

  @Nullable
  public UsersId getEventAttendingUser() {
    return mEventAttendingUser;
  }

  @NonNull
  public static ListItemGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated row is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_guest and returns the binding that inflateInternal creates for it.
    return ViewDataBinding.<ListItemGuestBinding>inflateInternal(inflater, R.layout.list_item_guest, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the row is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ListItemGuestBinding>inflateInternal(inflater, R.layout.list_item_guest, null, false, component);
  }

  @NonNull
  public static ListItemGuestBinding bind(@NonNull View view) {
    // Wraps an existing list_item_guest view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGuestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from list_item_guest.
    return (ListItemGuestBinding)bind(component, view, R.layout.list_item_guest);
  }
}
