/*
 * Declares view handles for the unit resident screen (toolbar, back button, title and count
 * labels, a RecyclerView and an empty-results label) together with one bindable click listener.
 * The listener lives in the protected mClickListener, and its setter is left to the concrete
 * binding, which also applies it to views. The static inflate and bind methods all resolve to
 * R.layout.fragment_unit_resident, using DataBindingUtil's default component when none is given.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;

public abstract class FragmentUnitResidentBinding extends ViewDataBinding {
  /**
   * Read by the subclass during executeBindings; change it through setClickListener so the new
   * value reaches the views on the next rebind.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvUnitTenant;

  @NonNull
  public final TextView tvMyTenant;

  @NonNull
  public final TextView tvNoResults;

  @NonNull
  public final TextView tvTenantCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in alphabetical field order rather than binding-slot order, so the subclass must
   * map each slot index to the matching parameter.
   */
  protected FragmentUnitResidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clToolbar, ConstraintLayout constraintLayout, ImageView ivBack,
      RecyclerView rvUnitTenant, TextView tvMyTenant, TextView tvNoResults, TextView tvTenantCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.constraintLayout = constraintLayout;
    this.ivBack = ivBack;
    this.rvUnitTenant = rvUnitTenant;
    this.tvMyTenant = tvMyTenant;
    this.tvNoResults = tvNoResults;
    this.tvTenantCount = tvTenantCount;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract here; the concrete binding decides how the listener is stored and when it reaches the
   * views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the last listener set, or null before any call to setClickListener.
    return mClickListener;
  }

  @NonNull
  public static FragmentUnitResidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUnitResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnitResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this type without a cast.
    return ViewDataBinding.<FragmentUnitResidentBinding>inflateInternal(inflater, R.layout.fragment_unit_resident, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUnitResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentUnitResidentBinding>inflateInternal(inflater, R.layout.fragment_unit_resident, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating a new one.
   */
  public static FragmentUnitResidentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnitResidentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, so the cast narrows it to this type.
    return (FragmentUnitResidentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_unit_resident);
  }
}
