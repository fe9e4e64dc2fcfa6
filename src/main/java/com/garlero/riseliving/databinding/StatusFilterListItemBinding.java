/*
 * Gives typed access to the status_filter_list_item layout's checkbox and title, plus one bindable
 * ReservationStatusModel. Views come from inflate or bind, and callers then pass a status model
 * through setStatusModel. The implementation stores it in mStatusModel and schedules a rebind that
 * fills tvTitle, while getStatusModel returns the last value set.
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
 * Typed view references for status_filter_list_item; each field is set once in the constructor.
 */
public abstract class StatusFilterListItemBinding extends ViewDataBinding {
  /**
   * This binding does not tie the checked state to statusModel; callers read and write it
   * directly.
   */
  @NonNull
  public final android.widget.CheckBox cbSelect;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected com.garlero.riseliving.models.common.reservations.ReservationStatusModel mStatusModel;

  /**
   * The checkbox and title are received in the order of slots 1 and 2 of the implementation's
   * bindings array.
   */
  protected StatusFilterListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbSelect, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.tvTitle = tvTitle;
  }

  public abstract void setStatusModel(@Nullable com.garlero.riseliving.models.common.reservations.ReservationStatusModel statusModel);

  @Nullable
  public com.garlero.riseliving.models.common.reservations.ReservationStatusModel getStatusModel() {
    return mStatusModel;
  }

  @NonNull
  public static StatusFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StatusFilterListItemBinding>inflateInternal(inflater, R.layout.status_filter_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static StatusFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StatusFilterListItemBinding>inflateInternal(inflater, R.layout.status_filter_list_item, null, false, component);
  }

  /**
   * Only views inflated from status_filter_list_item should be passed, because the result is cast
   * to this type.
   */
  public static StatusFilterListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusFilterListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (StatusFilterListItemBinding)bind(component, view, R.layout.status_filter_list_item);
  }
}
