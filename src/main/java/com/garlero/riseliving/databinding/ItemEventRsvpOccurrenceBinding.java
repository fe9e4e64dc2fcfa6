/*
 * Gives typed access to the date text view of the item_event_rsvp_occurrence layout and holds the
 * two values bound into it, an EventOccurrence and a nullable all-day flag. Callers get an
 * instance from the static inflate or bind methods and supply values through the abstract setters.
 * The concrete subclass implements those setters to store the values and schedule a refresh.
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
import com.garlero.riseliving.ui.common.events.list.model.EventOccurrence;

public abstract class ItemEventRsvpOccurrenceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  /**
   * Last occurrence set; null until the first setEventOccurrence call.
   */
  @Bindable
  protected EventOccurrence mEventOccurrence;

  /**
   * Boxed, so it can be null; the subclass unboxes null as false when it formats the date.
   */
  @Bindable
  protected Boolean mIsAllDayEvent;

  /**
   * Only the date view is exposed; the root is not held as a field here.
   */
  protected ItemEventRsvpOccurrenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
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
  public static ItemEventRsvpOccurrenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemEventRsvpOccurrenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<ItemEventRsvpOccurrenceBinding>inflateInternal(inflater, R.layout.item_event_rsvp_occurrence, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventRsvpOccurrenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemEventRsvpOccurrenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<ItemEventRsvpOccurrenceBinding>inflateInternal(inflater, R.layout.item_event_rsvp_occurrence, null, false, component);
  }

  @NonNull
  public static ItemEventRsvpOccurrenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemEventRsvpOccurrenceBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_event_rsvp_occurrence layout for the cast to hold.
    return (ItemEventRsvpOccurrenceBinding)bind(component, view, R.layout.item_event_rsvp_occurrence);
  }
}
