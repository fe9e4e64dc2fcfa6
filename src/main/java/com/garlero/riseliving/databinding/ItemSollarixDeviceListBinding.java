/*
 * Typed handle for a smart-home device row, holding three bindable values that a concrete subclass
 * turns into the row's content and its click handling. Each abstract setter is left to that
 * subclass, which stores the value and requests a rebind; the getters only return the stored
 * fields. Every inflate and bind overload routes to the library with the item_sollarix_device_list
 * layout id, and the shorter overloads pass the default component.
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
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom;
import com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeViewModel;

/**
 * Binding for item_sollarix_device_list. It exposes no public views and has three variables: the room
 * item, a list position, and the view model that receives row clicks.
 */
public abstract class ItemSollarixDeviceListBinding extends ViewDataBinding {
  /**
   * Change this only through setSollarixRoomItem; a direct write schedules no redraw of the
   * device.
   */
  @Bindable
  protected SollarixRoom mSollarixRoomItem;

  /**
   * An int field that starts at 0, so a row whose position was never set reports 0 when clicked.
   */
  @Bindable
  protected int mPosition;

  /**
   * May be null; the concrete binding then ignores clicks on the row.
   */
  @Bindable
  protected SollarixSmartHomeViewModel mSollarixViewModel;

  /**
   * There are no view fields, so the constructor only passes the root and the field count on to
   * the library.
   */
  protected ItemSollarixDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSollarixRoomItem(@Nullable SollarixRoom sollarixRoomItem);

  @Nullable
  public SollarixRoom getSollarixRoomItem() {
    return mSollarixRoomItem;
  }

  /**
   * The value here is passed to sollarixViewModel.onItemClick when the row is clicked.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * The view model is read only when the row is clicked, so changing it needs no redraw.
   */
  public abstract void setSollarixViewModel(@Nullable SollarixSmartHomeViewModel sollarixViewModel);

  @Nullable
  public SollarixSmartHomeViewModel getSollarixViewModel() {
    return mSollarixViewModel;
  }

  @NonNull
  public static ItemSollarixDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSollarixDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed unchanged to inflateInternal, which attaches the row to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemSollarixDeviceListBinding>inflateInternal(inflater, R.layout.item_sollarix_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSollarixDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSollarixDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the row comes back unattached, and the caller must add it.
    return ViewDataBinding.<ItemSollarixDeviceListBinding>inflateInternal(inflater, R.layout.item_sollarix_device_list, null, false, component);
  }

  public static ItemSollarixDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSollarixDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_sollarix_device_list.
    return (ItemSollarixDeviceListBinding)bind(component, view, R.layout.item_sollarix_device_list);
  }
}
