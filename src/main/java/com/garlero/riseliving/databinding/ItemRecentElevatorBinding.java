/*
 * Declares the binding for one recent-elevator list row. It holds typed handles to the arrow
 * image, the row container and the source and destination text views, plus a bindable
 * RecentElevatorItem that carries the row's data. The subclass supplies setListItemViewModel,
 * which stores the item and schedules a rebind. getListItemViewModel returns the last item set, or
 * null. Instances come from the inflate overloads for R.layout.item_recent_elevator or from bind
 * on an existing row view.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.resident.schindler.RecentElevatorItem;

@SuppressWarnings("unchecked")
public abstract class ItemRecentElevatorBinding extends ViewDataBinding {

  /**
   * Image handle only; no bind pass reads or writes it.
   */
  @NonNull
  public final ImageView ivArrow;

  /**
   * Row container. The subclass installs the click listener on it.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Shows the destination floor's display name after a bind pass.
   */
  @NonNull
  public final TextView tvDestination;

  /**
   * Shows the current floor's name after a bind pass.
   */
  @NonNull
  public final TextView tvSource;

  /**
   * Row data, null until set. A null item binds both labels to null and makes clicks do nothing.
   */
  @Bindable
  protected RecentElevatorItem mListItemViewModel;

  protected ItemRecentElevatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ConstraintLayout layout, TextView tvDestination, TextView tvSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.layout = layout;
    this.tvDestination = tvDestination;
    this.tvSource = tvSource;
  }

  /**
   * Implementations must also schedule a rebind, or the labels keep the previous item's text.
   */
  public abstract void setListItemViewModel(@Nullable RecentElevatorItem listItemViewModel);

  @Nullable
  public RecentElevatorItem getListItemViewModel() {
    return mListItemViewModel;
  }

  @NonNull
  public static ItemRecentElevatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this path and the four-argument form inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentElevatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged to inflation.
    return ViewDataBinding.<ItemRecentElevatorBinding>inflateInternal(inflater, R.layout.item_recent_elevator, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentElevatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentElevatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the row detached.
    return ViewDataBinding.<ItemRecentElevatorBinding>inflateInternal(inflater, R.layout.item_recent_elevator, null, false, component);
  }

  public static ItemRecentElevatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentElevatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an item_recent_elevator layout.
    return (ItemRecentElevatorBinding)bind(component, view, R.layout.item_recent_elevator);
  }
}
