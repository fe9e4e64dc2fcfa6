/*
 * Concrete binding for `fragment_slot_booking` that only gathers view references. The public
 * constructor maps the inflated tree into a 14-slot array using the id table, and passes the cast
 * views to the superclass. With no variables and no observed fields, a binding pass just clears
 * the single dirty bit that `invalidateAll` set.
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

public class FragmentSlotBookingBindingImpl extends FragmentSlotBookingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot indices here match the casts in the private constructor. Slot 0, the root, is not in
    // the table and is found by its tag.
    sViewsWithIds.put(R.id.clToolBar, 1);
    sViewsWithIds.put(com.garlero.nodeliving.R.id.ivBack, 2);
    sViewsWithIds.put(com.garlero.nodeliving.R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.nestedScrollView, 4);
    sViewsWithIds.put(R.id.clSwitchView, 5);
    sViewsWithIds.put(R.id.tvMonthYear, 6);
    sViewsWithIds.put(R.id.tvSwitchCalenderMode, 7);
    sViewsWithIds.put(com.garlero.nodeliving.R.id.mcvCalendar, 8);
    sViewsWithIds.put(R.id.tvNoAvailableSlot, 9);
    sViewsWithIds.put(R.id.pbLoader, 10);
    sViewsWithIds.put(com.garlero.nodeliving.R.id.refreshLayout, 11);
    sViewsWithIds.put(R.id.rvSlot, 12);
    sViewsWithIds.put(R.id.pbPriceCalculateLoader, 13);
  }

  /**
   * The root layout is kept privately here because the superclass has no field for it.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts all ones, but the constructor's `invalidateAll` replaces it with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSlotBookingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 slots cover indices 0 to 13: the root plus the 13 ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentSlotBookingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (com.garlero.riseliving.utils.views.OuterVerticalRecyclerView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
    );
    // Slot 0 must be a `ConstraintLayout`, or this cast throws a `ClassCastException`.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding tag that `mapBindings` used to find the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // After this, `hasPendingBindings` reports true until `executeBindings` clears the flag.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so the id and value are ignored and true is returned for every
    // call.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no field change can trigger a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to bind, so a pass only resets the flags, which makes `hasPendingBindings`
    // false again.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
