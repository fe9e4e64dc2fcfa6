/*
 * Declares the view fields of the unit/resident selection layout and static methods that inflate
 * or bind R.layout.activity_select_unit_resident through the data binding runtime. The one
 * bindable variable is a click listener. The subclass setter stores it in mClickListener, and
 * getClickListener reads it back.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.garlero.riseliving.R;

/**
 * Fields are final and set once in the constructor, so they refer to the same views for the
 * binding's whole life.
 */
public abstract class ActivitySelectUnitResidentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearchQuery;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivVoiceSearch;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final TextView tvNoResults;

  /**
   * Stays null until setClickListener is called; the subclass writes it and pushes it to the bound
   * views.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Receives views already resolved from the layout. _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected ActivitySelectUnitResidentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextView btnNext,
      ConstraintLayout clSearch, EditText etSearchQuery, FrameLayout frameLayout,
      ImageView ivVoiceSearch, CoordinatorLayout mainLayout, RecyclerView rvData, Toolbar toolbar,
      View toolbarShadow, TextView tvNoResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnNext = btnNext;
    this.clSearch = clSearch;
    this.etSearchQuery = etSearchQuery;
    this.frameLayout = frameLayout;
    this.ivVoiceSearch = ivVoiceSearch;
    this.mainLayout = mainLayout;
    this.rvData = rvData;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
    this.tvNoResults = tvNoResults;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and requests a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Delegates to the four-argument form, using the default component held by DataBindingUtil.
   */
  @NonNull
  public static ActivitySelectUnitResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectUnitResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: with true, the inflated layout is added to root.
    return ViewDataBinding.<ActivitySelectUnitResidentBinding>inflateInternal(inflater, R.layout.activity_select_unit_resident, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectUnitResidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectUnitResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivitySelectUnitResidentBinding>inflateInternal(inflater, R.layout.activity_select_unit_resident, null, false, component);
  }

  /**
   * For a view already inflated from this layout: attaches a binding to the existing hierarchy
   * instead of inflating a new one.
   */
  @NonNull
  public static ActivitySelectUnitResidentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectUnitResidentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which binding to build for the given view.
    return (ActivitySelectUnitResidentBinding)bind(component, view, R.layout.activity_select_unit_resident);
  }
}
