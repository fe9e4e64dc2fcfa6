/*
 * Declares the typed view holder for a login form layout: email and password fields inside their
 * input wrappers, a login button, a cancel icon, a title and a description text. It has no
 * bindable variables, so it only exposes views. Callers create it through the static inflate or
 * bind factories, which pass the login layout resource to ViewDataBinding and cast the result to
 * this type.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garlero.riseliving.R;

public abstract class FragmentBluboxLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  /**
   * Material wrapper around etEmail; the wrapper shows the hint and any error, while etEmail holds
   * the typed text.
   */
  @NonNull
  public final TextInputLayout emailWrapper;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Material wrapper around etPassword, paired in the same way as emailWrapper.
   */
  @NonNull
  public final TextInputLayout passwordWrapper;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLoginDescription;

  /**
   * Called by the concrete subclass with views already found in the inflated hierarchy; each
   * argument is stored unchanged in its final field.
   */
  protected FragmentBluboxLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, TextInputLayout emailWrapper, TextInputEditText etEmail,
      TextInputEditText etPassword, ImageView ivCancel, TextInputLayout passwordWrapper,
      TextView title, TextView tvLoginDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.emailWrapper = emailWrapper;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivCancel = ivCancel;
    this.passwordWrapper = passwordWrapper;
    this.title = title;
    this.tvLoginDescription = tvLoginDescription;
  }

  @NonNull
  public static FragmentBluboxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBluboxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<FragmentBluboxLoginBinding>inflateInternal(inflater, R.layout.fragment_blubox_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBluboxLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBluboxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the view to a hierarchy.
    return ViewDataBinding.<FragmentBluboxLoginBinding>inflateInternal(inflater, R.layout.fragment_blubox_login, null, false, component);
  }

  @NonNull
  public static FragmentBluboxLoginBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBluboxLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from the login layout.
    return (FragmentBluboxLoginBinding)bind(component, view, R.layout.fragment_blubox_login);
  }
}
