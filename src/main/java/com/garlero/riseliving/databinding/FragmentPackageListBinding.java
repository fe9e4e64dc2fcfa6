/*
 * Exposes the views of the fragment_package_list layout, rooted at a RelativeLayout: a
 * SwipeRefreshLayout, a RecyclerView, a no-results TextView, a ShimmerFrameLayout and five
 * included placeholder rows. The five rows are typed as nested ShimmerListItemPlaceholderBinding
 * objects, not plain views, so callers reach their child views through those bindings. The inflate
 * methods build a new tree from the layout, and bind wraps an existing one. The default component
 * is filled in when none is given.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garlero.riseliving.R;

public abstract class FragmentPackageListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlPackageParent;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Each placeholder field is a binding for its own included shimmer_list_item_placeholder layout,
   * and its views are reached through that binding's getRoot.
   */
  @NonNull
  public final ShimmerListItemPlaceholderBinding shimmerPlaceHolderViewFive;

  @NonNull
  public final ShimmerListItemPlaceholderBinding shimmerPlaceHolderViewFour;

  @NonNull
  public final ShimmerListItemPlaceholderBinding shimmerPlaceHolderViewOne;

  @NonNull
  public final ShimmerListItemPlaceholderBinding shimmerPlaceHolderViewThree;

  @NonNull
  public final ShimmerListItemPlaceholderBinding shimmerPlaceHolderViewTwo;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvNoResults;

  /**
   * Placeholder parameters come in alphabetical order (Five, Four, One, Three, Two), not numeric
   * order; all five share one type, so a subclass must match them by name.
   */
  protected FragmentPackageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refreshLayout, RelativeLayout rlPackageParent, RecyclerView rvData,
      ShimmerListItemPlaceholderBinding shimmerPlaceHolderViewFive,
      ShimmerListItemPlaceholderBinding shimmerPlaceHolderViewFour,
      ShimmerListItemPlaceholderBinding shimmerPlaceHolderViewOne,
      ShimmerListItemPlaceholderBinding shimmerPlaceHolderViewThree,
      ShimmerListItemPlaceholderBinding shimmerPlaceHolderViewTwo,
      ShimmerFrameLayout shimmerViewContainer, TextView tvNoResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rlPackageParent = rlPackageParent;
    this.rvData = rvData;
    this.shimmerPlaceHolderViewFive = shimmerPlaceHolderViewFive;
    this.shimmerPlaceHolderViewFour = shimmerPlaceHolderViewFour;
    this.shimmerPlaceHolderViewOne = shimmerPlaceHolderViewOne;
    this.shimmerPlaceHolderViewThree = shimmerPlaceHolderViewThree;
    this.shimmerPlaceHolderViewTwo = shimmerPlaceHolderViewTwo;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvNoResults = tvNoResults;
  }

  @NonNull
  public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPackageListBinding>inflateInternal(inflater, R.layout.fragment_package_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPackageListBinding>inflateInternal(inflater, R.layout.fragment_package_list, null, false, component);
  }

  public static FragmentPackageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPackageListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes fragment_package_list so the lookup builds this layout's binding, including the
    // nested placeholder bindings.
    return (FragmentPackageListBinding)bind(component, view, R.layout.fragment_package_list);
  }
}
