/*
 * Abstract view holder for the attending-guests list. It exposes the toolbar, back button, loader,
 * swipe-to-refresh container, list, shadow, and the empty-results and title labels as final
 * fields. Static inflate and bind overloads all target the same layout resource. The simpler ones
 * fill in DataBindingUtil's default component and pass on to the deprecated overloads, which do
 * the work and cast the result.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.views.OuterVerticalRecyclerView;

public abstract class FragmentEventAttendingGuestsBinding extends ViewDataBinding {
  public final ConstraintLayout clToolbar;

  public final ImageView ivBack;

  public final ProgressBar pbLoader;

  public final SwipeRefreshLayout refreshLayout;

  public final OuterVerticalRecyclerView rvData;

  public final View tabsShadow;

  public final TextView tvNoResults;

  public final TextView tvTitle;

  /**
   * Stores the views handed in by a subclass; there are no data variables here, so nothing in this
   * class triggers a rebind.
   */
  protected FragmentEventAttendingGuestsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clToolbar, ImageView ivBack, ProgressBar pbLoader,
      SwipeRefreshLayout refreshLayout, OuterVerticalRecyclerView rvData, View tabsShadow,
      TextView tvNoResults, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.pbLoader = pbLoader;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.tabsShadow = tabsShadow;
    this.tvNoResults = tvNoResults;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root.
   */
  public static FragmentEventAttendingGuestsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventAttendingGuestsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentEventAttendingGuestsBinding>inflateInternal(inflater, R.layout.fragment_event_attending_guests, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to attach the returned root.
   */
  public static FragmentEventAttendingGuestsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventAttendingGuestsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentEventAttendingGuestsBinding>inflateInternal(inflater, R.layout.fragment_event_attending_guests, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentEventAttendingGuestsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id to the base class's bind and casts the result.
   */
  @Deprecated
  public static FragmentEventAttendingGuestsBinding bind(View view, Object component) {
    return (FragmentEventAttendingGuestsBinding)bind(component, view, R.layout.fragment_event_attending_guests);
  }
}
