/*
 * Gives typed access to the views of the staff reservation list layout: a toolbar with back,
 * filter and add-reservation icons, a filter button, a swipe-to-refresh container around a shimmer
 * recycler frame, a no-results text and a frame layout. The static inflate and bind methods give
 * the fragment_staff_reservationlist resource to the data binding library. The library returns the
 * concrete binding, whose constructor fills these fields once. The overloads without a component
 * use DataBindingUtil's default component and forward to the deprecated overloads that take one.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView;

/**
 * Callers use only the public view fields; the view lookup and rebinding steps live in the
 * concrete subclass.
 */
public abstract class FragmentStaffReservationlistBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnFilter;

  @NonNull
  public final ConstraintLayout clAmenityRoot;

  @NonNull
  public final ConstraintLayout clContainerToolbar;

  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivAddReservation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The top-level ConstraintLayout itself, taken from slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNoResults;

  @NonNull
  public final TextView tvTitle;

  /**
   * Uses the app's own ShimmerRecyclerFrameView type, so the layout element must be of that class
   * or the subclass's cast fails.
   */
  @NonNull
  public final ShimmerRecyclerFrameView veilRecyclerView;

  @NonNull
  public final ImageView view5;

  /**
   * The view parameters are stored in the order received; the subclass must pass its casts in
   * exactly this order.
   */
  protected FragmentStaffReservationlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnFilter, ConstraintLayout clAmenityRoot,
      ConstraintLayout clContainerToolbar, ConstraintLayout clToolBar, FrameLayout frameLayout,
      ImageView ivAddReservation, ImageView ivBack, ImageView ivFilter,
      SwipeRefreshLayout refreshLayout, ConstraintLayout rootView, TextView tvNoResults,
      TextView tvTitle, ShimmerRecyclerFrameView veilRecyclerView, ImageView view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.clAmenityRoot = clAmenityRoot;
    this.clContainerToolbar = clContainerToolbar;
    this.clToolBar = clToolBar;
    this.frameLayout = frameLayout;
    this.ivAddReservation = ivAddReservation;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.tvNoResults = tvNoResults;
    this.tvTitle = tvTitle;
    this.veilRecyclerView = veilRecyclerView;
    this.view5 = view5;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentStaffReservationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStaffReservationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_staff_reservationlist and hands back the binding the library ties to that
    // layout.
    return ViewDataBinding.<FragmentStaffReservationlistBinding>inflateInternal(inflater, R.layout.fragment_staff_reservationlist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStaffReservationlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStaffReservationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller decides where the returned root view is placed.
    return ViewDataBinding.<FragmentStaffReservationlistBinding>inflateInternal(inflater, R.layout.fragment_staff_reservationlist, null, false, component);
  }

  /**
   * For a view that has already been inflated from this layout.
   */
  public static FragmentStaffReservationlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStaffReservationlistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding the library returns to this layout's type.
    return (FragmentStaffReservationlistBinding)bind(component, view, R.layout.fragment_staff_reservationlist);
  }
}
