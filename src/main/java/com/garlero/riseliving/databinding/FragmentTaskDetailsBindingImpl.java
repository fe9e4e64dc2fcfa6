/*
 * Builds the task details screen's binding and fills part of it from three variables. The
 * constructor maps 67 slots in one pass: the root at 0, id'd views at 1 to 64 and two included
 * layouts at 65 and 66. It then registers the included comment and toolbar bindings as children
 * and invalidates everything. Each setter stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings takes the bits under the lock, writes only the groups of views whose
 * bits are set, and finally runs the child bindings. Invalidation, pending checks and the
 * lifecycle owner are all forwarded to both children.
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
 * Binding for fragment_task_details. Views are mapped by id; who created the task, its dates (opened, before), type, unit,
 * the work order it belongs to (its number, entry note, pet, permission to enter, estimate) and for super staff its
 * property are bound from taskDetail; the fragment sets the assignee, status, priority, report and closing rows itself.
 */
public class FragmentTaskDetailsBindingImpl extends FragmentTaskDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 0 to 64 hold the root and the id'd views, so 67 entries leave room for the two
    // includes. setIncludes records that both sit under the root (index 0), at slots 65 and 66,
    // with these layouts.
    sIncludes = new ViewDataBinding.IncludedLayouts(67);
    sIncludes.setIncludes(0,
        new String[] {"comment_post_layout", "toolbar_with_status"},
        new int[] {65, 66},
        new int[] {R.layout.comment_post_layout, R.layout.toolbar_with_status});
    sViewsWithIds = new SparseIntArray();
    // Each id's slot is the index read in the private constructor. Slots must not collide with 65
    // and 66, which belong to the includes.
    sViewsWithIds.put(R.id.btnAcceptTask, 1);
    sViewsWithIds.put(R.id.btnCompleteTask, 2);
    sViewsWithIds.put(R.id.btnEditEntry, 3);
    sViewsWithIds.put(R.id.btnTaskClose, 4);
    sViewsWithIds.put(R.id.btnTaskDelete, 5);
    sViewsWithIds.put(R.id.btnTaskEdit, 6);
    sViewsWithIds.put(R.id.clIdentification, 7);
    sViewsWithIds.put(R.id.clLocation, 8);
    sViewsWithIds.put(R.id.cont, 9);
    sViewsWithIds.put(R.id.fcViewComment, 10);
    sViewsWithIds.put(R.id.indicator, 11);
    sViewsWithIds.put(R.id.llAssignedTo, 12);
    sViewsWithIds.put(R.id.llCost, 13);
    sViewsWithIds.put(R.id.llDescription, 14);
    sViewsWithIds.put(R.id.llEntryNote, 15);
    sViewsWithIds.put(R.id.llEquipment, 16);
    sViewsWithIds.put(R.id.llHours, 17);
    sViewsWithIds.put(R.id.llNeedEstimate, 18);
    sViewsWithIds.put(R.id.llNotesClosure, 19);
    sViewsWithIds.put(R.id.llParts, 20);
    sViewsWithIds.put(R.id.llPet, 21);
    sViewsWithIds.put(R.id.llPremEnter, 22);
    sViewsWithIds.put(R.id.llPropertyName, 23);
    sViewsWithIds.put(R.id.llTaskClosedDate, 24);
    sViewsWithIds.put(R.id.llTaskCompletedDate, 25);
    sViewsWithIds.put(R.id.llUnitNumber, 26);
    sViewsWithIds.put(R.id.llWorkorderID, 27);
    sViewsWithIds.put(R.id.mainLayout, 28);
    sViewsWithIds.put(R.id.mainLayout1, 29);
    sViewsWithIds.put(R.id.metersCont, 30);
    sViewsWithIds.put(R.id.nestedScroll, 31);
    sViewsWithIds.put(R.id.progress, 32);
    sViewsWithIds.put(R.id.stepsCont, 33);
    sViewsWithIds.put(R.id.tvAssignedBy, 34);
    sViewsWithIds.put(R.id.tvAssignedTo, 35);
    sViewsWithIds.put(R.id.tvComments, 36);
    sViewsWithIds.put(R.id.tvCost, 37);
    sViewsWithIds.put(R.id.tvEntryNote, 38);
    sViewsWithIds.put(R.id.tvEquipment, 39);
    sViewsWithIds.put(R.id.tvFinishBeforeDate, 40);
    sViewsWithIds.put(R.id.tvHours, 41);
    sViewsWithIds.put(R.id.tvIdentification, 42);
    sViewsWithIds.put(R.id.tvIdentificationValue, 43);
    sViewsWithIds.put(R.id.tvLocation, 44);
    sViewsWithIds.put(R.id.tvLocationValue, 45);
    sViewsWithIds.put(R.id.tvMeters, 46);
    sViewsWithIds.put(R.id.tvNeedEstimate, 47);
    sViewsWithIds.put(R.id.tvNotesClosure, 48);
    sViewsWithIds.put(R.id.tvParts, 49);
    sViewsWithIds.put(R.id.tvPet, 50);
    sViewsWithIds.put(R.id.tvPremEnter, 51);
    sViewsWithIds.put(R.id.tvPriotity, 52);
    sViewsWithIds.put(R.id.tvProperty, 53);
    sViewsWithIds.put(R.id.tvSteps, 54);
    sViewsWithIds.put(R.id.tvTaskClosedDate, 55);
    sViewsWithIds.put(R.id.tvTaskCompletedDate, 56);
    sViewsWithIds.put(R.id.tvTaskDescription, 57);
    sViewsWithIds.put(R.id.tvTaskDetailUnitNumber, 58);
    sViewsWithIds.put(R.id.tvTaskOpenedDate, 59);
    sViewsWithIds.put(R.id.tvTaskStatus, 60);
    sViewsWithIds.put(R.id.tvTaskType, 61);
    sViewsWithIds.put(R.id.tvUnitNumber, 62);
    sViewsWithIds.put(R.id.tvWorkorderId, 63);
    sViewsWithIds.put(R.id.vpImages, 64);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * The bits are 0x1 taskDetail, 0x2 isSuperStaff, 0x4 isWorkOrderManager and 0x8 a full
   * invalidation. Starting at all ones makes the binding pending from the start.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentTaskDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // One traversal fills the 67-slot array. Included layouts come back as their own bindings
    // rather than views, which is why slots 65 and 66 are cast to CommentPostLayoutBinding and
    // ToolbarWithStatusBinding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
  }

  private FragmentTaskDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass constructor's parameter order, not slot order. The
    // comment include (slot 65) goes right after clLocation, and the toolbar include (slot 66)
    // right after stepsCont.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (com.garlero.riseliving.databinding.CommentPostLayoutBinding) bindings[65]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.fragment.app.FragmentContainerView) bindings[10]
        , (com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.RelativeLayout) bindings[28]
        , (android.widget.RelativeLayout) bindings[29]
        , (android.widget.LinearLayout) bindings[30]
        , (androidx.core.widget.NestedScrollView) bindings[31]
        , (android.widget.ProgressBar) bindings[32]
        , (android.widget.LinearLayout) bindings[33]
        , (com.garlero.riseliving.databinding.ToolbarWithStatusBinding) bindings[66]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
        , (androidx.viewpager.widget.ViewPager) bindings[64]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the container of each child, so a rebind a child requests is routed
    // through this binding.
    setContainedBinding(this.commentLayout);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0xf sets all four bits, so the next executeBindings treats every variable as changed. The
      // children are invalidated separately because their views are not covered by these bits.
      mDirtyFlags = 0xfL;
    }
    commentLayout.invalidateAll();
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // This binding's own flags are checked first, under the lock. The children are asked outside
    // the lock, and any one child pending is enough.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (commentLayout.hasPendingBindings()) {
      return true;
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Each known variable id goes to its typed setter, and a value of the wrong type fails at the
    // cast. Unknown ids change nothing and return false.
    if (BR.taskDetail == variableId) {
      setTaskDetail((com.garlero.riseliving.models.common.tasks.ResultTasks) variable);
    }
    else if (BR.isSuperStaff == variableId) {
      setIsSuperStaff((java.lang.Boolean) variable);
    }
    else if (BR.isWorkOrderManager == variableId) {
      setIsWorkOrderManager((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTaskDetail(@Nullable com.garlero.riseliving.models.common.tasks.ResultTasks taskDetail) {
    // The field is written before the bit is set under the lock, so an executeBindings that later
    // takes the lock and sees the bit also sees the new value. notifyPropertyChanged tells
    // listeners about the bindable property before the rebind is queued.
    this.mTaskDetail = taskDetail;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.taskDetail);
    super.requestRebind();
  }

  @Override
  public void setIsSuperStaff(@Nullable java.lang.Boolean isSuperStaff) {
    this.mIsSuperStaff = isSuperStaff;
    synchronized(this) {
      // Bit 0x2 feeds only the property-row group, which runs under mask 0xb.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isSuperStaff);
    super.requestRebind();
  }

  @Override
  public void setIsWorkOrderManager(@Nullable java.lang.Boolean isWorkOrderManager) {
    this.mIsWorkOrderManager = isWorkOrderManager;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isWorkOrderManager);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwarded to both children, so the included bindings observe with the same owner as this
    // one.
    super.setLifecycleOwner(lifecycleOwner);
    commentLayout.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so field changes never set bits.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared together under the lock. A setter that runs after this
    // point sets a fresh bit and gets its own rebind.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The variables are read once into locals, so the rest of the pass uses one snapshot even if a
    // setter runs meanwhile.
    com.garlero.riseliving.models.common.tasks.ResultTasks taskDetail = mTaskDetail;
    java.lang.Boolean isSuperStaff = mIsSuperStaff;
    // The root view's context supplies every string and date format used below.
    android.content.Context context = getRoot().getContext();
    java.lang.String taskDetailAssignedBy = null;
    java.lang.String taskDetailFinishBefore = null;
    java.lang.String taskDetailCreated = null;
    java.lang.String taskDetailTaskType = null;
    java.lang.String taskDetailUnitNumber = null;
    java.lang.String taskDetailPropertyName = null;
    com.garlero.riseliving.models.common.tasks.ServiceIdTasks taskDetailWorkOrder = null;
    // Mask 0x9 means taskDetail changed (0x1) or a full invalidation (0x8). With a null taskDetail
    // every value stays null, which hides the labelled rows and clears the plain texts.
    if ((dirtyFlags & 0x9L) != 0) {
      if (taskDetail != null) {
        taskDetailAssignedBy = taskDetail.getAssignedByUser() != null ? taskDetail.getAssignedByUser().getUserDisplayName() : null;
        // Both dates go through the model's getFormattedDate with the true flag. A missing date
        // leaves the value null, which hides its row.
        taskDetailFinishBefore = taskDetail.getFinishBefore() != null ? taskDetail.getFormattedDate(context, taskDetail.getFinishBefore(), true) : null;
        taskDetailCreated = taskDetail.getCreated() != null ? taskDetail.getFormattedDate(context, taskDetail.getCreated(), true) : null;
        // Type 2 gives the estimate-task text and any other number gives the work-task text; for
        // example, 1 gives workorder_work_task. A null type leaves the view without text.
        taskDetailTaskType = taskDetail.getTaskType() == null ? null : taskDetail.getTaskType() == 2
            ? context.getString(R.string.workorder_estimate_task) : context.getString(R.string.workorder_work_task);
        taskDetailUnitNumber = taskDetail.getUnit() != null ? taskDetail.getUnit().getUnitNumber() : null;
        taskDetailPropertyName = taskDetail.getProperty() != null ? taskDetail.getProperty().getName() : null;
        taskDetailWorkOrder = taskDetail.getWorkOrder();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x9L) != 0) {
      labelled(this.tvAssignedBy, context, R.string.common_created_by, taskDetailAssignedBy);
      labelled(this.tvFinishBeforeDate, context, R.string.common_before_date, taskDetailFinishBefore);
      labelled(this.tvTaskOpenedDate, context, R.string.layout_label_tv_task_opened_date, taskDetailCreated);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskType, taskDetailTaskType);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitNumber, taskDetailUnitNumber);
      // the work order the task belongs to: its number (the fragment makes it a link) and what its resident said
      labelled(this.tvWorkorderId, context, R.string.workorder_id, taskDetailWorkOrder != null ? taskDetailWorkOrder.getServiceNumber() : null);
      // The whole work order row is hidden when the task has no work order, not only its text.
      this.llWorkorderID.setVisibility(taskDetailWorkOrder != null ? android.view.View.VISIBLE : android.view.View.GONE);
      labelled(this.tvEntryNote, context, R.string.layout_label_tv_entry_note, taskDetailWorkOrder != null ? taskDetailWorkOrder.getEntryNote() : null);
      // The pet and permission lines always get their text, built around the word returned by
      // getResidentString. Only their visibility depends on the work order.
      java.lang.String resident = com.garlero.riseliving.utils.BaseUtil.Companion.getResidentString(context);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPet, context.getString(R.string.common_resident_has_pet, resident));
      // Boolean.TRUE.equals treats a null flag as false, so a line shows only for an explicit
      // true. The estimate line is only shown or hidden and keeps the text from its layout.
      this.tvPet.setVisibility(taskDetailWorkOrder != null && java.lang.Boolean.TRUE.equals(taskDetailWorkOrder.getHavePet()) ? android.view.View.VISIBLE : android.view.View.GONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPremEnter, context.getString(R.string.common_resident_permission_to_enter, resident));
      this.tvPremEnter.setVisibility(taskDetailWorkOrder != null && java.lang.Boolean.TRUE.equals(taskDetailWorkOrder.getPermissionToEnter()) ? android.view.View.VISIBLE : android.view.View.GONE);
      this.tvNeedEstimate.setVisibility(taskDetailWorkOrder != null && java.lang.Boolean.TRUE.equals(taskDetailWorkOrder.getEstimateNeeded()) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      // the property's name, for a super staff member who sees several properties' tasks
      taskDetailPropertyName = taskDetail != null && taskDetail.getProperty() != null ? taskDetail.getProperty().getName() : null;
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProperty, taskDetailPropertyName);
      // safeUnbox turns a null isSuperStaff into false. For example, super staff with a named
      // property see the row, while all other staff have it hidden. An empty but non-null name
      // still shows the row, with no text.
      this.llPropertyName.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isSuperStaff) && taskDetailPropertyName != null ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    // The children bind after this binding's own views.
    executeBindingsOn(commentLayout);
    executeBindingsOn(toolbar);
  }

  /** "Label: value", or nothing (the view hidden) when there is no value. */
  private static void labelled(android.widget.TextView view, android.content.Context context, int label, java.lang.String value) {
    // For example, a value of 12 gives the colon-label string for the label, a space, then 12. A
    // null or empty value sets no text and GONE, so the row takes no space.
    boolean shown = value != null && !value.isEmpty();
    androidx.databinding.adapters.TextViewBindingAdapter.setText(view, shown ? com.garlero.riseliving.utils.Utils.INSTANCE.getStringLabelWithColon(context, label) + " " + value : null);
    view.setVisibility(shown ? android.view.View.VISIBLE : android.view.View.GONE);
  }
}
