/*
 * Declares the typed view handles and static factories for the select-unit layout. Each inflate
 * overload that takes no component fills in DataBindingUtil's default component. It then forwards
 * to the Object-typed overload, which inflates R.layout.fragment_select_unit through
 * inflateInternal. The bind overloads do the same for a view that already exists. The constructor
 * only stores the seven views it receives, so the concrete subclass decides which mapped view
 * fills each field.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;

public abstract class FragmentSelectUnitBinding extends ViewDataBinding {
  /**
   * All seven fields are final and set once in the constructor, so they point at the same views
   * for the binding's whole lifetime.
   */
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final AppCompatEditText etSearchQuery;

  @NonNull
  public final AppCompatImageView ivVoiceSearch;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final AppCompatTextView tvNoResults;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass in
   * this document passes 0.
   */
  protected FragmentSelectUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearch, AppCompatEditText etSearchQuery, AppCompatImageView ivVoiceSearch,
      CoordinatorLayout mainLayout, RecyclerView rvData, View toolbarShadow,
      AppCompatTextView tvNoResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.etSearchQuery = etSearchQuery;
    this.ivVoiceSearch = ivVoiceSearch;
    this.mainLayout = mainLayout;
    this.rvData = rvData;
    this.toolbarShadow = toolbarShadow;
    this.tvNoResults = tvNoResults;
  }

  @NonNull
  public static FragmentSelectUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only to
    // build layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectUnitBinding>inflateInternal(inflater, R.layout.fragment_select_unit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes only the inflater and defers to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentSelectUnitBinding>inflateInternal(inflater, R.layout.fragment_select_unit, null, false, component);
  }

  public static FragmentSelectUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSelectUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result to this type; the view is expected to be the root of a
    // fragment_select_unit inflation.
    return (FragmentSelectUnitBinding)bind(component, view, R.layout.fragment_select_unit);
  }
}
