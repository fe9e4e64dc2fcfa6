/*
 * Holds typed references to the views of the fragment_about_app layout. These cover an app bar
 * with a toolbar, a back icon and a label, and rows for privacy, rating, terms and conditions and
 * the version, each row a ConstraintLayout paired with a TextView. No variables are bound, so the
 * class only carries view handles that callers use to set text and click handling. Every inflate
 * and bind overload reaches ViewDataBinding, using the default binding component unless one is
 * passed, and returns a binding cast to this type.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.garlero.riseliving.R;

public abstract class FragmentAboutAppBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clAboutAppFragment;

  @NonNull
  public final ConstraintLayout clPrivacy;

  @NonNull
  public final ConstraintLayout clRateTheApp;

  @NonNull
  public final ConstraintLayout clTermsAndConditions;

  @NonNull
  public final ConstraintLayout clVersion;

  /**
   * Typed as a plain View rather than a TextView or layout, so only generic View methods are
   * available on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar editProfileToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvEditProfileLabel;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRateTheApp;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final TextView tvVersion;

  protected FragmentAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout clAboutAppFragment, ConstraintLayout clPrivacy,
      ConstraintLayout clRateTheApp, ConstraintLayout clTermsAndConditions,
      ConstraintLayout clVersion, View divider, Toolbar editProfileToolbar, ImageView ivBack,
      TextView tvEditProfileLabel, TextView tvPrivacy, TextView tvRateTheApp,
      TextView tvTermsAndConditions, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clAboutAppFragment = clAboutAppFragment;
    this.clPrivacy = clPrivacy;
    this.clRateTheApp = clRateTheApp;
    this.clTermsAndConditions = clTermsAndConditions;
    this.clVersion = clVersion;
    this.divider = divider;
    this.editProfileToolbar = editProfileToolbar;
    this.ivBack = ivBack;
    this.tvEditProfileLabel = tvEditProfileLabel;
    this.tvPrivacy = tvPrivacy;
    this.tvRateTheApp = tvRateTheApp;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvVersion = tvVersion;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters for
   * the returned view.
   */
  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit component; the non-deprecated overloads pass DataBindingUtil's
   * default component here.
   */
  @NonNull
  @Deprecated
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutAppBinding>inflateInternal(inflater, R.layout.fragment_about_app, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving placement of the root view to the caller.
   */
  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutAppBinding>inflateInternal(inflater, R.layout.fragment_about_app, null, false, component);
  }

  /**
   * Builds a binding for a view already inflated from fragment_about_app, casting the result to
   * this type.
   */
  public static FragmentAboutAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutAppBinding)bind(component, view, R.layout.fragment_about_app);
  }
}
