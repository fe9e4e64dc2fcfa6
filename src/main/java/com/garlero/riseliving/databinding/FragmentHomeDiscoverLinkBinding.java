/*
 * Gives typed access to the two views of fragment_home_discover_link, its root ConstraintLayout
 * and the RecyclerView rvData. Static factories either inflate the layout or wrap an existing tree
 * of it. Each factory ends in ViewDataBinding.inflateInternal or bind with that one layout id. The
 * inflate(inflater) forms return a root with no parent and no parent layout params.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;

public abstract class FragmentHomeDiscoverLinkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDiscoverLinksRoot;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Here the root is exposed as clDiscoverLinksRoot rather than kept private. The two views are
   * passed in the alphabetical order of the field names.
   */
  protected FragmentHomeDiscoverLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDiscoverLinksRoot, RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDiscoverLinksRoot = clDiscoverLinksRoot;
    this.rvData = rvData;
  }

  @NonNull
  public static FragmentHomeDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeDiscoverLinkBinding>inflateInternal(inflater, R.layout.fragment_home_discover_link, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeDiscoverLinkBinding>inflateInternal(inflater, R.layout.fragment_home_discover_link, null, false, component);
  }

  /**
   * Expects a view whose tree was inflated from fragment_home_discover_link, and reuses that tree
   * rather than inflating a new one.
   */
  public static FragmentHomeDiscoverLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeDiscoverLinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeDiscoverLinkBinding)bind(component, view, R.layout.fragment_home_discover_link);
  }
}
