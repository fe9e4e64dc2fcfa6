/*
 * Abstract base for the shimmer placeholder row. The layout has no id-tagged views and no
 * variables, so the class holds no fields. It only offers the inflate and bind entry points for
 * R.layout.shimmer_list_item_placeholder. The two-argument and four-argument inflate overloads and
 * the one-argument bind all use DataBindingUtil's default component.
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
 * Typed view references for shimmer_list_item_placeholder; each field is set once in the constructor.
 */
public abstract class ShimmerListItemPlaceholderBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the shown subclass passes 0 local fields.
   */
  protected ShimmerListItemPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ShimmerListItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerListItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the placeholder is not
    // added.
    return ViewDataBinding.<ShimmerListItemPlaceholderBinding>inflateInternal(inflater, R.layout.shimmer_list_item_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerListItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerListItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the returned root has no parent until the caller adds it.
    return ViewDataBinding.<ShimmerListItemPlaceholderBinding>inflateInternal(inflater, R.layout.shimmer_list_item_placeholder, null, false, component);
  }

  public static ShimmerListItemPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerListItemPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from shimmer_list_item_placeholder for the result to be
    // this type.
    return (ShimmerListItemPlaceholderBinding)bind(component, view, R.layout.shimmer_list_item_placeholder);
  }
}
