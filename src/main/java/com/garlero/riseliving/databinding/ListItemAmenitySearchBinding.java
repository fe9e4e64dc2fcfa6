/*
 * Declares the typed view fields and the amenity item for the amenity search row, and offers
 * static inflate and bind helpers that all route to the data binding library with
 * list_item_amenity_search. Subclasses supply setAmenityItem, which must store into mAmenityItem
 * for getAmenityItem to see it.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem;

public abstract class ListItemAmenitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProgressBar progressBarImage;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final ImageView view5;

  /**
   * Written by the subclass setter and returned as is by getAmenityItem; it is null until set.
   */
  @Bindable
  protected AvailableReservationsItem mAmenityItem;

  /**
   * The view arguments are stored once and never reassigned, since the fields are final.
   */
  protected ListItemAmenitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ProgressBar progressBarImage, TextView tvText, ImageView view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.progressBarImage = progressBarImage;
    this.tvText = tvText;
    this.view5 = view5;
  }

  public abstract void setAmenityItem(@Nullable AvailableReservationsItem amenityItem);

  @Nullable
  public AvailableReservationsItem getAmenityItem() {
    return mAmenityItem;
  }

  @NonNull
  public static ListItemAmenitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAmenitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only this overload and the two-argument one actually inflate; the others forward to them.
    return ViewDataBinding.<ListItemAmenitySearchBinding>inflateInternal(inflater, R.layout.list_item_amenity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAmenitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the row is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAmenitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view.
    return ViewDataBinding.<ListItemAmenitySearchBinding>inflateInternal(inflater, R.layout.list_item_amenity_search, null, false, component);
  }

  public static ListItemAmenitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAmenitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from list_item_amenity_search.
    return (ListItemAmenitySearchBinding)bind(component, view, R.layout.list_item_amenity_search);
  }
}
