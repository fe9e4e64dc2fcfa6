/*
 * Holds typed references to the two views of the package location layout, a list and a cancel
 * text, and offers the usual ways to get a binding for it. The inflate overloads create the view
 * tree from fragment_package_location, and the bind overloads wrap a tree that already exists. The
 * three-argument and one-argument forms add the default binding component and then defer to the
 * deprecated four-argument and two-argument forms.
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
 * Typed view references for fragment_package_location; each field is set once in the constructor.
 */
public abstract class FragmentPackageLocationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPackageRoom;

  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * Passes the local field count through to the base class. The concrete binding uses 0 because it
   * observes nothing.
   */
  protected FragmentPackageLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvPackageRoom, android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPackageRoom = rvPackageRoom;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static FragmentPackageLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers can pick only the parent and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root, and when it is false root only shapes
    // the layout parameters.
    return ViewDataBinding.<FragmentPackageLocationBinding>inflateInternal(inflater, R.layout.fragment_package_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPackageLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The two-argument form then uses a null parent and no
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the returned root carries no parent layout parameters until the
    // caller adds it.
    return ViewDataBinding.<FragmentPackageLocationBinding>inflateInternal(inflater, R.layout.fragment_package_location, null, false, component);
  }

  public static FragmentPackageLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPackageLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding obtained for fragment_package_location to this type.
    return (FragmentPackageLocationBinding)bind(component, view, R.layout.fragment_package_location);
  }
}
