/*
 * Declares typed handles for the five views of the dialog_news_feed_action layout, which binds no
 * variables, along with the inflate and bind entry points. Every inflate or bind overload forwards
 * to ViewDataBinding, using the default binding component unless one is passed, and returns a
 * binding for this layout. The public fields are assigned once in the constructor and never
 * change.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class DialogNewsFeedActionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  /**
   * Stores the views that the subclass resolved; clTopLayout is the layout's root, taken from slot
   * 0 of the bindings array.
   */
  protected DialogNewsFeedActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBackground, ConstraintLayout clTopLayout,
      TextView tvCancel, TextView tvDelete, TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackground = clBackground;
    this.clTopLayout = clTopLayout;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  /**
   * Uses the default component; pass attachToRoot true only when the dialog view should be added
   * to root right away.
   */
  @NonNull
  public static DialogNewsFeedActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewsFeedActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewsFeedActionBinding>inflateInternal(inflater, R.layout.dialog_news_feed_action, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller decides where the returned root view goes.
   */
  @NonNull
  public static DialogNewsFeedActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewsFeedActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewsFeedActionBinding>inflateInternal(inflater, R.layout.dialog_news_feed_action, null, false, component);
  }

  /**
   * Builds a binding for an existing view inflated from this layout instead of inflating a new
   * one.
   */
  public static DialogNewsFeedActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewsFeedActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNewsFeedActionBinding)bind(component, view, R.layout.dialog_news_feed_action);
  }
}
