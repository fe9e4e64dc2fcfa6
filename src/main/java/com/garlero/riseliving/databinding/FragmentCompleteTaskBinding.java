/*
 * Exposes each view of the complete task layout as a typed final field and holds two bindable
 * values: an isHrRequired flag and a CompleteTaskRequest task item. The static inflate and bind
 * overloads create or attach the binding for R.layout.fragment_complete_task. The shorter
 * overloads pass the default binding component to the deprecated overloads, which do the work.
 * FragmentCompleteTaskBindingImpl implements both setters: it pushes the task item's values into
 * the edit texts and writes the user's edits back into that same object.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.staff.tasks.CompleteTaskRequest;
import com.garlero.riseliving.utils.MaterialNumberPicker;

public abstract class FragmentCompleteTaskBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final LinearLayout cont;

  @NonNull
  public final AppCompatEditText etCost;

  @NonNull
  public final AppCompatEditText etEnterDetails;

  @NonNull
  public final AppCompatEditText etEnterParts;

  @NonNull
  public final AppCompatImageView ivHoursEffort;

  @NonNull
  public final LinearLayout llAddPictures;

  @NonNull
  public final LinearLayout llPickerHours;

  @NonNull
  public final LinearLayout mainLayoutSummary;

  @NonNull
  public final LinearLayout metersCont;

  @NonNull
  public final MaterialNumberPicker pickerHours;

  @NonNull
  public final MaterialNumberPicker pickerMin;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvAmount1;

  @NonNull
  public final AppCompatTextView tvAmountSummary;

  @NonNull
  public final AppCompatTextView tvHoursEffort;

  @NonNull
  public final AppCompatTextView tvHoursSummary;

  @NonNull
  public final AppCompatTextView tvLaborHours;

  @NonNull
  public final AppCompatTextView tvLaborRate;

  @NonNull
  public final AppCompatTextView tvRateSummary;

  /**
   * Boxed, so it can be null; the subclass unboxes null as false, which hides the hours effort
   * icon.
   */
  @Bindable
  protected Boolean mIsHrRequired;

  /**
   * The request that the cost, details and parts fields read from and write edits back into; while
   * it is null, edits are not stored anywhere.
   */
  @Bindable
  protected CompleteTaskRequest mTaskItem;

  protected FragmentCompleteTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, LinearLayout cont, AppCompatEditText etCost,
      AppCompatEditText etEnterDetails, AppCompatEditText etEnterParts,
      AppCompatImageView ivHoursEffort, LinearLayout llAddPictures, LinearLayout llPickerHours,
      LinearLayout mainLayoutSummary, LinearLayout metersCont, MaterialNumberPicker pickerHours,
      MaterialNumberPicker pickerMin, ProgressBar progress, RecyclerView rvDocuments,
      RecyclerView rvPhoto, AppCompatTextView tvAmount, AppCompatTextView tvAmount1,
      AppCompatTextView tvAmountSummary, AppCompatTextView tvHoursEffort,
      AppCompatTextView tvHoursSummary, AppCompatTextView tvLaborHours,
      AppCompatTextView tvLaborRate, AppCompatTextView tvRateSummary) {
    // The base constructor takes the component, the root and the number of observed fields before
    // the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cont = cont;
    this.etCost = etCost;
    this.etEnterDetails = etEnterDetails;
    this.etEnterParts = etEnterParts;
    this.ivHoursEffort = ivHoursEffort;
    this.llAddPictures = llAddPictures;
    this.llPickerHours = llPickerHours;
    this.mainLayoutSummary = mainLayoutSummary;
    this.metersCont = metersCont;
    this.pickerHours = pickerHours;
    this.pickerMin = pickerMin;
    this.progress = progress;
    this.rvDocuments = rvDocuments;
    this.rvPhoto = rvPhoto;
    this.tvAmount = tvAmount;
    this.tvAmount1 = tvAmount1;
    this.tvAmountSummary = tvAmountSummary;
    this.tvHoursEffort = tvHoursEffort;
    this.tvHoursSummary = tvHoursSummary;
    this.tvLaborHours = tvLaborHours;
    this.tvLaborRate = tvLaborRate;
    this.tvRateSummary = tvRateSummary;
  }

  /**
   * Implementations store the flag, set its dirty bit and request a rebind, so the icon's
   * visibility updates on the next pass.
   */
  public abstract void setIsHrRequired(@Nullable Boolean isHrRequired);

  @Nullable
  public Boolean getIsHrRequired() {
    return mIsHrRequired;
  }

  /**
   * Setting a new item refills the three edit texts from it and recomputes the parts hint; later
   * typing updates this same instance.
   */
  public abstract void setTaskItem(@Nullable CompleteTaskRequest taskItem);

  @Nullable
  public CompleteTaskRequest getTaskItem() {
    return mTaskItem;
  }

  @NonNull
  public static FragmentCompleteTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_complete_task and creates the binding that matches it.
    return ViewDataBinding.<FragmentCompleteTaskBinding>inflateInternal(inflater, R.layout.fragment_complete_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompleteTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and no
    // parent layout params are applied.
    return ViewDataBinding.<FragmentCompleteTaskBinding>inflateInternal(inflater, R.layout.fragment_complete_task, null, false, component);
  }

  public static FragmentCompleteTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompleteTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_complete_task.
    return (FragmentCompleteTaskBinding)bind(component, view, R.layout.fragment_complete_task);
  }
}
