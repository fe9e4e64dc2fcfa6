/*
 * Holds typed references to the views of the amenity details layout and offers static ways to
 * inflate that layout or attach to a view that is already inflated. A subclass finds the views and
 * passes them to the protected constructor, which stores each one in a final field. Callers then
 * read these fields directly instead of looking views up by id. The inflate overloads without a
 * component argument pass DataBindingUtil's default component on. Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_amenity_details.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.views.ExpandCollapseTextView;

public abstract class FragmentAmenityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBookNow;

  @NonNull
  public final ConstraintLayout clAdditional;

  @NonNull
  public final ConstraintLayout clAvailabilityBlock;

  @NonNull
  public final ConstraintLayout clCheckIn;

  @NonNull
  public final ConstraintLayout clCheckOut;

  @NonNull
  public final ConstraintLayout clHourlyRate;

  @NonNull
  public final ConstraintLayout clMaxCapacity;

  @NonNull
  public final ConstraintLayout clMaximumTime;

  @NonNull
  public final ConstraintLayout clMinimumTime;

  @NonNull
  public final ConstraintLayout clPerDayRate;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final View descriptionDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flCarouselImage;

  @NonNull
  public final ImageView ivAmenityProfile;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfoIcon;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final View layoutDivider;

  /**
   * Unlike the other fields, this holds a binding object for a nested layout, not a View. The
   * views inside the availability section are reached through that binding's own fields.
   */
  @NonNull
  public final LayoutAvailabilityBlockBinding llAvailablilityBlocks;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar pbContentLoading;

  /**
   * Root ConstraintLayout of the layout. The subclass in this document fills it from slot 0 of its
   * view array, the slot that holds the layout's root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCustomLayout;

  @NonNull
  public final RecyclerView rvRangePrice;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvCheckOut;

  @NonNull
  public final TextView tvCustomLayoutTitle;

  /**
   * Typed as the app's ExpandCollapseTextView, so callers can use that class's own methods without
   * a cast.
   */
  @NonNull
  public final ExpandCollapseTextView tvDescription;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvHourlyRate;

  @NonNull
  public final TextView tvHourlyRateLabel;

  @NonNull
  public final TextView tvMaxCapacity;

  @NonNull
  public final TextView tvMaxTime;

  @NonNull
  public final TextView tvMaxTimeLabel;

  @NonNull
  public final TextView tvMinTime;

  @NonNull
  public final TextView tvMinTimeLabel;

  @NonNull
  public final TextView tvPerDayRate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final AppCompatTextView tvReservationTitle;

  @NonNull
  public final TextView tvSurcharge;

  @NonNull
  public final TextView tvSurchargeLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  /**
   * A subclass must pass the views in exactly this field order. Many neighbouring parameters share
   * a type, such as the long run of ConstraintLayouts, so a swap would still compile but would
   * bind the wrong view to a field.
   */
  protected FragmentAmenityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBookNow, ConstraintLayout clAdditional, ConstraintLayout clAvailabilityBlock,
      ConstraintLayout clCheckIn, ConstraintLayout clCheckOut, ConstraintLayout clHourlyRate,
      ConstraintLayout clMaxCapacity, ConstraintLayout clMaximumTime,
      ConstraintLayout clMinimumTime, ConstraintLayout clPerDayRate, ConstraintLayout clPrice,
      ConstraintLayout clToolBar, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout4, View descriptionDivider, View divider,
      FrameLayout flCarouselImage, ImageView ivAmenityProfile, ImageView ivBack,
      ImageView ivInfoIcon, ConstraintLayout layout, View layoutDivider,
      LayoutAvailabilityBlockBinding llAvailablilityBlocks, NestedScrollView nestedScrollView,
      ProgressBar pbContentLoading, ConstraintLayout rootView, RecyclerView rvCustomLayout,
      RecyclerView rvRangePrice, TextView textView2, TextView textView3, TextView textView5,
      TextView tvCheckIn, TextView tvCheckOut, TextView tvCustomLayoutTitle,
      ExpandCollapseTextView tvDescription, TextView tvDetailTitle, TextView tvHourlyRate,
      TextView tvHourlyRateLabel, TextView tvMaxCapacity, TextView tvMaxTime,
      TextView tvMaxTimeLabel, TextView tvMinTime, TextView tvMinTimeLabel, TextView tvPerDayRate,
      TextView tvPrice, TextView tvPriceLabel, TextView tvReadMore,
      AppCompatTextView tvReservationTitle, TextView tvSurcharge, TextView tvSurchargeLabel,
      TextView tvTitle, View viewBg) {
    // _localFieldCount sets how many observed fields the base class tracks. The subclass here
    // passes 1, for the nested availability binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookNow = btnBookNow;
    this.clAdditional = clAdditional;
    this.clAvailabilityBlock = clAvailabilityBlock;
    this.clCheckIn = clCheckIn;
    this.clCheckOut = clCheckOut;
    this.clHourlyRate = clHourlyRate;
    this.clMaxCapacity = clMaxCapacity;
    this.clMaximumTime = clMaximumTime;
    this.clMinimumTime = clMinimumTime;
    this.clPerDayRate = clPerDayRate;
    this.clPrice = clPrice;
    this.clToolBar = clToolBar;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout4 = constraintLayout4;
    this.descriptionDivider = descriptionDivider;
    this.divider = divider;
    this.flCarouselImage = flCarouselImage;
    this.ivAmenityProfile = ivAmenityProfile;
    this.ivBack = ivBack;
    this.ivInfoIcon = ivInfoIcon;
    this.layout = layout;
    this.layoutDivider = layoutDivider;
    this.llAvailablilityBlocks = llAvailablilityBlocks;
    this.nestedScrollView = nestedScrollView;
    this.pbContentLoading = pbContentLoading;
    this.rootView = rootView;
    this.rvCustomLayout = rvCustomLayout;
    this.rvRangePrice = rvRangePrice;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.tvCheckIn = tvCheckIn;
    this.tvCheckOut = tvCheckOut;
    this.tvCustomLayoutTitle = tvCustomLayoutTitle;
    this.tvDescription = tvDescription;
    this.tvDetailTitle = tvDetailTitle;
    this.tvHourlyRate = tvHourlyRate;
    this.tvHourlyRateLabel = tvHourlyRateLabel;
    this.tvMaxCapacity = tvMaxCapacity;
    this.tvMaxTime = tvMaxTime;
    this.tvMaxTimeLabel = tvMaxTimeLabel;
    this.tvMinTime = tvMinTime;
    this.tvMinTimeLabel = tvMinTimeLabel;
    this.tvPerDayRate = tvPerDayRate;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvReadMore = tvReadMore;
    this.tvReservationTitle = tvReservationTitle;
    this.tvSurcharge = tvSurcharge;
    this.tvSurchargeLabel = tvSurchargeLabel;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  /**
   * Inflates with no parent, so no container layout params apply. It goes through the two-argument
   * component overload with the default component.
   */
  @NonNull
  public static FragmentAmenityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Usual fragment entry point. root and attachToRoot pass through unchanged to the four-argument
   * overload, together with the default component.
   */
  @NonNull
  public static FragmentAmenityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here. inflateInternal inflates R.layout.fragment_amenity_details
   * and builds the binding through the given component, which may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentAmenityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAmenityDetailsBinding>inflateInternal(inflater, R.layout.fragment_amenity_details, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot set to false.
   */
  @NonNull
  @Deprecated
  public static FragmentAmenityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAmenityDetailsBinding>inflateInternal(inflater, R.layout.fragment_amenity_details, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentAmenityDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAmenityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed ties the lookup to this binding's layout.
    return (FragmentAmenityDetailsBinding)bind(component, view, R.layout.fragment_amenity_details);
  }
}
