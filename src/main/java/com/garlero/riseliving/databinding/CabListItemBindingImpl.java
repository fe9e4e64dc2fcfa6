/*
 * Binds one Assignments item into a cab_list_item row. setAssignmentsItem, or the generic
 * setVariable, stores the item, sets dirty bit 0x1 and requests a rebind; invalidateAll sets 0x3
 * and does the same. executeBindings then copies the item's name and description into the two text
 * views whenever either bit is set. The dirty flags are the only shared mutable state and are
 * always touched under the instance lock.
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
 * Binding for cab_list_item: the cab's name and description (views tagged binding_2 and binding_3) are bound from
 * assignmentsItem; the adapter sets the request button's listener.
 */
public class CabListItemBindingImpl extends CabListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the request button is found by id; it lands in slot 1 of the bindings array.
    sViewsWithIds.put(R.id.requestButton, 1);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public CabListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root, 1 the button, and 2 and 3 the two text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CabListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means the item itself is not observed, so changes inside it show only
    // after the item is set again or the binding is invalidated.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the item's bit; bit 0x2 is set only here. executeBindings tests 0x3, so either
      // one makes it rebind both texts.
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
    // Unknown ids return false, so a caller can tell the variable does not belong to this layout.
    if (BR.assignmentsItem == variableId) {
      setAssignmentsItem((com.garlero.riseliving.ui.resident.valet.model.Assignments) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAssignmentsItem(@Nullable com.garlero.riseliving.ui.resident.valet.model.Assignments assignmentsItem) {
    this.mAssignmentsItem = assignmentsItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property listeners hear of the change before the views do; the texts update only when the
    // requested rebind runs.
    notifyPropertyChanged(BR.assignmentsItem);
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
    // Read once into a local so both texts come from the same item within one pass.
    com.garlero.riseliving.ui.resident.valet.model.Assignments assignmentsItem = mAssignmentsItem;
    // Example: right after construction the flags are 0x3 and 0x3 & 0x3 is nonzero, so both texts
    // are set; a later setAssignmentsItem leaves 0x1, which also passes the test.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null item sets both texts to null, which clears them rather than leaving the previous
      // row's text on a recycled view.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, assignmentsItem != null ? assignmentsItem.getName() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, assignmentsItem != null ? assignmentsItem.getDescription() : null);
    }
  }
}
