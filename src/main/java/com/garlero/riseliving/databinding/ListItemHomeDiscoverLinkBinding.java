/*
 * Declares the typed binding for the discover-link list row. It holds four public view fields set
 * once in the constructor, one bindable DiscoverLinkResult slot, and static factories that either
 * inflate list_item_home_discover_link or attach to a view that is already inflated. Each inflate
 * or bind overload without a component argument forwards to its component-taking overload with
 * DataBindingUtil.getDefaultComponent(), and that overload hands the layout id to ViewDataBinding.
 * The setter is abstract, so storing the item and refreshing the views is left to a concrete
 * subclass, while the getter returns what that setter last stored.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.resident.discover.DiscoverLinkResult;

public abstract class ListItemHomeDiscoverLinkBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDiscoverProfile;

  @NonNull
  public final TextView tvDiscoverTitle;

  /**
   * Holds the item last passed to setDiscoverItem and stays null until then; it is protected so
   * the subclass setter can write it.
   */
  @Bindable
  protected DiscoverLinkResult mDiscoverItem;

  protected ListItemHomeDiscoverLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvLayout, ImageView ivArrow, ImageView ivDiscoverProfile, TextView tvDiscoverTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLayout = cvLayout;
    this.ivArrow = ivArrow;
    this.ivDiscoverProfile = ivDiscoverProfile;
    this.tvDiscoverTitle = tvDiscoverTitle;
  }

  public abstract void setDiscoverItem(@Nullable DiscoverLinkResult discoverItem);

  @Nullable
  public DiscoverLinkResult getDiscoverItem() {
    return mDiscoverItem;
  }

  @NonNull
  public static ListItemHomeDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller decides through root and attachToRoot whether the row is added to a parent right
    // away, as a list adapter usually does not want.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomeDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemHomeDiscoverLinkBinding>inflateInternal(inflater, R.layout.list_item_home_discover_link, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHomeDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomeDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated row is attached nowhere and its root layout
    // params are not applied.
    return ViewDataBinding.<ListItemHomeDiscoverLinkBinding>inflateInternal(inflater, R.layout.list_item_home_discover_link, null, false, component);
  }

  public static ListItemHomeDiscoverLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHomeDiscoverLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's bind result for the list_item_home_discover_link layout id to this row
    // type.
    return (ListItemHomeDiscoverLinkBinding)bind(component, view, R.layout.list_item_home_discover_link);
  }
}
