/*
 * Declares the typed views and the bindable view model for the add/edit emergency work order form,
 * plus static ways to get a binding. inflate creates the view tree from
 * R.layout.fragment_add_edit_emergency_work_order, and bind wraps a tree that is already inflated.
 * The overloads without a component supply DataBindingUtil.getDefaultComponent(). The subclass
 * passes the located views to the protected constructor and implements setViewModel; getViewModel
 * returns the model that setViewModel stored.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.staff.workorderAddEmergency.viewModel.AddEditEmergencyWorkOrderViewModel;

public abstract class FragmentAddEditEmergencyWorkOrderBinding extends ViewDataBinding {
  /**
   * The subclass reads this on each rebind. It is null until setViewModel runs.
   */
  @Bindable
  protected AddEditEmergencyWorkOrderViewModel mViewModel;

  @NonNull
  public final EditText edDescription;

  @NonNull
  public final AppCompatAutoCompleteTextView edSuit;

  @NonNull
  public final AppCompatAutoCompleteTextView etUnitNumber;

  @NonNull
  public final AppCompatImageView ivStarSuit;

  @NonNull
  public final AppCompatImageView ivSuit;

  @NonNull
  public final AppCompatImageView ivUnitNumber;

  @NonNull
  public final ProgressBar pbSuites;

  @NonNull
  public final TextInputLayout tiSuite;

  @NonNull
  public final TextInputLayout tiUnitNumber;

  /**
   * Stores only the views. mViewModel stays null, so no field shows model data until a model is
   * set through setViewModel.
   */
  protected FragmentAddEditEmergencyWorkOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edDescription, AppCompatAutoCompleteTextView edSuit,
      AppCompatAutoCompleteTextView etUnitNumber, AppCompatImageView ivStarSuit,
      AppCompatImageView ivSuit, AppCompatImageView ivUnitNumber, ProgressBar pbSuites,
      TextInputLayout tiSuite, TextInputLayout tiUnitNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edDescription = edDescription;
    this.edSuit = edSuit;
    this.etUnitNumber = etUnitNumber;
    this.ivStarSuit = ivStarSuit;
    this.ivSuit = ivSuit;
    this.ivUnitNumber = ivUnitNumber;
    this.pbSuites = pbSuites;
    this.tiSuite = tiSuite;
    this.tiUnitNumber = tiUnitNumber;
  }

  /**
   * Abstract so the subclass can mark the model dirty and schedule a rebind when the model is
   * replaced.
   */
  public abstract void setViewModel(@Nullable AddEditEmergencyWorkOrderViewModel viewModel);

  @Nullable
  public AddEditEmergencyWorkOrderViewModel getViewModel() {
    // Returns the last model given to setViewModel, or null if none was given.
    return mViewModel;
  }

  @NonNull
  public static FragmentAddEditEmergencyWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the tree is attached to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddEditEmergencyWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding built for this exact layout, typed as this class.
    return ViewDataBinding.<FragmentAddEditEmergencyWorkOrderBinding>inflateInternal(inflater, R.layout.fragment_add_edit_emergency_work_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddEditEmergencyWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddEditEmergencyWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddEditEmergencyWorkOrderBinding>inflateInternal(inflater, R.layout.fragment_add_edit_emergency_work_order, null, false, component);
  }

  public static FragmentAddEditEmergencyWorkOrderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddEditEmergencyWorkOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding the parent builds for view.
    return (FragmentAddEditEmergencyWorkOrderBinding)bind(component, view, R.layout.fragment_add_edit_emergency_work_order);
  }
}
