/*
 * Holds final, typed references to the twelve id'd views of fragment_change_password: a criteria
 * ConstraintLayout, three EditTexts, a back ImageView and seven TextViews. Static inflate
 * overloads build the view tree through ViewDataBinding.inflateInternal with
 * R.layout.fragment_change_password, and bind overloads wrap a view that is already inflated. The
 * overloads without a component delegate with DataBindingUtil.getDefaultComponent(). A generated
 * subclass supplies the views, so callers read these fields only after one of the factories
 * returns.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

/**
 * Typed view references for fragment_change_password; each field is set once in the constructor.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  /**
   * Each field is assigned once and never reassigned, so a caller can keep a reference for as long
   * as it holds the binding.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPasswordCriteria;

  @NonNull
  public final android.widget.EditText etConfirmNewPassword;

  @NonNull
  public final android.widget.EditText etCurrentPassword;

  @NonNull
  public final android.widget.EditText etNewPassword;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvConfirmNewPasswordError;

  @NonNull
  public final android.widget.TextView tvEightCharacters;

  @NonNull
  public final android.widget.TextView tvOneLowercase;

  @NonNull
  public final android.widget.TextView tvOneNumeric;

  @NonNull
  public final android.widget.TextView tvOneSpecial;

  @NonNull
  public final android.widget.TextView tvOneUpperCase;

  @NonNull
  public final android.widget.TextView tvSavePassword;

  /**
   * Views arrive by position: the subclass passes mapping slots 1 to 12 in this parameter order.
   * Swapping two EditText parameters, such as etConfirmNewPassword and etCurrentPassword, would
   * still compile but would bind each field to the other view.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clPasswordCriteria, android.widget.EditText etConfirmNewPassword, android.widget.EditText etCurrentPassword, android.widget.EditText etNewPassword, android.widget.ImageView ivBack, android.widget.TextView tvConfirmNewPasswordError, android.widget.TextView tvEightCharacters, android.widget.TextView tvOneLowercase, android.widget.TextView tvOneNumeric, android.widget.TextView tvOneSpecial, android.widget.TextView tvOneUpperCase, android.widget.TextView tvSavePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPasswordCriteria = clPasswordCriteria;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.ivBack = ivBack;
    this.tvConfirmNewPasswordError = tvConfirmNewPasswordError;
    this.tvEightCharacters = tvEightCharacters;
    this.tvOneLowercase = tvOneLowercase;
    this.tvOneNumeric = tvOneNumeric;
    this.tvOneSpecial = tvOneSpecial;
    this.tvOneUpperCase = tvOneUpperCase;
    this.tvSavePassword = tvSavePassword;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, the same one the non-deprecated bind overload uses.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root stands alone until the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding to bind the view against fragment_change_password and casts the result
    // to this type.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
