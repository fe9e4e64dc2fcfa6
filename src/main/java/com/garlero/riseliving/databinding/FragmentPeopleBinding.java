/*
 * Gives typed, non-null access to the six views of the people list screen, along with the static
 * routes for building a binding over fragment_people. Inflating creates the view tree and the
 * binding together, while bind attaches a binding to a tree inflated elsewhere. Each shorter
 * overload adds the default binding component or a null parent and then calls a longer one. The
 * view fields are assigned once in the constructor.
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
 * Typed view references for fragment_people; each field is set once in the constructor.
 */
public abstract class FragmentPeopleBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSearchError;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvData;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final android.widget.TextView tvNoResults;

  /**
   * _localFieldCount is the number of observed objects the base class tracks. The concrete binding
   * passes 0 for this layout.
   */
  protected FragmentPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clSearchError, android.widget.ProgressBar progressBar, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvData, com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer, android.widget.TextView tvNoResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchError = clSearchError;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvNoResults = tvNoResults;
  }

  @NonNull
  public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes along DataBindingUtil's default component together with the caller's parent and
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters. With attachToRoot
    // true the view is also added to root.
    return ViewDataBinding.<FragmentPeopleBinding>inflateInternal(inflater, R.layout.fragment_people, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the caller has to add the returned root to a container itself.
    return ViewDataBinding.<FragmentPeopleBinding>inflateInternal(inflater, R.layout.fragment_people, null, false, component);
  }

  public static FragmentPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding obtained for fragment_people to this type. The view should come from
    // that layout.
    return (FragmentPeopleBinding)bind(component, view, R.layout.fragment_people);
  }
}
