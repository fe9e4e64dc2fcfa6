/*
 * Holds typed references to the views of the fragment_fullday_booking layout that have ids, and
 * offers static factories that either inflate that layout or attach to a view tree already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_fullday_booking, and the library picks the concrete subclass that fills the
 * fields from that layout id. The fields are final and set once by the protected constructor, so
 * an instance always points at the one tree it was made for. The layout's root view has no field
 * here.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.views.OuterVerticalRecyclerView;

public abstract class FragmentFulldayBookingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDateAmount;

  @NonNull
  public final ConstraintLayout clDateCheckin;

  @NonNull
  public final ConstraintLayout clDateCheckout;

  @NonNull
  public final ConstraintLayout clPriceView;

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
  public final OuterVerticalRecyclerView rvSlot;

  @NonNull
  public final TextView tvAmounts;

  /**
   * tvBook is typed as Button; because Button extends TextView, TextView methods still apply to
   * it.
   */
  @NonNull
  public final Button tvBook;

  @NonNull
  public final TextView tvCheckinLable;

  @NonNull
  public final TextView tvCheckinTime;

  @NonNull
  public final TextView tvCheckoutLable;

  @NonNull
  public final TextView tvCheckoutTime;

  @NonNull
  public final TextView tvDates;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMonthYear;

  @NonNull
  public final TextView tvSwitchCalenderMode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSaprator;

  /**
   * The views arrive in the alphabetical order of the field names, not in layout order. Many
   * parameters share a type, so a subclass that passes two views in swapped positions still
   * compiles but binds the wrong view. The subclass passes 0 for _localFieldCount because it
   * tracks no observable fields.
   */
  protected FragmentFulldayBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDateAmount, ConstraintLayout clDateCheckin, ConstraintLayout clDateCheckout,
      ConstraintLayout clPriceView, ConstraintLayout clSwitchView, ConstraintLayout clToolBar,
      ImageView ivBack, MaterialCalendarView mcvCalendar, NestedScrollView nestedScrollView,
      ProgressBar pbLoader, ProgressBar pbPriceCalculateLoader, OuterVerticalRecyclerView rvSlot,
      TextView tvAmounts, Button tvBook, TextView tvCheckinLable, TextView tvCheckinTime,
      TextView tvCheckoutLable, TextView tvCheckoutTime, TextView tvDates, TextView tvError,
      TextView tvMonthYear, TextView tvSwitchCalenderMode, TextView tvTitle, View viewSaprator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDateAmount = clDateAmount;
    this.clDateCheckin = clDateCheckin;
    this.clDateCheckout = clDateCheckout;
    this.clPriceView = clPriceView;
    this.clSwitchView = clSwitchView;
    this.clToolBar = clToolBar;
    this.ivBack = ivBack;
    this.mcvCalendar = mcvCalendar;
    this.nestedScrollView = nestedScrollView;
    this.pbLoader = pbLoader;
    this.pbPriceCalculateLoader = pbPriceCalculateLoader;
    this.rvSlot = rvSlot;
    this.tvAmounts = tvAmounts;
    this.tvBook = tvBook;
    this.tvCheckinLable = tvCheckinLable;
    this.tvCheckinTime = tvCheckinTime;
    this.tvCheckoutLable = tvCheckoutLable;
    this.tvCheckoutTime = tvCheckoutTime;
    this.tvDates = tvDates;
    this.tvError = tvError;
    this.tvMonthYear = tvMonthYear;
    this.tvSwitchCalenderMode = tvSwitchCalenderMode;
    this.tvTitle = tvTitle;
    this.viewSaprator = viewSaprator;
  }

  /**
   * Adds only the default binding component. When attachToRoot is true the new tree is added to
   * root; otherwise root only supplies layout params.
   */
  @NonNull
  public static FragmentFulldayBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFulldayBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for its root view.
    return ViewDataBinding.<FragmentFulldayBookingBinding>inflateInternal(inflater, R.layout.fragment_fullday_booking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFulldayBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFulldayBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is not attached and gets no
    // layout params from a parent.
    return ViewDataBinding.<FragmentFulldayBookingBinding>inflateInternal(inflater, R.layout.fragment_fullday_booking, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentFulldayBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFulldayBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class registered for the layout id and builds it
    // over the given view.
    return (FragmentFulldayBookingBinding)bind(component, view, R.layout.fragment_fullday_booking);
  }
}
