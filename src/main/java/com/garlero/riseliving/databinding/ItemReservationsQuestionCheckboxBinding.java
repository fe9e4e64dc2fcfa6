/*
 * Gives typed access to the checkbox question row's container and its two text views, and creates
 * the binding by inflating the row's layout or by binding to a view already inflated from it. The
 * overloads without a component argument pass DataBindingUtil's default component on. The rest
 * pass the layout id to ViewDataBinding, which returns the concrete binding for it. No variables
 * are declared, so the code holding the binding fills these views itself.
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
 * Typed view references for item_reservations_question_checkbox; each field is set once in the constructor.
 */
public abstract class ItemReservationsQuestionCheckboxBinding extends ViewDataBinding {
  /**
   * A LinearLayout rather than a text view. The concrete constructor casts slot 1 of the mapped
   * views to this type, so changing the view type in the layout means changing both places.
   */
  @NonNull
  public final android.widget.LinearLayout cbContainer;

  @NonNull
  public final android.widget.TextView tvCheckBoxDescription;

  @NonNull
  public final android.widget.TextView tvCheckBoxQuestionQuestion;

  /**
   * _localFieldCount is the number of observable fields watched; the concrete class passes zero.
   */
  protected ItemReservationsQuestionCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout cbContainer, android.widget.TextView tvCheckBoxDescription, android.widget.TextView tvCheckBoxQuestionQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbContainer = cbContainer;
    this.tvCheckBoxDescription = tvCheckBoxDescription;
    this.tvCheckBoxQuestionQuestion = tvCheckBoxQuestionQuestion;
  }

  @NonNull
  public static ItemReservationsQuestionCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationsQuestionCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReservationsQuestionCheckboxBinding>inflateInternal(inflater, R.layout.item_reservations_question_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReservationsQuestionCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationsQuestionCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReservationsQuestionCheckboxBinding>inflateInternal(inflater, R.layout.item_reservations_question_checkbox, null, false, component);
  }

  /**
   * The view must be the root of a view tree inflated from item_reservations_question_checkbox,
   * because the layout id passed on selects the binding class.
   */
  public static ItemReservationsQuestionCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReservationsQuestionCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReservationsQuestionCheckboxBinding)bind(component, view, R.layout.item_reservations_question_checkbox);
  }
}
