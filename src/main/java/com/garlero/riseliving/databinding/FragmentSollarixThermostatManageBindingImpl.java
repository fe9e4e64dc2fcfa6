/*
 * Concrete binding for the Sollarix thermostat screen. One pass of mapBindings over the inflated
 * tree fills an 18-slot array. The private constructor casts slots 1 to 17 to the view types the
 * superclass fields expect, including two SmartHomeComponent views, and keeps the root
 * ConstraintLayout from slot 0. Nothing is bound from variables: the single dirty bit set by
 * invalidateAll is only taken and cleared by executeBindings.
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
 * Binding for fragment_sollarix_thermostat_manage. The layout has no binding expressions: views are mapped by id and the variables are only stored.
 */
public class FragmentSollarixThermostatManageBindingImpl extends FragmentSollarixThermostatManageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids take slots 1 to 17 in ascending order. A new id needs a slot here, a larger array size
    // in mapBindings and a cast at the same index in the constructor.
    sViewsWithIds.put(R.id.clContainerToolbar, 1);
    sViewsWithIds.put(R.id.clThermostatContainer, 2);
    sViewsWithIds.put(R.id.ivBack, 3);
    sViewsWithIds.put(R.id.pbLoader, 4);
    sViewsWithIds.put(R.id.rootView, 5);
    sViewsWithIds.put(R.id.tvCurrentTemp, 6);
    sViewsWithIds.put(R.id.tvFanMode, 7);
    sViewsWithIds.put(R.id.tvMode, 8);
    sViewsWithIds.put(R.id.tvSetLabel, 9);
    sViewsWithIds.put(R.id.tvTargetCoolTemp, 10);
    sViewsWithIds.put(R.id.tvTargetHeatTemp, 11);
    sViewsWithIds.put(R.id.tvTargetTemp, 12);
    sViewsWithIds.put(R.id.tvTitle, 13);
    sViewsWithIds.put(R.id.view5, 14);
    sViewsWithIds.put(R.id.viewHighTemp, 15);
    sViewsWithIds.put(R.id.viewLowTemp, 16);
    sViewsWithIds.put(R.id.viewSeperator, 17);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSollarixThermostatManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the 17 id'd views plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private FragmentSollarixThermostatManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // These casts must follow the superclass constructor's parameter order. A wrong type at an
    // index fails with ClassCastException when the binding is created.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ProgressBar) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (com.garlero.riseliving.ui.resident.automation.sollarix.view.SmartHomeComponent) bindings[15]
        , (com.garlero.riseliving.ui.resident.automation.sollarix.view.SmartHomeComponent) bindings[16]
        , (android.view.View) bindings[17]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first rebind. Until executeBindings runs, hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable objects are registered (the local field count is 0), so a field change never
    // marks anything dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing the flags under the lock keeps a concurrent invalidateAll from being
      // lost between the two steps.
      mDirtyFlags = 0;
    }
  }
}
