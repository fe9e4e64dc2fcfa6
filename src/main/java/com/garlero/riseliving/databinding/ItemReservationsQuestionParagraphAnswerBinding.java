/*
 * Gives typed access to the paragraph answer row's edit field and its two text views, and creates
 * the binding by inflating the row's layout or by binding to a view already inflated from it. The
 * short overloads pass DataBindingUtil's default component to the overloads that take one. Those
 * pass the layout id to ViewDataBinding, which returns the concrete binding. Nothing is bound from
 * a model, so the question texts are written by the code holding the binding, and the answer is
 * read back from the edit field.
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
 * Typed view references for item_reservations_question_paragraph_answer; each field is set once in the constructor.
 */
public abstract class ItemReservationsQuestionParagraphAnswerBinding extends ViewDataBinding {
  /**
   * An EditText; because the layout binds nothing to it, typed text is read from the view and not
   * from a variable.
   */
  @NonNull
  public final android.widget.EditText etParagraphAnswer;

  @NonNull
  public final android.widget.TextView tvParagraphAnswerDescription;

  @NonNull
  public final android.widget.TextView tvParagraphAnswerQuestion;

  /**
   * _localFieldCount is the number of observable fields watched; the concrete class passes zero.
   */
  protected ItemReservationsQuestionParagraphAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etParagraphAnswer, android.widget.TextView tvParagraphAnswerDescription, android.widget.TextView tvParagraphAnswerQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etParagraphAnswer = etParagraphAnswer;
    this.tvParagraphAnswerDescription = tvParagraphAnswerDescription;
    this.tvParagraphAnswerQuestion = tvParagraphAnswerQuestion;
  }

  /**
   * When root is given, it provides the layout params for the row; with attachToRoot true, the row
   * is also added to root.
   */
  @NonNull
  public static ItemReservationsQuestionParagraphAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationsQuestionParagraphAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReservationsQuestionParagraphAnswerBinding>inflateInternal(inflater, R.layout.item_reservations_question_paragraph_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReservationsQuestionParagraphAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationsQuestionParagraphAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReservationsQuestionParagraphAnswerBinding>inflateInternal(inflater, R.layout.item_reservations_question_paragraph_answer, null, false, component);
  }

  public static ItemReservationsQuestionParagraphAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReservationsQuestionParagraphAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReservationsQuestionParagraphAnswerBinding)bind(component, view, R.layout.item_reservations_question_paragraph_answer);
  }
}
