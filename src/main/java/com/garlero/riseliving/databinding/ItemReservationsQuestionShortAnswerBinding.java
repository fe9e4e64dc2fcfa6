/*
 * Inflates the short-answer reservation question layout, or wraps a view that already exists, and
 * exposes its question label, description label and text input as final fields. Callers get an
 * instance through one of the static inflate methods, or through bind when the view already
 * exists. Each of these routes to ViewDataBinding with this layout's resource id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so only the deprecated
 * overloads let a caller choose the component.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class ItemReservationsQuestionShortAnswerBinding extends ViewDataBinding {

  @NonNull
  public final EditText etShortQuestion;

  @NonNull
  public final TextView tvShortQuestion;

  @NonNull
  public final TextView tvShortQuestionDescription;

  /**
   * Only subclasses call this. It hands the component, root and observable-field count to
   * ViewDataBinding and stores the views that were already located, so each field is set once and
   * never changes.
   */
  protected ItemReservationsQuestionShortAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etShortQuestion, TextView tvShortQuestion,
      TextView tvShortQuestionDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etShortQuestion = etShortQuestion;
    this.tvShortQuestion = tvShortQuestion;
    this.tvShortQuestionDescription = tvShortQuestionDescription;
  }

  @NonNull
  public static ItemReservationsQuestionShortAnswerBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component. With attachToRoot
    // true the inflated view is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationsQuestionShortAnswerBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_reservations_question_short_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReservationsQuestionShortAnswerBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent layout parameters and stays detached
    // until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationsQuestionShortAnswerBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_reservations_question_short_answer, null, false, component);
  }

  public static ItemReservationsQuestionShortAnswerBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReservationsQuestionShortAnswerBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Asks ViewDataBinding for the binding of an existing view under this layout id and casts the
    // result to this type.
    return (ItemReservationsQuestionShortAnswerBinding)bind(component, view, R.layout.item_reservations_question_short_answer);
  }
}
