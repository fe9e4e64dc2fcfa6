/*
 * Gives typed access to the slide_image layout's ImageView and ProgressBar. inflate builds new
 * views from the layout and bind wraps views already inflated from it; both delegate to
 * ViewDataBinding. The protected constructor receives the two views, so the public fields stay
 * fixed for the binding's life.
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
 * Typed view references for slide_image; each field is set once in the constructor.
 */
public abstract class SlideImageBinding extends ViewDataBinding {
  /**
   * The view with id image inside the layout. No variable feeds it, so callers set its content
   * directly.
   */
  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * Argument order must match the concrete binding's cast order: bindings[1] is image and
   * bindings[2] is progressBar.
   */
  protected SlideImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image, android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.progressBar = progressBar;
  }

  @NonNull
  public static SlideImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlideImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlideImageBinding>inflateInternal(inflater, R.layout.slide_image, root, attachToRoot, component);
  }

  @NonNull
  public static SlideImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlideImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the result is detached and the caller must
    // add binding.getRoot() to a container itself.
    return ViewDataBinding.<SlideImageBinding>inflateInternal(inflater, R.layout.slide_image, null, false, component);
  }

  public static SlideImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlideImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (SlideImageBinding)bind(component, view, R.layout.slide_image);
  }
}
