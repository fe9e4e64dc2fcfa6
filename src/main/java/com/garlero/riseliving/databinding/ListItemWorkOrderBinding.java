/*
 * Abstract binding for the list_item_work_order layout, which exposes the avatar image and three
 * LinearLayout containers as public final fields. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to those that take one. Those overloads
 * inflate or bind R.layout.list_item_work_order and cast the result to this type. The class holds
 * no bound variables, so callers fill the containers directly.
 */
package com.garlero.riseliving.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.CircularImageView;

public abstract class ListItemWorkOrderBinding extends ViewDataBinding {
  // variable views
  @NonNull
  public final CircularImageView ivAvatar;
  @NonNull
  public final LinearLayout llBelowContainer;
  @NonNull
  public final LinearLayout llRightContainer;
  @NonNull
  public final LinearLayout llRightEndContainer;

  /**
   * The three LinearLayout arguments share a type, so their order matters: below, right, then
   * right-end. A swap would compile but would bind the wrong views.
   */
  protected ListItemWorkOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CircularImageView ivAvatar
      , LinearLayout llBelowContainer
      , LinearLayout llRightContainer
      , LinearLayout llRightEndContainer
      ) {
    super(_bindingComponent, _root, _localFieldCount);
      this.ivAvatar = ivAvatar;
      this.llBelowContainer = llBelowContainer;
      this.llRightContainer = llRightContainer;
      this.llRightEndContainer = llRightEndContainer;
  }

    /**
     * The row is inflated without a parent and not attached, so parent layout parameters are not
     * applied.
     */
    public static ListItemWorkOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemWorkOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListItemWorkOrderBinding)inflateInternal(inflater, R.layout.list_item_work_order, null, false, bindingComponent);
    }

    /**
     * From a list adapter, pass the parent with attachToRoot false so layout parameters resolve
     * against it.
     */
    @NonNull
    public static ListItemWorkOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemWorkOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemWorkOrderBinding)inflateInternal(inflater, R.layout.list_item_work_order, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from list_item_work_order.
   */
  @NonNull
  public static ListItemWorkOrderBinding bind(@NonNull View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemWorkOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ListItemWorkOrderBinding)bind(bindingComponent, view, R.layout.list_item_work_order);
  }
}
