/*
 * Declares the binding for resident_no_reservation_item, which exposes one text view and one
 * bindable String message. It also offers static factories that inflate the layout or attach to a
 * view that already exists. The subclass writes the message into the text view.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class ResidentNoReservationItemBinding extends ViewDataBinding {
  @Bindable
  protected String mEmptyMessage;

  public final TextView tvHeaderName;

  /**
   * Stores the single view that the subclass mapped from slot 1.
   */
  protected ResidentNoReservationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvHeaderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeaderName = tvHeaderName;
  }

  public abstract void setEmptyMessage(String emptyMessage);

  public String getEmptyMessage() {
    return mEmptyMessage;
  }

  @NonNull
  public static ResidentNoReservationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResidentNoReservationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResidentNoReservationItemBinding>inflateInternal(inflater, R.layout.resident_no_reservation_item, root, attachToRoot, component);
  }

  @NonNull
  public static ResidentNoReservationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResidentNoReservationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<ResidentNoReservationItemBinding>inflateInternal(inflater, R.layout.resident_no_reservation_item, null, false, component);
  }

  public static ResidentNoReservationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResidentNoReservationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind finds the binding for this view and layout id, and the result is cast to this type.
    return (ResidentNoReservationItemBinding)bind(component, view, R.layout.resident_no_reservation_item);
  }
}
