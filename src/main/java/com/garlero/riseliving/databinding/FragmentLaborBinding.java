/*
 * Exposes the labor screen's add button, data list and info label from fragment_labor as final,
 * non-null fields. A subclass supplies the views already looked up by id. The static inflate
 * overloads create the view tree from the layout resource, and the bind overloads wrap a tree that
 * exists already. The variants without a component forward DataBindingUtil.getDefaultComponent()
 * to the deprecated ones, which do the actual work.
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
 * Typed view references for fragment_labor; each field is set once in the constructor.
 */
public abstract class FragmentLaborBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAdd;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvData;

  @NonNull
  public final android.widget.TextView tvInfo;

  /**
   * The arguments come in the same order as the slots the subclass's id table assigns: btnAdd,
   * then rvData, then tvInfo.
   */
  protected FragmentLaborBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnAdd, androidx.recyclerview.widget.RecyclerView rvData, android.widget.TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.rvData = rvData;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static FragmentLaborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLaborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing false for attachToRoot lets the caller, such as a fragment manager, add the view
    // itself, while root still supplies layout parameters.
    return ViewDataBinding.<FragmentLaborBinding>inflateInternal(inflater, R.layout.fragment_labor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLaborBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLaborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so layout parameters declared on the root element are not
    // applied until the view is attached.
    return ViewDataBinding.<FragmentLaborBinding>inflateInternal(inflater, R.layout.fragment_labor, null, false, component);
  }

  public static FragmentLaborBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLaborBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if view did not come from fragment_labor, since the found binding is cast to this
    // type.
    return (FragmentLaborBinding)bind(component, view, R.layout.fragment_labor);
  }
}
