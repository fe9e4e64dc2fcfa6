/*
 * Holds the views of the resident list item (a container, a check image and a name label) plus two
 * bindable values, a title and a selection flag. The setters are abstract, so storing a value and
 * scheduling a rebind belong to the implementing class, while the getters here just return the
 * protected fields. Instances come from the static inflate methods or from bind on an existing
 * view. Each is tied to the resident item layout and, unless a component is passed, to the default
 * binding component.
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

public abstract class ItemResidentBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final TextView tvUserName;

  /**
   * Nullable; getTitle returns whatever a subclass last stored here, including null.
   */
  @Bindable
  protected String mTitle;

  /**
   * Boxed Boolean, so it can hold null, which stays distinct from false in the stored value.
   */
  @Bindable
  protected Boolean mIsSelected;

  protected ItemResidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView ivDone, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivDone = ivDone;
    this.tvUserName = tvUserName;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ItemResidentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the view is added to root; with false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResidentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_resident, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResidentBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResidentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_resident, null, false, component);
  }

  public static ItemResidentBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResidentBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Looks up the binding for an already inflated view under the resident item layout id and
    // casts it to this type.
    return (ItemResidentBinding)bind(component, view, R.layout.item_resident);
  }
}
