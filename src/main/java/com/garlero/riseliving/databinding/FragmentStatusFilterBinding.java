/*
 * Gives typed access to the views of the status filter layout: a toolbar with a back button and
 * title, a RecyclerView for the data, a no-results text, an apply button and a frame layout. The
 * inflate and bind methods pass fragment_status_filter to the data binding library. The library
 * returns the concrete binding, which stores each view here once. The overloads without a
 * component substitute DataBindingUtil's default component and call the deprecated variants.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;

/**
 * Exposes only view fields; the concrete subclass performs the lookup and rebinding.
 */
public abstract class FragmentStatusFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final ConstraintLayout clContainerToolbar;

  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * The top-level ConstraintLayout, filled from slot 0 by the subclass.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvNoResults;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView view5;

  /**
   * Views are assigned in parameter order, so the subclass's casts must follow this same order.
   */
  protected FragmentStatusFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnApply, ConstraintLayout clContainerToolbar, ConstraintLayout clToolBar,
      FrameLayout frameLayout, ImageView ivBack, ConstraintLayout rootView, RecyclerView rvData,
      TextView tvNoResults, TextView tvTitle, ImageView view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.clContainerToolbar = clContainerToolbar;
    this.clToolBar = clToolBar;
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.rootView = rootView;
    this.rvData = rvData;
    this.tvNoResults = tvNoResults;
    this.tvTitle = tvTitle;
    this.view5 = view5;
  }

  /**
   * root gives layout params and, when attachToRoot is true, becomes the parent of the inflated
   * tree.
   */
  @NonNull
  public static FragmentStatusFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatusFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_status_filter and returns the binding registered for it.
    return ViewDataBinding.<FragmentStatusFilterBinding>inflateInternal(inflater, R.layout.fragment_status_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatusFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatusFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentStatusFilterBinding>inflateInternal(inflater, R.layout.fragment_status_filter, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_status_filter.
   */
  public static FragmentStatusFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatusFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general result to this binding type.
    return (FragmentStatusFilterBinding)bind(component, view, R.layout.fragment_status_filter);
  }
}
