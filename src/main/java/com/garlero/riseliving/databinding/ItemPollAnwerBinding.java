/*
 * Declares the views and the two bindable variables of a poll answer row, and offers static
 * factories that inflate or bind the item_poll_anwer layout. Subclasses implement both setters,
 * and the getters only return the protected fields those setters write. Each inflate or bind
 * overload without a component argument forwards to the deprecated counterpart with
 * DataBindingUtil.getDefaultComponent(), and that counterpart makes the actual inflateInternal or
 * bind call.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.resident.common.community.polls.PollOptionData;

public abstract class ItemPollAnwerBinding extends ViewDataBinding {
  /**
   * Each view reference is final and set once in the constructor, so it stays the same for the
   * binding's whole life.
   */
  @NonNull
  public final CheckBox cbAnswer;

  @NonNull
  public final ConstraintLayout clAnswer;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbAnswer;

  @NonNull
  public final TextView tvPercentage;

  /**
   * Holds the option shown in this row; it is null until a setter runs, and callers of the getter
   * must allow for that.
   */
  @Bindable
  protected PollOptionData mPollOptionData;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The order of the view parameters must match the order in which subclasses pass their resolved
   * views.
   */
  protected ItemPollAnwerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAnswer, ConstraintLayout clAnswer, ConstraintLayout mainLayout,
      ProgressBar progressBar, RadioButton rbAnswer, TextView tvPercentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAnswer = cbAnswer;
    this.clAnswer = clAnswer;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.rbAnswer = rbAnswer;
    this.tvPercentage = tvPercentage;
  }

  public abstract void setPollOptionData(@Nullable PollOptionData pollOptionData);

  @Nullable
  public PollOptionData getPollOptionData() {
    return mPollOptionData;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemPollAnwerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and with attachToRoot true the inflated row is also added
    // to it, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollAnwerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPollAnwerBinding>inflateInternal(inflater, R.layout.item_poll_anwer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPollAnwerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollAnwerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemPollAnwerBinding>inflateInternal(inflater, R.layout.item_poll_anwer, null, false, component);
  }

  public static ItemPollAnwerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPollAnwerBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view tree already inflated from item_poll_anwer and casts the result to this
    // type.
    return (ItemPollAnwerBinding)bind(component, view, R.layout.item_poll_anwer);
  }
}
