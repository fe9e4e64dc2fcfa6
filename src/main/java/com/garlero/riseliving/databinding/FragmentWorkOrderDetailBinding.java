/*
 * Gives the work order detail screen typed references to the views of
 * R.layout.fragment_work_order_detail and holds the WorkOrderItemData shown on it. The static
 * inflate methods create a new view tree from that layout, and bind wraps a view tree that already
 * exists; both return an instance through the ViewDataBinding machinery. The protected constructor
 * receives each view and stores it in a final field, so a fragment reads views as fields instead
 * of looking them up by id. The bound item is written through the abstract setWorkOrderItem and
 * read back with getWorkOrderItem.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData;
import com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator;
import com.garlero.riseliving.utils.views.ExpandCollapseTextView;

/**
 * Callers get instances from the static inflate and bind factories rather than the protected
 * constructor. The class is abstract because setWorkOrderItem has no body here.
 */
public abstract class FragmentWorkOrderDetailBinding extends ViewDataBinding {
  /**
   * A constraint-layout Group sets the visibility of every view it references, so one call on this
   * field shows or hides them all together. paymentGroup, ratingGroup, tabLayoutGroup and
   * taskLayoutGroup work the same way.
   */
  @NonNull
  public final Group actionButtonGroup;

  @NonNull
  public final LinearLayout allInfoll;

  /**
   * btnApprove and btnApproveWO are separate view references, so a click listener or visibility
   * change on one has no effect on the other. The same holds for btnDecline and btnDeclineWO.
   */
  @NonNull
  public final AppCompatButton btnApprove;

  @NonNull
  public final AppCompatButton btnApproveWO;

  @NonNull
  public final AppCompatButton btnCloseWorkorder;

  @NonNull
  public final AppCompatButton btnCompleteWorkorder;

  @NonNull
  public final AppCompatButton btnDecline;

  @NonNull
  public final AppCompatButton btnDeclineWO;

  @NonNull
  public final AppCompatButton btnEditWorkorder;

  @NonNull
  public final AppCompatButton btnPaymentReport;

  @NonNull
  public final AppCompatButton btnReopenWorkorder;

  @NonNull
  public final AppCompatButton btnStartWorkorder;

  @NonNull
  public final LinearLayout clUnitNumber;

  /**
   * This is the binding of an included layout, not a view, so the views inside it are reached
   * through that binding's own fields.
   */
  @NonNull
  public final CommentPostLayoutBinding commentLayout;

  /**
   * A FragmentContainerView only hosts fragments. Its content is placed through a FragmentManager,
   * not through this binding; the same applies to fcViewTasks.
   */
  @NonNull
  public final FragmentContainerView fcViewComment;

  @NonNull
  public final FragmentContainerView fcViewTasks;

  @NonNull
  public final ViewPageIndicator indicator;

  @NonNull
  public final AppCompatImageView ivEditPayments;

  @NonNull
  public final LinearLayout llAmountDue;

  @NonNull
  public final LinearLayout llAmountPaid;

  @NonNull
  public final LinearLayout llApprovalBy;

  @NonNull
  public final LinearLayout llApprovalDate;

  @NonNull
  public final LinearLayout llApprovalStatus;

  @NonNull
  public final LinearLayout llAssignedTo;

  @NonNull
  public final LinearLayout llClosedBy;

  @NonNull
  public final LinearLayout llClosedDate;

  @NonNull
  public final LinearLayout llClosingNote;

  @NonNull
  public final LinearLayout llDeclineReason;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llEntryNote;

  @NonNull
  public final LinearLayout llEquipment;

  @NonNull
  public final LinearLayout llEquipmentCategory;

  @NonNull
  public final LinearLayout llEstimate;

  @NonNull
  public final LinearLayout llHours;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llIssue;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llParts;

  @NonNull
  public final LinearLayout llPermission;

  @NonNull
  public final LinearLayout llPets;

  @NonNull
  public final LinearLayout llProblem;

  @NonNull
  public final LinearLayout llReopenBy;

