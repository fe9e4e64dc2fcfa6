/*
 * Abstract binding for the list_item_slot_amenity layout, which exposes its eight views as public
 * final fields and offers static inflate and bind factories. Each overload without a component
 * passes DataBindingUtil's default component to the overload that takes one. Those overloads
 * inflate or bind R.layout.list_item_slot_amenity and cast the result to this type. A concrete
 * subclass supplies the view instances through the protected constructor, and the class holds no
 * bound variables.
 */
package com.garlero.riseliving.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class ListItemSlotAmenityBinding extends ViewDataBinding {
  // variable views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMain;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clReserveBlock;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSlotInfoBlock;
  @NonNull
  public final Button tvReserve;
  @NonNull
  public final TextView tvSlotAvailabilityStatus;
  @NonNull
  public final TextView tvSlotPrice;
  @NonNull
  public final TextView tvSlotTime;
  @NonNull
  public final TextView tvSlotTitle;

  /**
   * The views arrive in the alphabetical order of the field names, not in layout order. Several
   * arguments share the ConstraintLayout or TextView type, so passing two of them in swapped slots
   * would still compile but would bind the wrong views.
   */
  protected ListItemSlotAmenityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout clMain
      , androidx.constraintlayout.widget.ConstraintLayout clReserveBlock
      , androidx.constraintlayout.widget.ConstraintLayout clSlotInfoBlock
      , Button tvReserve
      , TextView tvSlotAvailabilityStatus
      , TextView tvSlotPrice
      , TextView tvSlotTime
      , TextView tvSlotTitle
      ) {
    super(_bindingComponent, _root, _localFieldCount);
      this.clMain = clMain;
      this.clReserveBlock = clReserveBlock;
      this.clSlotInfoBlock = clSlotInfoBlock;
      this.tvReserve = tvReserve;
      this.tvSlotAvailabilityStatus = tvSlotAvailabilityStatus;
      this.tvSlotPrice = tvSlotPrice;
      this.tvSlotTime = tvSlotTime;
      this.tvSlotTitle = tvSlotTitle;
  }

    /**
     * The row is inflated without a parent, so it is not attached and layout parameters from a
     * parent are not applied; the caller must add the root itself.
     */
    public static ListItemSlotAmenityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemSlotAmenityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListItemSlotAmenityBinding)inflateInternal(inflater, R.layout.list_item_slot_amenity, null, false, bindingComponent);
    }

    /**
     * From a list adapter, pass the parent with attachToRoot false: layout parameters are then
     * resolved against the parent, and the adapter still attaches the row itself.
     */
    @NonNull
    public static ListItemSlotAmenityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemSlotAmenityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemSlotAmenityBinding)inflateInternal(inflater, R.layout.list_item_slot_amenity, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from list_item_slot_amenity, for example one held by a
   * view holder.
   */
  @NonNull
  public static ListItemSlotAmenityBinding bind(@NonNull View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSlotAmenityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id passed here tells the binding lookup which layout the view came from.
    return (ListItemSlotAmenityBinding)bind(bindingComponent, view, R.layout.list_item_slot_amenity);
  }
}
