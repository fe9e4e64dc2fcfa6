/*
 * Binds one event list row: an EventItem's profile image, start date text, title and repeat
 * information are pushed into the row's views. Setting the item through setEventItem or
 * setVariable sets bit 0x1 in mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears those flags under the object's lock and reads the item once. It
 * then decides whether the repeat line is shown and writes every view. The repeat icon tint is
 * applied only on a full invalidation.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class ListItemEventBindingImpl extends ListItemEventBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The card view is found by its id rather than by a binding tag and lands in slot 5, which
        // is why mapBindings is asked for 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvLayout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the row's views in an array whose order the private constructor's
        // casts rely on: 0 is the root, 1 the image view, 2 to 4 the text views and 5 the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared only on the views located by tag. The card, found by id, is left
        // untouched.
        this.ivEventProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEventDate.setTag(null);
        this.tvEventRepeatInfo.setTag(null);
        this.tvEventTitle.setTag(null);
        // Records this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // This runs after every view field is assigned, so the first pass has all of them. It also
        // replaces the all-ones initial value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, so a pending 0x1 is dropped. 0x2 alone
                // already makes executeBindings rewrite every view, including the tint that 0x1
                // skips.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, means a bind pass is still owed.
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18 is accepted, the same id that setEventItem passes to notifyPropertyChanged.
        // Any other id returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException.
        if (18 == variableId) {
            setEventItem((com.garlero.riseliving.ui.common.events.list.model.EventItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventItem(@Nullable com.garlero.riseliving.ui.common.events.list.model.EventItem EventItem) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mEventItem = EventItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 18 are told of the change before the rebind is requested.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to and
        // the answer is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock. A setter that runs during this
            // pass therefore sets fresh bits and earns another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // eventItem
        com.garlero.riseliving.ui.common.events.list.model.EventItem eventItem = mEventItem;
        // eventItem.eventRepeatInformation != null
        boolean eventItemEventRepeatInformationNotNull = false;
        // eventItem.eventRepeatInformation is set and not empty
        boolean eventItemEventRepeatInformationNotEmpty = false;
        // visibility of tvEventRepeatInfo
        int tvEventRepeatInfoVisibility = View.VISIBLE;
        // eventItem != null ? eventItem.getEventStartDateWithDay(getRoot().getContext(), "EEEE, MMM d") : null
        java.lang.String eventItemEventStartDateWithDayTvEventDateContextEEEEMMMD = null;
        // eventItem.eventRepeatInformation
        java.lang.String eventItemEventRepeatInformation = null;
        // eventItem != null ? eventItem.title : null
        java.lang.String eventItemTitle = null;
        // eventItem != null ? eventItem.profileImage : null
        java.lang.String eventItemProfileImage = null;

        // This block runs when the item changed (0x1) or everything was invalidated (0x2). With a
        // null item, all four strings stay null, the repeat info counts as absent and the views
        // receive nulls.
        if ((dirtyFlags & 0x3L) != 0) {



                if (eventItem != null) {
                    // read eventItem.getEventStartDateWithDay(getRoot().getContext(), "EEEE, MMM d")
                    eventItemEventStartDateWithDayTvEventDateContextEEEEMMMD = eventItem.getEventStartDateWithDay(getRoot().getContext(), "EEEE, MMM d");
                    // read eventItem.eventRepeatInformation
                    eventItemEventRepeatInformation = eventItem.getEventRepeatInformation();
                    // read eventItem.title
                    eventItemTitle = eventItem.getTitle();
                    // read eventItem.profileImage
                    eventItemProfileImage = eventItem.getProfileImage();
                }

                // read eventItem.eventRepeatInformation != null
                eventItemEventRepeatInformationNotNull = eventItemEventRepeatInformation != null;

                // Bit 0x8 in the local copy records a non-null repeat string, so the emptiness
                // test below runs only in that case; 0x4 marks the null case.
                if((dirtyFlags & 0x3L) != 0) {
                    if(eventItemEventRepeatInformationNotNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }

        if ((dirtyFlags & 0x8L) != 0) {
                // read !eventItem.eventRepeatInformation.isEmpty()
                eventItemEventRepeatInformationNotEmpty = !(eventItemEventRepeatInformation != null ? eventItemEventRepeatInformation.isEmpty() : false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // This covers the null case, in which the 0x8 block was skipped.
                if (!eventItemEventRepeatInformationNotNull) {
                        eventItemEventRepeatInformationNotEmpty = false;
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(eventItemEventRepeatInformationNotEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // the repeat info is only shown when there is some
                if (!eventItemEventRepeatInformationNotEmpty) {
                        // A repeat value of null or "" makes the line GONE, while "x" leaves it
                        // VISIBLE.
                        tvEventRepeatInfoVisibility = View.GONE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The repeat text is set before its visibility, so a hidden line still holds the null
            // or empty text.
            com.garlero.riseliving.ui.common.events.list.view.EventListDataBindingAdapterKt.bindEventImage(this.ivEventProfile, eventItemProfileImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventDate, eventItemEventStartDateWithDayTvEventDateContextEEEEMMMD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventRepeatInfo, eventItemEventRepeatInformation);
            this.tvEventRepeatInfo.setVisibility(tvEventRepeatInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventTitle, eventItemTitle);
        }
        // This runs on a full invalidation only. The icon and colour resource ids are constants,
        // so an item change with 0x1 alone does not reapply them.
        if ((dirtyFlags & 0x2L) != 0) {

            com.garlero.riseliving.ui.common.events.list.view.EventListDataBindingAdapterKt.setTextDrawableColor(this.tvEventRepeatInfo, com.garlero.riseliving.R.drawable.ic_repeat_icon, com.garlero.riseliving.R.color.secondarySelectedColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
