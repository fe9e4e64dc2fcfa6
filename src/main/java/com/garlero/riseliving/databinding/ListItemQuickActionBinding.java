/*
 * Declares the typed binding for a quick-action list row: an icon, a circle background image, a
 * title and a plain placeholder View, plus one bindable QuickActions slot and the usual static
 * factories for list_item_quick_action. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the component-taking ones, which give the layout id to
 * ViewDataBinding. The setter is abstract, so a concrete subclass stores the item and refreshes
 * the views, and the getter returns whatever that setter stored.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.resident.home.property.QuickActions;

public abstract class ListItemQuickActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCircleBg;

  @NonNull
  public final ImageView ivQuickActionIcon;

  /**
   * Typed as plain View, so code using this field can only call generic View members on it.
   */
  @NonNull
  public final View placeHolder;

  @NonNull
  public final TextView tvQuickActionTitle;

  /**
   * Null until setQuickActionItem runs; it is protected so the subclass setter can write it.
   */
  @Bindable
  protected QuickActions mQuickActionItem;

  protected ListItemQuickActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCircleBg, ImageView ivQuickActionIcon, View placeHolder,
      TextView tvQuickActionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircleBg = ivCircleBg;
    this.ivQuickActionIcon = ivQuickActionIcon;
    this.placeHolder = placeHolder;
    this.tvQuickActionTitle = tvQuickActionTitle;
  }

  public abstract void setQuickActionItem(@Nullable QuickActions quickActionItem);

  @Nullable
  public QuickActions getQuickActionItem() {
    return mQuickActionItem;
  }

  @NonNull
  public static ListItemQuickActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemQuickActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller controls whether the row is attached to root at once through attachToRoot.
    return ViewDataBinding.<ListItemQuickActionBinding>inflateInternal(inflater, R.layout.list_item_quick_action, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemQuickActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemQuickActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the row unattached, and its root layout params are not
    // applied.
    return ViewDataBinding.<ListItemQuickActionBinding>inflateInternal(inflater, R.layout.list_item_quick_action, null, false, component);
  }

  public static ListItemQuickActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemQuickActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's bind result for the list_item_quick_action layout id to this row type.
    return (ListItemQuickActionBinding)bind(component, view, R.layout.list_item_quick_action);
  }
}
