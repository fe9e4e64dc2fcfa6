/*
 * Holds typed references to the views of the fragment_management_update layout, which contains an
 * app bar with a header, a tab strip and a pager. It also exposes one layout variable, a click
 * listener. Views are obtained through the inflate and bind overloads. Those without a component
 * supply DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal or bind
 * for R.layout.fragment_management_update. A subclass supplies the views to the constructor and
 * implements the listener setter, which writes mClickListener; getClickListener reads it back.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.garlero.riseliving.R;

public abstract class FragmentManagementUpdateBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final ConstraintLayout toolBarHeader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpPager;

  /**
   * Backing field for the clickListener layout variable; it is written only by the subclass
   * setter, so it stays null until setClickListener is called.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Each view is stored unchanged in a final field; _localFieldCount is forwarded to
   * ViewDataBinding for its observed-field tracking.
   */
  protected FragmentManagementUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ImageView ivBack,
      CoordinatorLayout mainLayout, TabLayout tlTabs, ConstraintLayout toolBarHeader,
      TextView tvTitle, ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.mainLayout = mainLayout;
    this.tlTabs = tlTabs;
    this.toolBarHeader = toolBarHeader;
    this.tvTitle = tvTitle;
    this.vpPager = vpPager;
  }

  /**
   * Abstract so the concrete binding decides what storing a listener does; setVariable routes the
   * clickListener id here.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns whatever was last set, including null.
    return mClickListener;
  }

  @NonNull
  public static FragmentManagementUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied here for callers that need no custom binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManagementUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<FragmentManagementUpdateBinding>inflateInternal(inflater, R.layout.fragment_management_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManagementUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManagementUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated detached, with no parent layout parameters.
    return ViewDataBinding.<FragmentManagementUpdateBinding>inflateInternal(inflater, R.layout.fragment_management_update, null, false, component);
  }

  public static FragmentManagementUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManagementUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_management_update, since bind resolves
    // the binding by that layout id.
    return (FragmentManagementUpdateBinding)bind(component, view, R.layout.fragment_management_update);
  }
}
