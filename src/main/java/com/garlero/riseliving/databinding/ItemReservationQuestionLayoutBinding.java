/*
 * Declares the binding for a reservation question row with two text views and two bindable
 * strings, one for the question and one for the answer. The subclass implements both setters, and
 * each one stores its string and schedules a rebind. The getters return the last value stored, or
 * null. Instances come from the inflate overloads for R.layout.item_reservation_question_layout or
 * from bind on an inflated view; the overloads without a component argument pass the default
 * binding component.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

@SuppressWarnings("unchecked")
public abstract class ItemReservationQuestionLayoutBinding extends ViewDataBinding {

  /**
   * Receives the answer through the bindTextView adapter in the subclass.
   */
  @NonNull
  public final TextView tvAnswer;

  /**
   * Gets its text from customQuestion, but the subclass passes customAnswer to its visibility
   * adapter.
   */
  @NonNull
  public final TextView tvQuestion;

  /**
   * Drives the answer text and the question view's visibility adapter, so changing it refreshes
   * both views.
   */
  @Bindable
  protected String mCustomAnswer;

  /**
   * Drives only the question view's text.
   */
  @Bindable
  protected String mCustomQuestion;

  protected ItemReservationQuestionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAnswer, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  /**
   * Implementations must mark the answer as changed and request a rebind.
   */
  public abstract void setCustomAnswer(@Nullable String customAnswer);

  @Nullable
  public String getCustomAnswer() {
    return mCustomAnswer;
  }

  /**
   * Implementations must mark the question as changed and request a rebind.
   */
  public abstract void setCustomQuestion(@Nullable String customQuestion);

  @Nullable
  public String getCustomQuestion() {
    return mCustomQuestion;
  }

  @NonNull
  public static ItemReservationQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged.
    return ViewDataBinding.<ItemReservationQuestionLayoutBinding>inflateInternal(inflater, R.layout.item_reservation_question_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReservationQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the row detached.
    return ViewDataBinding.<ItemReservationQuestionLayoutBinding>inflateInternal(inflater, R.layout.item_reservation_question_layout, null, false, component);
  }

  public static ItemReservationQuestionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReservationQuestionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of this layout.
    return (ItemReservationQuestionLayoutBinding)bind(component, view, R.layout.item_reservation_question_layout);
  }
}
