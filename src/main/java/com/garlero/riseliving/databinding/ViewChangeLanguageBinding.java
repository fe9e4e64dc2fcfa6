/*
 * Gives typed access to the three views of the view_change_language layout: a ConstraintLayout, an
 * ImageView and a TextView, each held in a public final field. The static inflate overloads create
 * a new view tree from that layout, and the bind overloads wrap an existing one. All of them go
 * through ViewDataBinding with either the default or a supplied binding component, and return the
 * concrete subclass as this type. The class declares no bindable variables, so callers only read
 * the view fields.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class ViewChangeLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLanguage;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvLanguage;

  /**
   * Stores the views handed in by the subclass, which locates them in the inflated tree; this
   * constructor does no lookup of its own.
   */
  protected ViewChangeLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLanguage, ImageView ivCheck, TextView tvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLanguage = clLanguage;
    this.ivCheck = ivCheck;
    this.tvLanguage = tvLanguage;
  }

  @NonNull
  public static ViewChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ViewChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewChangeLanguageBinding>inflateInternal(inflater, R.layout.view_change_language, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ViewChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root is not added to any
    // container.
    return ViewDataBinding.<ViewChangeLanguageBinding>inflateInternal(inflater, R.layout.view_change_language, null, false, component);
  }

  public static ViewChangeLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  public static ViewChangeLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind resolves the binding by the view_change_language layout id, so this cast
    // holds only for a tree inflated from that layout.
    return (ViewChangeLanguageBinding)bind(component, view, R.layout.view_change_language);
  }
}
