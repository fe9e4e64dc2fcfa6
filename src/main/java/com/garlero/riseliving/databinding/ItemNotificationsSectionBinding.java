/*
 * Declares the view references and the bound NotificationsItem for a notifications section layout
 * with an avatar, a progress bar, a category label, a date, a description and a user name.
 * Subclasses supply setNotificationsItem. The static inflate and bind methods create or attach a
 * binding for R.layout.item_notifications_section. The overloads without a component pass the
 * default binding component on to the deprecated ones.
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
import com.garlero.riseliving.ui.resident.notifications.models.NotificationsItem;
import com.garlero.riseliving.utils.CircularImageView;

public abstract class ItemNotificationsSectionBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final TextView tvCategoryLabel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected NotificationsItem mNotificationsItem;

  protected ItemNotificationsSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularImageView ivAvatar, ConstraintLayout mainLayout,
      ProgressBar progressBarAvatar, TextView tvCategoryLabel, TextView tvDate,
      TextView tvDescription, TextView tvUserName) {
    // Each view field is final and receives the view found when the layout was mapped, in the
    // parameter order given here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.mainLayout = mainLayout;
    this.progressBarAvatar = progressBarAvatar;
    this.tvCategoryLabel = tvCategoryLabel;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvUserName = tvUserName;
  }

  public abstract void setNotificationsItem(@Nullable NotificationsItem notificationsItem);

  @Nullable
  public NotificationsItem getNotificationsItem() {
    return mNotificationsItem;
  }

  @NonNull
  public static ItemNotificationsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then delegates to the overload with an explicit
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ItemNotificationsSectionBinding>inflateInternal(inflater, R.layout.item_notifications_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller is responsible for placing the returned root
    // view.
    return ViewDataBinding.<ItemNotificationsSectionBinding>inflateInternal(inflater, R.layout.item_notifications_section, null, false, component);
  }

  public static ItemNotificationsSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationsSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must belong to item_notifications_section, because the result is cast to this type.
    return (ItemNotificationsSectionBinding)bind(component, view, R.layout.item_notifications_section);
  }
}
