/*
 * Base type for the work-order list layout: it holds the add button, tab strip and pager, stores a
 * bindable user-type value, and offers static inflate and bind entry points that use this layout's
 * id. The concrete subclass fills the fields and implements the setter.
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
 * Typed view references for fragment_work_order; each field is set once in the constructor.
 */
public abstract class FragmentWorkOrderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAddNewEntry;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tlTabsType;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpPager;

  /**
   * Boxed so it can be null until setUserType runs; only the subclass writes it.
   */
  @Bindable
  protected java.lang.Integer mUserType;

  /**
   * The argument order must match what the subclass passes from its slots 1 to 3.
   */
  protected FragmentWorkOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnAddNewEntry, com.google.android.material.tabs.TabLayout tlTabsType, androidx.viewpager.widget.ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewEntry = btnAddNewEntry;
    this.tlTabsType = tlTabsType;
    this.vpPager = vpPager;
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted.
   */
  public abstract void setUserType(@Nullable java.lang.Integer userType);

  @Nullable
  public java.lang.Integer getUserType() {
    // Returns the last value set, or null if none was set.
    return mUserType;
  }

  @NonNull
  public static FragmentWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_work_order and returns its binding.
    return ViewDataBinding.<FragmentWorkOrderBinding>inflateInternal(inflater, R.layout.fragment_work_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller adds the root later.
    return ViewDataBinding.<FragmentWorkOrderBinding>inflateInternal(inflater, R.layout.fragment_work_order, null, false, component);
  }

  public static FragmentWorkOrderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorkOrderBinding)bind(component, view, R.layout.fragment_work_order);
  }
}
