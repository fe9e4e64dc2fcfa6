/*
 * Exposes the back ImageView, the RecyclerView and the label TextView of fragment_common_type as
 * final fields. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing view. The
 * overloads without a component argument fall through to DataBindingUtil.getDefaultComponent().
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
 * Typed view references for fragment_common_type; each field is set once in the constructor.
 */
public abstract class FragmentCommonTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCommonType;

  @NonNull
  public final android.widget.TextView tvCommonTypeLabel;

  /**
   * Parameter order is the slot order the subclass uses: ivBack from slot 1, rvCommonType from
   * slot 2 and tvCommonTypeLabel from slot 3.
   */
  protected FragmentCommonTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, androidx.recyclerview.widget.RecyclerView rvCommonType, android.widget.TextView tvCommonTypeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvCommonType = rvCommonType;
    this.tvCommonTypeLabel = tvCommonTypeLabel;
  }

  @NonNull
  public static FragmentCommonTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root at once; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonTypeBinding>inflateInternal(inflater, R.layout.fragment_common_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation of fragment_common_type, with no parent and no attach.
    return ViewDataBinding.<FragmentCommonTypeBinding>inflateInternal(inflater, R.layout.fragment_common_type, null, false, component);
  }

  public static FragmentCommonTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding returns for this layout id to this type.
    return (FragmentCommonTypeBinding)bind(component, view, R.layout.fragment_common_type);
  }
}
