/*
 * Gives typed access to the toolbar, back and title views, the SwipeRefreshLayout, the
 * ShimmerRecyclerFrameView, the loader and the tip text of fragment_sollarix_smart_home, together
 * with static inflate and bind factories. Each of the two inflate overloads without a component,
 * and bind(view), passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart. The
 * concrete subclass fills the final fields once through the protected constructor.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView;

/**
 * Binding for fragment_sollarix_smart_home; rootView is the root ConstraintLayout and is exposed as a
 * field.
 */
public abstract class FragmentSollarixSmartHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainerToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSollarixAppTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShimmerRecyclerFrameView veilRecyclerView;

  @NonNull
  public final ImageView view5;

  /**
   * Parameters follow the alphabetical order of the field names, so rootView comes fifth, between
   * refreshLayout and tvSollarixAppTip. A subclass that passes views by position must keep that
   * order.
   */
  protected FragmentSollarixSmartHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainerToolbar, ImageView ivBack,
      ProgressBar pbLoader, SwipeRefreshLayout refreshLayout, ConstraintLayout rootView,
      TextView tvSollarixAppTip, TextView tvTitle, ShimmerRecyclerFrameView veilRecyclerView,
      ImageView view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainerToolbar = clContainerToolbar;
    this.ivBack = ivBack;
    this.pbLoader = pbLoader;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.tvSollarixAppTip = tvSollarixAppTip;
    this.tvTitle = tvTitle;
    this.veilRecyclerView = veilRecyclerView;
    this.view5 = view5;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller adds the returned
   * root view to a container itself.
   */
  @NonNull
  public static FragmentSollarixSmartHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSollarixSmartHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads lead to inflateInternal with R.layout.fragment_sollarix_smart_home.
    return ViewDataBinding.<FragmentSollarixSmartHomeBinding>inflateInternal(inflater, R.layout.fragment_sollarix_smart_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSollarixSmartHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSollarixSmartHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root has no layout params from a
    // parent until it is added somewhere.
    return ViewDataBinding.<FragmentSollarixSmartHomeBinding>inflateInternal(inflater, R.layout.fragment_sollarix_smart_home, null, false, component);
  }

  /**
   * Non-deprecated entry point for wrapping an existing view; it only adds the default component.
   */
  public static FragmentSollarixSmartHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSollarixSmartHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree from fragment_sollarix_smart_home.
    return (FragmentSollarixSmartHomeBinding)bind(component, view, R.layout.fragment_sollarix_smart_home);
  }
}
