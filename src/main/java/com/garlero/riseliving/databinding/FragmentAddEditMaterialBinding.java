/*
 * Holds typed, non-null references to the views of the fragment_add_edit_material layout, plus
 * static inflate and bind factories. The constructor only stores the views a subclass passes in.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_add_edit_material, using DataBindingUtil.getDefaultComponent() when no
 * component is given. The returned object is a concrete subclass that fills the fields.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.CircularImageView;

/**
 * Abstract because view lookup and binding execution belong to a subclass. The final fields cannot
 * be reassigned after construction.
 */
public abstract class FragmentAddEditMaterialBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView etMaterial;

  @NonNull
  public final AutoCompleteTextView etMaterialCategory;

  @NonNull
  public final AppCompatEditText etQuantity;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivMaterial;

  @NonNull
  public final AppCompatImageView ivMaterialCategory;

  @NonNull
  public final LinearLayout llBasicTax;

  @NonNull
  public final LinearLayout llBillable;

  @NonNull
  public final LinearLayout llMarkupTaxRate;

  @NonNull
  public final ProgressBar progressBarAvatar;

  /**
   * The switches here are androidx SwitchCompat views, unlike the android.widget.Switch views in
   * the labor binding.
   */
  @NonNull
  public final SwitchCompat switchBasicTax;

  @NonNull
  public final SwitchCompat switchBillable;

  @NonNull
  public final SwitchCompat switchMarkupTaxRate;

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
   * Arguments are assigned by position, and many share a type (three SwitchCompat, five
   * AppCompatTextView), so swapping two of them compiles but binds the wrong view.
   */
  protected FragmentAddEditMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView etMaterial, AutoCompleteTextView etMaterialCategory,
      AppCompatEditText etQuantity, CircularImageView ivAvatar, AppCompatImageView ivMaterial,
      AppCompatImageView ivMaterialCategory, LinearLayout llBasicTax, LinearLayout llBillable,
      LinearLayout llMarkupTaxRate, ProgressBar progressBarAvatar, SwitchCompat switchBasicTax,
      SwitchCompat switchBillable, SwitchCompat switchMarkupTaxRate, AppCompatTextView tvBasicTask,
      AppCompatTextView tvCost, AppCompatTextView tvMarkUpTax, AppCompatTextView tvTotalCost,
      AppCompatTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMaterial = etMaterial;
    this.etMaterialCategory = etMaterialCategory;
    this.etQuantity = etQuantity;
    this.ivAvatar = ivAvatar;
    this.ivMaterial = ivMaterial;
    this.ivMaterialCategory = ivMaterialCategory;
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
  public static FragmentAddEditMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Applies the default component. A non-null root provides layout params, and attachToRoot
    // controls whether the view is added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated variant that forwards the caller's component unchanged.
    return ViewDataBinding.<FragmentAddEditMaterialBinding>inflateInternal(inflater, R.layout.fragment_add_edit_material, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddEditMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached and the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent layout params are applied.
    return ViewDataBinding.<FragmentAddEditMaterialBinding>inflateInternal(inflater, R.layout.fragment_add_edit_material, null, false, component);
  }

  public static FragmentAddEditMaterialBinding bind(@NonNull View view) {
    // view should be the root of a fragment_add_edit_material layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddEditMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding the base bind finds for this layout id is cast to the material type.
    return (FragmentAddEditMaterialBinding)bind(component, view, R.layout.fragment_add_edit_material);
  }
}
