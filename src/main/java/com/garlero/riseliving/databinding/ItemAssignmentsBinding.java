/*
 * Holds the ten views of an assignment list item and the Assignments record they show. A holder is
 * made with an inflate overload or attached to an existing tree with bind. Data then arrives
 * through setAssignmentItem, which a subclass implements, and getAssignmentItem returns the last
 * stored record, or null before any. The overloads without a component argument pass the default
 * binding component to the deprecated overloads, which call the base class with the
 * item_assignments layout.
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
import com.garlero.riseliving.ui.common.assignments.model.Assignments;
import com.garlero.riseliving.utils.CircularImageView;

public abstract class ItemAssignmentsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final TextView tvCreatedBy;

  @NonNull
  public final TextView tvCustomField1;

  @NonNull
  public final TextView tvCustomField2;

  @NonNull
  public final TextView tvCustomField3;

  @NonNull
  public final TextView tvExpirationDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @Bindable
  protected Assignments mAssignmentItem;

  /**
   * Views are handed in already found; ItemAssignmentsBindingImpl passes 0 for _localFieldCount
   * because it observes no fields.
   */
  protected ItemAssignmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clView, CircularImageView ivAvatar, ProgressBar progressBarAvatar,
      TextView tvCreatedBy, TextView tvCustomField1, TextView tvCustomField2,
      TextView tvCustomField3, TextView tvExpirationDate, TextView tvTitle, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clView = clView;
    this.ivAvatar = ivAvatar;
    this.progressBarAvatar = progressBarAvatar;
    this.tvCreatedBy = tvCreatedBy;
    this.tvCustomField1 = tvCustomField1;
    this.tvCustomField2 = tvCustomField2;
    this.tvCustomField3 = tvCustomField3;
    this.tvExpirationDate = tvExpirationDate;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  /**
   * Implementations must store the record in mAssignmentItem, because getAssignmentItem reads that
   * field, and must request a rebind.
   */
  public abstract void setAssignmentItem(@Nullable Assignments assignmentItem);

  @Nullable
  public Assignments getAssignmentItem() {
    return mAssignmentItem;
  }

  @NonNull
  public static ItemAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false root only supplies layout
    // parameters, and a null root leaves it detached.
    return ViewDataBinding.<ItemAssignmentsBinding>inflateInternal(inflater, R.layout.item_assignments, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssignmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no container layout parameters
    // yet.
    return ViewDataBinding.<ItemAssignmentsBinding>inflateInternal(inflater, R.layout.item_assignments, null, false, component);
  }

  public static ItemAssignmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssignmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from item_assignments; the cast expects a holder of this type
    // for that layout.
    return (ItemAssignmentsBinding)bind(component, view, R.layout.item_assignments);
  }
}
