/*
 * Exposes non-null handles to the seventeen views of the fragment_new_booking layout. These cover
 * a toolbar with back and title, a scrolling area with a month label, a mode switch and a
 * calendar, a slot list with a loader and error text, and a price panel with amount, time range, a
 * book action and a second loader. Each inflate and bind overload resolves through the
 * ViewDataBinding base with this layout id. The protected constructor fills every field once, and
 * no method here changes them.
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

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.views.OuterVerticalRecyclerView;

/**
 * Abstract, so instances come from a concrete subclass created by the base's inflate or bind path.
 */
public abstract class FragmentNewBookingBinding extends ViewDataBinding {
  /**
   * The three clXxx containers and clToolBar are plain ConstraintLayouts, so a caller tells them
   * apart only by field name.
   */
  @NonNull
  public final ConstraintLayout clBookingAmount;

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

  /**
   * pbLoader and pbPriceCalculateLoader are separate ProgressBars, so each can be shown or hidden
   * on its own.
   */
  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final ProgressBar pbPriceCalculateLoader;

  @NonNull
  public final OuterVerticalRecyclerView rvSlot;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvBookingAmount;

  @NonNull
  public final TextView tvBookingTimeRange;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMonthYear;

  @NonNull
  public final TextView tvSwitchCalenderMode;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order follows the field names alphabetically, not the layout order. A subclass
   * must pass each cast view in exactly this sequence, or views land in the wrong fields and a
   * cast fails at run time.
   */
  protected FragmentNewBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBookingAmount, ConstraintLayout clPriceView,
      ConstraintLayout clSwitchView, ConstraintLayout clToolBar, ImageView ivBack,
      MaterialCalendarView mcvCalendar, NestedScrollView nestedScrollView, ProgressBar pbLoader,
      ProgressBar pbPriceCalculateLoader, OuterVerticalRecyclerView rvSlot, TextView tvBook,
      TextView tvBookingAmount, TextView tvBookingTimeRange, TextView tvError, TextView tvMonthYear,
      TextView tvSwitchCalenderMode, TextView tvTitle) {
    // Passes the local field count to the base, which sizes its tracking of observable fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBookingAmount = clBookingAmount;
    this.clPriceView = clPriceView;
    this.clSwitchView = clSwitchView;
    this.clToolBar = clToolBar;
    this.ivBack = ivBack;
    this.mcvCalendar = mcvCalendar;
    this.nestedScrollView = nestedScrollView;
    this.pbLoader = pbLoader;
    this.pbPriceCalculateLoader = pbPriceCalculateLoader;
    this.rvSlot = rvSlot;
    this.tvBook = tvBook;
    this.tvBookingAmount = tvBookingAmount;
    this.tvBookingTimeRange = tvBookingTimeRange;
    this.tvError = tvError;
    this.tvMonthYear = tvMonthYear;
    this.tvSwitchCalenderMode = tvSwitchCalenderMode;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component from DataBindingUtil, possibly null, and forwards to the
   * four-argument overload.
   */
  @NonNull
  public static FragmentNewBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new view stays
   * detached.
   */
  @NonNull
  @Deprecated
  public static FragmentNewBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewBookingBinding>inflateInternal(inflater, R.layout.fragment_new_booking, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the component overload below.
   */
  @NonNull
  public static FragmentNewBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewBookingBinding>inflateInternal(inflater, R.layout.fragment_new_booking, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_new_booking. The cast holds only when the base
   * bind call finds a binding for this layout id.
   */
  public static FragmentNewBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewBookingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewBookingBinding)bind(component, view, R.layout.fragment_new_booking);
  }
}
