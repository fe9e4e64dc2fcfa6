/*
 * Declares the view handles and the single bindable item for the item_market_place_category row,
 * plus static ways to inflate that layout or wrap a view already inflated from it. Each inflate or
 * bind overload without a component argument forwards to its component-taking twin, passing
 * DataBindingUtil's default component. Those twins call the ViewDataBinding helpers with
 * R.layout.item_market_place_category. A subclass supplies setMarketPlaceCategoryItem, which
 * stores the item for the getter to return.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult;

public abstract class ItemMarketPlaceCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvMarketPlaceCategory;

  /**
   * Holds the item last passed to the setter. It stays null until one is set, and the getter then
   * returns null.
   */
  @Bindable
  protected MarketPlaceCategoryResult mMarketPlaceCategoryItem;

  /**
   * Only stores views the subclass has already located. The order of the view parameters must
   * match the order in which the subclass passes them.
   */
  protected ItemMarketPlaceCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, TextView tvMarketPlaceCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.tvMarketPlaceCategory = tvMarketPlaceCategory;
  }

  public abstract void setMarketPlaceCategoryItem(
      @Nullable MarketPlaceCategoryResult marketPlaceCategoryItem);

  @Nullable
  public MarketPlaceCategoryResult getMarketPlaceCategoryItem() {
    return mMarketPlaceCategoryItem;
  }

  @NonNull
  public static ItemMarketPlaceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketPlaceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies layout parameters for the inflated
    // row, as LayoutInflater does.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_market_place_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketPlaceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketPlaceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached row that the caller must attach
    // itself.
    return ViewDataBinding.<ItemMarketPlaceCategoryBinding>inflateInternal(inflater, R.layout.item_market_place_category, null, false, component);
  }

  public static ItemMarketPlaceCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketPlaceCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data binding library which binding to create for the view. The cast
    // relies on that view having been inflated from item_market_place_category.
    return (ItemMarketPlaceCategoryBinding)bind(component, view, R.layout.item_market_place_category);
  }
}
