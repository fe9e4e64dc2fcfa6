/*
 * Declares the header row's layout and heading views and a bindable boolean that controls whether
 * the header shows. It offers inflate and bind factories for list_item_header.
 * ListItemHeaderBindingImpl supplies setIsVisible, which stores the flag and schedules a rebind.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class ListItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final TextView tvHeading;

  /**
   * This is a primitive, so it starts as false and can never be null.
   */
  @Bindable
  protected boolean mIsVisible;

  /**
   * Both views arrive already resolved, and the final fields keep them fixed.
   */
  protected ListItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTopLayout, TextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopLayout = clTopLayout;
    this.tvHeading = tvHeading;
  }

  public abstract void setIsVisible(boolean isVisible);

  /**
   * Returns the stored flag, which is false before any set.
   */
  public boolean getIsVisible() {
    return mIsVisible;
  }

  @NonNull
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component. With attachToRoot true, the header is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_header and returns the binding that inflateInternal creates for it.
    return ViewDataBinding.<ListItemHeaderBinding>inflateInternal(inflater, R.layout.list_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the header unattached.
    return ViewDataBinding.<ListItemHeaderBinding>inflateInternal(inflater, R.layout.list_item_header, null, false, component);
  }

  @NonNull
  public static ListItemHeaderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from list_item_header, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from list_item_header.
    return (ListItemHeaderBinding)bind(component, view, R.layout.list_item_header);
  }
}
