/*
 * Concrete binding for the package search layout. It resolves 24 views in one walk of the inflated
 * tree, using sViewsWithIds to give each id a slot and slot 0 for the root, then passes the slots
 * to the parent constructor in parameter order. The layout declares no variables, so one dirty bit
 * serves only to schedule and clear a refresh pass; executeBindings never changes a view.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.nodeliving.R;

public class LayoutPackageSearchBindingImpl extends LayoutPackageSearchBinding {

  /**
   * No included layouts, so mapBindings only has to resolve plain views.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Assigns each id a slot from 1 to 23; slot 0 is kept for the root view.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.clBackground, 1);
    sViewsWithIds.put(com.garlero.riseliving.R.id.clTopBar, 2);
    sViewsWithIds.put(R.id.ivClose, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(com.garlero.riseliving.R.id.viewSeperator, 5);
    sViewsWithIds.put(com.garlero.riseliving.R.id.nestedScrollView, 6);
    sViewsWithIds.put(com.garlero.riseliving.R.id.clUnit, 7);
    sViewsWithIds.put(R.id.tvSelectUnit, 8);
    sViewsWithIds.put(com.garlero.riseliving.R.id.viewUnit, 9);
    sViewsWithIds.put(com.garlero.riseliving.R.id.clResident, 10);
    sViewsWithIds.put(R.id.tvSelectResident, 11);
    sViewsWithIds.put(com.garlero.riseliving.R.id.viewResident, 12);
    sViewsWithIds.put(com.garlero.riseliving.R.id.clPackageDates, 13);
    sViewsWithIds.put(com.garlero.riseliving.R.id.clPackageDateView, 14);
    sViewsWithIds.put(R.id.tvSelectedDate, 15);
    sViewsWithIds.put(com.garlero.riseliving.R.id.viewDate, 16);
    sViewsWithIds.put(R.id.mcvPackageDateCalendar, 17);
    sViewsWithIds.put(R.id.clPickupLocation, 18);
    sViewsWithIds.put(com.garlero.riseliving.R.id.tvPickupLocation, 19);
    sViewsWithIds.put(R.id.rvPickupLocation, 20);
    sViewsWithIds.put(R.id.clCarrier, 21);
    sViewsWithIds.put(com.garlero.riseliving.R.id.tvCarrier, 22);
    sViewsWithIds.put(R.id.rvCarrier, 23);
  }

  public LayoutPackageSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 is the array length: the root at slot 0 plus the 23 mapped ids. A view that is not found
    // leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private LayoutPackageSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the parent's parameter order: for example slot 0, the root, fills clTopLayout
    // and slot 21 fills clCarrier. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[17]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[23]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[9]
        );
    // clTopLayout holds the root, so this clears the tag mapBindings read from it before
    // setRootTag stores the binding there.
    this.clTopLayout.setTag(null);

    // Stores this binding on the root view so a later bind on the same view can return it.
    this.setRootTag(root);
    // Sets the flag and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags, which every method that reads or writes it uses.
    synchronized(this) {
        // Bit 0 is the only flag and means a full refresh.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings pass has cleared the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing the value, since the layout has no variables to hold
    // it.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flags; with no binding expressions there is no view to update.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never causes a rebind.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
      flag mapping end*/
}
