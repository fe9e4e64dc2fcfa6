/*
 * Holds typed references to the views of the layout_make_post_visible layout, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument fills in the default component from DataBindingUtil and
 * forwards to the overload that takes one. That overload hands the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete subclass finds the real
 * views and passes them to the protected constructor, which stores each one in a final field so
 * callers reach widgets without looking them up.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

/**
 * Abstract, so callers only get an instance from inflate or bind, which build the concrete
 * subclass that resolves the views for this layout.
 */
public abstract class LayoutMakePostVisibleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMyTenant;

  @NonNull
  public final ConstraintLayout clSpecificResident;

  @NonNull
  public final RadioButton rbEntireProperty;

  @NonNull
  public final RadioButton rbMyTenant;

  @NonNull
  public final RadioButton rbSpecificResident;

  @NonNull
  public final TextView tvEntireProperty;

  @NonNull
  public final TextView tvEveryoneInBuilding;

  @NonNull
  public final TextView tvMakePostVisible;

  @NonNull
  public final TextView tvMyTenant;

  @NonNull
  public final TextView tvSelectedResident;

  @NonNull
  public final TextView tvSelectedResidentCount;

  @NonNull
  public final TextView tvSpecificResident;

  @NonNull
  public final TextView tvVisiblePeople;

  @NonNull
  public final TextView tvVisiblePeopleCount;

  @NonNull
  public final View viewSeperator;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
   * ViewDataBinding. Every view argument must already be found in the inflated tree, because the
   * fields are final and annotated NonNull and are never reassigned.
   */
  protected LayoutMakePostVisibleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMyTenant, ConstraintLayout clSpecificResident, RadioButton rbEntireProperty,
      RadioButton rbMyTenant, RadioButton rbSpecificResident, TextView tvEntireProperty,
      TextView tvEveryoneInBuilding, TextView tvMakePostVisible, TextView tvMyTenant,
      TextView tvSelectedResident, TextView tvSelectedResidentCount, TextView tvSpecificResident,
      TextView tvVisiblePeople, TextView tvVisiblePeopleCount, View viewSeperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMyTenant = clMyTenant;
    this.clSpecificResident = clSpecificResident;
    this.rbEntireProperty = rbEntireProperty;
    this.rbMyTenant = rbMyTenant;
    this.rbSpecificResident = rbSpecificResident;
    this.tvEntireProperty = tvEntireProperty;
    this.tvEveryoneInBuilding = tvEveryoneInBuilding;
    this.tvMakePostVisible = tvMakePostVisible;
    this.tvMyTenant = tvMyTenant;
    this.tvSelectedResident = tvSelectedResident;
    this.tvSelectedResidentCount = tvSelectedResidentCount;
    this.tvSpecificResident = tvSpecificResident;
    this.tvVisiblePeople = tvVisiblePeople;
    this.tvVisiblePeopleCount = tvVisiblePeopleCount;
    this.viewSeperator = viewSeperator;
  }

  /**
   * Uses the default binding component, so behaviour changes only if the app registers one through
   * DataBindingUtil.
   */
  @NonNull
  public static LayoutMakePostVisibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMakePostVisibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root is used
    // only for the layout params of the new root view.
    return ViewDataBinding.<LayoutMakePostVisibleBinding>inflateInternal(inflater, R.layout.layout_make_post_visible, root, attachToRoot, component);
  }

  /**
   * Without a parent the inflated root gets no layout params from a container until the caller
   * adds it to one.
   */
  @NonNull
  public static LayoutMakePostVisibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMakePostVisibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<LayoutMakePostVisibleBinding>inflateInternal(inflater, R.layout.layout_make_post_visible, null, false, component);
  }

  /**
   * Use this for a view already inflated from layout_make_post_visible; unlike the inflate
   * factories it carries no NonNull annotation.
   */
  public static LayoutMakePostVisibleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMakePostVisibleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built, so the cast holds only when the view
    // really came from layout_make_post_visible.
    return (LayoutMakePostVisibleBinding)bind(component, view, R.layout.layout_make_post_visible);
  }
}
