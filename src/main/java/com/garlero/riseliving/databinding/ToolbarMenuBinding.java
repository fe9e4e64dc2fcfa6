/*
 * Gives typed access to the toolbar_menu layout's views: the toolbar container, the avatar, the
 * back and menu icons, the avatar progress bar, and the date and user name labels. No variable is
 * declared, so everything shown comes from callers writing to these fields. inflate creates the
 * views from the layout and bind wraps views already inflated. Overloads without a component pass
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
 * Typed view references for toolbar_menu; each field is set once in the constructor.
 */
public abstract class ToolbarMenuBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clToolbar;

  /**
   * Typed as the app's CircularImageView rather than a plain ImageView, so its own methods are
   * reachable without a cast.
   */
  @NonNull
  public final com.garlero.riseliving.utils.CircularImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivMenu;

  @NonNull
  public final android.widget.ProgressBar progressBarAvatar;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvUserName;

  /**
   * The seven views are received in a fixed order and stored once; the public fields are final and
   * never reassigned.
   */
  protected ToolbarMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clToolbar, com.garlero.riseliving.utils.CircularImageView ivAvatar, android.widget.ImageView ivBack, android.widget.ImageView ivMenu, android.widget.ProgressBar progressBarAvatar, android.widget.TextView tvDate, android.widget.TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.progressBarAvatar = progressBarAvatar;
    this.tvDate = tvDate;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ToolbarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarMenuBinding>inflateInternal(inflater, R.layout.toolbar_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and the caller must
    // add getRoot() to a container.
    return ViewDataBinding.<ToolbarMenuBinding>inflateInternal(inflater, R.layout.toolbar_menu, null, false, component);
  }

  public static ToolbarMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as Object and casts the ViewDataBinding result. The layout id fixes which
   * layout the view must come from.
   */
  @Deprecated
  public static ToolbarMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarMenuBinding)bind(component, view, R.layout.toolbar_menu);
  }
}
