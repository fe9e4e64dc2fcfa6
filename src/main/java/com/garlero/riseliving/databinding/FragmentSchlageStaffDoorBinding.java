/*
 * Provides typed access to the five id-bearing views of fragment_schlage_staff_door and the static
 * factories that produce a binding for that layout. The inflate overloads differ only in parent,
 * attach flag and component. The overloads without a component supply DataBindingUtil's default
 * and forward to the deprecated ones, which call inflateInternal with
 * R.layout.fragment_schlage_staff_door. bind wraps an existing tree of that layout. The subclass
 * sets each field once through the protected constructor.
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
 * Typed view references for fragment_schlage_staff_door; each field is set once in the constructor.
 */
public abstract class FragmentSchlageStaffDoorBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSearchError;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvHeading;

  @NonNull
  public final android.widget.TextView tvNoResults;

  /**
   * App-defined frame type from ui.common.shimmerRecylerView.view; the subclass casts slot 5 to
   * this class, so the layout must declare the same type.
   */
  @NonNull
  public final com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView veilRecyclerView;

  /**
   * The parameter order fixes which view lands in which field, and the subclass passes its casts
   * in this order.
   */
  protected FragmentSchlageStaffDoorBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clSearchError, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, android.widget.TextView tvHeading, android.widget.TextView tvNoResults, com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView veilRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchError = clSearchError;
    this.refreshLayout = refreshLayout;
    this.tvHeading = tvHeading;
    this.tvNoResults = tvNoResults;
    this.veilRecyclerView = veilRecyclerView;
  }

  @NonNull
  public static FragmentSchlageStaffDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchlageStaffDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root is used only for layout params, and the caller adds the
    // returned view.
    return ViewDataBinding.<FragmentSchlageStaffDoorBinding>inflateInternal(inflater, R.layout.fragment_schlage_staff_door, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSchlageStaffDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchlageStaffDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, leaving the root without parent layout params and unattached.
    return ViewDataBinding.<FragmentSchlageStaffDoorBinding>inflateInternal(inflater, R.layout.fragment_schlage_staff_door, null, false, component);
  }

  public static FragmentSchlageStaffDoorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSchlageStaffDoorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the superclass result for this layout id, so view should be the root of an inflated
    // fragment_schlage_staff_door.
    return (FragmentSchlageStaffDoorBinding)bind(component, view, R.layout.fragment_schlage_staff_door);
  }
}
