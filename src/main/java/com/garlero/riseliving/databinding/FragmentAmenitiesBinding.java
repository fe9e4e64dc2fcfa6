/*
 * Exposes typed references to the views of the fragment_amenities layout, among them a toolbar, a
 * search bar, a refresh container and a ShimmerRecyclerFrameView list. The final fields are set
 * once in the protected constructor, so a subclass must locate the views and pass them in. Static
 * factories inflate the layout or bind an existing view; overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated variants, which pass
 * R.layout.fragment_amenities to ViewDataBinding. No bindable variables are declared, so the
 * binding only offers view lookups.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView;

public abstract class FragmentAmenitiesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAmenityRoot;

  @NonNull
  public final ConstraintLayout clContainerToolbar;

  /**
   * Typed as CardView, not ConstraintLayout.
   */
  @NonNull
  public final CardView clSearchToolbar;

  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivMyReservation;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final ProgressBar progressSearch;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The layout's root view; the concrete binding fills it from slot 0.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNoResults;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShimmerRecyclerFrameView veilRecyclerView;

  /**
   * An ImageView, despite a name that does not say so.
   */
  @NonNull
  public final ImageView view5;

  /**
   * The order matters: four ConstraintLayouts and seven ImageViews share types, so swapping two of
   * the same type compiles but wires the wrong field.
   */
  protected FragmentAmenitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAmenityRoot, ConstraintLayout clContainerToolbar, CardView clSearchToolbar,
      ConstraintLayout clToolBar, EditText etSearch, ImageView ivBack, ImageView ivClose,
      ImageView ivFilter, ImageView ivMyReservation, ImageView ivSearch, ImageView ivSearchIcon,
      ProgressBar progressSearch, SwipeRefreshLayout refreshLayout, ConstraintLayout rootView,
      TextView tvNoResults, TextView tvTitle, ShimmerRecyclerFrameView veilRecyclerView,
      ImageView view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAmenityRoot = clAmenityRoot;
    this.clContainerToolbar = clContainerToolbar;
    this.clSearchToolbar = clSearchToolbar;
    this.clToolBar = clToolBar;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivFilter = ivFilter;
    this.ivMyReservation = ivMyReservation;
    this.ivSearch = ivSearch;
    this.ivSearchIcon = ivSearchIcon;
    this.progressSearch = progressSearch;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.tvNoResults = tvNoResults;
    this.tvTitle = tvTitle;
    this.veilRecyclerView = veilRecyclerView;
    this.view5 = view5;
  }

  /**
   * Uses the default component; attachToRoot decides whether the result is added to root or root
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAmenitiesBinding>inflateInternal(inflater, R.layout.fragment_amenities, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static FragmentAmenitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAmenitiesBinding>inflateInternal(inflater, R.layout.fragment_amenities, null, false, component);
  }

  /**
   * For a view already inflated from fragment_amenities, with the default component.
   */
  @NonNull
  public static FragmentAmenitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAmenitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns a binding for this layout id.
    return (FragmentAmenitiesBinding)bind(component, view, R.layout.fragment_amenities);
  }
}
