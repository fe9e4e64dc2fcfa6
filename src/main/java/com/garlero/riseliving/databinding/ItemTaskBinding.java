/*
 * Exposes the views of the task list item: header containers, an avatar with its progress bar, and
 * many text labels. It also holds two bindable values, a ResultTasks item and a nullable
 * super-staff flag. The setters are abstract, so how those values reach the views is left to the
 * implementing class, and the getters only return the protected fields. Instances come from the
 * static inflate methods or from bind on a view already inflated from the task item layout.
 * Overloads without a component argument fall back to DataBindingUtil.getDefaultComponent().
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.tasks.ResultTasks;
import com.garlero.riseliving.utils.CircularImageView;

public abstract class ItemTaskBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Typed as the app's CircularImageView rather than a plain ImageView, so the avatar view in the
   * layout must be of that class.
   */
  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAssignedTo;

  @NonNull
  public final TextView tvAssignedToView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFinishBeforeDate;

  @NonNull
  public final TextView tvFinishBeforeDateView;

  @NonNull
  public final TextView tvProperty;

  @NonNull
  public final TextView tvStatusDescription;

  @NonNull
  public final TextView tvTaskCompleteDate;

  @NonNull
  public final TextView tvTaskCompleteDateView;

  @NonNull
  public final TextView tvTaskEquipment;

  @NonNull
  public final TextView tvTaskEquipmentView;

  @NonNull
  public final TextView tvTaskLocation;

  @NonNull
  public final TextView tvTaskLocationView;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTaskType;

  @NonNull
  public final TextView tvTaskTypeView;

  @NonNull
  public final TextView tvUnit;

  /**
   * The whole task record is one bindable variable. getItem returns the last object a subclass
   * stored, which may be null.
   */
  @Bindable
  protected ResultTasks mItem;

  /**
   * Boxed Boolean, so null is possible and stays distinct from false in the stored value.
   */
  @Bindable
  protected Boolean mIsSuperStaff;

  /**
   * Takes every view in a fixed order and assigns each final field exactly once. A subclass must
   * pass the views in this same order, since several parameters share the TextView type and a swap
   * would not be caught.
   */
  protected ItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, CircularImageView ivAvatar, ConstraintLayout layout,
      ProgressBar progressBarAvatar, TextView tvAmount, TextView tvAssignedTo,
      TextView tvAssignedToView, TextView tvDate, TextView tvFinishBeforeDate,
      TextView tvFinishBeforeDateView, TextView tvProperty, TextView tvStatusDescription,
      TextView tvTaskCompleteDate, TextView tvTaskCompleteDateView, TextView tvTaskEquipment,
      TextView tvTaskEquipmentView, TextView tvTaskLocation, TextView tvTaskLocationView,
      TextView tvTaskTitle, TextView tvTaskType, TextView tvTaskTypeView, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivAvatar = ivAvatar;
    this.layout = layout;
    this.progressBarAvatar = progressBarAvatar;
    this.tvAmount = tvAmount;
    this.tvAssignedTo = tvAssignedTo;
    this.tvAssignedToView = tvAssignedToView;
    this.tvDate = tvDate;
    this.tvFinishBeforeDate = tvFinishBeforeDate;
    this.tvFinishBeforeDateView = tvFinishBeforeDateView;
    this.tvProperty = tvProperty;
    this.tvStatusDescription = tvStatusDescription;
    this.tvTaskCompleteDate = tvTaskCompleteDate;
    this.tvTaskCompleteDateView = tvTaskCompleteDateView;
    this.tvTaskEquipment = tvTaskEquipment;
    this.tvTaskEquipmentView = tvTaskEquipmentView;
    this.tvTaskLocation = tvTaskLocation;
    this.tvTaskLocationView = tvTaskLocationView;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTaskType = tvTaskType;
    this.tvTaskTypeView = tvTaskTypeView;
    this.tvUnit = tvUnit;
  }

  /**
   * Abstract: storing the task and requesting a rebind is left to the implementing class.
   */
  public abstract void setItem(@Nullable ResultTasks item);

  @Nullable
  public ResultTasks getItem() {
    return mItem;
  }

  /**
   * Abstract as well; the value read back by getIsSuperStaff is whatever that implementation
   * stores.
   */
  public abstract void setIsSuperStaff(@Nullable Boolean isSuperStaff);

  @Nullable
  public Boolean getIsSuperStaff() {
    return mIsSuperStaff;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the row is added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Null parent and false attach flag, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_task, null, false, component);
  }

  public static ItemTaskBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskBinding bind(@NonNull final View view, @Nullable final Object component) {
    // Looks up the binding for the given view under the task item layout id and casts it to this
    // type.
    return (ItemTaskBinding)bind(component, view, R.layout.item_task);
  }
}
