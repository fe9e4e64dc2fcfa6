/*
 * Declares the marketplace filter sheet's views: category and sort rows with their arrows and
 * value texts, a radio group of four sort orders, a my-listing switch, and close, confirm and
 * reset texts. It also holds the one click listener the layout shares among the tappable views.
 * The constructor sets each final field once from views the subclass has mapped, and the
 * subclass's setClickListener and rebind decide how the listener reaches them. The static inflate
 * overloads build the sheet from bottomsheet_market_place_filter, and bind attaches a binding to a
 * view already built from it.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

/**
 * Typed view references for bottomsheet_market_place_filter; each field is set once in the constructor.
 */
public abstract class BottomsheetMarketPlaceFilterBinding extends ViewDataBinding {
  /**
   * clCategory and clSortBy receive the shared listener; clSortByFilter does not.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCategory;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSortBy;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSortByFilter;

  @NonNull
  public final android.widget.ImageView ivCategoryArrow;

  @NonNull
  public final android.widget.ImageView ivSortByArrow;

  /**
   * The radio buttons, rgSortBy and switchMyListing get no listener from this binding; their
   * checked state is reached through these fields.
   */
  @NonNull
  public final android.widget.RadioButton rbHighToLow;

  @NonNull
  public final android.widget.RadioButton rbLowToHigh;

  @NonNull
  public final android.widget.RadioButton rbNewToOld;

  @NonNull
  public final android.widget.RadioButton rbOldToNew;

  @NonNull
  public final android.widget.RadioGroup rgSortBy;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchMyListing;

  @NonNull
  public final android.widget.TextView tvCategoryValue;

  @NonNull
  public final android.widget.TextView tvClose;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvReset;

  @NonNull
  public final android.widget.TextView tvSortByValue;

  /**
   * Written only through the subclass's setClickListener; it stays null until then.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * Parameter order follows the casts in the subclass's private constructor, slots 1 to 16;
   * changing one without the other assigns views to the wrong fields or fails a cast.
   */
  protected BottomsheetMarketPlaceFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clCategory, androidx.constraintlayout.widget.ConstraintLayout clSortBy, androidx.constraintlayout.widget.ConstraintLayout clSortByFilter, android.widget.ImageView ivCategoryArrow, android.widget.ImageView ivSortByArrow, android.widget.RadioButton rbHighToLow, android.widget.RadioButton rbLowToHigh, android.widget.RadioButton rbNewToOld, android.widget.RadioButton rbOldToNew, android.widget.RadioGroup rgSortBy, androidx.appcompat.widget.SwitchCompat switchMyListing, android.widget.TextView tvCategoryValue, android.widget.TextView tvClose, android.widget.TextView tvConfirm, android.widget.TextView tvReset, android.widget.TextView tvSortByValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCategory = clCategory;
    this.clSortBy = clSortBy;
    this.clSortByFilter = clSortByFilter;
    this.ivCategoryArrow = ivCategoryArrow;
    this.ivSortByArrow = ivSortByArrow;
    this.rbHighToLow = rbHighToLow;
    this.rbLowToHigh = rbLowToHigh;
    this.rbNewToOld = rbNewToOld;
    this.rbOldToNew = rbOldToNew;
    this.rgSortBy = rgSortBy;
    this.switchMyListing = switchMyListing;
    this.tvCategoryValue = tvCategoryValue;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.tvSortByValue = tvSortByValue;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static BottomsheetMarketPlaceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetMarketPlaceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetMarketPlaceFilterBinding>inflateInternal(inflater, R.layout.bottomsheet_market_place_filter, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetMarketPlaceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetMarketPlaceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view has no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<BottomsheetMarketPlaceFilterBinding>inflateInternal(inflater, R.layout.bottomsheet_market_place_filter, null, false, component);
  }

  public static BottomsheetMarketPlaceFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetMarketPlaceFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from bottomsheet_market_place_filter; the result is cast to this
    // type.
    return (BottomsheetMarketPlaceFilterBinding)bind(component, view, R.layout.bottomsheet_market_place_filter);
  }
}
