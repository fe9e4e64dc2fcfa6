/*
 * Declares the seven views of fragment_event_type as typed public fields: three CheckBoxes, a back
 * ImageView and three LinearLayouts. It also provides the static ways to get a binding for that
 * layout. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_event_type, and those without a parent pass null and attachToRoot false. The
 * bind overloads wrap an existing view through ViewDataBinding.bind and cast the result. Where no
 * component is given, DataBindingUtil.getDefaultComponent supplies one.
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
 * Typed view references for fragment_event_type; each field is set once in the constructor.
 */
public abstract class FragmentEventTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbAttending;

  @NonNull
  public final android.widget.CheckBox cbMySubmission;

  @NonNull
  public final android.widget.CheckBox cbPastEvent;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.LinearLayout llAttending;

  @NonNull
  public final android.widget.LinearLayout llPastEvent;

  @NonNull
  public final android.widget.LinearLayout llSubmission;

  /**
   * The parameter order is the contract with the subclass, which passes its casts in exactly this
   * order. Swapping two views of the same type, such as two CheckBoxes, would still compile but
   * would assign them to the wrong fields.
   */
  protected FragmentEventTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbAttending, android.widget.CheckBox cbMySubmission, android.widget.CheckBox cbPastEvent, android.widget.ImageView ivBack, android.widget.LinearLayout llAttending, android.widget.LinearLayout llPastEvent, android.widget.LinearLayout llSubmission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAttending = cbAttending;
    this.cbMySubmission = cbMySubmission;
    this.cbPastEvent = cbPastEvent;
    this.ivBack = ivBack;
    this.llAttending = llAttending;
    this.llPastEvent = llPastEvent;
    this.llSubmission = llSubmission;
  }

  @NonNull
  public static FragmentEventTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, filling in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventTypeBinding>inflateInternal(inflater, R.layout.fragment_event_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEventTypeBinding>inflateInternal(inflater, R.layout.fragment_event_type, null, false, component);
  }

  /**
   * This is for a view that is already inflated; the view must be the root of fragment_event_type
   * for the cast to this type to hold.
   */
  public static FragmentEventTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEventTypeBinding)bind(component, view, R.layout.fragment_event_type);
  }
}
