/*
 * Fills a task list row from a ResultTasks item and a super-staff flag. setItem and
 * setIsSuperStaff store their value, set dirty bit 0x1 or 0x2 under the lock, notify observers and
 * schedule executeBindings; invalidateAll sets 0x7. executeBindings takes and clears the bits and
 * derives the display strings from the item once. It writes the item-driven views when bit 0x1 or
 * 0x4 is set, and the property view when any bit is set. The item's getters and getDateFromList do
 * the formatting; this class chooses the fallbacks and the visibility.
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
 * Binding for item_task. Views are mapped by id; the title, whom it is assigned to, its dates (created, before, completed),
 * its type, unit and unread count, and for super staff its property, are bound from item; the adapter sets the labels,
 * the status, the avatar and the equipment and location rows itself.
 */
public class ItemTaskBindingImpl extends ItemTaskBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the cast order in the private constructor: slots 1 and 3 are
    // ConstraintLayout, slot 2 is CircularImageView, slot 4 is ProgressBar, and all other slots
    // are TextView.
    sViewsWithIds.put(R.id.clHeader, 1);
    sViewsWithIds.put(R.id.ivAvatar, 2);
    sViewsWithIds.put(R.id.layout, 3);
    sViewsWithIds.put(R.id.progressBarAvatar, 4);
    sViewsWithIds.put(R.id.tvAmount, 5);
    sViewsWithIds.put(R.id.tvAssignedTo, 6);
    sViewsWithIds.put(R.id.tvAssignedToView, 7);
    sViewsWithIds.put(R.id.tvDate, 8);
    sViewsWithIds.put(R.id.tvFinishBeforeDate, 9);
    sViewsWithIds.put(R.id.tvFinishBeforeDateView, 10);
    sViewsWithIds.put(R.id.tvProperty, 11);
    sViewsWithIds.put(R.id.tvStatusDescription, 12);
    sViewsWithIds.put(R.id.tvTaskCompleteDate, 13);
    sViewsWithIds.put(R.id.tvTaskCompleteDateView, 14);
    sViewsWithIds.put(R.id.tvTaskEquipment, 15);
    sViewsWithIds.put(R.id.tvTaskEquipmentView, 16);
    sViewsWithIds.put(R.id.tvTaskLocation, 17);
    sViewsWithIds.put(R.id.tvTaskLocationView, 18);
    sViewsWithIds.put(R.id.tvTaskTitle, 19);
    sViewsWithIds.put(R.id.tvTaskType, 20);
    sViewsWithIds.put(R.id.tvTaskTypeView, 21);
    sViewsWithIds.put(R.id.tvUnit, 22);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * All ones only during construction; the constructor's invalidateAll replaces it with 0x7.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 slots: the root at 0 and the 22 views mapped by id, in the order of sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private ItemTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.garlero.riseliving.utils.CircularImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ProgressBar) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets all three bits so that the next pass writes every view; the constructor calls this,
      // so the first pass fills the whole row.
      mDirtyFlags = 0x7L;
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
    // Unknown ids return false; a value of the wrong type for item or isSuperStaff fails the cast
    // here.
    if (BR.item == variableId) {
      setItem((com.garlero.riseliving.models.common.tasks.ResultTasks) variable);
    }
    else if (BR.isSuperStaff == variableId) {
      setIsSuperStaff((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.garlero.riseliving.models.common.tasks.ResultTasks item) {
    this.mItem = item;
    // Under the lock, so a concurrent executeBindings, which reads and clears the flags, cannot
    // drop this bit.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setIsSuperStaff(@Nullable java.lang.Boolean isSuperStaff) {
    this.mIsSuperStaff = isSuperStaff;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isSuperStaff);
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
    com.garlero.riseliving.models.common.tasks.ResultTasks item = mItem;
    java.lang.Boolean isSuperStaff = mIsSuperStaff;
    // The context for the string resources is taken from the row's root, so the strings follow
    // that view's configuration.
    android.content.Context context = getRoot().getContext();
    // These defaults stay null and zero when item is null, which clears every text view and hides
    // the unread badge.
    java.lang.String itemAssignedTo = null;
    java.lang.String itemFinishBefore = null;
    java.lang.String itemCreated = null;
    java.lang.String itemTaskCompleteDate = null;
    java.lang.String itemTaskType = null;
    java.lang.String itemUnitNumber = null;
    java.lang.String itemPropertyName = null;
    int itemCountUnreadNotifications = 0;
    if ((dirtyFlags & 0x5L) != 0) {
      if (item != null) {
        // the group, when the task went to one, as the task's page names it
        itemAssignedTo = item.getAssignedToGroup() != null
            ? item.getAssignedToGroup().getName() + context.getString(R.string.common_group_indicator)
            : item.getAssignedToUser() != null ? item.getAssignedToUser().getUserDisplayName() : null;
        // All three dates go through the item's getDateFromList, so they are formatted the same
        // way.
        itemFinishBefore = item.getDateFromList(item.getFinishBefore());
        itemCreated = item.getDateFromList(item.getCreated());
        itemTaskCompleteDate = item.getDateFromList(item.getTaskCompleteDate());
        // A null type gives no text, type 2 selects the estimate string, and any other value
        // selects the work string; for example, 2 gives workorder_estimate_task and 1 gives
        // workorder_work_task.
        itemTaskType = item.getTaskType() == null ? null : item.getTaskType() == 2
            ? context.getString(R.string.workorder_estimate_task) : context.getString(R.string.workorder_work_task);
        // A missing unit or property leaves its text null rather than failing.
        itemUnitNumber = item.getUnit() != null ? item.getUnit().getUnitNumber() : null;
        itemPropertyName = item.getProperty() != null ? item.getProperty().getName() : null;
        itemCountUnreadNotifications = item.getCountUnreadNotifications();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {
      // Runs when the item changed (0x1) or after invalidateAll (0x4), but not when only
      // isSuperStaff changed, so setting that flag alone leaves these views untouched.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTitle, item != null ? item.getTitle() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssignedToView, itemAssignedTo);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinishBeforeDateView, itemFinishBefore);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemCreated);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskCompleteDateView, itemTaskCompleteDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTypeView, itemTaskType);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, itemUnitNumber);
      // The count is always written as text, and visibility alone decides whether the badge shows;
      // for example, 3 gives "3" and VISIBLE, and 0 gives "0" and GONE.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, java.lang.String.valueOf(itemCountUnreadNotifications));
      this.tvAmount.setVisibility(itemCountUnreadNotifications > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    // Runs on any dirty bit, because the property's visibility depends on both the item and the
    // flag.
    if ((dirtyFlags & 0x7L) != 0) {
      // the property's name, for a super staff member who sees several properties' tasks
      boolean showProperty = androidx.databinding.ViewDataBinding.safeUnbox(isSuperStaff) && itemPropertyName != null && !itemPropertyName.isEmpty();
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProperty, itemPropertyName);
      this.tvProperty.setVisibility(showProperty ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }
}
