/*
 * Declares the four views of fragment_date_filter as public fields (an apply button, a back image,
 * a MaterialCalendarView and a summary text), along with static factories that produce a concrete
 * binding for that layout. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_date_filter, and every bind overload ends in ViewDataBinding.bind with the
 * same id. Callers therefore get a subtype chosen by the data binding library instead of
 * constructing one. The overloads that take no component fill it in from
 * DataBindingUtil.getDefaultComponent.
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
 * Typed view references for fragment_date_filter; each field is set once in the constructor.
 */
public abstract class FragmentDateFilterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnApply;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final com.prolificinteractive.materialcalendarview.MaterialCalendarView mcvDateCalendar;

  @NonNull
  public final android.widget.TextView tvDateSummary;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the subclass in
   * this document passes 0.
   */
  protected FragmentDateFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnApply, android.widget.ImageView ivBack, com.prolificinteractive.materialcalendarview.MaterialCalendarView mcvDateCalendar, android.widget.TextView tvDateSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.ivBack = ivBack;
    this.mcvDateCalendar = mcvDateCalendar;
    this.tvDateSummary = tvDateSummary;
  }

  @NonNull
  public static FragmentDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDateFilterBinding>inflateInternal(inflater, R.layout.fragment_date_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the overload that inflates with no parent and attachToRoot false. The root view
    // comes back detached, and LayoutInflater gives it no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDateFilterBinding>inflateInternal(inflater, R.layout.fragment_date_filter, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_date_filter, because the result is cast to
   * this type.
   */
  public static FragmentDateFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDateFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDateFilterBinding)bind(component, view, R.layout.fragment_date_filter);
  }
}
