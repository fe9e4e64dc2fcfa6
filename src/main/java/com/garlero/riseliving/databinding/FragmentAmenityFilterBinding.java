/*
 * Holds typed references to the views of the amenity filter layout and offers static ways to
 * inflate it or attach to an existing view. A subclass finds the views and passes them to the
 * protected constructor, which stores each one in a final field. The inflate overloads without a
 * component pass DataBindingUtil's default component on. Every path ends in inflateInternal or
 * bind with R.layout.fragment_amenity_filter.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView;

public abstract class FragmentAmenityFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final ConstraintLayout clAmenityFilterRoot;

  @NonNull
  public final ConstraintLayout clContainerToolbar;

  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNoResults;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as the app's ShimmerRecyclerFrameView rather than a plain view type, so callers reach
   * that class's methods directly.
   */
  @NonNull
  public final ShimmerRecyclerFrameView veilRecyclerView;

  @NonNull
  public final ImageView view5;

  /**
   * Arguments must follow the field order. Several parameters share a type (four
   * ConstraintLayouts, two ImageViews and two TextViews), so a swap would still compile but would
   * bind the wrong view.
   */
  protected FragmentAmenityFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnApply, ConstraintLayout clAmenityFilterRoot,
      ConstraintLayout clContainerToolbar, ConstraintLayout clToolBar, FrameLayout frameLayout,
      ImageView ivBack, SwipeRefreshLayout refreshLayout, ConstraintLayout rootView,
      TextView tvNoResults, TextView tvTitle, ShimmerRecyclerFrameView veilRecyclerView,
      ImageView view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.clAmenityFilterRoot = clAmenityFilterRoot;
    this.clContainerToolbar = clContainerToolbar;
    this.clToolBar = clToolBar;
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.tvNoResults = tvNoResults;
    this.tvTitle = tvTitle;
    this.veilRecyclerView = veilRecyclerView;
    this.view5 = view5;
  }

  @NonNull
  public static FragmentAmenityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by going through the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAmenityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot unchanged to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAmenityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, and component may be null.
    return ViewDataBinding.<FragmentAmenityFilterBinding>inflateInternal(inflater, R.layout.fragment_amenity_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAmenityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot set to false.
    return ViewDataBinding.<FragmentAmenityFilterBinding>inflateInternal(inflater, R.layout.fragment_amenity_filter, null, false, component);
  }

  public static FragmentAmenityFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAmenityFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout. The cast relies on the
    // layout id that is passed.
    return (FragmentAmenityFilterBinding)bind(component, view, R.layout.fragment_amenity_filter);
  }
}
