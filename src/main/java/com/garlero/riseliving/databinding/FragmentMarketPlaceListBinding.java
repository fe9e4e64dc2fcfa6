/*
 * Gives typed, non-null handles to the views of the fragment_market_place_list layout: a filter
 * chip row, a divider, a refresh container, a shimmer list, an error panel with two texts and a
 * no-results label. Every static inflate or bind method ends in the ViewDataBinding base, which is
 * given this layout id and returns the binding. The protected constructor fills the fields once,
 * and no method here reassigns them.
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
import com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView;

public abstract class FragmentMarketPlaceListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearchError;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final InnerHorizontalRecyclerView rvFilterChipView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorDesc;

  @NonNull
  public final TextView tvNoResults;

  @NonNull
  public final ShimmerRecyclerFrameView veilRecyclerView;

  @NonNull
  public final View viewDivider;

  /**
   * A subclass calls this after resolving the views from the layout. The arguments follow the
   * field names alphabetically, not their place in the layout, so each cast view must be passed in
   * exactly this order. _localFieldCount goes to the base and sets how many observable fields it
   * tracks.
   */
  protected FragmentMarketPlaceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearchError, SwipeRefreshLayout refreshLayout,
      InnerHorizontalRecyclerView rvFilterChipView, TextView tvError, TextView tvErrorDesc,
      TextView tvNoResults, ShimmerRecyclerFrameView veilRecyclerView, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchError = clSearchError;
    this.refreshLayout = refreshLayout;
    this.rvFilterChipView = rvFilterChipView;
    this.tvError = tvError;
    this.tvErrorDesc = tvErrorDesc;
    this.tvNoResults = tvNoResults;
    this.veilRecyclerView = veilRecyclerView;
    this.viewDivider = viewDivider;
  }

  /**
   * Takes whatever default component DataBindingUtil holds, which may be null when none was set,
   * and forwards to the four-argument form.
   */
  @NonNull
  public static FragmentMarketPlaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new view is not added
   * to it.
   */
  @NonNull
  @Deprecated
  public static FragmentMarketPlaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketPlaceListBinding>inflateInternal(inflater, R.layout.fragment_market_place_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the component overload below.
   */
  @NonNull
  public static FragmentMarketPlaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketPlaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketPlaceListBinding>inflateInternal(inflater, R.layout.fragment_market_place_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The base bind call looks up the binding by the
   * layout id, and the cast assumes the view came from that layout.
   */
  public static FragmentMarketPlaceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketPlaceListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMarketPlaceListBinding)bind(component, view, R.layout.fragment_market_place_list);
  }
}
