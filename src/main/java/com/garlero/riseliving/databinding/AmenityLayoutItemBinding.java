/*
 * Typed access to the amenity_layout_item layout through three public TextView fields,
 * tvPeopleCount, tvTitle and tvView, set once by the constructor. The inflate overloads without a
 * component supply DataBindingUtil's default component and delegate to deprecated overloads that
 * inflate R.layout.amenity_layout_item through ViewDataBinding.inflateInternal. bind attaches to a
 * view tree inflated elsewhere.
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
 * Typed view references for amenity_layout_item; each field is set once in the constructor.
 */
public abstract class AmenityLayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvPeopleCount;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvView;

  /**
   * All three parameters are TextViews, so their order is checked only by position: the concrete
   * class must pass slot 1 as tvPeopleCount, 2 as tvTitle and 3 as tvView.
   */
  protected AmenityLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvPeopleCount, android.widget.TextView tvTitle, android.widget.TextView tvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPeopleCount = tvPeopleCount;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
  }

  @NonNull
  public static AmenityLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with a non-null root and attachToRoot false, the parent is
    // used only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmenityLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmenityLayoutItemBinding>inflateInternal(inflater, R.layout.amenity_layout_item, root, attachToRoot, component);
  }

  @NonNull
  public static AmenityLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmenityLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmenityLayoutItemBinding>inflateInternal(inflater, R.layout.amenity_layout_item, null, false, component);
  }

  public static AmenityLayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmenityLayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for R.layout.amenity_layout_item on the view and casts it.
    return (AmenityLayoutItemBinding)bind(component, view, R.layout.amenity_layout_item);
  }
}
