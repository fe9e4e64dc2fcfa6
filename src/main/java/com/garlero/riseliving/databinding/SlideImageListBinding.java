/*
 * Gives typed access to the slide_image_list layout: two image views, a progress bar and a name
 * label. Instances come from inflate, which creates the views from the layout, or bind, which
 * wraps views already inflated from it. The overloads without a component argument forward
 * DataBindingUtil's default component to the deprecated ones.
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
 * Typed view references for slide_image_list; each field is set once in the constructor.
 */
public abstract class SlideImageListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSlideImage;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * No variable is declared for this layout, so tvName shows only the text callers set on it.
   */
  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Parameters follow the same order as slots 1 to 4 of the bindings array built by
   * SlideImageListBindingImpl. Reordering either side would put a view into the wrong field or
   * fail the cast.
   */
  protected SlideImageListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image, androidx.appcompat.widget.AppCompatImageView ivSlideImage, android.widget.ProgressBar progressBar, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivSlideImage = ivSlideImage;
    this.progressBar = progressBar;
    this.tvName = tvName;
  }

  @NonNull
  public static SlideImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlideImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlideImageListBinding>inflateInternal(inflater, R.layout.slide_image_list, root, attachToRoot, component);
  }

  @NonNull
  public static SlideImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlideImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SlideImageListBinding>inflateInternal(inflater, R.layout.slide_image_list, null, false, component);
  }

  public static SlideImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlideImageListBinding bind(@NonNull View view, @Nullable Object component) {
    return (SlideImageListBinding)bind(component, view, R.layout.slide_image_list);
  }
}
