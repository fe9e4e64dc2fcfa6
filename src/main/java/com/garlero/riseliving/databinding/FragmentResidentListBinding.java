/*
 * Holds typed references to the views of the fragment_resident_list layout and offers the static
 * ways to obtain them. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_resident_list. The bind overloads wrap a view tree that was already inflated
 * from that layout. Overloads without a component argument pass DataBindingUtil's default
 * component. The concrete subclass supplies each view through the protected constructor, and
 * nothing reassigns the fields afterwards.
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
 * Typed view references for fragment_resident_list; each field is set once in the constructor.
 */
public abstract class FragmentResidentListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTopLayout;

  @NonNull
  public final android.widget.EditText editResidentSearch;

  @NonNull
  public final android.widget.ImageView ivClear;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecipient;

  @NonNull
  public final android.widget.TextView tvNoResults;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The subclass must pass the views in exactly this parameter order. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its table of observed fields; the concrete subclass
   * passes 0.
   */
  protected FragmentResidentListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clTopLayout, android.widget.EditText editResidentSearch, android.widget.ImageView ivClear, android.widget.ImageView ivClose, androidx.recyclerview.widget.RecyclerView rvRecipient, android.widget.TextView tvNoResults, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopLayout = clTopLayout;
    this.editResidentSearch = editResidentSearch;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.rvRecipient = rvRecipient;
    this.tvNoResults = tvNoResults;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentResidentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload behaves like the four-argument one called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResidentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the caller must still add
    // the returned root view to a parent.
    return ViewDataBinding.<FragmentResidentListBinding>inflateInternal(inflater, R.layout.fragment_resident_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResidentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResidentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false. The root view therefore gets no layout params from a parent
    // and is not attached anywhere.
    return ViewDataBinding.<FragmentResidentListBinding>inflateInternal(inflater, R.layout.fragment_resident_list, null, false, component);
  }

  public static FragmentResidentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResidentListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the superclass bind returns for this layout id, so view must be the root of a
    // tree inflated from fragment_resident_list.
    return (FragmentResidentListBinding)bind(component, view, R.layout.fragment_resident_list);
  }
}
