/*
 * Typed access to the views of the activity_neighbors layout. The static inflate and bind methods
 * hand the layout id to ViewDataBinding, which builds a subclass whose constructor fills the five
 * final view fields. The overloads without a component pass DataBindingUtil's default one, so
 * every route ends in inflateInternal or the inherited bind.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.garlero.riseliving.R;

public abstract class ActivityNeighborsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FloatingActionButton fabSubmit;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager vpPager;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and the neighbors
   * subclass passes 0.
   */
  protected ActivityNeighborsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppBarLayout appBarLayout, FloatingActionButton fabSubmit, TabLayout tlTabs,
                                     Toolbar toolbar, ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.fabSubmit = fabSubmit;
    this.tlTabs = tlTabs;
    this.toolbar = toolbar;
    this.vpPager = vpPager;
  }

  /**
   * root supplies layout parameters for the inflated tree, and attachToRoot decides whether the
   * tree is also added to it.
   */
  @NonNull
  public static ActivityNeighborsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeighborsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding built for it, typed as this
    // class.
    return ViewDataBinding.<ActivityNeighborsBinding>inflateInternal(inflater, R.layout.activity_neighbors, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeighborsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeighborsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root view itself, for
    // example as an activity's content.
    return ViewDataBinding.<ActivityNeighborsBinding>inflateInternal(inflater, R.layout.activity_neighbors, null, false, component);
  }

  public static ActivityNeighborsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNeighborsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_neighbors, and the cast narrows the base binding type
    // returned for that layout id.
    return (ActivityNeighborsBinding)bind(component, view, R.layout.activity_neighbors);
  }
}
