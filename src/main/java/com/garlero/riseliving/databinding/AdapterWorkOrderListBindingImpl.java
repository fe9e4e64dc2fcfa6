/*
 * Binds one work-order row. The constructor maps the ConstraintLayout root and 22 children with
 * ids into a 23-slot array, passes slots 1 to 22 to the parent, then calls invalidateAll.
 * setWorkOrderItem stores the item, raises dirty bit 0x1, notifies BR.workOrderItem and requests a
 * rebind; setVariable routes to it when given BR.workOrderItem. executeBindings takes and clears
 * the dirty bits under the lock, derives four strings from the item and writes seven TextViews,
 * and the item bit and the invalidation bit both lead to the same full rewrite.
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
 * Binding for adapter_work_order_list. Views are mapped by id; the author's name and the date in the header, the unit, the
 * problem, the description, who created it and who it is assigned to (its group when it has one, as the page shows) are
 * bound from workOrderItem; the adapter sets the status, the amounts, the property and the labels itself.
 */
public class AdapterWorkOrderListBindingImpl extends AdapterWorkOrderListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers follow the alphabetical order of the ids and must match the casts in the
    // private constructor; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerBlock, 1);
    sViewsWithIds.put(R.id.ivAvatar, 2);
    sViewsWithIds.put(R.id.layout, 3);
    sViewsWithIds.put(R.id.progressBarAvatar, 4);
    sViewsWithIds.put(R.id.tvAmount, 5);
    sViewsWithIds.put(R.id.tvAmountDue, 6);
    sViewsWithIds.put(R.id.tvAssignedTo, 7);
    sViewsWithIds.put(R.id.tvAssignedToLabel, 8);
    sViewsWithIds.put(R.id.tvCreatedBy, 9);
    sViewsWithIds.put(R.id.tvCreatedByLabel, 10);
    sViewsWithIds.put(R.id.tvDate, 11);
    sViewsWithIds.put(R.id.tvDescription, 12);
    sViewsWithIds.put(R.id.tvDescriptionLabel, 13);
    sViewsWithIds.put(R.id.tvPending, 14);
    sViewsWithIds.put(R.id.tvProblem, 15);
    sViewsWithIds.put(R.id.tvProblemLabel, 16);
    sViewsWithIds.put(R.id.tvProperty, 17);
    sViewsWithIds.put(R.id.tvStatus, 18);
    sViewsWithIds.put(R.id.tvUnit, 19);
    sViewsWithIds.put(R.id.tvUserName, 20);
    sViewsWithIds.put(R.id.tvYardiWorkOrderStatus, 21);
    sViewsWithIds.put(R.id.tvYardiWorkOrderStatusLabel, 22);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a new workOrderItem and bit 0x2 a full invalidation; the all-ones start value is
   * overwritten by invalidateAll in the constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public AdapterWorkOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 slots: the root at 0 and the 22 mapped children at 1 to 22.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private AdapterWorkOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.garlero.riseliving.utils.CircularImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ProgressBar) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x3 sets both the item bit and the invalidation bit, so the next pass rewrites every bound
      // view even if no item was ever set.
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
    // Any other id leaves the binding unchanged and returns false, so the caller can tell the
    // variable does not belong to this layout.
    if (BR.workOrderItem == variableId) {
      setWorkOrderItem((com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWorkOrderItem(@Nullable com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData workOrderItem) {
    // Stores the item before marking it dirty, so the pass that the request triggers reads the new
    // value.
    this.mWorkOrderItem = workOrderItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells registered property listeners that the item changed before the rebind is queued.
    notifyPropertyChanged(BR.workOrderItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field: the item is not observed, so changes inside it show only
    // after setWorkOrderItem or invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData workOrderItem = mWorkOrderItem;
    java.lang.String workOrderItemAuthorUserDisplayName = null;
    java.lang.String workOrderItemCreated = null;
    java.lang.String workOrderItemUnitNumber = null;
    java.lang.String workOrderItemAssignedTo = null;
    // 0x3 covers both the item bit and the invalidation bit; with neither set, the strings stay
    // null and the views are not touched.
    if ((dirtyFlags & 0x3L) != 0) {
      if (workOrderItem != null) {
        // A null author leaves the name null, which clears both tvUserName and tvCreatedBy.
        workOrderItemAuthorUserDisplayName = workOrderItem.getAuthor() != null ? workOrderItem.getAuthor().getUserDisplayName() : null;
        workOrderItemCreated = workOrderItem.getDateInMMDDYYYSlashFormat(workOrderItem.getCreated());
        workOrderItemUnitNumber = workOrderItem.getUnit() != null ? workOrderItem.getUnit().getUnitNumber() : null;
        // A group counts only if it has a non-null, non-empty id, and then its name is shown with
        // the common_group_indicator string appended, so a group named Maintenance shows as
        // Maintenance followed by that string. Otherwise the assigned user's display name is used,
        // and with neither the text stays null.
        if (workOrderItem.getAssignedGroup() != null && workOrderItem.getAssignedGroup().getId() != null && !workOrderItem.getAssignedGroup().getId().isEmpty()) {
          workOrderItemAssignedTo = workOrderItem.getAssignedGroup().getName() + getRoot().getContext().getString(R.string.common_group_indicator);
        }
        else if (workOrderItem.getAssignedUser() != null) {
          workOrderItemAssignedTo = workOrderItem.getAssignedUser().getUserDisplayName();
        }
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Description and problem are read straight from the item; a null item clears every view
      // below.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, workOrderItem != null ? workOrderItem.getDescription() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProblem, workOrderItem != null ? workOrderItem.getProblem() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, workOrderItemAuthorUserDisplayName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, workOrderItemCreated);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, workOrderItemUnitNumber);
      // tvCreatedBy reuses the author's display name computed for tvUserName.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreatedBy, workOrderItemAuthorUserDisplayName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssignedTo, workOrderItemAssignedTo);
    }
  }
}