  @NonNull
  public final LinearLayout llReopenDate;

  @NonNull
  public final LinearLayout llResidentName;

  @NonNull
  public final LinearLayout llResidentNumber;

  /**
   * Unlike the other ll fields, which are LinearLayouts, this one is an AppCompatRatingBar, so
   * code using it gets the rating bar API, such as setRating.
   */
  @NonNull
  public final AppCompatRatingBar llServiceRaiting;

  @NonNull
  public final LinearLayout llStartedBy;

  @NonNull
  public final LinearLayout llStartedDate;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llSuite;

  @NonNull
  public final LinearLayout llWorkOrderId;

  @NonNull
  public final LinearLayout llYardiStatus;

  @NonNull
  public final LinearLayout llYardiWorkOrderId;

  /**
   * Any programmatic scrolling of the detail content, such as scrollTo or smoothScrollTo, goes
   * through this NestedScrollView field.
   */
  @NonNull
  public final NestedScrollView neestedScroll;

  @NonNull
  public final Group paymentGroup;

  @NonNull
  public final Group ratingGroup;

  @NonNull
  public final RelativeLayout rlEstimate;

  @NonNull
  public final RelativeLayout rlPaymentDetails;

  /**
   * A RecyclerView draws nothing until both an adapter and a layout manager have been set on it.
   */
  @NonNull
  public final RecyclerView rvCustomQuestion;

  @NonNull
  public final Group tabLayoutGroup;

  @NonNull
  public final Group taskLayoutGroup;

  /**
   * A TabLayout only follows a pager after it has been linked, for instance with
   * setupWithViewPager; until then its tabs are managed by hand.
   */
  @NonNull
  public final TabLayout tlTabs;

  /**
   * Like commentLayout, this is an included layout's binding, so the toolbar's inner views are
   * fields of that binding.
   */
  @NonNull
  public final ToolbarWithStatusBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAmountDue;

  @NonNull
  public final AppCompatTextView tvAmountDueLabel;

  @NonNull
  public final AppCompatTextView tvAmountPaid;

  @NonNull
  public final AppCompatTextView tvAmountPaid1;

  @NonNull
  public final AppCompatTextView tvAmountPaidLabel;

  @NonNull
  public final AppCompatTextView tvApprovalBy;

  @NonNull
  public final AppCompatTextView tvApprovalDate;

  @NonNull
  public final AppCompatTextView tvApprovalStatus;

  @NonNull
  public final AppCompatTextView tvAssignedTo;

  @NonNull
  public final AppCompatTextView tvClosedBy;

  @NonNull
  public final AppCompatTextView tvClosedDate;

  @NonNull
  public final AppCompatTextView tvClosingNote;

  @NonNull
  public final AppCompatTextView tvComments;

  @NonNull
  public final AppCompatTextView tvCost;

  @NonNull
  public final AppCompatTextView tvCostLabel;

  /**
   * This field is a plain TextView rather than AppCompatTextView, so only the platform TextView
   * API is reachable through it without a cast.
   */
  @NonNull
  public final TextView tvDeclineReason;

  /**
   * Because the field is typed as ExpandCollapseTextView, callers can use that class's own methods
   * without casting.
   */
  @NonNull
  public final ExpandCollapseTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvEntryNote;

  @NonNull
  public final AppCompatTextView tvEquipment;

  @NonNull
  public final AppCompatTextView tvEquipmentCategory;

  @NonNull
  public final AppCompatTextView tvEstimate;

  @NonNull
  public final AppCompatTextView tvEstimateStatus;

  @NonNull
  public final AppCompatTextView tvEstimateTitle;

  @NonNull
  public final AppCompatTextView tvHours;

  @NonNull
  public final AppCompatTextView tvHoursLabel;

  @NonNull
  public final AppCompatTextView tvIssue;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvParts;

  @NonNull
  public final AppCompatTextView tvPartsLabel;

  @NonNull
  public final AppCompatTextView tvPaymentsDetails;

  @NonNull
  public final AppCompatTextView tvPaymentsNotes;

