/*
 * Gives typed access to the progress bar and the two text views of the item_event_occurrence
 * layout, and holds the two values bound into it: an EventOccurrence and a nullable Boolean
 * all-day flag. Instances come from the static inflate or bind methods. Values go in through the
 * abstract setters, which the concrete subclass implements to store them and schedule a refresh of
 * the views.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.events.list.model.EventOccurrence;

public abstract class ItemEventOccurrenceBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  /**
   * Last occurrence passed to setEventOccurrence; null until one is set.
   */
  @Bindable
  protected EventOccurrence mEventOccurrence;

  /**
   * Boxed, so it can be null; the subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mIsAllDayEvent;

  /**
   * Stores each view argument in the field of the same name; the references never change
   * afterwards.
   */
  protected ItemEventOccurrenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbLoader, TextView tvDate, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoader = pbLoader;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  public abstract void setEventOccurrence(@Nullable EventOccurrence eventOccurrence);

  @Nullable
  public EventOccurrence getEventOccurrence() {
    return mEventOccurrence;
  }

  public abstract void setIsAllDayEvent(@Nullable Boolean isAllDayEvent);

  @Nullable
  public Boolean getIsAllDayEvent() {
    return mIsAllDayEvent;
  }

  @NonNull
  public static ItemEventOccurrenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemEventOccurrenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<ItemEventOccurrenceBinding>inflateInternal(inflater, R.layout.item_event_occurrence, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventOccurrenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemEventOccurrenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<ItemEventOccurrenceBinding>inflateInternal(inflater, R.layout.item_event_occurrence, null, false, component);
  }

  @NonNull
  public static ItemEventOccurrenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemEventOccurrenceBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_event_occurrence layout for the cast to hold.
    return (ItemEventOccurrenceBinding)bind(component, view, R.layout.item_event_occurrence);
  }
}
