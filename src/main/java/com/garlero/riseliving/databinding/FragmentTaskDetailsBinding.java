/*
 * Holds typed references to the views of the fragment_task_details layout, two child bindings for
 * included layouts, and three bindable variables: a ResultTasks task detail and two Boolean flags.
 * The constructor only stores views that have already been resolved. A concrete subclass does the
 * lookup and implements the three setters and the binding pass. Static inflate and bind factories
 * reach ViewDataBinding's inflateInternal or bind with R.layout.fragment_task_details, and the
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager.widget.ViewPager;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.tasks.ResultTasks;
import com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator;

/**
 * Abstract, so inflate and bind always return an instance of a concrete subclass bound to this
 * layout.
 */
public abstract class FragmentTaskDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAcceptTask;

  @NonNull
  public final Button btnCompleteTask;

  @NonNull
  public final Button btnEditEntry;

  @NonNull
  public final Button btnTaskClose;

  @NonNull
  public final Button btnTaskDelete;

  @NonNull
  public final Button btnTaskEdit;

  @NonNull
  public final ConstraintLayout clIdentification;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final CommentPostLayoutBinding commentLayout;

  @NonNull
  public final LinearLayout cont;

  @NonNull
  public final FragmentContainerView fcViewComment;

  @NonNull
  public final ViewPageIndicator indicator;

  @NonNull
  public final LinearLayout llAssignedTo;

  @NonNull
  public final LinearLayout llCost;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llEntryNote;

  @NonNull
  public final LinearLayout llEquipment;

  @NonNull
  public final LinearLayout llHours;

  @NonNull
  public final LinearLayout llNeedEstimate;

  @NonNull
  public final LinearLayout llNotesClosure;

  @NonNull
  public final LinearLayout llParts;

  @NonNull
  public final LinearLayout llPet;

  @NonNull
  public final LinearLayout llPremEnter;

  @NonNull
  public final LinearLayout llPropertyName;

  @NonNull
  public final LinearLayout llTaskClosedDate;

  @NonNull
  public final LinearLayout llTaskCompletedDate;

  @NonNull
  public final LinearLayout llUnitNumber;

  @NonNull
  public final LinearLayout llWorkorderID;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout mainLayout1;

  @NonNull
  public final LinearLayout metersCont;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout stepsCont;

  @NonNull
  public final ToolbarWithStatusBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAssignedBy;

  @NonNull
  public final AppCompatTextView tvAssignedTo;

  @NonNull
  public final AppCompatTextView tvComments;

  @NonNull
  public final AppCompatTextView tvCost;

  @NonNull
  public final AppCompatTextView tvEntryNote;

  @NonNull
  public final AppCompatTextView tvEquipment;

  @NonNull
  public final AppCompatTextView tvFinishBeforeDate;

  @NonNull
  public final AppCompatTextView tvHours;

  @NonNull
  public final AppCompatTextView tvIdentification;

  @NonNull
  public final AppCompatTextView tvIdentificationValue;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvLocationValue;

  @NonNull
  public final AppCompatTextView tvMeters;

  @NonNull
  public final AppCompatTextView tvNeedEstimate;

  @NonNull
  public final AppCompatTextView tvNotesClosure;

  @NonNull
  public final AppCompatTextView tvParts;

  @NonNull
  public final AppCompatTextView tvPet;

  @NonNull
  public final AppCompatTextView tvPremEnter;

  @NonNull
  public final AppCompatTextView tvPriotity;

  @NonNull
  public final AppCompatTextView tvProperty;

  @NonNull
  public final AppCompatTextView tvSteps;

  @NonNull
  public final AppCompatTextView tvTaskClosedDate;

  @NonNull
  public final AppCompatTextView tvTaskCompletedDate;

  @NonNull
  public final AppCompatTextView tvTaskDescription;

  @NonNull
  public final AppCompatTextView tvTaskDetailUnitNumber;

  @NonNull
  public final AppCompatTextView tvTaskOpenedDate;

  @NonNull
  public final AppCompatTextView tvTaskStatus;

  @NonNull
  public final AppCompatTextView tvTaskType;

  @NonNull
  public final AppCompatTextView tvUnitNumber;

  @NonNull
  public final AppCompatTextView tvWorkorderId;

  @NonNull
  public final ViewPager vpImages;

  @Bindable
  protected ResultTasks mTaskDetail;

  @Bindable
  protected Boolean mIsSuperStaff;

  @Bindable
  protected Boolean mIsWorkOrderManager;

  /**
   * Receives every view and child binding already resolved, and each one is assigned to the field
   * of the same name. Many parameters share a type, so swapping two of them still compiles but
   * puts views into the wrong fields.
   */
  protected FragmentTaskDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAcceptTask, Button btnCompleteTask, Button btnEditEntry, Button btnTaskClose,
      Button btnTaskDelete, Button btnTaskEdit, ConstraintLayout clIdentification,
      ConstraintLayout clLocation, CommentPostLayoutBinding commentLayout, LinearLayout cont,
      FragmentContainerView fcViewComment, ViewPageIndicator indicator, LinearLayout llAssignedTo,
      LinearLayout llCost, LinearLayout llDescription, LinearLayout llEntryNote,
      LinearLayout llEquipment, LinearLayout llHours, LinearLayout llNeedEstimate,
      LinearLayout llNotesClosure, LinearLayout llParts, LinearLayout llPet, LinearLayout llPremEnter,
      LinearLayout llPropertyName, LinearLayout llTaskClosedDate, LinearLayout llTaskCompletedDate,
      LinearLayout llUnitNumber, LinearLayout llWorkorderID, RelativeLayout mainLayout,
      RelativeLayout mainLayout1, LinearLayout metersCont, NestedScrollView nestedScroll,
      ProgressBar progress, LinearLayout stepsCont, ToolbarWithStatusBinding toolbar,
      AppCompatTextView tvAssignedBy, AppCompatTextView tvAssignedTo, AppCompatTextView tvComments,
      AppCompatTextView tvCost, AppCompatTextView tvEntryNote, AppCompatTextView tvEquipment,
      AppCompatTextView tvFinishBeforeDate, AppCompatTextView tvHours,
      AppCompatTextView tvIdentification, AppCompatTextView tvIdentificationValue,
      AppCompatTextView tvLocation, AppCompatTextView tvLocationValue, AppCompatTextView tvMeters,
      AppCompatTextView tvNeedEstimate, AppCompatTextView tvNotesClosure, AppCompatTextView tvParts,
      AppCompatTextView tvPet, AppCompatTextView tvPremEnter, AppCompatTextView tvPriotity,
      AppCompatTextView tvProperty, AppCompatTextView tvSteps, AppCompatTextView tvTaskClosedDate,
      AppCompatTextView tvTaskCompletedDate, AppCompatTextView tvTaskDescription,
      AppCompatTextView tvTaskDetailUnitNumber, AppCompatTextView tvTaskOpenedDate,
      AppCompatTextView tvTaskStatus, AppCompatTextView tvTaskType, AppCompatTextView tvUnitNumber,
      AppCompatTextView tvWorkorderId, ViewPager vpImages) {
    // _localFieldCount goes to the base class, which sizes its tracking of observable fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcceptTask = btnAcceptTask;
    this.btnCompleteTask = btnCompleteTask;
    this.btnEditEntry = btnEditEntry;
    this.btnTaskClose = btnTaskClose;
    this.btnTaskDelete = btnTaskDelete;
    this.btnTaskEdit = btnTaskEdit;
    this.clIdentification = clIdentification;
    this.clLocation = clLocation;
    this.commentLayout = commentLayout;
    this.cont = cont;
    this.fcViewComment = fcViewComment;
    this.indicator = indicator;
    this.llAssignedTo = llAssignedTo;
    this.llCost = llCost;
    this.llDescription = llDescription;
    this.llEntryNote = llEntryNote;
    this.llEquipment = llEquipment;
    this.llHours = llHours;
    this.llNeedEstimate = llNeedEstimate;
    this.llNotesClosure = llNotesClosure;
    this.llParts = llParts;
    this.llPet = llPet;
    this.llPremEnter = llPremEnter;
    this.llPropertyName = llPropertyName;
    this.llTaskClosedDate = llTaskClosedDate;
    this.llTaskCompletedDate = llTaskCompletedDate;
    this.llUnitNumber = llUnitNumber;
    this.llWorkorderID = llWorkorderID;
    this.mainLayout = mainLayout;
    this.mainLayout1 = mainLayout1;
    this.metersCont = metersCont;
    this.nestedScroll = nestedScroll;
    this.progress = progress;
    this.stepsCont = stepsCont;
    this.toolbar = toolbar;
    this.tvAssignedBy = tvAssignedBy;
    this.tvAssignedTo = tvAssignedTo;
    this.tvComments = tvComments;
    this.tvCost = tvCost;
    this.tvEntryNote = tvEntryNote;
    this.tvEquipment = tvEquipment;
    this.tvFinishBeforeDate = tvFinishBeforeDate;
    this.tvHours = tvHours;
    this.tvIdentification = tvIdentification;
    this.tvIdentificationValue = tvIdentificationValue;
    this.tvLocation = tvLocation;
    this.tvLocationValue = tvLocationValue;
    this.tvMeters = tvMeters;
    this.tvNeedEstimate = tvNeedEstimate;
    this.tvNotesClosure = tvNotesClosure;
    this.tvParts = tvParts;
    this.tvPet = tvPet;
    this.tvPremEnter = tvPremEnter;
    this.tvPriotity = tvPriotity;
    this.tvProperty = tvProperty;
    this.tvSteps = tvSteps;
    this.tvTaskClosedDate = tvTaskClosedDate;
    this.tvTaskCompletedDate = tvTaskCompletedDate;
    this.tvTaskDescription = tvTaskDescription;
    this.tvTaskDetailUnitNumber = tvTaskDetailUnitNumber;
    this.tvTaskOpenedDate = tvTaskOpenedDate;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTaskType = tvTaskType;
    this.tvUnitNumber = tvUnitNumber;
    this.tvWorkorderId = tvWorkorderId;
    this.vpImages = vpImages;
  }

  /**
   * Abstract; the concrete subclass defines what storing a task does, and getTaskDetail only reads
   * mTaskDetail.
   */
  public abstract void setTaskDetail(@Nullable ResultTasks TaskDetail);

  @Nullable
  public ResultTasks getTaskDetail() {
    // Returns the field as it stands, which is null until something sets it.
    return mTaskDetail;
  }

  public abstract void setIsSuperStaff(@Nullable Boolean IsSuperStaff);

  @Nullable
  public Boolean getIsSuperStaff() {
    // Returns the boxed value; Boolean.TRUE.equals(getIsSuperStaff()) treats null as false, while
    // unboxing the result throws on null.
    return mIsSuperStaff;
  }

  public abstract void setIsWorkOrderManager(@Nullable Boolean IsWorkOrderManager);

  @Nullable
  public Boolean getIsWorkOrderManager() {
    // Null, true or false, read directly from mIsWorkOrderManager.
    return mIsWorkOrderManager;
  }

  @NonNull
  public static FragmentTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout parameters; attachToRoot true also adds the inflated view to
    // root.
    return ViewDataBinding.<FragmentTaskDetailsBinding>inflateInternal(inflater, R.layout.fragment_task_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied and the caller must add
    // getRoot() to a container.
    return ViewDataBinding.<FragmentTaskDetailsBinding>inflateInternal(inflater, R.layout.fragment_task_details, null, false, component);
  }

  public static FragmentTaskDetailsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_task_details, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (FragmentTaskDetailsBinding)bind(component, view, R.layout.fragment_task_details);
  }
}
