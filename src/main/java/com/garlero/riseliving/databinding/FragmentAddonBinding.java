/*
 * Exposes typed references to the views of the fragment_addon layout through final fields that the
 * protected constructor sets once, and offers static factories that inflate that layout or bind a
 * view already inflated from it. Overloads without a component supply DataBindingUtil's default
 * component and delegate to the deprecated variants, which pass R.layout.fragment_addon to
 * ViewDataBinding. No bindable variables are declared, so the binding only offers view lookups.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;

public abstract class FragmentAddonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout btnContainer;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final ConstraintLayout clTotal;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvAddOnAmenity;

  @NonNull
  public final TextView tvAddOnAmenities;

  @NonNull
  public final TextView tvTotal;

  /**
   * The arguments must keep this order: three are ConstraintLayouts and two are Buttons, so
   * swapping two of the same type compiles but assigns the wrong view.
   */
  protected FragmentAddonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, ConstraintLayout btnContainer, Button btnReject, ConstraintLayout clTotal,
      Guideline guideline, ConstraintLayout rootLayout, RecyclerView rvAddOnAmenity,
      TextView tvAddOnAmenities, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnContainer = btnContainer;
    this.btnReject = btnReject;
    this.clTotal = clTotal;
    this.guideline = guideline;
    this.rootLayout = rootLayout;
    this.rvAddOnAmenity = rvAddOnAmenity;
    this.tvAddOnAmenities = tvAddOnAmenities;
    this.tvTotal = tvTotal;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated view is added to root or
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentAddonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddonBinding>inflateInternal(inflater, R.layout.fragment_addon, root, attachToRoot, component);
  }

  /**
   * The delegate passes a null parent and false, so the returned root view is not attached to
   * anything.
   */
  @NonNull
  public static FragmentAddonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddonBinding>inflateInternal(inflater, R.layout.fragment_addon, null, false, component);
  }

  /**
   * For a view already inflated from fragment_addon; uses the default component.
   */
  @NonNull
  public static FragmentAddonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns a binding for this layout id.
    return (FragmentAddonBinding)bind(component, view, R.layout.fragment_addon);
  }
}
