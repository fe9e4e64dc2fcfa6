/*
 * Declares typed fields for the event row's card, image and three text views plus a bindable event
 * item. Static helpers inflate or bind the list_item_event layout through the data binding
 * library. The overloads without a component fall back to the default component, and setEventItem
 * is left for a subclass to implement.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.events.list.model.EventItem;

public abstract class ListItemEventBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvLayout;

  @NonNull
  public final ImageView ivEventProfile;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventRepeatInfo;

  @NonNull
  public final TextView tvEventTitle;

  /**
   * Exposed through getEventItem; it stays null until a subclass setter stores an item.
   */
  @Bindable
  protected EventItem mEventItem;

  /**
   * The view arguments are stored in final fields in the order given, and the local field count
   * goes to the base class.
   */
  protected ListItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvLayout, ImageView ivEventProfile, TextView tvEventDate, TextView tvEventRepeatInfo,
      TextView tvEventTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLayout = cvLayout;
    this.ivEventProfile = ivEventProfile;
    this.tvEventDate = tvEventDate;
    this.tvEventRepeatInfo = tvEventRepeatInfo;
    this.tvEventTitle = tvEventTitle;
  }

  public abstract void setEventItem(@Nullable EventItem eventItem);

  @Nullable
  public EventItem getEventItem() {
    return mEventItem;
  }

  @NonNull
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_event with the caller's parent and attach choice.
    return ViewDataBinding.<ListItemEventBinding>inflateInternal(inflater, R.layout.list_item_event, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a detached row view.
    return ViewDataBinding.<ListItemEventBinding>inflateInternal(inflater, R.layout.list_item_event, null, false, component);
  }

  public static ListItemEventBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_event.
    return (ListItemEventBinding)bind(component, view, R.layout.list_item_event);
  }
}
