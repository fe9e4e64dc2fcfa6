/*
 * Declares typed references to the views of the `fragment_slot_booking` layout and the static
 * entry points that produce a binding for it. The `inflate` overloads build a new view tree
 * through `ViewDataBinding.inflateInternal`. The `bind` overloads wrap a tree that already exists.
 * Each overload without a component passes `DataBindingUtil.getDefaultComponent()` to its
 * deprecated `Object` counterpart. The library's lookup for the layout id supplies the concrete
 * binding, whose constructor fills these fields.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.views.OuterVerticalRecyclerView;

public abstract class FragmentSlotBookingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSwitchView;

  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialCalendarView mcvCalendar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final ProgressBar pbPriceCalculateLoader;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final OuterVerticalRecyclerView rvSlot;

  @NonNull
  public final TextView tvMonthYear;

  @NonNull
  public final TextView tvNoAvailableSlot;

  @NonNull
  public final TextView tvSwitchCalenderMode;

  @NonNull
  public final TextView tvTitle;

  /**
   * `_localFieldCount` is forwarded to `ViewDataBinding` unchanged. It sets how many observable
   * fields the concrete binding can track.
   */
  protected FragmentSlotBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSwitchView, ConstraintLayout clToolBar, ImageView ivBack,
      MaterialCalendarView mcvCalendar, NestedScrollView nestedScrollView, ProgressBar pbLoader,
      ProgressBar pbPriceCalculateLoader, SwipeRefreshLayout refreshLayout,
      OuterVerticalRecyclerView rvSlot, TextView tvMonthYear, TextView tvNoAvailableSlot,
      TextView tvSwitchCalenderMode, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSwitchView = clSwitchView;
    this.clToolBar = clToolBar;
    this.ivBack = ivBack;
    this.mcvCalendar = mcvCalendar;
    this.nestedScrollView = nestedScrollView;
    this.pbLoader = pbLoader;
    this.pbPriceCalculateLoader = pbPriceCalculateLoader;
    this.refreshLayout = refreshLayout;
    this.rvSlot = rvSlot;
    this.tvMonthYear = tvMonthYear;
    this.tvNoAvailableSlot = tvNoAvailableSlot;
    this.tvSwitchCalenderMode = tvSwitchCalenderMode;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates the layout into `root`. `attachToRoot` controls whether the new tree is added to it,
   * and the default binding component is used.
   */
  @NonNull
  public static FragmentSlotBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSlotBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets `inflateInternal` create the binding that matches
    // `fragment_slot_booking`.
    return ViewDataBinding.<FragmentSlotBookingBinding>inflateInternal(inflater, R.layout.fragment_slot_booking, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters from a container are not applied.
   */
  @NonNull
  public static FragmentSlotBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSlotBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with `attachToRoot` false, which is the detached form of the
    // four-argument overload.
    return ViewDataBinding.<FragmentSlotBookingBinding>inflateInternal(inflater, R.layout.fragment_slot_booking, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from `fragment_slot_booking`, instead of inflating a
   * new one.
   */
  public static FragmentSlotBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSlotBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of that layout, since the binding is looked up by
    // the same layout id.
    return (FragmentSlotBookingBinding)bind(component, view, R.layout.fragment_slot_booking);
  }
}
