/*
 * Concrete binding for the first sign-up step. It maps the inflated hierarchy into an 18-slot
 * array, with slot 0 for the root and slots 1 to 17 from the id table, then passes those views by
 * position to the abstract parent's constructor. executeBindings writes to no view, so the rebind
 * cycle only moves a dirty flag: invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it, each under the instance lock.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public class FragmentSignUpStepOneBindingImpl extends FragmentSignUpStepOneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to a slot in the array that mapBindings fills. A slot number must match the
   * index the private constructor reads: for example, the guideline id goes to slot 1, which is
   * cast to Guideline and passed as the fifth view argument.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.guideline, 1);
    sViewsWithIds.put(com.garlero.nodeliving.R.id.ivBack, 2);
    sViewsWithIds.put(com.garlero.nodeliving.R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.textView4, 4);
    sViewsWithIds.put(R.id.rlProperty, 5);
    sViewsWithIds.put(R.id.tilPropertyNameWrapper, 6);
    sViewsWithIds.put(R.id.etProperty, 7);
    sViewsWithIds.put(R.id.ivPropertyStatusIcon, 8);
    sViewsWithIds.put(R.id.tvPropertyError, 9);
    sViewsWithIds.put(R.id.vPropertyLine, 10);
    sViewsWithIds.put(R.id.clUnitBlock, 11);
    sViewsWithIds.put(R.id.tilUnitWrapper, 12);
    sViewsWithIds.put(com.garlero.nodeliving.R.id.etUnitNumber, 13);
    sViewsWithIds.put(R.id.ivUnitNumberStatusIcon, 14);
    sViewsWithIds.put(R.id.vUnitNumberLine, 15);
    sViewsWithIds.put(R.id.tvUnitNumberError, 16);
    sViewsWithIds.put(com.garlero.nodeliving.R.id.btnNext, 17);
  }

  /**
   * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentSignUpStepOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and returns 18 entries, one per tracked view, which the
    // private constructor then casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentSignUpStepOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are registered, which is consistent with
    // onFieldChange returning false.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.AutoCompleteTextView) bindings[7]
        , (android.widget.AutoCompleteTextView) bindings[13]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[14]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[16]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[15]
        );
    // mainLayout is bindings[0], the root itself, so this string tag is set on the root view
    // before setRootTag records the binding there.
    this.mainLayout.setTag("BACKGROUND_IMAGE_VIEW");
    setRootTag(root);
    // Marks the binding dirty and schedules its first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single dirty bit is enough, since executeBindings has nothing to update selectively.
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit means a rebind is still pending until executeBindings resets the flag to
      // 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only clears the flag; no view property is written, so rebinding leaves the views as they
        // were inflated.
        mDirtyFlags = 0;
    }
  }
}
