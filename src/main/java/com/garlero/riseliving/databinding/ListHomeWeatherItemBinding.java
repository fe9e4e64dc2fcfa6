/*
 * Declares the binding for a home weather card: a CardView, a divider and text views for the
 * current date, location title, average, max and min temperature and a description, bound to a
 * HomeNewsFeedItem. The concrete subclass implements setHomeNewsFeedItem, while the getter returns
 * the stored field. Every static inflate and bind helper passes the weather item layout id to
 * ViewDataBinding, and the overloads without a component fill in DataBindingUtil's default one.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem;

public abstract class ListHomeWeatherItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvTempAverage;

  @NonNull
  public final TextView tvTempDescription;

  @NonNull
  public final TextView tvTempMax;

  @NonNull
  public final TextView tvTempMin;

  /**
   * Same HomeNewsFeedItem type as the feed item binding; null until the setter runs.
   */
  @Bindable
  protected HomeNewsFeedItem mHomeNewsFeedItem;

  /**
   * Six of the children are plain TextViews, so a misordered argument would compile and bind the
   * wrong view; callers must keep this order.
   */
  protected ListHomeWeatherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvLayout, View divider, TextView tvCurrentDate, TextView tvLocationTitle,
      TextView tvTempAverage, TextView tvTempDescription, TextView tvTempMax, TextView tvTempMin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLayout = cvLayout;
    this.divider = divider;
    this.tvCurrentDate = tvCurrentDate;
    this.tvLocationTitle = tvLocationTitle;
    this.tvTempAverage = tvTempAverage;
    this.tvTempDescription = tvTempDescription;
    this.tvTempMax = tvTempMax;
    this.tvTempMin = tvTempMin;
  }

  /**
   * The getter reads mHomeNewsFeedItem, so an implementation needs to store the item in that field
   * for it to be returned.
   */
  public abstract void setHomeNewsFeedItem(@Nullable HomeNewsFeedItem homeNewsFeedItem);

  @Nullable
  public HomeNewsFeedItem getHomeNewsFeedItem() {
    return mHomeNewsFeedItem;
  }

  @NonNull
  public static ListHomeWeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHomeWeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component; the others fill in the default one.
    return ViewDataBinding.<ListHomeWeatherItemBinding>inflateInternal(inflater, R.layout.list_home_weather_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListHomeWeatherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHomeWeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the caller attaches the returned view.
    return ViewDataBinding.<ListHomeWeatherItemBinding>inflateInternal(inflater, R.layout.list_home_weather_item, null, false, component);
  }

  public static ListHomeWeatherItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListHomeWeatherItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the weather item layout.
    return (ListHomeWeatherItemBinding)bind(component, view, R.layout.list_home_weather_item);
  }
}
