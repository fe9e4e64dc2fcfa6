/*
 * Builds the search-criteria binding by finding 49 id-bearing views in one walk of the inflated
 * tree and passing them, cast to their widget types, to the superclass constructor. The static
 * sViewsWithIds table assigns each id an array slot. mapBindings fills an array with one extra
 * slot for the root, and the private constructor reads the slots in a fixed order that matches the
 * superclass parameters. mDirtyFlags, guarded by synchronized(this), is the only mutable state:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it. No view value
 * is written, because the layout has no expressions.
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
 * Binding for fragment_search_criteria. The layout has no binding expressions: views are mapped by id and the variables are only stored.
 */
public class FragmentSearchCriteriaBindingImpl extends FragmentSearchCriteriaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the superclass constructor's parameter order. btnApply in slot 1 is the
    // first view argument and viewBottom in slot 49 is the last. Inserting an id in the middle
    // means renumbering every later slot and its cast.
    sViewsWithIds.put(R.id.btnApply, 1);
    sViewsWithIds.put(R.id.btnReset, 2);
    sViewsWithIds.put(R.id.checkAllLayout, 3);
    sViewsWithIds.put(R.id.clApprovalStatusWO, 4);
    sViewsWithIds.put(R.id.clCTAButton, 5);
    sViewsWithIds.put(R.id.clCategory, 6);
    sViewsWithIds.put(R.id.clEndDate, 7);
    sViewsWithIds.put(R.id.clPackageSearch, 8);
    sViewsWithIds.put(R.id.clPropertiesWO, 9);
    sViewsWithIds.put(R.id.clStartDate, 10);
    sViewsWithIds.put(R.id.clUnitNumber, 11);
    sViewsWithIds.put(R.id.etCategory, 12);
    sViewsWithIds.put(R.id.etServiceId, 13);
    sViewsWithIds.put(R.id.etUnitNumber, 14);
    sViewsWithIds.put(R.id.etYardiWorkOrderId, 15);
    sViewsWithIds.put(R.id.ivApprovalStatusFakeSpinnerIcon, 16);
    sViewsWithIds.put(R.id.ivAssignegToFakeSpinnerIcon, 17);
    sViewsWithIds.put(R.id.ivBack, 18);
    sViewsWithIds.put(R.id.ivCategory, 19);
    sViewsWithIds.put(R.id.ivCheckAllSeparator, 20);
    sViewsWithIds.put(R.id.ivCreatedByFakeSpinnerIcon, 21);
    sViewsWithIds.put(R.id.ivDateSeparator, 22);
    sViewsWithIds.put(R.id.ivHeaderSeparator, 23);
    sViewsWithIds.put(R.id.ivProperties, 24);
    sViewsWithIds.put(R.id.ivUnitNumber, 25);
    // Each slot must be unique and smaller than the count passed to mapBindings. Otherwise two ids
    // compete for one argument, or a slot falls outside the array.
    sViewsWithIds.put(R.id.nestedScrollView, 26);
    sViewsWithIds.put(R.id.rlAssignegTo, 27);
    sViewsWithIds.put(R.id.rlCreatedBy, 28);
    sViewsWithIds.put(R.id.rlSearchParent, 29);
    sViewsWithIds.put(R.id.rvCheckbox, 30);
    sViewsWithIds.put(R.id.sbSwitchAll, 31);
    sViewsWithIds.put(R.id.tiCategory, 32);
    sViewsWithIds.put(R.id.tiServiceId, 33);
    sViewsWithIds.put(R.id.tilUnitNumber, 34);
    sViewsWithIds.put(R.id.tilYardiWorkOrderId, 35);
    sViewsWithIds.put(R.id.tvApprovalStatusView, 36);
    sViewsWithIds.put(R.id.tvApprovalStatuses, 37);
    sViewsWithIds.put(R.id.tvAssignegTo, 38);
    sViewsWithIds.put(R.id.tvCheckAll, 39);
    sViewsWithIds.put(R.id.tvCheckAllOrTap, 40);
    sViewsWithIds.put(R.id.tvCreatedBy, 41);
    sViewsWithIds.put(R.id.tvEndDate, 42);
    sViewsWithIds.put(R.id.tvEndDateView, 43);
    sViewsWithIds.put(R.id.tvProperties, 44);
    sViewsWithIds.put(R.id.tvPropertiesTitle, 45);
    sViewsWithIds.put(R.id.tvStartDate, 46);
    sViewsWithIds.put(R.id.tvStartDateView, 47);
    sViewsWithIds.put(R.id.tvTitle, 48);
    sViewsWithIds.put(R.id.viewBottom, 49);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * All bits start set, so the binding counts as pending from construction onward.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSearchCriteriaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 50 is 49 ids plus slot 0 for the root. For example, the highest slot, 49 for viewBottom,
    // needs an array of at least 50 entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
  }

  private FragmentSearchCriteriaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the widget class declared in the layout, or construction throws
    // ClassCastException. Slots 12 and 14 (etCategory, etUnitNumber) are AutoCompleteTextView,
    // while slots 13 and 15 (etServiceId, etYardiWorkOrderId) are plain EditText. Slot 31 is a
    // Switch and slot 49 is a bare View, so similar names do not imply similar types.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.AutoCompleteTextView) bindings[12]
        , (android.widget.EditText) bindings[13]
        , (android.widget.AutoCompleteTextView) bindings[14]
        , (android.widget.EditText) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[25]
        , (androidx.core.widget.NestedScrollView) bindings[26]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
        , (android.widget.RelativeLayout) bindings[29]
        , (androidx.recyclerview.widget.RecyclerView) bindings[30]
        , (android.widget.Switch) bindings[31]
        , (com.google.android.material.textfield.TextInputLayout) bindings[32]
        , (com.google.android.material.textfield.TextInputLayout) bindings[33]
        , (com.google.android.material.textfield.TextInputLayout) bindings[34]
        , (com.google.android.material.textfield.TextInputLayout) bindings[35]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[46]
        , (android.widget.TextView) bindings[47]
        , (android.widget.TextView) bindings[48]
        , (android.view.View) bindings[49]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag that mapBindings used to find it. setRootTag then records this
    // binding on the root so a later bind on that view finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets one dirty bit and requests a rebind, so executeBindings runs once after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit suffices because nothing in the layout is tracked per variable.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // The flag is read under the same lock that invalidateAll and executeBindings use, so the
        // answer reflects the latest completed update.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variableId and keeps no reference to the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since the superclass was given 0 local fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under one lock keeps an invalidateAll from another thread from landing
      // between the two steps and being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