  @NonNull
  public final AppCompatTextView tvPaymentsNotesLabel;

  @NonNull
  public final AppCompatTextView tvPermission;

  @NonNull
  public final AppCompatTextView tvPermissionLabel;

  @NonNull
  public final AppCompatTextView tvPets;

  @NonNull
  public final AppCompatTextView tvProblem;

  @NonNull
  public final AppCompatTextView tvReopenBy;

  @NonNull
  public final AppCompatTextView tvReopenDate;

  @NonNull
  public final AppCompatTextView tvResidentName;

  @NonNull
  public final AppCompatTextView tvResidentNameLabel;

  @NonNull
  public final AppCompatTextView tvResidentPhoneNumber;

  @NonNull
  public final AppCompatTextView tvServiceRaiting;

  @NonNull
  public final AppCompatTextView tvStartedBy;

  @NonNull
  public final AppCompatTextView tvStartedDate;

  @NonNull
  public final AppCompatTextView tvStatusWorkorder;

  @NonNull
  public final AppCompatTextView tvSuite;

  @NonNull
  public final AppCompatTextView tvTaskDescription;

  @NonNull
  public final AppCompatTextView tvTaskDetails;

  @NonNull
  public final AppCompatTextView tvTasksView;

  @NonNull
  public final AppCompatTextView tvTitleUnit;

  @NonNull
  public final AppCompatTextView tvUnitNumber;

  @NonNull
  public final AppCompatTextView tvUser;

  @NonNull
  public final AppCompatTextView tvViewMoreInfo;

  @NonNull
  public final AppCompatTextView tvWorkOrderIdLabel;

  @NonNull
  public final AppCompatTextView tvWorkOrderResidentPhoneNumber;

  @NonNull
  public final AppCompatTextView tvWorkorderId;

  @NonNull
  public final AppCompatTextView tvYardiStatusWorkorder;

  @NonNull
  public final AppCompatTextView tvYardiWorkOrderIdLabel;

  @NonNull
  public final AppCompatTextView tvYardiWorkorderId;

