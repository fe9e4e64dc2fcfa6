/*
 * Declares the view references and the bound NewsFeedFilter for a news feed filter item layout.
 * Subclasses supply setNewsFeedFilterItem. The static inflate and bind methods build or attach a
 * binding for R.layout.item_newsfeed_filter. The two-argument and three-argument forms pass the
 * default binding component to the deprecated overloads, which accept an explicit component.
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
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter;

public abstract class ItemNewsfeedFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvNewsFeedFilter;

  @Bindable
  protected NewsFeedFilter mNewsFeedFilterItem;

  protected ItemNewsfeedFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRemove, ConstraintLayout layout, TextView tvNewsFeedFilter) {
    // The view fields are final and are filled once, from the views found when the layout was
    // mapped.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemove = ivRemove;
    this.layout = layout;
    this.tvNewsFeedFilter = tvNewsFeedFilter;
  }

  public abstract void setNewsFeedFilterItem(@Nullable NewsFeedFilter newsFeedFilterItem);

  @Nullable
  public NewsFeedFilter getNewsFeedFilterItem() {
    return mNewsFeedFilterItem;
  }

  @NonNull
  public static ItemNewsfeedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsfeedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only sized against it.
    return ViewDataBinding.<ItemNewsfeedFilterBinding>inflateInternal(inflater, R.layout.item_newsfeed_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsfeedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsfeedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemNewsfeedFilterBinding>inflateInternal(inflater, R.layout.item_newsfeed_filter, null, false, component);
  }

  public static ItemNewsfeedFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsfeedFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_newsfeed_filter, because the result is cast to this type.
    return (ItemNewsfeedFilterBinding)bind(component, view, R.layout.item_newsfeed_filter);
  }
}
