/*
 * Holds typed references to the four views of the discover link list layout: the root, the
 * pull-to-refresh container, the empty-results text and the shimmer list. Static factories inflate
 * R.layout.fragment_discover_link or attach to a view that is already inflated, using the default
 * binding component when none is given. It declares no bindable variable, so callers drive these
 * views directly.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView;

public abstract class FragmentDiscoverLinkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDiscoverLinksRoot;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNoResults;

  @NonNull
  public final ShimmerRecyclerFrameView veilRecyclerView;

  /**
   * Views arrive already resolved and are stored without checks, in the order the subclass passes
   * them.
   */
  protected FragmentDiscoverLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDiscoverLinksRoot, SwipeRefreshLayout refreshLayout,
      TextView tvNoResults, ShimmerRecyclerFrameView veilRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDiscoverLinksRoot = clDiscoverLinksRoot;
    this.refreshLayout = refreshLayout;
    this.tvNoResults = tvNoResults;
    this.veilRecyclerView = veilRecyclerView;
  }

  /**
   * Inflates with no parent and no attach, through the two-argument overload further down.
   */
  @NonNull
  public static FragmentDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params, and attachToRoot decides whether the new hierarchy is
   * added to it.
   */
  @NonNull
  public static FragmentDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in inflateInternal, which picks the concrete binding by layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverLinkBinding>inflateInternal(inflater, R.layout.fragment_discover_link, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverLinkBinding>inflateInternal(inflater, R.layout.fragment_discover_link, null, false, component);
  }

  /**
   * Attaches to an existing hierarchy instead of inflating a new one.
   */
  public static FragmentDiscoverLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_discover_link.
    return (FragmentDiscoverLinkBinding)bind(component, view, R.layout.fragment_discover_link);
  }
}
