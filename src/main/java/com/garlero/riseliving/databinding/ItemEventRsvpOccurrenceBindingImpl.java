/*
 * Writes a single value into the RSVP occurrence row: the date text, taken from the occurrence's
 * display date for the current all-day setting. Each setter sets its own dirty bit and requests a
 * rebind. executeBindings recomputes the text whenever any bit is set, so changing either value,
 * or a full refresh, rewrites it.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemEventRsvpOccurrenceBindingImpl extends ItemEventRsvpOccurrenceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is found by id alone; the root and the date view are located by their tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemEventRsvpOccurrenceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the root layout at 0 and the date view at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemEventRsvpOccurrenceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tags used to locate the views are cleared once the views are held in fields.
    this.mboundView0.setTag(null);
    this.tvDate.setTag(null);
    setRootTag(root);
    // Leaves a full refresh pending, so the date is written on the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Id 25 selects the all-day flag and 19 the occurrence, matching the ids the setters report;
      // any other id returns false.
      if (25 == variableId) {
        setIsAllDayEvent((java.lang.Boolean) variable);
      }
      else if (19 == variableId) {
        setEventOccurrence((com.garlero.riseliving.ui.common.events.list.model.EventOccurrence) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setIsAllDayEvent(@Nullable java.lang.Boolean IsAllDayEvent) {
    this.mIsAllDayEvent = IsAllDayEvent;
    synchronized(this) {
      // Bit 0x1 alone is enough to reformat the date, since the text depends on the flag.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  @Override
  public void setEventOccurrence(@Nullable com.garlero.riseliving.ui.common.events.list.model.EventOccurrence EventOccurrence) {
    this.mEventOccurrence = EventOccurrence;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copy and clear together under the lock, so a setter's bit set during this pass is kept for
      // the next one.
      mDirtyFlags = 0;
    }
    java.lang.Boolean isAllDayEvent = mIsAllDayEvent;
    com.garlero.riseliving.ui.common.events.list.model.EventOccurrence eventOccurrence = mEventOccurrence;
    java.lang.String eventOccurrenceEventOccurrenceDisplayDateGetRootContextAllDay = null;
    boolean isAllDayEventSafeUnboxAllDay = false;

    // Mask 0x7 covers all three bits. A null flag unboxes to false, and a null occurrence leaves
    // the string null, which clears the text.
    if ((dirtyFlags & 0x7L) != 0) {
        isAllDayEventSafeUnboxAllDay = androidx.databinding.ViewDataBinding.safeUnbox(isAllDayEvent);
        if (eventOccurrence != null) {
          // read eventOccurrence.getEventOccurrenceDisplayDate(getRoot().getContext(),isAllDayEvent.safeUnbox())
          eventOccurrenceEventOccurrenceDisplayDateGetRootContextAllDay = eventOccurrence.getEventOccurrenceDisplayDate(getRoot().getContext(), isAllDayEventSafeUnboxAllDay);
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, eventOccurrenceEventOccurrenceDisplayDateGetRootContextAllDay);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isAllDayEvent
      flag 1 (0x2L): eventOccurrence
      flag 2 (0x4L): null
    flag mapping end*/
}
