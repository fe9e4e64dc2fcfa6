/*
 * Gives typed access to the views of the first sign-up step layout: a property field and a
 * unit-number field, each with a wrapper, status icon, error text and underline, plus back and
 * next controls. Callers get an instance only through the static inflate or bind methods. Each of
 * these ends in a ViewDataBinding helper keyed to R.layout.fragment_sign_up_step_one, so the
 * layout resource and the concrete subclass it produces must stay in step. The constructor only
 * stores the views it is handed; locating them in the inflated hierarchy is left to the subclass.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.garlero.riseliving.R;

/**
 * Abstract, so instances come only from the static factories below, which return the concrete
 * subclass for this layout.
 */
public abstract class FragmentSignUpStepOneBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked NonNull, so each is assigned exactly once in the
   * constructor and never reassigned.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout clUnitBlock;

  @NonNull
  public final AutoCompleteTextView etProperty;

  @NonNull
  public final AutoCompleteTextView etUnitNumber;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPropertyStatusIcon;

  @NonNull
  public final ImageView ivUnitNumberStatusIcon;

  /**
   * The root of the layout; the subclass fills it from slot 0 of the mapped views rather than
   * through the id table.
   */
  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final ConstraintLayout rlProperty;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextInputLayout tilPropertyNameWrapper;

  @NonNull
  public final TextInputLayout tilUnitWrapper;

  @NonNull
  public final TextView tvPropertyError;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitNumberError;

  @NonNull
  public final View vPropertyLine;

  @NonNull
  public final View vUnitNumberLine;

  /**
   * Stores each view as passed. The parameters are positional and several share a type (two
   * AutoCompleteTextView, two TextInputLayout, three ImageView, four TextView), so swapped
   * arguments would still compile but bind the wrong widget.
   */
  protected FragmentSignUpStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, ConstraintLayout clUnitBlock, AutoCompleteTextView etProperty,
      AutoCompleteTextView etUnitNumber, Guideline guideline, ImageView ivBack,
      ImageView ivPropertyStatusIcon, ImageView ivUnitNumberStatusIcon,
      CoordinatorLayout mainLayout, ConstraintLayout rlProperty, TextView textView4,
      TextInputLayout tilPropertyNameWrapper, TextInputLayout tilUnitWrapper,
      TextView tvPropertyError, TextView tvTitle, TextView tvUnitNumberError, View vPropertyLine,
      View vUnitNumberLine) {
    // Java requires the super call first, so ViewDataBinding receives the root and the local field
    // count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.clUnitBlock = clUnitBlock;
    this.etProperty = etProperty;
    this.etUnitNumber = etUnitNumber;
    this.guideline = guideline;
    this.ivBack = ivBack;
    this.ivPropertyStatusIcon = ivPropertyStatusIcon;
    this.ivUnitNumberStatusIcon = ivUnitNumberStatusIcon;
    this.mainLayout = mainLayout;
    this.rlProperty = rlProperty;
    this.textView4 = textView4;
    this.tilPropertyNameWrapper = tilPropertyNameWrapper;
    this.tilUnitWrapper = tilUnitWrapper;
    this.tvPropertyError = tvPropertyError;
    this.tvTitle = tvTitle;
    this.tvUnitNumberError = tvUnitNumberError;
    this.vPropertyLine = vPropertyLine;
    this.vUnitNumberLine = vUnitNumberLine;
  }

  /**
   * Uses the default binding component; with attachToRoot false, the parent only supplies layout
   * parameters and the inflated root is not added to it.
   */
  @NonNull
  public static FragmentSignUpStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSignUpStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_sign_up_step_one and returns the binding, typed by the explicit generic
    // argument.
    return ViewDataBinding.<FragmentSignUpStepOneBinding>inflateInternal(inflater, R.layout.fragment_sign_up_step_one, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, by way of the two-argument overload below.
   */
  @NonNull
  public static FragmentSignUpStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSignUpStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentSignUpStepOneBinding>inflateInternal(inflater, R.layout.fragment_sign_up_step_one, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from this layout; unlike the inflate methods, its
   * result carries no NonNull annotation.
   */
  public static FragmentSignUpStepOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @Deprecated
  public static FragmentSignUpStepOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding for this layout id, and the cast narrows its
    // ViewDataBinding result to this type.
    return (FragmentSignUpStepOneBinding)bind(component, view, R.layout.fragment_sign_up_step_one);
  }
}
