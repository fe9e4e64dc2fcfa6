/*
 * Declares the event filter sheet's views: three check boxes, two tappable rows with their value
 * texts and an arrow, and close, confirm and reset texts. It also holds the one click listener the
 * layout shares among the tappable views. The constructor fills every field once from views the
 * subclass has found, and setClickListener is left to the subclass, which applies the listener on
 * its next rebind. The static inflate and bind overloads create the binding from layout
 * bottomsheet_event_filter or attach it to a view already built from it.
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
 * Typed view references for bottomsheet_event_filter; each field is set once in the constructor.
 */
public abstract class BottomsheetEventFilterBinding extends ViewDataBinding {
  /**
   * The check boxes and ivEventTypeArrow receive no listener from this binding.
   */
  @NonNull
  public final android.widget.CheckBox cbAttending;

  @NonNull
  public final android.widget.CheckBox cbMySubmission;

  @NonNull
  public final android.widget.CheckBox cbPastEvent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clChooseDate;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clEventType;

  @NonNull
  public final android.widget.ImageView ivEventTypeArrow;

  @NonNull
  public final android.widget.TextView tvChooseDateValue;

  @NonNull
  public final android.widget.TextView tvClose;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvEventTypeValue;

  @NonNull
  public final android.widget.TextView tvReset;

  /**
   * Null until setClickListener runs; the getter returns whatever was last set, including null.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * Argument order must match the casts in the subclass's private constructor, which passes the
   * mapped views from slots 1 to 11.
   */
  protected BottomsheetEventFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbAttending, android.widget.CheckBox cbMySubmission, android.widget.CheckBox cbPastEvent, androidx.constraintlayout.widget.ConstraintLayout clChooseDate, androidx.constraintlayout.widget.ConstraintLayout clEventType, android.widget.ImageView ivEventTypeArrow, android.widget.TextView tvChooseDateValue, android.widget.TextView tvClose, android.widget.TextView tvConfirm, android.widget.TextView tvEventTypeValue, android.widget.TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAttending = cbAttending;
    this.cbMySubmission = cbMySubmission;
    this.cbPastEvent = cbPastEvent;
    this.clChooseDate = clChooseDate;
    this.clEventType = clEventType;
    this.ivEventTypeArrow = ivEventTypeArrow;
    this.tvChooseDateValue = tvChooseDateValue;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvEventTypeValue = tvEventTypeValue;
    this.tvReset = tvReset;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static BottomsheetEventFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the overload with an explicit component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetEventFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetEventFilterBinding>inflateInternal(inflater, R.layout.bottomsheet_event_filter, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetEventFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetEventFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is built unattached and without container layout
    // parameters.
    return ViewDataBinding.<BottomsheetEventFilterBinding>inflateInternal(inflater, R.layout.bottomsheet_event_filter, null, false, component);
  }

  public static BottomsheetEventFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetEventFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bottomsheet_event_filter.
    return (BottomsheetEventFilterBinding)bind(component, view, R.layout.bottomsheet_event_filter);
  }
}
