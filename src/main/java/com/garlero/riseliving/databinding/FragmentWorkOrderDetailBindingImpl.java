/*
 * Ties the work-order detail layout to typed fields, nests two included bindings (the comment form
 * and the status toolbar), and turns one WorkOrderItemData into text and row visibility.
 * setWorkOrderItem stores the item, marks bit 0x1 and schedules a rebind. executeBindings then
 * snapshots and clears the flags under the lock, derives every string first with a null check on
 * each nested object, and only then writes them. Refresh, pending-work checks, the lifecycle owner
 * and binding passes are all forwarded to both children after this binding's own part.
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
 * Binding for fragment_work_order_detail. Views are mapped by id; the work order's values that the fragment does not set
 * itself (its ids, unit, suite, problem, issue, the more-info rows, who approved, started, closed or reopened it and when)
 * are bound from workOrderItem, and the rows the fragment never shows or hides are shown only when they have a value.
 */
public class FragmentWorkOrderDetailBindingImpl extends FragmentWorkOrderDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 126 slots in all: the root at 0, the views that have ids at 1 to 123, and the two includes
    // at 124 and 125.
    sIncludes = new ViewDataBinding.IncludedLayouts(126);
    // Both includes sit directly under the root (index 0). Their names and layout ids line up by
    // position with slots 124 and 125.
    sIncludes.setIncludes(0,
        new String[] {"comment_post_layout", "toolbar_with_status"},
        new int[] {124, 125},
        new int[] {R.layout.comment_post_layout, R.layout.toolbar_with_status});
    // Slot numbers are fixed because the constructor reads each slot by number. Adding or removing
    // an id means renumbering this table and the casts together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionButtonGroup, 1);
    sViewsWithIds.put(R.id.allInfoll, 2);
    sViewsWithIds.put(R.id.btnApprove, 3);
    sViewsWithIds.put(R.id.btnApproveWO, 4);
    sViewsWithIds.put(R.id.btnCloseWorkorder, 5);
    sViewsWithIds.put(R.id.btnCompleteWorkorder, 6);
    sViewsWithIds.put(R.id.btnDecline, 7);
    sViewsWithIds.put(R.id.btnDeclineWO, 8);
    sViewsWithIds.put(R.id.btnEditWorkorder, 9);
    sViewsWithIds.put(R.id.btnPaymentReport, 10);
    sViewsWithIds.put(R.id.btnReopenWorkorder, 11);
    sViewsWithIds.put(R.id.btnStartWorkorder, 12);
    sViewsWithIds.put(R.id.clUnitNumber, 13);
    sViewsWithIds.put(R.id.fcViewComment, 14);
    sViewsWithIds.put(R.id.fcViewTasks, 15);
    sViewsWithIds.put(R.id.indicator, 16);
    sViewsWithIds.put(R.id.ivEditPayments, 17);
    sViewsWithIds.put(R.id.llAmountDue, 18);
    sViewsWithIds.put(R.id.llAmountPaid, 19);
    sViewsWithIds.put(R.id.llApprovalBy, 20);
    sViewsWithIds.put(R.id.llApprovalDate, 21);
    sViewsWithIds.put(R.id.llApprovalStatus, 22);
    sViewsWithIds.put(R.id.llAssignedTo, 23);
    sViewsWithIds.put(R.id.llClosedBy, 24);
    sViewsWithIds.put(R.id.llClosedDate, 25);
    sViewsWithIds.put(R.id.llClosingNote, 26);
    sViewsWithIds.put(R.id.llDeclineReason, 27);
    sViewsWithIds.put(R.id.llDescription, 28);
    sViewsWithIds.put(R.id.llEntryNote, 29);
    sViewsWithIds.put(R.id.llEquipment, 30);
    sViewsWithIds.put(R.id.llEquipmentCategory, 31);
    sViewsWithIds.put(R.id.llEstimate, 32);
    sViewsWithIds.put(R.id.llHours, 33);
    sViewsWithIds.put(R.id.llInfo, 34);
    sViewsWithIds.put(R.id.llIssue, 35);
    sViewsWithIds.put(R.id.llLocation, 36);
    sViewsWithIds.put(R.id.llParts, 37);
    sViewsWithIds.put(R.id.llPermission, 38);
    sViewsWithIds.put(R.id.llPets, 39);
    sViewsWithIds.put(R.id.llProblem, 40);
    sViewsWithIds.put(R.id.llReopenBy, 41);
    sViewsWithIds.put(R.id.llReopenDate, 42);
    sViewsWithIds.put(R.id.llResidentName, 43);
    sViewsWithIds.put(R.id.llResidentNumber, 44);
    sViewsWithIds.put(R.id.llServiceRaiting, 45);
    sViewsWithIds.put(R.id.llStartedBy, 46);
    sViewsWithIds.put(R.id.llStartedDate, 47);
    sViewsWithIds.put(R.id.llStatus, 48);
    sViewsWithIds.put(R.id.llSuite, 49);
    sViewsWithIds.put(R.id.llWorkOrderId, 50);
    sViewsWithIds.put(R.id.llYardiStatus, 51);
    sViewsWithIds.put(R.id.llYardiWorkOrderId, 52);
    sViewsWithIds.put(R.id.neestedScroll, 53);
    sViewsWithIds.put(R.id.paymentGroup, 54);
    sViewsWithIds.put(R.id.ratingGroup, 55);
    sViewsWithIds.put(R.id.rlEstimate, 56);
    sViewsWithIds.put(R.id.rlPaymentDetails, 57);
    sViewsWithIds.put(R.id.rvCustomQuestion, 58);
    sViewsWithIds.put(R.id.tabLayoutGroup, 59);
    sViewsWithIds.put(R.id.taskLayoutGroup, 60);
    sViewsWithIds.put(R.id.tlTabs, 61);
    sViewsWithIds.put(R.id.tvAmountDue, 62);
    sViewsWithIds.put(R.id.tvAmountDueLabel, 63);
    sViewsWithIds.put(R.id.tvAmountPaid, 64);
    sViewsWithIds.put(R.id.tvAmountPaid1, 65);
    sViewsWithIds.put(R.id.tvAmountPaidLabel, 66);
    sViewsWithIds.put(R.id.tvApprovalBy, 67);
    sViewsWithIds.put(R.id.tvApprovalDate, 68);
    sViewsWithIds.put(R.id.tvApprovalStatus, 69);
    sViewsWithIds.put(R.id.tvAssignedTo, 70);
    sViewsWithIds.put(R.id.tvClosedBy, 71);
    sViewsWithIds.put(R.id.tvClosedDate, 72);
    sViewsWithIds.put(R.id.tvClosingNote, 73);
    sViewsWithIds.put(R.id.tvComments, 74);
    sViewsWithIds.put(R.id.tvCost, 75);
    sViewsWithIds.put(R.id.tvCostLabel, 76);
    sViewsWithIds.put(R.id.tvDeclineReason, 77);
    sViewsWithIds.put(R.id.tvDescription, 78);
    sViewsWithIds.put(R.id.tvEntryNote, 79);
    sViewsWithIds.put(R.id.tvEquipment, 80);
    sViewsWithIds.put(R.id.tvEquipmentCategory, 81);
    sViewsWithIds.put(R.id.tvEstimate, 82);
    sViewsWithIds.put(R.id.tvEstimateStatus, 83);
    sViewsWithIds.put(R.id.tvEstimateTitle, 84);
    sViewsWithIds.put(R.id.tvHours, 85);
    sViewsWithIds.put(R.id.tvHoursLabel, 86);
    sViewsWithIds.put(R.id.tvIssue, 87);
    sViewsWithIds.put(R.id.tvLocation, 88);
    sViewsWithIds.put(R.id.tvMessage, 89);
    sViewsWithIds.put(R.id.tvParts, 90);
    sViewsWithIds.put(R.id.tvPartsLabel, 91);
    sViewsWithIds.put(R.id.tvPaymentsDetails, 92);
    sViewsWithIds.put(R.id.tvPaymentsNotes, 93);
    sViewsWithIds.put(R.id.tvPaymentsNotesLabel, 94);
    sViewsWithIds.put(R.id.tvPermission, 95);
    sViewsWithIds.put(R.id.tvPermissionLabel, 96);
    sViewsWithIds.put(R.id.tvPets, 97);
    sViewsWithIds.put(R.id.tvProblem, 98);
    sViewsWithIds.put(R.id.tvReopenBy, 99);
    sViewsWithIds.put(R.id.tvReopenDate, 100);
    sViewsWithIds.put(R.id.tvResidentName, 101);
    sViewsWithIds.put(R.id.tvResidentNameLabel, 102);
    sViewsWithIds.put(R.id.tvResidentPhoneNumber, 103);
    sViewsWithIds.put(R.id.tvServiceRaiting, 104);
    sViewsWithIds.put(R.id.tvStartedBy, 105);
    sViewsWithIds.put(R.id.tvStartedDate, 106);
    sViewsWithIds.put(R.id.tvStatusWorkorder, 107);
    sViewsWithIds.put(R.id.tvSuite, 108);
    sViewsWithIds.put(R.id.tvTaskDescription, 109);
    sViewsWithIds.put(R.id.tvTaskDetails, 110);
    sViewsWithIds.put(R.id.tvTasksView, 111);
    sViewsWithIds.put(R.id.tvTitleUnit, 112);
    sViewsWithIds.put(R.id.tvUnitNumber, 113);
    sViewsWithIds.put(R.id.tvUser, 114);
    sViewsWithIds.put(R.id.tvViewMoreInfo, 115);
    sViewsWithIds.put(R.id.tvWorkOrderIdLabel, 116);
    sViewsWithIds.put(R.id.tvWorkOrderResidentPhoneNumber, 117);
    sViewsWithIds.put(R.id.tvWorkorderId, 118);
    sViewsWithIds.put(R.id.tvYardiStatusWorkorder, 119);
    sViewsWithIds.put(R.id.tvYardiWorkOrderIdLabel, 120);
    sViewsWithIds.put(R.id.tvYardiWorkorderId, 121);
    sViewsWithIds.put(R.id.viewPager, 122);
    sViewsWithIds.put(R.id.vpImages, 123);
  }

  /**
   * The root ConstraintLayout from slot 0.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 is set by setWorkOrderItem and 0x2 only by invalidateAll. The constructor replaces
   * this start value with 0x3.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentWorkOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills the 126-slot array from sIncludes and
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 126, sIncludes, sViewsWithIds));
  }

  private FragmentWorkOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass's field order, not slot order, which is why slots 124
    // and 125 appear between lower-numbered views. Each cast must match the view type the layout
    // gives that id, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatButton) bindings[7]
        , (androidx.appcompat.widget.AppCompatButton) bindings[8]
        , (androidx.appcompat.widget.AppCompatButton) bindings[9]
        , (androidx.appcompat.widget.AppCompatButton) bindings[10]
        , (androidx.appcompat.widget.AppCompatButton) bindings[11]
        , (androidx.appcompat.widget.AppCompatButton) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (com.garlero.riseliving.databinding.CommentPostLayoutBinding) bindings[124]
        , (androidx.fragment.app.FragmentContainerView) bindings[14]
        , (androidx.fragment.app.FragmentContainerView) bindings[15]
        , (com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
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
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.LinearLayout) bindings[32]
        , (android.widget.LinearLayout) bindings[33]
        , (android.widget.LinearLayout) bindings[34]
        , (android.widget.LinearLayout) bindings[35]
        , (android.widget.LinearLayout) bindings[36]
        , (android.widget.LinearLayout) bindings[37]
        , (android.widget.LinearLayout) bindings[38]
        , (android.widget.LinearLayout) bindings[39]
        , (android.widget.LinearLayout) bindings[40]
        , (android.widget.LinearLayout) bindings[41]
        , (android.widget.LinearLayout) bindings[42]
        , (android.widget.LinearLayout) bindings[43]
        , (android.widget.LinearLayout) bindings[44]
        , (androidx.appcompat.widget.AppCompatRatingBar) bindings[45]
        , (android.widget.LinearLayout) bindings[46]
        , (android.widget.LinearLayout) bindings[47]
        , (android.widget.LinearLayout) bindings[48]
        , (android.widget.LinearLayout) bindings[49]
        , (android.widget.LinearLayout) bindings[50]
        , (android.widget.LinearLayout) bindings[51]
        , (android.widget.LinearLayout) bindings[52]
        , (androidx.core.widget.NestedScrollView) bindings[53]
        , (androidx.constraintlayout.widget.Group) bindings[54]
        , (androidx.constraintlayout.widget.Group) bindings[55]
        , (android.widget.RelativeLayout) bindings[56]
        , (android.widget.RelativeLayout) bindings[57]
        , (androidx.recyclerview.widget.RecyclerView) bindings[58]
        , (androidx.constraintlayout.widget.Group) bindings[59]
        , (androidx.constraintlayout.widget.Group) bindings[60]
        , (com.google.android.material.tabs.TabLayout) bindings[61]
        , (com.garlero.riseliving.databinding.ToolbarWithStatusBinding) bindings[125]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[73]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[76]
        , (android.widget.TextView) bindings[77]
        , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[78]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[79]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[80]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[81]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[82]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[83]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[84]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[85]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[86]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[87]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[88]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[89]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[90]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[91]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[92]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[93]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[94]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[95]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[96]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[97]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[98]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[99]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[100]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[101]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[102]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[103]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[104]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[105]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[106]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[107]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[108]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[109]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[110]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[111]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[112]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[113]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[114]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[115]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[116]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[117]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[118]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[119]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[120]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[121]
        , (androidx.viewpager.widget.ViewPager) bindings[122]
        , (androidx.viewpager.widget.ViewPager) bindings[123]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers both includes as children, so a rebind that either of them requests is routed
    // through this binding.
    setContainedBinding(this.commentLayout);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // Queues the first pass. With no item set yet, that pass empties the bound texts and hides the
    // rows set through bindRow.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x3 outright. Only bits 0x1 and 0x2 are ever tested, and a full refresh sets both.
      mDirtyFlags = 0x3L;
    }
    // Both children are refreshed too, so one call redraws the whole screen.
    commentLayout.invalidateAll();
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks this binding's own flags first, then each child; pending work in any of them makes
    // the answer true.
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
    // Only BR.workOrderItem is accepted; other ids return false without touching the flags.
    if (BR.workOrderItem == variableId) {
      // Passing an object of another type under this id throws ClassCastException. Null is allowed
      // and clears the screen on the next pass.
      setWorkOrderItem((com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWorkOrderItem(@Nullable com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData workOrderItem) {
    this.mWorkOrderItem = workOrderItem;
    synchronized(this) {
      // The OR keeps any bits already waiting for the next pass.
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners registered on this binding that its workOrderItem property changed.
    notifyPropertyChanged(BR.workOrderItem);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The owner is handed to both children so LiveData they bind is observed under the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    commentLayout.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered (local field count 0). Changes
    // inside the item do not trigger a rebind; only another setWorkOrderItem or invalidateAll call
    // does.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears under the lock, so a setter that runs during this pass sets fresh bits
      // and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so the whole pass works on one item even if the field is replaced
    // meanwhile.
    com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData workOrderItem = mWorkOrderItem;
    // The root's context resolves the yes and no strings and is passed to the date formatting.
    android.content.Context context = getRoot().getContext();
    // Every value starts as null. If the item is null, the writes below clear the texts and hide
    // the rows set through bindRow.
    java.lang.String workOrderItemWorkOrderId = null;
    java.lang.String workOrderItemYardiWorkOrderId = null;
    java.lang.String workOrderItemUnitNumber = null;
    java.lang.String workOrderItemSuiteName = null;
    java.lang.String workOrderItemProblem = null;
    java.lang.String workOrderItemIssueName = null;
    java.lang.String workOrderItemLocation = null;
    java.lang.String workOrderItemEquipmentCategoryName = null;
    java.lang.String workOrderItemEquipmentName = null;
    java.lang.String workOrderItemPermissionToEnter = null;
    java.lang.String workOrderItemEntryNote = null;
    java.lang.String workOrderItemHavePet = null;
    java.lang.String workOrderItemApproveActionBy = null;
    java.lang.String workOrderItemApproveActionDate = null;
    java.lang.String workOrderItemStartedBy = null;
    java.lang.String workOrderItemStartedDate = null;
    java.lang.String workOrderItemClosedBy = null;
    java.lang.String workOrderItemServiceCloseDate = null;
    java.lang.String workOrderItemReOpenedBy = null;
    java.lang.String workOrderItemReOpenedDate = null;
    java.lang.String workOrderItemWoDeclineReason = null;
    // Both bits lead to the same work: either a new item or a full refresh recomputes every value.
    if ((dirtyFlags & 0x3L) != 0) {
      if (workOrderItem != null) {
        // The id is copied as is; this code never changes its row's visibility.
        workOrderItemWorkOrderId = workOrderItem.getWorkOrderId();
        // Each nested object is null-checked before it is read, so a missing nested object yields
        // a null string rather than a NullPointerException.
        workOrderItemYardiWorkOrderId = workOrderItem.getYardi() != null ? workOrderItem.getYardi().getYardiWorkOrderId() : null;
        // Example: an item with no unit gives a null unit number, which leaves tvUnitNumber empty.
        workOrderItemUnitNumber = workOrderItem.getUnit() != null ? workOrderItem.getUnit().getUnitNumber() : null;
        workOrderItemSuiteName = workOrderItem.getSuite() != null ? workOrderItem.getSuite().getName() : null;
        // Prefers the problem model's name. When there is no model it falls back to the item's
        // plain problem string, which may itself be null.
        workOrderItemProblem = workOrderItem.getProblemModel() != null ? workOrderItem.getProblemModel().getProblemName() : workOrderItem.getProblem();
        workOrderItemIssueName = workOrderItem.getIssue() != null ? workOrderItem.getIssue().getIssueName() : null;
        // Location and entry note are plain strings; an empty one hides its row just as null does.
        workOrderItemLocation = workOrderItem.getLocation();
        workOrderItemEquipmentCategoryName = workOrderItem.getEquipmentCategory() != null ? workOrderItem.getEquipmentCategory().getName() : null;
        workOrderItemEquipmentName = workOrderItem.getEquipment() != null ? workOrderItem.getEquipment().getName() : null;
        // A Boolean with three states. Null gives a null string, so the row hides; true gives the
        // common_yes string and false gives common_no, so the row shows in both of those cases.
        // Unboxing happens only after the null check.
        workOrderItemPermissionToEnter = workOrderItem.getPermissionToEnter() == null ? null
            : context.getString(workOrderItem.getPermissionToEnter() ? R.string.common_yes : R.string.common_no);
        workOrderItemEntryNote = workOrderItem.getEntryNote();
        // Uses the same three-way mapping as permission to enter: null hides the pets row, while
        // true or false shows it with yes or no.
        workOrderItemHavePet = workOrderItem.getHavePet() == null ? null
            : context.getString(workOrderItem.getHavePet() ? R.string.common_yes : R.string.common_no);
        // Joins first and last name with a space, so once an approver object exists the result is
        // never empty and its row always shows. For example, first name Ann and last name Lee give
        // "Ann Lee".
        workOrderItemApproveActionBy = workOrderItem.getApproveActionBy() != null
            ? workOrderItem.getApproveActionBy().getFirstname() + " " + workOrderItem.getApproveActionBy().getLastname() : null;
        // The date text comes from the item's own getDateInDDMMYYYYFormat. The approval date row
        // hides when that returns null or an empty string.
        workOrderItemApproveActionDate = workOrderItem.getDateInDDMMYYYYFormat(context, workOrderItem.getApproveActionDate());
        // The started-by, closed-by and reopened-by values use the user's display name rather than
        // first and last names.
        workOrderItemStartedBy = workOrderItem.getStartedBy() != null ? workOrderItem.getStartedBy().getUserDisplayName() : null;
        workOrderItemStartedDate = workOrderItem.getDateInDDMMYYYYFormat(context, workOrderItem.getStartedDate());
        workOrderItemClosedBy = workOrderItem.getClosedBy() != null ? workOrderItem.getClosedBy().getUserDisplayName() : null;
        workOrderItemServiceCloseDate = workOrderItem.getDateInDDMMYYYYFormat(context, workOrderItem.getServiceCloseDate());
        workOrderItemReOpenedBy = workOrderItem.getReOpenedBy() != null ? workOrderItem.getReOpenedBy().getUserDisplayName() : null;
        workOrderItemReOpenedDate = workOrderItem.getDateInDDMMYYYYFormat(context, workOrderItem.getReOpenedDate());
        // Copied as is; the decline reason row shows only when it has text.
        workOrderItemWoDeclineReason = workOrderItem.getWoDeclineReason();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // The work order ids, unit, problem, started by and started date are only given their text;
      // which of their rows show is left to the fragment.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkorderId, workOrderItemWorkOrderId);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYardiWorkorderId, workOrderItemYardiWorkOrderId);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitNumber, workOrderItemUnitNumber);
      // Example: an item whose suite is null empties tvSuite and makes llSuite GONE, while a suite
      // named "B" shows the row with that text.
      bindRow(this.llSuite, this.tvSuite, workOrderItemSuiteName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProblem, workOrderItemProblem);
      bindRow(this.llIssue, this.tvIssue, workOrderItemIssueName);
      bindRow(this.llLocation, this.tvLocation, workOrderItemLocation);
      bindRow(this.llEquipmentCategory, this.tvEquipmentCategory, workOrderItemEquipmentCategoryName);
      bindRow(this.llEquipment, this.tvEquipment, workOrderItemEquipmentName);
      bindRow(this.llPermission, this.tvPermission, workOrderItemPermissionToEnter);
      bindRow(this.llEntryNote, this.tvEntryNote, workOrderItemEntryNote);
      bindRow(this.llPets, this.tvPets, workOrderItemHavePet);
      // Approver name and date are separate rows, so one can show while the other hides.
      bindRow(this.llApprovalBy, this.tvApprovalBy, workOrderItemApproveActionBy);
      bindRow(this.llApprovalDate, this.tvApprovalDate, workOrderItemApproveActionDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartedBy, workOrderItemStartedBy);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartedDate, workOrderItemStartedDate);
      // The closed and reopened rows hide until the item has those values, so an item with none of
      // them shows none of the four rows.
      bindRow(this.llClosedBy, this.tvClosedBy, workOrderItemClosedBy);
      bindRow(this.llClosedDate, this.tvClosedDate, workOrderItemServiceCloseDate);
      bindRow(this.llReopenBy, this.tvReopenBy, workOrderItemReOpenedBy);
      bindRow(this.llReopenDate, this.tvReopenDate, workOrderItemReOpenedDate);
      bindRow(this.llDeclineReason, this.tvDeclineReason, workOrderItemWoDeclineReason);
    }
    // The children run their own pending bindings after this binding's writes. They do so on every
    // pass, even when neither of this binding's bits was set.
    executeBindingsOn(commentLayout);
    executeBindingsOn(toolbar);
  }

  /** A row the fragment never shows or hides: its value, the row shown only when there is one. */
  private static void bindRow(View row, android.widget.TextView value, java.lang.String text) {
    // Null is written too, so a row that hides also loses its old text.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(value, text);
    // GONE rather than INVISIBLE, so a hidden row takes no space in the layout. Null and the empty
    // string are treated alike, while a string of spaces counts as text and shows the row.
    row.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
  }
}
