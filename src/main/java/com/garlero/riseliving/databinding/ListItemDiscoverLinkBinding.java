/*
 * Declares typed fields for the discover link card's views and a bindable discover item, and
 * provides static inflate and bind helpers for the list_item_discover_link layout. Every helper
 * ends in the data binding library, and the overloads without a component pass the default one. A
 * subclass implements setDiscoverItem and keeps mDiscoverItem current so that getDiscoverItem
 * reflects it.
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

public abstract class ListItemDiscoverLinkBinding extends ViewDataBinding {
  /**
   * The card and arrow fields are assigned like the rest, even though the subclass binds no data
   * to them.
   */
  @NonNull
  public final CardView cvLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDiscoverProfile;

  @NonNull
  public final TextView tvDiscoverSubTitle;

  @NonNull
  public final TextView tvDiscoverTitle;

  /**
   * Null until setDiscoverItem runs.
   */
  @Bindable
  protected DiscoverLinkResult mDiscoverItem;

  /**
   * The local field count goes to the base class; each view argument is kept in a final field.
   */
  protected ListItemDiscoverLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvLayout, ImageView ivArrow, ImageView ivDiscoverProfile,
      TextView tvDiscoverSubTitle, TextView tvDiscoverTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLayout = cvLayout;
    this.ivArrow = ivArrow;
    this.ivDiscoverProfile = ivDiscoverProfile;
    this.tvDiscoverSubTitle = tvDiscoverSubTitle;
    this.tvDiscoverTitle = tvDiscoverTitle;
  }

  public abstract void setDiscoverItem(@Nullable DiscoverLinkResult discoverItem);

  @Nullable
  public DiscoverLinkResult getDiscoverItem() {
    return mDiscoverItem;
  }

  @NonNull
  public static ListItemDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent and attach choice and returns the typed binding.
    return ViewDataBinding.<ListItemDiscoverLinkBinding>inflateInternal(inflater, R.layout.list_item_discover_link, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates detached with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent.
    return ViewDataBinding.<ListItemDiscoverLinkBinding>inflateInternal(inflater, R.layout.list_item_discover_link, null, false, component);
  }

  public static ListItemDiscoverLinkBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDiscoverLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so the view must come from list_item_discover_link.
    return (ListItemDiscoverLinkBinding)bind(component, view, R.layout.list_item_discover_link);
  }
}
