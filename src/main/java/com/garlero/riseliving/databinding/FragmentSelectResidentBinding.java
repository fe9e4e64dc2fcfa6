/*
 * Holds the views of the select-resident layout as public final fields and provides the static
 * inflate and bind entry points. All inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_select_resident, which constructs the concrete binding for that layout. The
 * versions without a component pass DataBindingUtil.getDefaultComponent(). bind, instead of
 * inflating, attaches a binding to a view tree that was already inflated from this layout.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

/**
 * Typed view references for fragment_select_resident; each field is set once in the constructor.
 */
public abstract class FragmentSelectResidentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSearch;

  @NonNull
  public final android.widget.EditText etSearchQuery;

  @NonNull
  public final android.widget.ImageView ivVoiceSearch;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout mainLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvData;

  @NonNull
  public final android.view.View toolbarShadow;

  @NonNull
  public final android.widget.TextView tvNoResults;

  /**
   * Subclasses must pass the views in this exact parameter order, already cast to these types.
   * Each view is assigned once here and never changes afterwards.
   */
  protected FragmentSelectResidentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clSearch, android.widget.EditText etSearchQuery, android.widget.ImageView ivVoiceSearch, androidx.coordinatorlayout.widget.CoordinatorLayout mainLayout, androidx.recyclerview.widget.RecyclerView rvData, android.view.View toolbarShadow, android.widget.TextView tvNoResults) {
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
  public static FragmentSelectResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectResidentBinding>inflateInternal(inflater, R.layout.fragment_select_resident, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectResidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so attachToRoot is fixed to false here.
    return ViewDataBinding.<FragmentSelectResidentBinding>inflateInternal(inflater, R.layout.fragment_select_resident, null, false, component);
  }

  public static FragmentSelectResidentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectResidentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view. The cast holds when the view was
    // inflated from fragment_select_resident.
    return (FragmentSelectResidentBinding)bind(component, view, R.layout.fragment_select_resident);
  }
}
