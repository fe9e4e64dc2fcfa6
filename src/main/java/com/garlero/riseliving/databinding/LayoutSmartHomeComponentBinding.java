/*
 * Holds typed references to the five views of the layout_smart_home_component layout: two images,
 * a progress bar and two text views. It also provides factories that inflate the layout or bind to
 * a view already inflated from it. Each factory without a component argument takes the default
 * component from DataBindingUtil and forwards to the overload that accepts one, which passes the
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The protected constructor
 * stores the views that a concrete subclass resolves.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

/**
 * Abstract; instances come from inflate or bind, which build the concrete subclass for this
 * layout.
 */
public abstract class LayoutSmartHomeComponentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActionIcon;

  @NonNull
  public final ImageView ivCircleBg;

  /**
   * The layout declares no bindings for this bar, so callers must show or hide it themselves, for
   * example while a status request is running.
   */
  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views must be passed in parameter order; _localFieldCount is the number of observable fields
   * the subclass tracks.
   */
  protected LayoutSmartHomeComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivActionIcon, ImageView ivCircleBg, ProgressBar pbLoader,
      TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActionIcon = ivActionIcon;
    this.ivCircleBg = ivCircleBg;
    this.pbLoader = pbLoader;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutSmartHomeComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which matters only if the app registers one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSmartHomeComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<LayoutSmartHomeComponentBinding>inflateInternal(inflater, R.layout.layout_smart_home_component, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSmartHomeComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSmartHomeComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<LayoutSmartHomeComponentBinding>inflateInternal(inflater, R.layout.layout_smart_home_component, null, false, component);
  }

  public static LayoutSmartHomeComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSmartHomeComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_smart_home_component, since that id
    // picks the binding class.
    return (LayoutSmartHomeComponentBinding)bind(component, view, R.layout.layout_smart_home_component);
  }
}
