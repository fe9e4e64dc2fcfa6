/*
 * Entry points to the blubox_item layout; the binding exposes no view fields. The inflate
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * ones, which inflate R.layout.blubox_item through ViewDataBinding.inflateInternal, and bind
 * attaches to a tree already inflated.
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
 * Typed view references for blubox_item; each field is set once in the constructor.
 */
public abstract class BluboxItemBinding extends ViewDataBinding {
  /**
   * Passes the component, the root and the observed-field count straight to ViewDataBinding; there
   * is no view to store.
   */
  protected BluboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BluboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BluboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root, while false uses root only for layout
    // params.
    return ViewDataBinding.<BluboxItemBinding>inflateInternal(inflater, R.layout.blubox_item, root, attachToRoot, component);
  }

  @NonNull
  public static BluboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BluboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BluboxItemBinding>inflateInternal(inflater, R.layout.blubox_item, null, false, component);
  }

  public static BluboxItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BluboxItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.blubox_item on the view and casts it to this type.
    return (BluboxItemBinding)bind(component, view, R.layout.blubox_item);
  }
}
