/*
 * Holds typed references to the four views of the property contact layout, with static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory ends
 * in ViewDataBinding's inflateInternal or bind with R.layout.fragment_property_contact. The
 * overloads that take no component fill in DataBindingUtil's default component. A concrete
 * subclass supplies the views through the protected constructor.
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

public abstract class FragmentPropertyContactBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNoResults;

  @NonNull
  public final ShimmerRecyclerFrameView veilRecyclerView;

  /**
   * Subclasses must pass the views in this order; the fields are final, so each is assigned once
   * and never replaced.
   */
  protected FragmentPropertyContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainLayout, SwipeRefreshLayout refreshLayout, TextView tvNoResults,
      ShimmerRecyclerFrameView veilRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.refreshLayout = refreshLayout;
    this.tvNoResults = tvNoResults;
    this.veilRecyclerView = veilRecyclerView;
  }

  @NonNull
  public static FragmentPropertyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPropertyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed to inflateInternal unchanged, and null is accepted.
    return ViewDataBinding.<FragmentPropertyContactBinding>inflateInternal(inflater, R.layout.fragment_property_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPropertyContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPropertyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root is detached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentPropertyContactBinding>inflateInternal(inflater, R.layout.fragment_property_contact, null, false, component);
  }

  public static FragmentPropertyContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPropertyContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup keyed on fragment_property_contact returns this binding type for
    // the given view.
    return (FragmentPropertyContactBinding)bind(component, view, R.layout.fragment_property_contact);
  }
}
