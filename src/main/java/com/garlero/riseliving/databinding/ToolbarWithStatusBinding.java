/*
 * Holds typed references to the seven named views of toolbar_with_status and offers static entry
 * points that either inflate that layout or attach to a view already inflated. Each inflate or
 * bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. Those twins pass R.layout.toolbar_with_status to
 * ViewDataBinding, which creates the concrete subclass whose constructor fills these fields.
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
 * Typed view references for toolbar_with_status; each field is set once in the constructor.
 */
public abstract class ToolbarWithStatusBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTopBar;

  @NonNull
  public final com.garlero.riseliving.utils.CircularImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ProgressBar progressBarAvatar;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvUserName;

  /**
   * Only subclasses call this, passing views they have already found and cast. The three TextView
   * arguments share a type, so swapping them would still compile but point tvDate, tvStatus and
   * tvUserName at the wrong views.
   */
  protected ToolbarWithStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clTopBar, com.garlero.riseliving.utils.CircularImageView ivAvatar, android.widget.ImageView ivBack, android.widget.ProgressBar progressBarAvatar, android.widget.TextView tvDate, android.widget.TextView tvStatus, android.widget.TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopBar = clTopBar;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.progressBarAvatar = progressBarAvatar;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ToolbarWithStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters to the inflated root even when attachToRoot is false.
    // When attachToRoot is true, the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWithStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarWithStatusBinding>inflateInternal(inflater, R.layout.toolbar_with_status, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarWithStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWithStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless form: nothing is attached and no parent layout parameters apply, so the caller
    // must add the returned root to a container itself.
    return ViewDataBinding.<ToolbarWithStatusBinding>inflateInternal(inflater, R.layout.toolbar_with_status, null, false, component);
  }

  public static ToolbarWithStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarWithStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base call returning the binding class registered for this layout id.
    return (ToolbarWithStatusBinding)bind(component, view, R.layout.toolbar_with_status);
  }
}
