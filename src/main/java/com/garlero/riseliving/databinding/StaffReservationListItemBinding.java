/*
 * Gives typed access to the staff_reservation_list_item layout's five TextViews and holds one
 * bindable BookedReservationData. Callers create it with inflate or attach it to existing views
 * with bind, then hand over a reservation through setStaffReservationListItem. The implementation
 * stores it in mStaffReservationListItem and turns it into a rebind. getStaffReservationListItem
 * returns whatever was last set, including null.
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
 * Typed view references for staff_reservation_list_item; each field is set once in the constructor.
 */
public abstract class StaffReservationListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAmenityName;

  @NonNull
  public final android.widget.TextView tvAmenityStatus;

  @NonNull
  public final android.widget.TextView tvDateHeader;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvUnit;

  @Bindable
  protected com.garlero.riseliving.models.common.reservations.BookedReservationData mStaffReservationListItem;

  /**
   * The five views arrive in the same order as slots 1 to 5 of the implementation's bindings
   * array.
   */
  protected StaffReservationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAmenityName, android.widget.TextView tvAmenityStatus, android.widget.TextView tvDateHeader, android.widget.TextView tvTime, android.widget.TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmenityName = tvAmenityName;
    this.tvAmenityStatus = tvAmenityStatus;
    this.tvDateHeader = tvDateHeader;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
  }

  /**
   * Abstract so the concrete binding can pair storing the item with dirty-flag and rebind
   * handling. A null item is allowed and leads to null amenity text.
   */
  public abstract void setStaffReservationListItem(@Nullable com.garlero.riseliving.models.common.reservations.BookedReservationData staffReservationListItem);

  @Nullable
  public com.garlero.riseliving.models.common.reservations.BookedReservationData getStaffReservationListItem() {
    return mStaffReservationListItem;
  }

  @NonNull
  public static StaffReservationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaffReservationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StaffReservationListItemBinding>inflateInternal(inflater, R.layout.staff_reservation_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static StaffReservationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaffReservationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root is returned detached and the caller must add it to a container.
    return ViewDataBinding.<StaffReservationListItemBinding>inflateInternal(inflater, R.layout.staff_reservation_list_item, null, false, component);
  }

  /**
   * Wraps a view that was inflated from staff_reservation_list_item. The variable stays unset
   * until the setter is called.
   */
  public static StaffReservationListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StaffReservationListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (StaffReservationListItemBinding)bind(component, view, R.layout.staff_reservation_list_item);
  }
}