  /**
   * viewPager and vpImages are independent pagers. Each needs its own PagerAdapter, and each shows
   * nothing until one is set.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPager vpImages;

  @Bindable
  protected WorkOrderItemData mWorkOrderItem;

  /**
   * The parameters arrive in the same order as the fields are declared. _localFieldCount tells the
   * ViewDataBinding superclass how many observable local fields it must track.
   */
  protected FragmentWorkOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group actionButtonGroup, LinearLayout allInfoll, AppCompatButton btnApprove,
      AppCompatButton btnApproveWO, AppCompatButton btnCloseWorkorder,
      AppCompatButton btnCompleteWorkorder, AppCompatButton btnDecline,
      AppCompatButton btnDeclineWO, AppCompatButton btnEditWorkorder,
      AppCompatButton btnPaymentReport, AppCompatButton btnReopenWorkorder,
      AppCompatButton btnStartWorkorder, LinearLayout clUnitNumber,
      CommentPostLayoutBinding commentLayout, FragmentContainerView fcViewComment,
      FragmentContainerView fcViewTasks, ViewPageIndicator indicator,
      AppCompatImageView ivEditPayments, LinearLayout llAmountDue, LinearLayout llAmountPaid,
      LinearLayout llApprovalBy, LinearLayout llApprovalDate, LinearLayout llApprovalStatus,
      LinearLayout llAssignedTo, LinearLayout llClosedBy, LinearLayout llClosedDate,
      LinearLayout llClosingNote, LinearLayout llDeclineReason, LinearLayout llDescription,
      LinearLayout llEntryNote, LinearLayout llEquipment, LinearLayout llEquipmentCategory,
      LinearLayout llEstimate, LinearLayout llHours, LinearLayout llInfo, LinearLayout llIssue,
      LinearLayout llLocation, LinearLayout llParts, LinearLayout llPermission,
      LinearLayout llPets, LinearLayout llProblem, LinearLayout llReopenBy,
      LinearLayout llReopenDate, LinearLayout llResidentName, LinearLayout llResidentNumber,
      AppCompatRatingBar llServiceRaiting, LinearLayout llStartedBy, LinearLayout llStartedDate,
      LinearLayout llStatus, LinearLayout llSuite, LinearLayout llWorkOrderId,
      LinearLayout llYardiStatus, LinearLayout llYardiWorkOrderId, NestedScrollView neestedScroll,
      Group paymentGroup, Group ratingGroup, RelativeLayout rlEstimate,
      RelativeLayout rlPaymentDetails, RecyclerView rvCustomQuestion, Group tabLayoutGroup,
      Group taskLayoutGroup, TabLayout tlTabs, ToolbarWithStatusBinding toolbar,
      AppCompatTextView tvAmountDue, AppCompatTextView tvAmountDueLabel,
      AppCompatTextView tvAmountPaid, AppCompatTextView tvAmountPaid1,
      AppCompatTextView tvAmountPaidLabel, AppCompatTextView tvApprovalBy,
      AppCompatTextView tvApprovalDate, AppCompatTextView tvApprovalStatus,
      AppCompatTextView tvAssignedTo, AppCompatTextView tvClosedBy, AppCompatTextView tvClosedDate,
      AppCompatTextView tvClosingNote, AppCompatTextView tvComments, AppCompatTextView tvCost,
      AppCompatTextView tvCostLabel, TextView tvDeclineReason, ExpandCollapseTextView tvDescription,
      AppCompatTextView tvEntryNote, AppCompatTextView tvEquipment,
      AppCompatTextView tvEquipmentCategory, AppCompatTextView tvEstimate,
      AppCompatTextView tvEstimateStatus, AppCompatTextView tvEstimateTitle,
      AppCompatTextView tvHours, AppCompatTextView tvHoursLabel, AppCompatTextView tvIssue,
      AppCompatTextView tvLocation, AppCompatTextView tvMessage, AppCompatTextView tvParts,
      AppCompatTextView tvPartsLabel, AppCompatTextView tvPaymentsDetails,
      AppCompatTextView tvPaymentsNotes, AppCompatTextView tvPaymentsNotesLabel,
      AppCompatTextView tvPermission, AppCompatTextView tvPermissionLabel,
      AppCompatTextView tvPets, AppCompatTextView tvProblem, AppCompatTextView tvReopenBy,
      AppCompatTextView tvReopenDate, AppCompatTextView tvResidentName,
      AppCompatTextView tvResidentNameLabel, AppCompatTextView tvResidentPhoneNumber,
      AppCompatTextView tvServiceRaiting, AppCompatTextView tvStartedBy,
      AppCompatTextView tvStartedDate, AppCompatTextView tvStatusWorkorder,
      AppCompatTextView tvSuite, AppCompatTextView tvTaskDescription,
      AppCompatTextView tvTaskDetails, AppCompatTextView tvTasksView, AppCompatTextView tvTitleUnit,
      AppCompatTextView tvUnitNumber, AppCompatTextView tvUser, AppCompatTextView tvViewMoreInfo,
      AppCompatTextView tvWorkOrderIdLabel, AppCompatTextView tvWorkOrderResidentPhoneNumber,
      AppCompatTextView tvWorkorderId, AppCompatTextView tvYardiStatusWorkorder,
      AppCompatTextView tvYardiWorkOrderIdLabel, AppCompatTextView tvYardiWorkorderId,
      ViewPager viewPager, ViewPager vpImages) {
    // Java requires the super call first. It ties this binding to its root view and binding
    // component before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final, so each is assigned exactly once here. No argument is null-checked, so
    // the @NonNull promise depends on the caller passing real views.
    this.actionButtonGroup = actionButtonGroup;
    this.allInfoll = allInfoll;
    this.btnApprove = btnApprove;
    this.btnApproveWO = btnApproveWO;
    this.btnCloseWorkorder = btnCloseWorkorder;
    this.btnCompleteWorkorder = btnCompleteWorkorder;
    this.btnDecline = btnDecline;
    this.btnDeclineWO = btnDeclineWO;
    this.btnEditWorkorder = btnEditWorkorder;
    this.btnPaymentReport = btnPaymentReport;
    this.btnReopenWorkorder = btnReopenWorkorder;
    this.btnStartWorkorder = btnStartWorkorder;
    this.clUnitNumber = clUnitNumber;
    // The nested binding object itself is stored, so its lifetime follows this binding.
    this.commentLayout = commentLayout;
    this.fcViewComment = fcViewComment;
    this.fcViewTasks = fcViewTasks;
    this.indicator = indicator;
    this.ivEditPayments = ivEditPayments;
    this.llAmountDue = llAmountDue;
    this.llAmountPaid = llAmountPaid;
    this.llApprovalBy = llApprovalBy;
    this.llApprovalDate = llApprovalDate;
    this.llApprovalStatus = llApprovalStatus;
    this.llAssignedTo = llAssignedTo;
    this.llClosedBy = llClosedBy;
    this.llClosedDate = llClosedDate;
    this.llClosingNote = llClosingNote;
    this.llDeclineReason = llDeclineReason;
    this.llDescription = llDescription;
    this.llEntryNote = llEntryNote;
    this.llEquipment = llEquipment;
    this.llEquipmentCategory = llEquipmentCategory;
    this.llEstimate = llEstimate;
    this.llHours = llHours;
    this.llInfo = llInfo;
    this.llIssue = llIssue;
    this.llLocation = llLocation;
    this.llParts = llParts;
    this.llPermission = llPermission;
    this.llPets = llPets;
    this.llProblem = llProblem;
    this.llReopenBy = llReopenBy;
    this.llReopenDate = llReopenDate;
    this.llResidentName = llResidentName;
    this.llResidentNumber = llResidentNumber;
    this.llServiceRaiting = llServiceRaiting;
    this.llStartedBy = llStartedBy;
    this.llStartedDate = llStartedDate;
    this.llStatus = llStatus;
    this.llSuite = llSuite;
    this.llWorkOrderId = llWorkOrderId;
    this.llYardiStatus = llYardiStatus;
    this.llYardiWorkOrderId = llYardiWorkOrderId;
    this.neestedScroll = neestedScroll;
    this.paymentGroup = paymentGroup;
    this.ratingGroup = ratingGroup;
    this.rlEstimate = rlEstimate;
    this.rlPaymentDetails = rlPaymentDetails;
    this.rvCustomQuestion = rvCustomQuestion;
    this.tabLayoutGroup = tabLayoutGroup;
    this.taskLayoutGroup = taskLayoutGroup;
    this.tlTabs = tlTabs;
    // Stored as a nested binding, the same way as commentLayout.
    this.toolbar = toolbar;
    this.tvAmountDue = tvAmountDue;
    this.tvAmountDueLabel = tvAmountDueLabel;
    this.tvAmountPaid = tvAmountPaid;
    this.tvAmountPaid1 = tvAmountPaid1;
    this.tvAmountPaidLabel = tvAmountPaidLabel;
    this.tvApprovalBy = tvApprovalBy;
    this.tvApprovalDate = tvApprovalDate;
    this.tvApprovalStatus = tvApprovalStatus;
    this.tvAssignedTo = tvAssignedTo;
    this.tvClosedBy = tvClosedBy;
    this.tvClosedDate = tvClosedDate;
    this.tvClosingNote = tvClosingNote;
    this.tvComments = tvComments;
    this.tvCost = tvCost;
    this.tvCostLabel = tvCostLabel;
    this.tvDeclineReason = tvDeclineReason;
    this.tvDescription = tvDescription;
    this.tvEntryNote = tvEntryNote;
    this.tvEquipment = tvEquipment;
    this.tvEquipmentCategory = tvEquipmentCategory;
    this.tvEstimate = tvEstimate;
    this.tvEstimateStatus = tvEstimateStatus;
    this.tvEstimateTitle = tvEstimateTitle;
    this.tvHours = tvHours;
    this.tvHoursLabel = tvHoursLabel;
    this.tvIssue = tvIssue;
    this.tvLocation = tvLocation;
    this.tvMessage = tvMessage;
    this.tvParts = tvParts;
    this.tvPartsLabel = tvPartsLabel;
    this.tvPaymentsDetails = tvPaymentsDetails;
    this.tvPaymentsNotes = tvPaymentsNotes;
    this.tvPaymentsNotesLabel = tvPaymentsNotesLabel;
    this.tvPermission = tvPermission;
    this.tvPermissionLabel = tvPermissionLabel;
    this.tvPets = tvPets;
    this.tvProblem = tvProblem;
    this.tvReopenBy = tvReopenBy;
    this.tvReopenDate = tvReopenDate;
    this.tvResidentName = tvResidentName;
    this.tvResidentNameLabel = tvResidentNameLabel;
    this.tvResidentPhoneNumber = tvResidentPhoneNumber;
    this.tvServiceRaiting = tvServiceRaiting;
    this.tvStartedBy = tvStartedBy;
    this.tvStartedDate = tvStartedDate;
    this.tvStatusWorkorder = tvStatusWorkorder;
    this.tvSuite = tvSuite;
    this.tvTaskDescription = tvTaskDescription;
    this.tvTaskDetails = tvTaskDetails;
    this.tvTasksView = tvTasksView;
    this.tvTitleUnit = tvTitleUnit;
    this.tvUnitNumber = tvUnitNumber;
    this.tvUser = tvUser;
    this.tvViewMoreInfo = tvViewMoreInfo;
    this.tvWorkOrderIdLabel = tvWorkOrderIdLabel;
    this.tvWorkOrderResidentPhoneNumber = tvWorkOrderResidentPhoneNumber;
    this.tvWorkorderId = tvWorkorderId;
    this.tvYardiStatusWorkorder = tvYardiStatusWorkorder;
    this.tvYardiWorkOrderIdLabel = tvYardiWorkOrderIdLabel;
    this.tvYardiWorkorderId = tvYardiWorkorderId;
    this.viewPager = viewPager;
    this.vpImages = vpImages;
  }

  /**
   * Left abstract so the concrete binding decides how a new item, possibly null, reaches the
   * views. Callers should set the item through this method rather than writing mWorkOrderItem
   * directly.
   */
  public abstract void setWorkOrderItem(@Nullable WorkOrderItemData workOrderItem);

  /**
   * Returns whatever was last passed to setWorkOrderItem. Before any call, or after a call with
   * null, it returns null.
   */
  @Nullable
  public WorkOrderItemData getWorkOrderItem() {
    return mWorkOrderItem;
  }

  /**
   * root supplies layout params. When attachToRoot is true, the inflated view is also added to
   * root. In a fragment's onCreateView, for example, passing container and false sizes the view
   * correctly without adding it twice.
   */
  @NonNull
  public static FragmentWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the process-wide default component from
    // DataBindingUtil, so callers never handle one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated because it takes an explicit binding component. The overload above covers
   * the usual case.
   */
  @NonNull
  @Deprecated
  public static FragmentWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_work_order_detail and returns the binding for that layout,
    // typed by the explicit generic argument.
    return ViewDataBinding.<FragmentWorkOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_work_order_detail, root, attachToRoot, component);
  }

  /**
   * Without a root, no parent layout params are applied to the inflated view, and nothing is
   * attached.
   */
  @NonNull
  public static FragmentWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the new view tree has no parent until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentWorkOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_work_order_detail, null, false, component);
  }

  /**
   * Use this when the layout has already been inflated, for example by a fragment constructor that
   * takes a layout id. The view passed in must be the root of fragment_work_order_detail.
   */
  @NonNull
  public static FragmentWorkOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding, so the result is cast to this type.
    // The layout id tells it which binding to build.
    return (FragmentWorkOrderDetailBinding)bind(component, view, R.layout.fragment_work_order_detail);
  }
}
