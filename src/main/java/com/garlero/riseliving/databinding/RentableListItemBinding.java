/*
 * Declares the typed view fields and two bindable variables, an item position and a RentableItems
 * row, for the rentable_list_item layout. It also offers static factories that inflate that layout
 * or attach to a view that is already inflated. Subclasses supply the setters, which store each
 * variable and schedule a rebind, while the getters here return the stored fields.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItems;

public abstract class RentableListItemBinding extends ViewDataBinding {
  @Bindable
  protected int mItemPosition;

  @Bindable
  protected RentableItems mRentableItems;

  public final AppCompatCheckBox checkbox;

  public final TextView tvDate;

  public final TextView tvFee;

  public final TextView tvHeaderAvailable;

  public final TextView tvHeaderFee;

  public final TextView tvHeaderItem;

  public final TextView tvName;

  /**
   * The subclass passes the views in after it maps the inflated tree. The fields are final, so
   * each one refers to the same view for the life of the binding.
   */
  protected RentableListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkbox, TextView tvDate, TextView tvFee, TextView tvHeaderAvailable,
      TextView tvHeaderFee, TextView tvHeaderItem, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.tvDate = tvDate;
    this.tvFee = tvFee;
    this.tvHeaderAvailable = tvHeaderAvailable;
    this.tvHeaderFee = tvHeaderFee;
    this.tvHeaderItem = tvHeaderItem;
    this.tvName = tvName;
  }

  public abstract void setItemPosition(int itemPosition);

  public int getItemPosition() {
    return mItemPosition;
  }

  public abstract void setRentableItems(RentableItems rentableItems);

  public RentableItems getRentableItems() {
    return mRentableItems;
  }

  @NonNull
  public static RentableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so this call gives the same result as the
    // four-argument overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the LayoutInflater rule: when it is true, the inflated row is added to
    // root.
    return ViewDataBinding.<RentableListItemBinding>inflateInternal(inflater, R.layout.rentable_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RentableListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the row, so no parent layout params are
    // applied to it.
    return ViewDataBinding.<RentableListItemBinding>inflateInternal(inflater, R.layout.rentable_list_item, null, false, component);
  }

  public static RentableListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentableListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from rentable_list_item, and bind is given that layout id to
    // find the matching binding.
    return (RentableListItemBinding)bind(component, view, R.layout.rentable_list_item);
  }
}
