/*
 * Holds the four views of the select-property layout as public final fields and provides the
 * static inflate and bind entry points that build a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_select_property, which creates the
 * concrete subclass. The overloads without a component pass DataBindingUtil's default one.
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
 * Typed view references for fragment_select_property; each field is set once in the constructor.
 */
public abstract class FragmentSelectPropertyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearchQuery;

  @NonNull
  public final android.widget.ImageView ivVoiceSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvData;

  @NonNull
  public final android.widget.TextView tvNoResults;

  /**
   * Only subclasses call this, passing views already found by id. _localFieldCount is the number
   * of observable fields the subclass watches.
   */
  protected FragmentSelectPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etSearchQuery, android.widget.ImageView ivVoiceSearch, androidx.recyclerview.widget.RecyclerView rvData, android.widget.TextView tvNoResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchQuery = etSearchQuery;
    this.ivVoiceSearch = ivVoiceSearch;
    this.rvData = rvData;
    this.tvNoResults = tvNoResults;
  }

  @NonNull
  public static FragmentSelectPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller adds the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectPropertyBinding>inflateInternal(inflater, R.layout.fragment_select_property, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<FragmentSelectPropertyBinding>inflateInternal(inflater, R.layout.fragment_select_property, null, false, component);
  }

  public static FragmentSelectPropertyBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout, builds the binding on that tree instead
    // of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectPropertyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectPropertyBinding)bind(component, view, R.layout.fragment_select_property);
  }
}
