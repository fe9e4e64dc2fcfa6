/*
 * Gives typed access to the views of the news feed list screen, along with the factory methods
 * that create or attach that layout. Callers either inflate the layout, which builds the view tree
 * and its concrete binding together, or bind a view that was already inflated. Every path passes
 * the layout id fragment_news_feed_list to the data binding library. The six view fields are
 * filled once by the constructor and are never reassigned.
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
 * Typed view references for fragment_news_feed_list; each field is set once in the constructor.
 */
public abstract class FragmentNewsFeedListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSearchError;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFilterChipView;

  @NonNull
  public final android.widget.TextView tvNoResults;

  @NonNull
  public final com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView veilRecyclerView;

  @NonNull
  public final android.view.View viewDivider;

  /**
   * _localFieldCount tells the base class how many observable objects it must track. The concrete
   * binding below passes 0, because nothing in this layout is observed.
   */
  protected FragmentNewsFeedListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clSearchError, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvFilterChipView, android.widget.TextView tvNoResults, com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView veilRecyclerView, android.view.View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchError = clSearchError;
    this.refreshLayout = refreshLayout;
    this.rvFilterChipView = rvFilterChipView;
    this.tvNoResults = tvNoResults;
    this.veilRecyclerView = veilRecyclerView;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static FragmentNewsFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so the caller does not need to hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is not null, root only supplies layout parameters and
    // the new view is not added to it.
    return ViewDataBinding.<FragmentNewsFeedListBinding>inflateInternal(inflater, R.layout.fragment_news_feed_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsFeedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters and is not attached
    // anywhere here.
    return ViewDataBinding.<FragmentNewsFeedListBinding>inflateInternal(inflater, R.layout.fragment_news_feed_list, null, false, component);
  }

  public static FragmentNewsFeedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsFeedListBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for a view that was already inflated from fragment_news_feed_list and
    // narrows the result to this type.
    return (FragmentNewsFeedListBinding)bind(component, view, R.layout.fragment_news_feed_list);
  }
}
