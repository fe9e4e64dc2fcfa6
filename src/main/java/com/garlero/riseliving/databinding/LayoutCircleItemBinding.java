/*
 * Abstract base for the circular action item. It keeps the action icon, circle background image
 * and title TextView of layout_circle_item, and it has no bindable variable. The inflate overloads
 * end in inflateInternal with R.layout.layout_circle_item, and the bind overloads wrap an already
 * inflated view. The subclass provides the slot mapping and the rebind cycle.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

/**
 * Typed view references for layout_circle_item; each field is set once in the constructor.
 */
public abstract class LayoutCircleItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivActionIcon;

  @NonNull
  public final android.widget.ImageView ivCircleBg;

  @NonNull
  public final android.widget.TextView tvActionTitle;

  /**
   * Views are assigned once and kept final; _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected LayoutCircleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivActionIcon, android.widget.ImageView ivCircleBg, android.widget.TextView tvActionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActionIcon = ivActionIcon;
    this.ivCircleBg = ivCircleBg;
    this.tvActionTitle = tvActionTitle;
  }

  @NonNull
  public static LayoutCircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<LayoutCircleItemBinding>inflateInternal(inflater, R.layout.layout_circle_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCircleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<LayoutCircleItemBinding>inflateInternal(inflater, R.layout.layout_circle_item, null, false, component);
  }

  public static LayoutCircleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCircleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_circle_item for the result to be this type.
    return (LayoutCircleItemBinding)bind(component, view, R.layout.layout_circle_item);
  }
}
