/*
 * Declares the typed view holder for the assignments list layout: an add button, a
 * swipe-to-refresh container, a no-results label and a shimmer placeholder list view. It has no
 * bindable variables, so it only gives typed access to views. The static inflate and bind
 * factories pass the layout resource to ViewDataBinding and return the concrete subclass with the
 * four views filled in.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView;

public abstract class FragmentAssignmentsListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddNewEntry;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNoResults;

  /**
   * Custom frame view from the app's shimmer package; the subclass takes it from slot 2 of the
   * mapped views.
   */
  @NonNull
  public final ShimmerRecyclerFrameView veilRecyclerView;

  /**
   * The subclass passes 0 for _localFieldCount because nothing is observed.
   */
  protected FragmentAssignmentsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddNewEntry, SwipeRefreshLayout refreshLayout,
      TextView tvNoResults, ShimmerRecyclerFrameView veilRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewEntry = btnAddNewEntry;
    this.refreshLayout = refreshLayout;
    this.tvNoResults = tvNoResults;
    this.veilRecyclerView = veilRecyclerView;
  }

  @NonNull
  public static FragmentAssignmentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAssignmentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<FragmentAssignmentsListBinding>inflateInternal(inflater, R.layout.fragment_assignments_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssignmentsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAssignmentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated standalone and must be added by the
    // caller.
    return ViewDataBinding.<FragmentAssignmentsListBinding>inflateInternal(inflater, R.layout.fragment_assignments_list, null, false, component);
  }

  @NonNull
  public static FragmentAssignmentsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAssignmentsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from the assignments list layout.
    return (FragmentAssignmentsListBinding)bind(component, view, R.layout.fragment_assignments_list);
  }
}
