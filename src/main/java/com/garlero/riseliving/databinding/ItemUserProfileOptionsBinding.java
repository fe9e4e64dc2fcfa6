/*
 * Exposes the views of one user-profile option row (a container, a forward-arrow image and a
 * label) together with a single bindable option string. setOption is abstract, so putting the
 * string on the label is left to the implementing class, and getOption only returns the protected
 * field. Rows are created with the static inflate methods or wrapped with bind. Each uses the
 * user-profile options layout id and, when no component is passed,
 * DataBindingUtil.getDefaultComponent().
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class ItemUserProfileOptionsBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clUserProfileOptions;

  @NonNull
  public final ImageView ivArrowForward;

  @NonNull
  public final TextView tvUserProfileOptions;

  /**
   * Nullable; it holds null until a subclass setter stores a value, and getOption returns it
   * unchanged.
   */
  @Bindable
  protected String mOption;

  /**
   * Stores the three located views once; they are final and never reassigned.
   */
  protected ItemUserProfileOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clUserProfileOptions, ImageView ivArrowForward,
      TextView tvUserProfileOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUserProfileOptions = clUserProfileOptions;
    this.ivArrowForward = ivArrowForward;
    this.tvUserProfileOptions = tvUserProfileOptions;
  }

  public abstract void setOption(@Nullable String option);

  @Nullable
  public String getOption() {
    return mOption;
  }

  @NonNull
  public static ItemUserProfileOptionsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the row is added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserProfileOptionsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_user_profile_options, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserProfileOptionsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserProfileOptionsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // No parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_user_profile_options, null, false, component);
  }

  public static ItemUserProfileOptionsBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserProfileOptionsBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Looks up the binding for an existing view under this layout id and casts it to this type.
    return (ItemUserProfileOptionsBinding)bind(component, view, R.layout.item_user_profile_options);
  }
}
