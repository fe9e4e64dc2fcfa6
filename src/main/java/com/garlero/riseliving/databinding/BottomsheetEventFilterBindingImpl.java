/*
 * Builds the event filter binding from the inflated sheet. mapBindings fills a 12-slot array, with
 * slot 0 the root and slots 1 to 11 the views named in sViewsWithIds, and the private constructor
 * casts each slot into its field. Afterwards setClickListener stores the listener, sets bit 0x1 of
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the flags under the same
 * lock before handing the listener to the five tappable views; bit 0x2 is set only by
 * invalidateAll.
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
 * Binding for bottomsheet_event_filter. The layout has no binding expressions: views are mapped by id and the variables are only stored.
 */
public class BottomsheetEventFilterBindingImpl extends BottomsheetEventFilterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the slot whose cast in the private constructor feeds the matching parameter;
    // renumbering one side alone would put the wrong view in a field or fail a cast.
    sViewsWithIds.put(R.id.cbAttending, 1);
    sViewsWithIds.put(R.id.cbMySubmission, 2);
    sViewsWithIds.put(R.id.cbPastEvent, 3);
    sViewsWithIds.put(R.id.clChooseDate, 4);
    sViewsWithIds.put(R.id.clEventType, 5);
    sViewsWithIds.put(R.id.ivEventTypeArrow, 6);
    sViewsWithIds.put(R.id.tvChooseDateValue, 7);
    sViewsWithIds.put(R.id.tvClose, 8);
    sViewsWithIds.put(R.id.tvConfirm, 9);
    sViewsWithIds.put(R.id.tvEventTypeValue, 10);
    sViewsWithIds.put(R.id.tvReset, 11);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * All bits start set; the constructor's invalidateAll replaces them with 0x3 before the first
   * pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public BottomsheetEventFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private BottomsheetEventFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.CheckBox) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x3 covers the listener bit and the 0x2 bit, so the next pass reapplies the listener.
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
    // Any id other than BR.clickListener returns false and leaves the binding unchanged.
    if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      // The bit is set under the lock, so a running executeBindings either sees it or leaves it
      // set for the next pass, and it is never lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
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
    android.view.View.OnClickListener clickListener = mClickListener;
    // The check boxes and ivEventTypeArrow are not in this list, so they never receive this
    // listener.
    if ((dirtyFlags & 0x1L) != 0) {
      // The layout hands this listener to every clickable view; the screen tells them apart by id.
      this.tvReset.setOnClickListener(clickListener);
      this.tvConfirm.setOnClickListener(clickListener);
      this.clEventType.setOnClickListener(clickListener);
      this.clChooseDate.setOnClickListener(clickListener);
      this.tvClose.setOnClickListener(clickListener);
    }
  }
}
