/*
 * Holds typed, non-null references to the views of the fragment_add_edit_labor layout and offers
 * static factories that either inflate that layout or attach to a root that is already inflated.
 * The constructor only stores the views a subclass hands in and does no lookup itself. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_add_edit_labor, using DataBindingUtil.getDefaultComponent() unless a component
 * is passed. The object returned is a concrete subclass that fills these fields.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.CircularImageView;

/**
 * Abstract because view lookup and binding execution are left to a subclass. The fields are final,
 * so each view reference is fixed for the life of the binding.
 */
public abstract class FragmentAddEditLaborBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView actHour;

  @NonNull
  public final AutoCompleteTextView actMinute;

  @NonNull
  public final ConstraintLayout clHour;

  @NonNull
  public final ConstraintLayout clMinute;

  @NonNull
  public final AutoCompleteTextView etLaborRate;

  @NonNull
  public final AppCompatEditText etNotes;

  @NonNull
  public final AppCompatEditText etRatePerHour;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivHour;

  @NonNull
  public final AppCompatImageView ivLaborRate;

  @NonNull
  public final AppCompatImageView ivMinute;

  @NonNull
  public final LinearLayout llBasicTax;

  @NonNull
  public final LinearLayout llBillable;

  @NonNull
  public final LinearLayout llMarkupTaxRate;

  @NonNull
  public final ProgressBar progressBarAvatar;

  /**
   * These are plain android.widget.Switch views, while the material form's binding uses
   * SwitchCompat, so shared code must not assume one switch type for both forms.
   */
  @NonNull
  public final Switch switchBasicTax;

  @NonNull
  public final Switch switchBillable;

  @NonNull
  public final Switch switchMarkupTaxRate;

  @NonNull
  public final AppCompatTextView tvBasicTask;

  @NonNull
  public final AppCompatTextView tvCost;

  @NonNull
  public final AppCompatTextView tvMarkUpTax;

  @NonNull
  public final AppCompatTextView tvTotalCost;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. Arguments must
   * arrive in exactly this order: several share a type, so a swap would still compile but would
   * wire the wrong view into a field.
   */
  protected FragmentAddEditLaborBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView actHour, AutoCompleteTextView actMinute, ConstraintLayout clHour,
      ConstraintLayout clMinute, AutoCompleteTextView etLaborRate, AppCompatEditText etNotes,
      AppCompatEditText etRatePerHour, CircularImageView ivAvatar, AppCompatImageView ivHour,
      AppCompatImageView ivLaborRate, AppCompatImageView ivMinute, LinearLayout llBasicTax,
      LinearLayout llBillable, LinearLayout llMarkupTaxRate, ProgressBar progressBarAvatar,
      Switch switchBasicTax, Switch switchBillable, Switch switchMarkupTaxRate,
      AppCompatTextView tvBasicTask, AppCompatTextView tvCost, AppCompatTextView tvMarkUpTax,
      AppCompatTextView tvTotalCost, AppCompatTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actHour = actHour;
    this.actMinute = actMinute;
    this.clHour = clHour;
    this.clMinute = clMinute;
    this.etLaborRate = etLaborRate;
    this.etNotes = etNotes;
    this.etRatePerHour = etRatePerHour;
    this.ivAvatar = ivAvatar;
    this.ivHour = ivHour;
    this.ivLaborRate = ivLaborRate;
    this.ivMinute = ivMinute;
    this.llBasicTax = llBasicTax;
    this.llBillable = llBillable;
    this.llMarkupTaxRate = llMarkupTaxRate;
    this.progressBarAvatar = progressBarAvatar;
    this.switchBasicTax = switchBasicTax;
    this.switchBillable = switchBillable;
    this.switchMarkupTaxRate = switchMarkupTaxRate;
    this.tvBasicTask = tvBasicTask;
    this.tvCost = tvCost;
    this.tvMarkUpTax = tvMarkUpTax;
    this.tvTotalCost = tvTotalCost;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static FragmentAddEditLaborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root supplies layout params, and attachToRoot decides
    // whether the inflated view is added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditLaborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the overload above, but the caller's component is passed straight through.
    return ViewDataBinding.<FragmentAddEditLaborBinding>inflateInternal(inflater, R.layout.fragment_add_edit_labor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddEditLaborBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the layout is inflated detached: no parent layout params are applied, and
    // the caller must add the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditLaborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false keeps the inflated tree unattached.
    return ViewDataBinding.<FragmentAddEditLaborBinding>inflateInternal(inflater, R.layout.fragment_add_edit_labor, null, false, component);
  }

  public static FragmentAddEditLaborBinding bind(@NonNull View view) {
    // view is expected to be the root of a fragment_add_edit_labor layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddEditLaborBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is looked up for this layout id and then cast to this type.
    return (FragmentAddEditLaborBinding)bind(component, view, R.layout.fragment_add_edit_labor);
  }
}
