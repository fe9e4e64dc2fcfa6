/*
 * Wraps the shimmer placeholder item layout, whose only exposed view is a ShimmerLayout field.
 * Instances come from the static inflate methods, which inflate the shimmer item layout, or from
 * bind for an existing view. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerLayout;

public abstract class ItemShimmerLayoutBinding extends ViewDataBinding {

  /**
   * Typed as the app's own ShimmerLayout, so the implementing constructor casts the root view to
   * that class.
   */
  @NonNull
  public final ShimmerLayout itemShimmerMain;

  protected ItemShimmerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerLayout itemShimmerMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemShimmerMain = itemShimmerMain;
  }

  @NonNull
  public static ItemShimmerLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShimmerLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_shimmer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShimmerLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShimmerLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Passes a null parent and false, so the root comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_shimmer_layout, null, false, component);
  }

  public static ItemShimmerLayoutBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShimmerLayoutBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Looks up a binding for the given view under the shimmer item layout id and casts it to this
    // type.
    return (ItemShimmerLayoutBinding)bind(component, view, R.layout.item_shimmer_layout);
  }
}
