/*
 * Fills one event occurrence row: the date text, the time text and its visibility, the loading
 * spinner's visibility, and the row background. Each setter sets a dirty bit and requests a
 * rebind. executeBindings takes a snapshot of the bits and recomputes only what depends on them. A
 * change of the all-day flag alone rewrites just the time text and its visibility, while a new
 * occurrence or a full refresh rewrites every bound view. A null occurrence leaves all its strings
 * null and all its booleans false.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public class ItemEventOccurrenceBindingImpl extends ItemEventOccurrenceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No views are picked up by id alone; every bound view is located by its tag.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemEventOccurrenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root, the progress bar and the two text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemEventOccurrenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.pbLoader.setTag(null);
    this.tvDate.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    // Leaves a full refresh pending, so the first pass fills every view.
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
      // Id 25 selects the all-day flag and 19 the occurrence; these are the same ids the setters
      // report to notifyPropertyChanged. Any other id returns false and changes nothing.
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
      // Bit 0x1 triggers only the blocks masked with 0x7, that is, the time text and its
      // visibility.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  @Override
  public void setEventOccurrence(@Nullable com.garlero.riseliving.ui.common.events.list.model.EventOccurrence EventOccurrence) {
    this.mEventOccurrence = EventOccurrence;
    synchronized(this) {
      // Bit 0x2 falls in both the 0x6 and 0x7 masks, so every bound view is refreshed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field ever triggers a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copy and clear under the lock, so bits set by a setter during this pass survive for the
      // next one.
      mDirtyFlags = 0;
    }
    java.lang.Boolean isAllDayEvent = mIsAllDayEvent;
    java.lang.Boolean eventOccurrenceRsvp = null;
    com.garlero.riseliving.ui.common.events.list.model.EventOccurrence eventOccurrence = mEventOccurrence;
    boolean isAllDayEventSafeUnboxAllDay = false;
    java.lang.String eventOccurrenceOccurrenceStartTimeGetRootContextAllDay = null;
    boolean eventOccurrenceOccurrenceStartTimeGetRootContextAllDay1 = false;
    java.lang.String eventOccurrenceEventOccurrenceStartDateGetRootContextMMMMD = null;
    boolean pbLoaderShowLoading = false;
    android.graphics.drawable.Drawable androidXAppCompatResourcesContent = null;
    boolean eventOccurrenceIsOccurrenceSelected = false;
    boolean eventOccurrenceIsPastOccurrence = false;
    boolean eventOccurrenceRsvp1 = false;
    boolean eventOccurrenceOccurrenceStartTimeGetRootContextAllDayIsEmpty = false;
    boolean eventOccurrenceOccurrenceStartTimeGetRootContextAllDayIsEmpty1 = false;
    int eventOccurrenceOccurrenceStartTimeGetRootContextAllDayIsEmpty2 = 0;
    int pbLoaderShowLoadingViewVISIBLEViewGONE = 0;

    // Mask 0x7 means the flag, the occurrence or a full refresh changed. A null flag unboxes to
    // false before it is passed to getOccurrenceStartTime.
    if ((dirtyFlags & 0x7L) != 0) {
        isAllDayEventSafeUnboxAllDay = androidx.databinding.ViewDataBinding.safeUnbox(isAllDayEvent);
        if (eventOccurrence != null) {
          // read eventOccurrence.getOccurrenceStartTime(getRoot().getContext(),isAllDayEvent.safeUnbox())
          eventOccurrenceOccurrenceStartTimeGetRootContextAllDay = eventOccurrence.getOccurrenceStartTime(getRoot().getContext(), isAllDayEventSafeUnboxAllDay);
        }


        // read eventOccurrence.getOccurrenceStartTime(getRoot().getContext(),isAllDayEvent.safeUnbox()) != null
        eventOccurrenceOccurrenceStartTimeGetRootContextAllDay1 = (eventOccurrenceOccurrenceStartTimeGetRootContextAllDay != null);
        // Bits above 0x4 live only in the local copy and record which branch a value took: 0x400
        // marks a non-null start time and 0x200 a null one. Only 0x400 is tested later.
        if((dirtyFlags & 0x7L) != 0) {
          if(eventOccurrenceOccurrenceStartTimeGetRootContextAllDay1) {
                  dirtyFlags |= 0x400L;
          }
          else {
                  dirtyFlags |= 0x200L;
          }
        }
    }
    // Reads everything that depends on the occurrence alone. With a null occurrence the spinner is
    // GONE, the background is rectangle_button_background, and the past and RSVP values are false.
    if ((dirtyFlags & 0x6L) != 0) {



        if (eventOccurrence != null) {
          // read eventOccurrence.rsvp
          eventOccurrenceRsvp = eventOccurrence.isRsvp();
          // read eventOccurrence.isPastOccurrence()
          eventOccurrenceIsPastOccurrence = eventOccurrence.isPastOccurrence();
          // read eventOccurrence.getEventOccurrenceStartDate(getRoot().getContext(),"MMMM d")
          eventOccurrenceEventOccurrenceStartDateGetRootContextMMMMD = eventOccurrence.getEventOccurrenceStartDate(getRoot().getContext(), "MMMM d" );
          // read eventOccurrence.getShowLoading()
          pbLoaderShowLoading = eventOccurrence.getShowLoading();
          // read eventOccurrence.isOccurrenceSelected()
          eventOccurrenceIsOccurrenceSelected = eventOccurrence.isOccurrenceSelected();
        }
        if((dirtyFlags & 0x6L) != 0) {
          if(pbLoaderShowLoading) {
                  dirtyFlags |= 0x40L;
          }
          else {
                  dirtyFlags |= 0x20L;
          }
        }
        if((dirtyFlags & 0x6L) != 0) {
          if(eventOccurrenceIsOccurrenceSelected) {
                  dirtyFlags |= 0x10L;
          }
          else {
                  dirtyFlags |= 0x8L;
          }
        }


        // read safeUnbox(eventOccurrence.rsvp)
        eventOccurrenceRsvp1 = androidx.databinding.ViewDataBinding.safeUnbox(eventOccurrenceRsvp);
        // read pbLoader.showLoading ? View.VISIBLE : View.GONE
        pbLoaderShowLoadingViewVISIBLEViewGONE = ((pbLoaderShowLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // Selected rows get the blue stroke drawable, all others the rectangle button background.
        if(eventOccurrenceIsOccurrenceSelected) {
            // read AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.background_blue_stroke)
            androidXAppCompatResourcesContent = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.background_blue_stroke);
        }
        else {
            // read AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.rectangle_button_background)
            androidXAppCompatResourcesContent = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.rectangle_button_background);
        }
    }

    // Despite its name, this value is true when the start time is non-empty.
    if ((dirtyFlags & 0x400L) != 0) {
        // read !eventOccurrence.getOccurrenceStartTime(getRoot().getContext(),isAllDayEvent.safeUnbox()).isEmpty()
        eventOccurrenceOccurrenceStartTimeGetRootContextAllDayIsEmpty = !((eventOccurrenceOccurrenceStartTimeGetRootContextAllDay != null) ? (eventOccurrenceOccurrenceStartTimeGetRootContextAllDay.isEmpty()) : (false));
    }
    // tvTime is VISIBLE only for a non-null, non-empty start time. With "9:00" it is VISIBLE. With
    // "" bit 0x400 is set, isEmpty() is true, the value is false and the view is GONE. With null,
    // 0x200 is set instead, the value stays false and the view is GONE.
    if ((dirtyFlags & 0x7L) != 0) {

            // read eventOccurrenceOccurrenceStartTimeGetRootContextAllDay1 ? eventOccurrenceOccurrenceStartTimeGetRootContextAllDayIsEmpty : false
            eventOccurrenceOccurrenceStartTimeGetRootContextAllDayIsEmpty1 = ((eventOccurrenceOccurrenceStartTimeGetRootContextAllDay1) ? (eventOccurrenceOccurrenceStartTimeGetRootContextAllDayIsEmpty) : (false));
        if((dirtyFlags & 0x7L) != 0) {
          if(eventOccurrenceOccurrenceStartTimeGetRootContextAllDayIsEmpty1) {
                  dirtyFlags |= 0x100L;
          }
          else {
                  dirtyFlags |= 0x80L;
          }
        }


        // read eventOccurrenceOccurrenceStartTimeGetRootContextAllDayIsEmpty1 ? android.view.View.VISIBLE : android.view.View.GONE
        eventOccurrenceOccurrenceStartTimeGetRootContextAllDayIsEmpty2 = ((eventOccurrenceOccurrenceStartTimeGetRootContextAllDayIsEmpty1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    // Runs only for an occurrence change or a full refresh. The past flag goes to bindTextStyle
    // for both texts, and the RSVP flag goes to setTextDrawableColor with the ic_attending
    // drawable.
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidXAppCompatResourcesContent);
        this.pbLoader.setVisibility(pbLoaderShowLoadingViewVISIBLEViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, eventOccurrenceEventOccurrenceStartDateGetRootContextMMMMD);
        com.garlero.riseliving.ui.common.events.list.view.EventListDataBindingAdapterKt.bindTextStyle(this.tvDate, eventOccurrenceIsPastOccurrence);
        com.garlero.riseliving.ui.common.events.list.view.EventListDataBindingAdapterKt.setTextDrawableColor(this.tvDate, R.drawable.ic_attending, eventOccurrenceRsvp1);
        com.garlero.riseliving.ui.common.events.list.view.EventListDataBindingAdapterKt.bindTextStyle(this.tvTime, eventOccurrenceIsPastOccurrence);
    }
    // Runs also when only the all-day flag changed, since the time text and its visibility depend
    // on it.
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, eventOccurrenceOccurrenceStartTimeGetRootContextAllDay);
        this.tvTime.setVisibility(eventOccurrenceOccurrenceStartTimeGetRootContextAllDayIsEmpty2);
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
