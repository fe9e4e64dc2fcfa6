/*
 * Gives a task add/edit screen typed access to its views and carries one bindable variable, an
 * AddEditTaskRequest, for layout expressions. The views include a submit button, title,
 * description and note inputs, an avatar with its progress bar, and several row layouts and
 * labels. Instances come from the static inflate and bind factories, which resolve
 * fragment_add_edit_task and delegate to the androidx ViewDataBinding machinery. The concrete
 * subclass passes the views to the protected constructor and implements setTaskItem.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.staff.AddEditTaskRequest;
import com.garlero.riseliving.utils.CircularImageView;

public abstract class FragmentAddEditTaskBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddEdit;

  @NonNull
  public final AppCompatEditText etEnterDescription;

  @NonNull
  public final AppCompatEditText etEnterNote;

  @NonNull
  public final AppCompatEditText etEnterTitle;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final LinearLayout llAssignedToStaffBlock;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llPriority;

  /**
   * Unlike the other ll fields, llStaff is declared as an AppCompatTextView rather than a
   * LinearLayout, so it offers text methods and no child views.
   */
  @NonNull
  public final AppCompatTextView llStaff;

  @NonNull
  public final LinearLayout llTaskType;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final AppCompatTextView tvAsignStaff;

  @NonNull
  public final AppCompatTextView tvFinish;

  @NonNull
  public final AppCompatTextView tvPriority;

  @NonNull
  public final AppCompatTextView tvTaskType;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final ConstraintLayout userDetailLayout;

  /**
   * Null until setTaskItem stores a request; getTaskItem returns whatever reference the subclass
   * last stored here.
   */
  @Bindable
  protected AddEditTaskRequest mTaskItem;

  /**
   * The subclass passes the views in field order after the component, root and observed-field
   * count; arguments of the same type, such as the five AppCompatTextViews, can be swapped without
   * a compile error.
   */
  protected FragmentAddEditTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddEdit, AppCompatEditText etEnterDescription,
      AppCompatEditText etEnterNote, AppCompatEditText etEnterTitle, CircularImageView ivAvatar,
      LinearLayout llAssignedToStaffBlock, LinearLayout llDate, LinearLayout llPriority,
      AppCompatTextView llStaff, LinearLayout llTaskType, NestedScrollView nestedScroll,
      ProgressBar progressBarAvatar, AppCompatTextView tvAsignStaff, AppCompatTextView tvFinish,
      AppCompatTextView tvPriority, AppCompatTextView tvTaskType, AppCompatTextView tvUserName,
      ConstraintLayout userDetailLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddEdit = btnAddEdit;
    this.etEnterDescription = etEnterDescription;
    this.etEnterNote = etEnterNote;
    this.etEnterTitle = etEnterTitle;
    this.ivAvatar = ivAvatar;
    this.llAssignedToStaffBlock = llAssignedToStaffBlock;
    this.llDate = llDate;
    this.llPriority = llPriority;
    this.llStaff = llStaff;
    this.llTaskType = llTaskType;
    this.nestedScroll = nestedScroll;
    this.progressBarAvatar = progressBarAvatar;
    this.tvAsignStaff = tvAsignStaff;
    this.tvFinish = tvFinish;
    this.tvPriority = tvPriority;
    this.tvTaskType = tvTaskType;
    this.tvUserName = tvUserName;
    this.userDetailLayout = userDetailLayout;
  }

  /**
   * The subclass implementation decides what is stored in mTaskItem; passing null leaves layout
   * expressions with no task to read.
   */
  public abstract void setTaskItem(@Nullable AddEditTaskRequest taskItem);

  @Nullable
  public AddEditTaskRequest getTaskItem() {
    return mTaskItem;
  }

  @NonNull
  public static FragmentAddEditTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, null unless one was set on DataBindingUtil, and keeps the
    // caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddEditTaskBinding>inflateInternal(inflater, R.layout.fragment_add_edit_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddEditTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned binding's root is detached and has no
    // container layout params.
    return ViewDataBinding.<FragmentAddEditTaskBinding>inflateInternal(inflater, R.layout.fragment_add_edit_task, null, false, component);
  }

  public static FragmentAddEditTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddEditTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base ViewDataBinding returned by the static bind; the layout id selects which
    // binding DataBindingUtil creates for the view.
    return (FragmentAddEditTaskBinding)bind(component, view, R.layout.fragment_add_edit_task);
  }
}
