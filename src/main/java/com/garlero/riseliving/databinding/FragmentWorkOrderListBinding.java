/*
 * Gives the work order list screen typed references to the views of
 * R.layout.fragment_work_order_list and holds a nullable user type value. The static inflate and
 * bind methods create or wrap that layout through ViewDataBinding, and the constructor stores each
 * view in a final field. The user type is written through the abstract setUserType and read with
 * getUserType.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView;

public abstract class FragmentWorkOrderListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvWOChipView;

  @NonNull
  public final TextView tvListCount;

  @NonNull
  public final TextView tvNoResults;

  @NonNull
  public final ShimmerRecyclerFrameView veilRecyclerView;

  /**
   * Boxed Integer so that "not set" can be null. It stays null until setUserType is called.
   */
  @Bindable
  protected Integer mUserType;

  protected FragmentWorkOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout refreshLayout, RecyclerView rvWOChipView,
      TextView tvListCount, TextView tvNoResults, ShimmerRecyclerFrameView veilRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvWOChipView = rvWOChipView;
    this.tvListCount = tvListCount;
    this.tvNoResults = tvNoResults;
    this.veilRecyclerView = veilRecyclerView;
  }

  /**
   * Abstract, so the concrete binding decides how the value reaches the views. getUserType returns
   * null before the first call.
   */
  public abstract void setUserType(@Nullable Integer userType);

  @Nullable
  public Integer getUserType() {
    return mUserType;
  }

  @NonNull
  public static FragmentWorkOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_work_order_list; root and attachToRoot follow the usual LayoutInflater
    // rules.
    return ViewDataBinding.<FragmentWorkOrderListBinding>inflateInternal(inflater, R.layout.fragment_work_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkOrderListBinding>inflateInternal(inflater, R.layout.fragment_work_order_list, null, false, component);
  }

  @NonNull
  public static FragmentWorkOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the superclass result. The view passed in must be the root of
    // fragment_work_order_list.
    return (FragmentWorkOrderListBinding)bind(component, view, R.layout.fragment_work_order_list);
  }
}
