/*
 * Gives typed access to the views of the second sign-up step layout. The layout is a form of six
 * fields (first name, last name, email, phone number, password and confirm password), each with a
 * container, input, wrapper, status icon, error text and underline, plus back and create controls,
 * a background image and a progress bar. It also holds a SignUpStepTwoViewModel reference marked
 * Bindable: getViewModel reads it back, while setViewModel has no body here and must be supplied
 * by a concrete subclass. Instances come from the static inflate and bind methods, which all go
 * through ViewDataBinding helpers keyed to R.layout.fragment_sign_up_step_two.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.signupStepTwo.viewmodel.SignUpStepTwoViewModel;
import com.garlero.riseliving.utils.views.PhoneNumberEditText;

/**
 * Abstract because the factories return a concrete subclass and setViewModel has no body at this
 * level.
 */
public abstract class FragmentSignUpStepTwoBinding extends ViewDataBinding {
  /**
   * Every view field is final and NonNull, so each is assigned exactly once in the constructor.
   */
  @NonNull
  public final Button btnCreate;

  @NonNull
  public final ConstraintLayout clConfirmPassword;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clFirstName;

  @NonNull
  public final ConstraintLayout clLastName;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final ConstraintLayout clPhoneNumber;

  /**
   * Five of the inputs share the type TextInputEditText; the phone number input is the one typed
   * as PhoneNumberEditText.
   */
  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etPassword;

  /**
   * Typed as PhoneNumberEditText rather than TextInputEditText, so code that handles the other
   * inputs through that type cannot take this field as is.
   */
  @NonNull
  public final PhoneNumberEditText etPhoneNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackgroundEclipse;

  @NonNull
  public final ImageView ivConfirmPasswordStatusIcon;

  @NonNull
  public final ImageView ivEmailStatusIcon;

  @NonNull
  public final ImageView ivFirstNameStatusIcon;

  @NonNull
  public final ImageView ivLastNameStatusIcon;

  @NonNull
  public final ImageView ivPasswordStatusIcon;

  @NonNull
  public final ImageView ivPhoneNumberStatusIcon;

  /**
   * The root of the layout.
   */
  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextInputLayout tilConfirmPasswordWrapper;

  @NonNull
  public final TextInputLayout tilEmailWrapper;

  @NonNull
  public final TextInputLayout tilFirstNameWrapper;

  @NonNull
  public final TextInputLayout tilLastNameWrapper;

  @NonNull
  public final TextInputLayout tilPasswordWrapper;

  @NonNull
  public final TextInputLayout tilPhoneNumberWrapper;

  @NonNull
  public final TextView tvConfirmPasswordError;

  @NonNull
  public final TextView tvEmailError;

  @NonNull
  public final TextView tvFirstNameError;

  @NonNull
  public final TextView tvLastNameError;

  @NonNull
  public final TextView tvPasswordError;

  @NonNull
  public final TextView tvPhoneNumberError;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vConfirmPasswordLine;

  @NonNull
  public final View vEmailLine;

  @NonNull
  public final View vFirstNameLine;

  @NonNull
  public final View vLastNameLine;

  @NonNull
  public final View vPasswordLine;

  @NonNull
  public final View vPhoneNumberLine;

  /**
   * Protected and Bindable, with only a getter in this class. As a reference field it starts as
   * null and stays null until something assigns it.
   */
  @Bindable
  protected SignUpStepTwoViewModel mViewModel;

