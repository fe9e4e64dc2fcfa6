/*
 * Gives typed access to fragment_cab_selection: a RecyclerView and a close TextView, plus a
 * clickListener variable. The subclass setter stores the listener in mClickListener and schedules
 * a rebind that attaches it to the close view; getClickListener returns the stored value, which
 * may be null. Instances come from the inflate overloads or from bind on a view inflated from that
 * layout.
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
 * Typed view references for fragment_cab_selection; each field is set once in the constructor.
 */
public abstract class FragmentCabSelectionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvData;

  @NonNull
  public final android.widget.TextView tvClose;

  /**
   * Holds the listener before the views see it; until the next executeBindings the close view
   * keeps its previous listener.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  protected FragmentCabSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvData, android.widget.TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
    this.tvClose = tvClose;
  }

  /**
   * Passing null clears the close view's listener at the next rebind.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentCabSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCabSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCabSelectionBinding>inflateInternal(inflater, R.layout.fragment_cab_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCabSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCabSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<FragmentCabSelectionBinding>inflateInternal(inflater, R.layout.fragment_cab_selection, null, false, component);
  }

  public static FragmentCabSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCabSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of fragment_cab_selection.
    return (FragmentCabSelectionBinding)bind(component, view, R.layout.fragment_cab_selection);
  }
}
