/*
 * Abstract base for the availability block. It holds typed references to three ConstraintLayouts,
 * an arrow ImageView and a LinearLayout from layout_availability_block, and it has no bindable
 * variable. The static inflate overloads all resolve to inflateInternal with that layout id,
 * either under an optional parent or detached. The bind overloads wrap an already inflated view.
 * The concrete subclass supplies the view lookup and the empty rebind cycle.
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
 * Typed view references for layout_availability_block; each field is set once in the constructor.
 */
public abstract class LayoutAvailabilityBlockBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clWorkingTime;

  @NonNull
  public final android.widget.ImageView ivArrow;

  /**
   * This is a separate id-tagged LinearLayout, not the root view; the subclass keeps the root in
   * its own field.
   */
  @NonNull
  public final android.widget.LinearLayout rootLayoutAvailable;

  /**
   * Fields are assigned once here and are final, so the view set cannot change after construction.
   */
  protected LayoutAvailabilityBlockBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clContent, androidx.constraintlayout.widget.ConstraintLayout clTitle, androidx.constraintlayout.widget.ConstraintLayout clWorkingTime, android.widget.ImageView ivArrow, android.widget.LinearLayout rootLayoutAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clTitle = clTitle;
    this.clWorkingTime = clWorkingTime;
    this.ivArrow = ivArrow;
    this.rootLayoutAvailable = rootLayoutAvailable;
  }

  @NonNull
  public static LayoutAvailabilityBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAvailabilityBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false and root is not null, root only provides layout parameters and the
    // block is not added.
    return ViewDataBinding.<LayoutAvailabilityBlockBinding>inflateInternal(inflater, R.layout.layout_availability_block, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAvailabilityBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAvailabilityBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LayoutAvailabilityBlockBinding>inflateInternal(inflater, R.layout.layout_availability_block, null, false, component);
  }

  public static LayoutAvailabilityBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAvailabilityBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must come from layout_availability_block for the result to be this type.
    return (LayoutAvailabilityBlockBinding)bind(component, view, R.layout.layout_availability_block);
  }
}
