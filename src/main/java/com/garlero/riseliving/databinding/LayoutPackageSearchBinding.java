/*
 * Holds typed references to the views of the layout_package_search layout, among them a calendar,
 * two lists, a scroll container and several header and section containers, plus static factories
 * that inflate or bind that layout. Each factory without a component argument takes the default
 * component from DataBindingUtil and forwards to the overload that accepts one. That overload
 * passes layout_package_search to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A
 * concrete subclass resolves the views and hands them to the protected constructor, which stores
 * them in final fields for callers to use directly.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.garlero.riseliving.R;

/**
 * Abstract; instances come only from inflate or bind, which build the concrete subclass for this
 * layout.
 */
public abstract class LayoutPackageSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ConstraintLayout clCarrier;

  @NonNull
  public final ConstraintLayout clPackageDateView;

  @NonNull
  public final ConstraintLayout clPackageDates;

  @NonNull
  public final ConstraintLayout clPickupLocation;

  @NonNull
  public final ConstraintLayout clResident;

  @NonNull
  public final ConstraintLayout clTopBar;

  /**
   * Receives the layout's root view from the concrete subclass, so it is the view to attach or
   * measure when the binding is used as a whole.
   */
  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final ConstraintLayout clUnit;

  @NonNull
  public final ImageView ivClose;

  /**
   * Calendar widget from the materialcalendarview library; date selection and decorators are set
   * up by callers through this field.
   */
  @NonNull
  public final MaterialCalendarView mcvPackageDateCalendar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The RecyclerView fields carry no adapter or layout manager here; callers must set both before
   * any rows appear.
   */
  @NonNull
  public final RecyclerView rvCarrier;

  @NonNull
  public final RecyclerView rvPickupLocation;

  @NonNull
  public final TextView tvCarrier;

  @NonNull
  public final TextView tvPickupLocation;

  @NonNull
  public final TextView tvSelectResident;

  @NonNull
  public final TextView tvSelectUnit;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDate;

  @NonNull
  public final View viewResident;

  @NonNull
  public final View viewSeperator;

  @NonNull
  public final View viewUnit;

  /**
   * Parameter order fixes which view lands in which field, so a subclass must pass views in
   * exactly this order. _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected LayoutPackageSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBackground, ConstraintLayout clCarrier, ConstraintLayout clPackageDateView,
      ConstraintLayout clPackageDates, ConstraintLayout clPickupLocation, ConstraintLayout clResident,
      ConstraintLayout clTopBar, ConstraintLayout clTopLayout, ConstraintLayout clUnit, ImageView ivClose,
      MaterialCalendarView mcvPackageDateCalendar, NestedScrollView nestedScrollView,
      RecyclerView rvCarrier, RecyclerView rvPickupLocation, TextView tvCarrier,
      TextView tvPickupLocation, TextView tvSelectResident, TextView tvSelectUnit,
      TextView tvSelectedDate, TextView tvTitle, View viewDate, View viewResident, View viewSeperator,
      View viewUnit) {
    // The parent must be set up before the fields are assigned, since it takes ownership of the
    // root view and the component.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackground = clBackground;
    this.clCarrier = clCarrier;
    this.clPackageDateView = clPackageDateView;
    this.clPackageDates = clPackageDates;
    this.clPickupLocation = clPickupLocation;
    this.clResident = clResident;
    this.clTopBar = clTopBar;
    this.clTopLayout = clTopLayout;
    this.clUnit = clUnit;
    this.ivClose = ivClose;
    this.mcvPackageDateCalendar = mcvPackageDateCalendar;
    this.nestedScrollView = nestedScrollView;
    this.rvCarrier = rvCarrier;
    this.rvPickupLocation = rvPickupLocation;
    this.tvCarrier = tvCarrier;
    this.tvPickupLocation = tvPickupLocation;
    this.tvSelectResident = tvSelectResident;
    this.tvSelectUnit = tvSelectUnit;
    this.tvSelectedDate = tvSelectedDate;
    this.tvTitle = tvTitle;
    this.viewDate = viewDate;
    this.viewResident = viewResident;
    this.viewSeperator = viewSeperator;
    this.viewUnit = viewUnit;
  }

  /**
   * Uses the default binding component, so behaviour changes only if the app registers one through
   * DataBindingUtil.
   */
  @NonNull
  public static LayoutPackageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPackageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<LayoutPackageSearchBinding>inflateInternal(inflater, R.layout.layout_package_search, root, attachToRoot, component);
  }

  /**
   * Convenience form for a view that will be attached later, such as the content of a dialog or
   * sheet.
   */
  @NonNull
  public static LayoutPackageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPackageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<LayoutPackageSearchBinding>inflateInternal(inflater, R.layout.layout_package_search, null, false, component);
  }

  /**
   * Use this for a view already inflated from layout_package_search; unlike inflate it carries no
   * NonNull annotation.
   */
  public static LayoutPackageSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPackageSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from layout_package_search, since that id picks the
    // binding class built.
    return (LayoutPackageSearchBinding)bind(component, view, R.layout.layout_package_search);
  }
}
