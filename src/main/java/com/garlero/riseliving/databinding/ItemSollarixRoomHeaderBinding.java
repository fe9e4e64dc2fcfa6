/*
 * Typed handle for the room header row, holding the room name view and the room being shown.
 * setSollarixRoomItem is abstract, so storing a new room and any redraw of tvRoomName happen in
 * the library's concrete binding for this layout; getSollarixRoomItem just returns the field.
 * Every inflate and bind overload routes to the library with the item_sollarix_room_header layout
 * id, and the shorter overloads pass the default component.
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
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom;

/**
 * Binding for item_sollarix_room_header: one room name text view and one SollarixRoom variable.
 */
public abstract class ItemSollarixRoomHeaderBinding extends ViewDataBinding {
  /**
   * Found by the subclass and fixed for the whole life of the binding.
   */
  @NonNull
  public final TextView tvRoomName;

  /**
   * Change this only through setSollarixRoomItem. Writing the field directly raises no rebind, so the
   * room name keeps its old value.
   */
  @Bindable
  protected SollarixRoom mSollarixRoomItem;

  /**
   * Receives the name view already located; it is the header's only exposed view.
   */
  protected ItemSollarixRoomHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRoomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRoomName = tvRoomName;
  }

  /**
   * The annotation allows null here.
   */
  public abstract void setSollarixRoomItem(@Nullable SollarixRoom sollarixRoomItem);

  @Nullable
  public SollarixRoom getSollarixRoomItem() {
    return mSollarixRoomItem;
  }

  @NonNull
  public static ItemSollarixRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSollarixRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component goes straight to inflateInternal, which inflates the header into root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemSollarixRoomHeaderBinding>inflateInternal(inflater, R.layout.item_sollarix_room_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSollarixRoomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSollarixRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the header view comes back unattached, and the caller must
    // add it.
    return ViewDataBinding.<ItemSollarixRoomHeaderBinding>inflateInternal(inflater, R.layout.item_sollarix_room_header, null, false, component);
  }

  public static ItemSollarixRoomHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSollarixRoomHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_sollarix_room_header instead of inflating a new one.
    return (ItemSollarixRoomHeaderBinding)bind(component, view, R.layout.item_sollarix_room_header);
  }
}
