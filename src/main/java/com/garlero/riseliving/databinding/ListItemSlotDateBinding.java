/*
 * Abstract binding for the list_item_slot_date layout, which exposes its single date TextView. The
 * overloads without a component pass DataBindingUtil's default component to those that take one.
 * Those overloads reach inflateInternal or bind with R.layout.list_item_slot_date and cast the
 * result to this type.
 */
package com.garlero.riseliving.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class ListItemSlotDateBinding extends ViewDataBinding {
  // variable views
  @NonNull
  public final TextView tvDate;

  /**
   * The subclass passes the located date view, and the zero count of observed fields, up to
   * ViewDataBinding.
   */
  protected ListItemSlotDateBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView tvDate
      ) {
    super(_bindingComponent, _root, _localFieldCount);
      this.tvDate = tvDate;
  }

    /**
     * The row is inflated without a parent and is not attached; the caller adds it.
     */
    public static ListItemSlotDateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemSlotDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListItemSlotDateBinding)inflateInternal(inflater, R.layout.list_item_slot_date, null, false, bindingComponent);
    }

    /**
     * From a list adapter, pass the parent with attachToRoot false so layout parameters resolve
     * against it.
     */
    @NonNull
    public static ListItemSlotDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemSlotDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemSlotDateBinding)inflateInternal(inflater, R.layout.list_item_slot_date, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from list_item_slot_date.
   */
  @NonNull
  public static ListItemSlotDateBinding bind(@NonNull View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSlotDateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ListItemSlotDateBinding)bind(bindingComponent, view, R.layout.list_item_slot_date);
  }
}