  /**
   * Stores each view as passed. The 44 view parameters are positional and many share a type (seven
   * ConstraintLayout, five TextInputEditText, eight ImageView, six TextInputLayout, eight
   * TextView, six View), so a swapped pair would compile but bind the wrong widget.
   */
  protected FragmentSignUpStepTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCreate, ConstraintLayout clConfirmPassword,
      ConstraintLayout clContent, ConstraintLayout clEmail, ConstraintLayout clFirstName,
      ConstraintLayout clLastName, ConstraintLayout clPassword, ConstraintLayout clPhoneNumber,
      TextInputEditText etConfirmPassword, TextInputEditText etEmail, TextInputEditText etFirstName,
      TextInputEditText etLastName, TextInputEditText etPassword, PhoneNumberEditText etPhoneNumber,
      ImageView ivBack, ImageView ivBackgroundEclipse, ImageView ivConfirmPasswordStatusIcon,
      ImageView ivEmailStatusIcon, ImageView ivFirstNameStatusIcon, ImageView ivLastNameStatusIcon,
      ImageView ivPasswordStatusIcon, ImageView ivPhoneNumberStatusIcon,
      CoordinatorLayout mainLayout, ProgressBar progress, TextView textView4,
      TextInputLayout tilConfirmPasswordWrapper, TextInputLayout tilEmailWrapper,
      TextInputLayout tilFirstNameWrapper, TextInputLayout tilLastNameWrapper,
      TextInputLayout tilPasswordWrapper, TextInputLayout tilPhoneNumberWrapper,
      TextView tvConfirmPasswordError, TextView tvEmailError, TextView tvFirstNameError,
      TextView tvLastNameError, TextView tvPasswordError, TextView tvPhoneNumberError,
      TextView tvTitle, View vConfirmPasswordLine, View vEmailLine, View vFirstNameLine,
      View vLastNameLine, View vPasswordLine, View vPhoneNumberLine) {
    // ViewDataBinding receives the root and the local field count first; mViewModel is not a
    // constructor parameter and is left at null.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.clConfirmPassword = clConfirmPassword;
    this.clContent = clContent;
    this.clEmail = clEmail;
    this.clFirstName = clFirstName;
    this.clLastName = clLastName;
    this.clPassword = clPassword;
    this.clPhoneNumber = clPhoneNumber;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.ivBack = ivBack;
    this.ivBackgroundEclipse = ivBackgroundEclipse;
    this.ivConfirmPasswordStatusIcon = ivConfirmPasswordStatusIcon;
    this.ivEmailStatusIcon = ivEmailStatusIcon;
    this.ivFirstNameStatusIcon = ivFirstNameStatusIcon;
    this.ivLastNameStatusIcon = ivLastNameStatusIcon;
    this.ivPasswordStatusIcon = ivPasswordStatusIcon;
    this.ivPhoneNumberStatusIcon = ivPhoneNumberStatusIcon;
    this.mainLayout = mainLayout;
    this.progress = progress;
    this.textView4 = textView4;
    this.tilConfirmPasswordWrapper = tilConfirmPasswordWrapper;
    this.tilEmailWrapper = tilEmailWrapper;
    this.tilFirstNameWrapper = tilFirstNameWrapper;
    this.tilLastNameWrapper = tilLastNameWrapper;
    this.tilPasswordWrapper = tilPasswordWrapper;
    this.tilPhoneNumberWrapper = tilPhoneNumberWrapper;
    this.tvConfirmPasswordError = tvConfirmPasswordError;
    this.tvEmailError = tvEmailError;
    this.tvFirstNameError = tvFirstNameError;
    this.tvLastNameError = tvLastNameError;
    this.tvPasswordError = tvPasswordError;
    this.tvPhoneNumberError = tvPhoneNumberError;
    this.tvTitle = tvTitle;
    this.vConfirmPasswordLine = vConfirmPasswordLine;
    this.vEmailLine = vEmailLine;
    this.vFirstNameLine = vFirstNameLine;
    this.vLastNameLine = vLastNameLine;
    this.vPasswordLine = vPasswordLine;
    this.vPhoneNumberLine = vPhoneNumberLine;
  }

  /**
   * Abstract: storing the model and any rebinding that follows are left to the concrete binding.
   */
  public abstract void setViewModel(@Nullable SignUpStepTwoViewModel viewModel);

  /**
   * Returns the current field value, which is null until a model has been assigned.
   */
  @Nullable
  public SignUpStepTwoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, the parent only supplies layout
   * parameters and the inflated root is not added to it.
   */
  @NonNull
  public static FragmentSignUpStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSignUpStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_sign_up_step_two and returns the binding, typed by the explicit generic
    // argument.
    return ViewDataBinding.<FragmentSignUpStepTwoBinding>inflateInternal(inflater, R.layout.fragment_sign_up_step_two, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, by way of the two-argument overload below.
   */
  @NonNull
  public static FragmentSignUpStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSignUpStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentSignUpStepTwoBinding>inflateInternal(inflater, R.layout.fragment_sign_up_step_two, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from this layout; unlike the inflate methods, its
   * result carries no NonNull annotation.
   */
  public static FragmentSignUpStepTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @Deprecated
  public static FragmentSignUpStepTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding for this layout id, and the cast narrows its
    // ViewDataBinding result to this type.
    return (FragmentSignUpStepTwoBinding)bind(component, view, R.layout.fragment_sign_up_step_two);
  }
}
