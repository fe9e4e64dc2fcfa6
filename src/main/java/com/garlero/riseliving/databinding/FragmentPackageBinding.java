/*
 * Gives typed, final references to the views of the fragment_package layout, rooted at the
 * CoordinatorLayout mainLayout. Callers create it through the inflate methods, which build a new
 * view tree from that layout, or through bind, which wraps a view already inflated from it. The
 * overloads without a component fall back to the default binding component from DataBindingUtil. A
 * subclass finds the views and passes them in through the protected constructor.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.garlero.riseliving.R;

public abstract class FragmentPackageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnScanPackage;

  @NonNull
  public final Button btnSignOff;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ConstraintLayout clFilter;

  /**
   * Typed as a LinearLayout, so only LinearLayout methods are available on it.
   */
  @NonNull
  public final LinearLayout clPackageEventButton;

  @NonNull
  public final ImageView ivPackageSearch;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final TabLayout tlPackageTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoResults;

  @NonNull
  public final TextView tvPackageListCount;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final ViewPager vpPager;

  /**
   * Takes the views in alphabetical field order, not layout order; several share a type (two
   * Buttons, two LinearLayouts, three TextViews), so a swapped argument would still compile.
   */
  protected FragmentPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button btnScanPackage, Button btnSignOff, CheckBox cbSelectAll,
      ConstraintLayout clFilter, LinearLayout clPackageEventButton, ImageView ivPackageSearch,
      LinearLayout llSelectAll, CoordinatorLayout mainLayout, TabLayout tlPackageTabs,
      Toolbar toolbar, TextView tvNoResults, TextView tvPackageListCount, TextView tvSelectAll,
      ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnScanPackage = btnScanPackage;
    this.btnSignOff = btnSignOff;
    this.cbSelectAll = cbSelectAll;
    this.clFilter = clFilter;
    this.clPackageEventButton = clPackageEventButton;
    this.ivPackageSearch = ivPackageSearch;
    this.llSelectAll = llSelectAll;
    this.mainLayout = mainLayout;
    this.tlPackageTabs = tlPackageTabs;
    this.toolbar = toolbar;
    this.tvNoResults = tvNoResults;
    this.tvPackageListCount = tvPackageListCount;
    this.tvSelectAll = tvSelectAll;
    this.vpPager = vpPager;
  }

  @NonNull
  public static FragmentPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil for any component-based binding
    // adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPackageBinding>inflateInternal(inflater, R.layout.fragment_package, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<FragmentPackageBinding>inflateInternal(inflater, R.layout.fragment_package, null, false, component);
  }

  public static FragmentPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the fragment_package id so the lookup builds this layout's binding for the given
    // view.
    return (FragmentPackageBinding)bind(component, view, R.layout.fragment_package);
  }
}
