/*
 * Typed entry points to the activity_launch layout, with three public view references, bgEclipse,
 * ivLogo and ivSplash, filled in by the constructor from the concrete subclass. The inflate
 * overloads without a component supply DataBindingUtil's default component and delegate to the
 * deprecated ones, which inflate R.layout.activity_launch through ViewDataBinding.inflateInternal.
 * bind attaches to a view tree inflated elsewhere.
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
 * Typed view references for activity_launch; each field is set once in the constructor.
 */
public abstract class ActivityLaunchBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bgEclipse;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.ImageView ivSplash;

  /**
   * Takes the three child views in the order the concrete class reads them from its mapped array,
   * slots 1 to 3, and stores each as is.
   */
  protected ActivityLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bgEclipse, android.widget.ImageView ivLogo, android.widget.ImageView ivSplash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgEclipse = bgEclipse;
    this.ivLogo = ivLogo;
    this.ivSplash = ivSplash;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back unattached for the caller to
    // place.
    return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, null, false, component);
  }

  public static ActivityLaunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLaunchBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for R.layout.activity_launch on that view and casts it.
    return (ActivityLaunchBinding)bind(component, view, R.layout.activity_launch);
  }
}
