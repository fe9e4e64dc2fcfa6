/*
 * Concrete binding for staff_reservation_list_item: the five TextViews fill slots 1 to 5 and the
 * ConstraintLayout root fills slot 0. Setting the reservation, directly or through setVariable,
 * stores it, sets dirty bit 0 and asks for a rebind. executeBindings then snapshots and clears the
 * flags and, when bit 0 was set, writes the amenity name into tvAmenityName. The other four
 * TextViews are never written here and keep whatever text the layout or callers give them.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import com.garlero.riseliving.BR;
import com.garlero.riseliving.R;

/**
 * Binding for staff_reservation_list_item. The layout has no binding expressions: views are mapped by id and the variables are only stored.
 */
public class StaffReservationListItemBindingImpl extends StaffReservationListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvAmenityName, 1);
    sViewsWithIds.put(R.id.tvAmenityStatus, 2);
    sViewsWithIds.put(R.id.tvDateHeader, 3);
    sViewsWithIds.put(R.id.tvTime, 4);
    sViewsWithIds.put(R.id.tvUnit, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public StaffReservationListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private StaffReservationListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x3 sets bits 0 and 1. Only bit 0 is tested in executeBindings, so a full invalidation
      // re-applies the amenity name.
      mDirtyFlags = 0x3L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.staffReservationListItem == variableId) {
      setStaffReservationListItem((com.garlero.riseliving.models.common.reservations.BookedReservationData) variable);
    }
    else {
      // Any other id is ignored and reported as false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStaffReservationListItem(@Nullable com.garlero.riseliving.models.common.reservations.BookedReservationData staffReservationListItem) {
    this.mStaffReservationListItem = staffReservationListItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property observers of this binding are told before the rebind is requested.
    notifyPropertyChanged(BR.staffReservationListItem);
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
      mDirtyFlags = 0;
    }
    // Read after the flags are cleared, so a setter running meanwhile sets bit 0 again and causes
    // another pass.
    com.garlero.riseliving.models.common.reservations.BookedReservationData staffReservationListItem = mStaffReservationListItem;
    if ((dirtyFlags & 0x1L) != 0) {
      // The chain is null-safe: if the item or getAmenity() is null, the text is set to null.
      // Otherwise, an item whose amenity is named Pool shows Pool.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmenityName, staffReservationListItem != null && staffReservationListItem.getAmenity() != null ? staffReservationListItem.getAmenity().getName() : null);
    }
  }
}
