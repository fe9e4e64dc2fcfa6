/*
 * Concrete binding for the make-post-visible layout. It walks the inflated tree once, puts each
 * view into an array slot chosen by sViewsWithIds, and passes the slots to the parent constructor
 * in the order its fields expect. The layout has no variables or expressions, so the dirty flags
 * hold one bit. invalidateAll sets that bit and schedules a rebind, executeBindings clears it
 * without touching any view, and hasPendingBindings reports whether it is still set.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.nodeliving.R;

public class LayoutMakePostVisibleBindingImpl extends LayoutMakePostVisibleBinding {

  /**
   * No included layouts, so mapBindings has only plain views to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
    // mapped slots run from 1 to 15.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvMakePostVisible, 1);
    sViewsWithIds.put(com.garlero.riseliving.R.id.viewSeperator, 2);
    sViewsWithIds.put(R.id.rbEntireProperty, 3);
    sViewsWithIds.put(com.garlero.riseliving.R.id.tvEntireProperty, 4);
    sViewsWithIds.put(com.garlero.riseliving.R.id.tvEveryoneInBuilding, 5);
    sViewsWithIds.put(R.id.clMyTenant, 6);
    sViewsWithIds.put(R.id.rbMyTenant, 7);
    sViewsWithIds.put(R.id.tvMyTenant, 8);
    sViewsWithIds.put(com.garlero.riseliving.R.id.tvVisiblePeople, 9);
    sViewsWithIds.put(R.id.tvVisiblePeopleCount, 10);
    sViewsWithIds.put(R.id.clSpecificResident, 11);
    sViewsWithIds.put(R.id.rbSpecificResident, 12);
    sViewsWithIds.put(R.id.tvSpecificResident, 13);
    sViewsWithIds.put(R.id.tvSelectedResident, 14);
    sViewsWithIds.put(R.id.tvSelectedResidentCount, 15);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutMakePostVisibleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the array length: the root at slot 0 plus the 15 mapped ids. A slot whose view is not
    // found stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private LayoutMakePostVisibleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order; for example
    // clMyTenant comes from slot 6 and viewSeperator from slot 2. The 0 means no observable fields
    // are tracked.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[7]
        , (android.widget.RadioButton) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[2]
        );
    // The root ConstraintLayout is in slot 0 and has no field in the parent class, so this class
    // keeps it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag mapBindings read from the root; setRootTag then stores this binding on the
    // root view so a later bind on the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flags and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings all
    // read or write.
    synchronized(this) {
        // Bit 0 is the only flag and means a full refresh, not any single variable.
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing the value, because this layout has nothing to bind.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flags; no view is updated because the layout has no binding expressions.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never triggers a rebind.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
      flag mapping end*/
}
