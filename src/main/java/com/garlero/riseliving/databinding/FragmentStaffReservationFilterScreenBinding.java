/*
 * Gives typed access to every view of the staff reservation filter layout: a toolbar with back and
 * reset buttons, three filter rows (amenity, status, date) that each hold a title text, a status
 * text and an image, two dividers between the rows, and an apply button. The static inflate and
 * bind methods pass the layout resource to the data binding library. The library builds the
 * concrete binding, which hands each located view to the protected constructor. From then on the
 * fields never change for the life of the binding. The overloads without a component argument fill
 * in DataBindingUtil's default component and forward to the deprecated overloads that take one.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

/**
 * Abstract so that callers depend only on the view fields; the concrete subclass supplies the
 * lookup and rebinding logic.
 */
public abstract class FragmentStaffReservationFilterScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final ConstraintLayout clAmenityFilter;

  @NonNull
  public final ConstraintLayout clContainerToolbar;

  @NonNull
  public final ConstraintLayout clDateFilter;

  @NonNull
  public final ConstraintLayout clFilterRoot;

  @NonNull
  public final ConstraintLayout clStatusFilter;

  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageButton ivBack;

  /**
   * The layout's root ConstraintLayout, the same view the binding was built on; the concrete class
   * fills it from slot 0 of its bindings array, not through an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFilterAmenityStatus;

  @NonNull
  public final TextView tvFilterAmenityTitle;

  @NonNull
  public final TextView tvFilterDateStatus;

  @NonNull
  public final TextView tvFilterDateTitle;

  @NonNull
  public final TextView tvFilterStatusStatus;

  @NonNull
  public final TextView tvFilterStatusTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView view5;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the concrete class
   * passes 0. Each view is stored as received, so the order of the casts in the subclass must
   * match this parameter list exactly, or a view lands in the wrong field or the cast fails.
   */
  protected FragmentStaffReservationFilterScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnApply, AppCompatButton btnReset,
      ConstraintLayout clAmenityFilter, ConstraintLayout clContainerToolbar,
      ConstraintLayout clDateFilter, ConstraintLayout clFilterRoot,
      ConstraintLayout clStatusFilter, ConstraintLayout clToolBar, View divider1, View divider2,
      ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageButton ivBack,
      ConstraintLayout rootView, TextView tvFilterAmenityStatus, TextView tvFilterAmenityTitle,
      TextView tvFilterDateStatus, TextView tvFilterDateTitle, TextView tvFilterStatusStatus,
      TextView tvFilterStatusTitle, TextView tvTitle, ImageView view5) {
    // The parent constructor must run first, since it records the root and the component before
    // any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.clAmenityFilter = clAmenityFilter;
    this.clContainerToolbar = clContainerToolbar;
    this.clDateFilter = clDateFilter;
    this.clFilterRoot = clFilterRoot;
    this.clStatusFilter = clStatusFilter;
    this.clToolBar = clToolBar;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.ivBack = ivBack;
    this.rootView = rootView;
    this.tvFilterAmenityStatus = tvFilterAmenityStatus;
    this.tvFilterAmenityTitle = tvFilterAmenityTitle;
    this.tvFilterDateStatus = tvFilterDateStatus;
    this.tvFilterDateTitle = tvFilterDateTitle;
    this.tvFilterStatusStatus = tvFilterStatusStatus;
    this.tvFilterStatusTitle = tvFilterStatusTitle;
    this.tvTitle = tvTitle;
    this.view5 = view5;
  }

  /**
   * root supplies layout params for the inflated tree and becomes its parent when attachToRoot is
   * true; with attachToRoot false the tree is returned unattached. The default component may be
   * null when none has been set.
   */
  @NonNull
  public static FragmentStaffReservationFilterScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStaffReservationFilterScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates fragment_staff_reservation_filter_screen and returns the binding
    // tied to that layout, typed by the explicit type argument.
    return ViewDataBinding.<FragmentStaffReservationFilterScreenBinding>inflateInternal(inflater, R.layout.fragment_staff_reservation_filter_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStaffReservationFilterScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStaffReservationFilterScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means the top element's layout params are not resolved against any container.
    return ViewDataBinding.<FragmentStaffReservationFilterScreenBinding>inflateInternal(inflater, R.layout.fragment_staff_reservation_filter_screen, null, false, component);
  }

  /**
   * Expects a view that was already inflated from fragment_staff_reservation_filter_screen, for
   * example a fragment's existing root view.
   */
  public static FragmentStaffReservationFilterScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStaffReservationFilterScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns the general ViewDataBinding type, so the cast narrows it to this
    // layout's binding.
    return (FragmentStaffReservationFilterScreenBinding)bind(component, view, R.layout.fragment_staff_reservation_filter_screen);
  }
}
