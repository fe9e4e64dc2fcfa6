/*
 * Holds non-null references to the three views of the fragment_materials layout: an add button, a
 * data list and an info text. The inflate and bind overloads pass this layout id to the
 * ViewDataBinding base, which builds the binding. The protected constructor assigns the fields
 * once.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;

public abstract class FragmentMaterialsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvInfo;

  /**
   * The subclass passes the views it resolved in this order: button, list, text.
   */
  protected FragmentMaterialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, RecyclerView rvData, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.rvData = rvData;
    this.tvInfo = tvInfo;
  }

  /**
   * Takes the default component from DataBindingUtil, which may be null, and forwards to the
   * four-argument form.
   */
  @NonNull
  public static FragmentMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaterialsBinding>inflateInternal(inflater, R.layout.fragment_materials, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMaterialsBinding>inflateInternal(inflater, R.layout.fragment_materials, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_materials, because the cast relies on the base bind call
   * returning this type for that layout id.
   */
  public static FragmentMaterialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMaterialsBinding)bind(component, view, R.layout.fragment_materials);
  }
}
