/*
 * Declares the views and the bindable FeatureServiceCategory of a feature list row, and offers
 * factories that either inflate list_item_feature or wrap a view that is already inflated.
 * ListItemFeatureBindingImpl supplies setFeatureItem, which stores the item in mFeatureItem and
 * schedules a rebind; getFeatureItem returns that field as it stands.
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
import com.garlero.riseliving.models.common.feature.FeatureServiceCategory;

public abstract class ListItemFeatureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFeatureProfileIcon;

  @NonNull
  public final TextView tvFeatureTitle;

  @NonNull
  public final TextView tvUnreadCount;

  /**
   * This field is null until an item is set.
   */
  @Bindable
  protected FeatureServiceCategory mFeatureItem;

  /**
   * The view references arrive already resolved from the layout, and the public fields are final,
   * so each one stays fixed for the binding's lifetime.
   */
  protected ListItemFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFeatureProfileIcon, TextView tvFeatureTitle, TextView tvUnreadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFeatureProfileIcon = ivFeatureProfileIcon;
    this.tvFeatureTitle = tvFeatureTitle;
    this.tvUnreadCount = tvUnreadCount;
  }

  public abstract void setFeatureItem(@Nullable FeatureServiceCategory featureItem);

  @Nullable
  public FeatureServiceCategory getFeatureItem() {
    return mFeatureItem;
  }

  @NonNull
  public static ListItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; either way a non-null root supplies layout
    // parameters. This overload delegates using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_feature and returns the binding that inflateInternal creates for it.
    return ViewDataBinding.<ListItemFeatureBinding>inflateInternal(inflater, R.layout.list_item_feature, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because no parent and false are passed, the row gets no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<ListItemFeatureBinding>inflateInternal(inflater, R.layout.list_item_feature, null, false, component);
  }

  @NonNull
  public static ListItemFeatureBinding bind(@NonNull View view) {
    // Wraps a view already inflated from list_item_feature, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from list_item_feature.
    return (ListItemFeatureBinding)bind(component, view, R.layout.list_item_feature);
  }
}
