/*
 * Binding base for the view_post_type layout: it exposes a CheckBox, a ConstraintLayout and a
 * TextView, and holds one bindable NewsFeedFilterPostTypeFilter. ViewPostTypeBindingImpl
 * implements setPostType to store the filter and schedule a rebind, while getPostType reads the
 * stored field. Static inflate and bind overloads create or wrap the view tree through
 * ViewDataBinding, using the default or a given binding component.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter;

public abstract class ViewPostTypeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbPostCheck;

  @NonNull
  public final ConstraintLayout clPostCheck;

  @NonNull
  public final TextView tvResidentPosts;

  @Bindable
  protected NewsFeedFilterPostTypeFilter mPostType;

  protected ViewPostTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbPostCheck, ConstraintLayout clPostCheck, TextView tvResidentPosts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPostCheck = cbPostCheck;
    this.clPostCheck = clPostCheck;
    this.tvResidentPosts = tvResidentPosts;
  }

  /**
   * Accepts null; ViewPostTypeBindingImpl then shows an unchecked box and null text.
   */
  public abstract void setPostType(@Nullable NewsFeedFilterPostTypeFilter postType);

  @Nullable
  public NewsFeedFilterPostTypeFilter getPostType() {
    // Returns the last value stored, even if the views have not been rebound yet.
    return mPostType;
  }

  @NonNull
  public static ViewPostTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ViewPostTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPostTypeBinding>inflateInternal(inflater, R.layout.view_post_type, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPostTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ViewPostTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned root belongs to no container.
    return ViewDataBinding.<ViewPostTypeBinding>inflateInternal(inflater, R.layout.view_post_type, null, false, component);
  }

  public static ViewPostTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  public static ViewPostTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by the view_post_type layout id, so this cast holds only for a
    // tree inflated from that layout.
    return (ViewPostTypeBinding)bind(component, view, R.layout.view_post_type);
  }
}
