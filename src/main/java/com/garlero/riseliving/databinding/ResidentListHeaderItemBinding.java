/*
 * Declares the header-row binding for resident_list_header_item, which holds a text view, an image
 * view and one bindable BookedReservationData variable. Static inflate and bind methods create the
 * binding or attach it to an existing view. The subclass implements setHeaderItem, which stores
 * the value and schedules a rebind.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.reservations.BookedReservationData;

public abstract class ResidentListHeaderItemBinding extends ViewDataBinding {
  @Bindable
  protected BookedReservationData mHeaderItem;

  public final TextView tvHeaderName;

  public final ImageView view2;

  /**
   * Both view fields are final and are filled from the subclass's mapping of the inflated tree.
   */
  protected ResidentListHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvHeaderName, ImageView view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeaderName = tvHeaderName;
    this.view2 = view2;
  }

  public abstract void setHeaderItem(BookedReservationData headerItem);

  public BookedReservationData getHeaderItem() {
    return mHeaderItem;
  }

  @NonNull
  public static ResidentListHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResidentListHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResidentListHeaderItemBinding>inflateInternal(inflater, R.layout.resident_list_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static ResidentListHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResidentListHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<ResidentListHeaderItemBinding>inflateInternal(inflater, R.layout.resident_list_header_item, null, false, component);
  }

  public static ResidentListHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResidentListHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind finds the binding for this view and layout id, and the result is cast to this type.
    return (ResidentListHeaderItemBinding)bind(component, view, R.layout.resident_list_header_item);
  }
}
