/*
 * Holds typed references to the views of the fragment_market_place_category_list layout: a top bar
 * with title and submit text, a divider, a RecyclerView of categories and a no-results text. The
 * layout declares no variables, so the class only provides views. Instances come from the inflate
 * and bind overloads. Those without a component pass DataBindingUtil.getDefaultComponent() and
 * finish in ViewDataBinding.inflateInternal or bind for
 * R.layout.fragment_market_place_category_list. A subclass passes the found views to the
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;

public abstract class FragmentMarketPlaceCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final ConstraintLayout clTopLayout;

  /**
   * Typed as plain View because the divider needs no widget-specific methods.
   */
  @NonNull
  public final View dividerHeader;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvNoResults;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each argument is kept as given in a final field; _localFieldCount is forwarded to
   * ViewDataBinding to size its observed-field tracking.
   */
  protected FragmentMarketPlaceCategoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBackground, ConstraintLayout clTopBar,
      ConstraintLayout clTopLayout, View dividerHeader, RecyclerView rvCategory,
      TextView tvNoResults, TextView tvSubmit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackground = clBackground;
    this.clTopBar = clTopBar;
    this.clTopLayout = clTopLayout;
    this.dividerHeader = dividerHeader;
    this.rvCategory = rvCategory;
    this.tvNoResults = tvNoResults;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMarketPlaceCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component for callers that need no custom binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketPlaceCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only contributes layout parameters and the returned root view
    // is not yet in the hierarchy.
    return ViewDataBinding.<FragmentMarketPlaceCategoryListBinding>inflateInternal(inflater, R.layout.fragment_market_place_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketPlaceCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketPlaceCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root view has no parent layout parameters until it is added.
    return ViewDataBinding.<FragmentMarketPlaceCategoryListBinding>inflateInternal(inflater, R.layout.fragment_market_place_category_list, null, false, component);
  }

  public static FragmentMarketPlaceCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketPlaceCategoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_market_place_category_list, since bind
    // resolves the binding by that layout id.
    return (FragmentMarketPlaceCategoryListBinding)bind(component, view, R.layout.fragment_market_place_category_list);
  }
}
