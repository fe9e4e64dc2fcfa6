/*
 * Holds the confirm and reject Buttons and the RecyclerView of fragment_custom_layout as final
 * fields. Static inflate overloads create the tree through ViewDataBinding.inflateInternal with
 * R.layout.fragment_custom_layout, and bind overloads wrap a view that already exists. The
 * overloads without a component pass on DataBindingUtil.getDefaultComponent().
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
 * Typed view references for fragment_custom_layout; each field is set once in the constructor.
 */
public abstract class FragmentCustomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnConfirm;

  @NonNull
  public final android.widget.Button btnReject;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDesiredLayout;

  /**
   * btnConfirm and btnReject share a type, so their parameter order is the only thing tying each
   * to its slot. The subclass passes slot 1 first and slot 2 second, and swapping the two would
   * still compile.
   */
  protected FragmentCustomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnConfirm, android.widget.Button btnReject, androidx.recyclerview.widget.RecyclerView rvDesiredLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnReject = btnReject;
    this.rvDesiredLayout = rvDesiredLayout;
  }

  @NonNull
  public static FragmentCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomLayoutBinding>inflateInternal(inflater, R.layout.fragment_custom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the overload above, with no parent and no attach.
    return ViewDataBinding.<FragmentCustomLayoutBinding>inflateInternal(inflater, R.layout.fragment_custom_layout, null, false, component);
  }

  public static FragmentCustomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to FragmentCustomLayoutBinding relies on the view having been inflated from
    // fragment_custom_layout.
    return (FragmentCustomLayoutBinding)bind(component, view, R.layout.fragment_custom_layout);
  }
}
