/*
 * Exposes typed references to the views of fragment_sollarix_thermostat_manage, with static
 * factories that inflate that layout or bind an existing tree of it. The views are a toolbar, a
 * thermostat container, temperature and mode texts, two SmartHomeComponent views and a separator.
 * The non-deprecated factories hand off to the deprecated ones, which add the binding component
 * and reach ViewDataBinding.inflateInternal or bind with the layout id. The root ConstraintLayout
 * is exposed as rootView alongside the other views.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.resident.automation.sollarix.view.SmartHomeComponent;

/**
 * Binding for fragment_sollarix_thermostat_manage; all fields are final and set once in the
 * constructor.
 */
public abstract class FragmentSollarixThermostatManageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainerToolbar;

  @NonNull
  public final ConstraintLayout clThermostatContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCurrentTemp;

  @NonNull
  public final TextView tvFanMode;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvSetLabel;

  @NonNull
  public final TextView tvTargetCoolTemp;

  @NonNull
  public final TextView tvTargetHeatTemp;

  @NonNull
  public final TextView tvTargetTemp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView view5;

  /**
   * viewHighTemp and viewLowTemp are both SmartHomeComponent, so only the field name tells them
   * apart.
   */
  @NonNull
  public final SmartHomeComponent viewHighTemp;

  @NonNull
  public final SmartHomeComponent viewLowTemp;

  @NonNull
  public final View viewSeperator;

  /**
   * Seventeen views arrive in the alphabetical order of the field names. Several share a type
   * (eight TextViews, three ConstraintLayouts, two ImageViews, two SmartHomeComponents), so a
   * subclass that swaps two arguments of the same type still compiles but binds the wrong view.
   */
  protected FragmentSollarixThermostatManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainerToolbar,
      ConstraintLayout clThermostatContainer, ImageView ivBack, ProgressBar pbLoader,
      ConstraintLayout rootView, TextView tvCurrentTemp, TextView tvFanMode, TextView tvMode,
      TextView tvSetLabel, TextView tvTargetCoolTemp, TextView tvTargetHeatTemp,
      TextView tvTargetTemp, TextView tvTitle, ImageView view5, SmartHomeComponent viewHighTemp,
      SmartHomeComponent viewLowTemp, View viewSeperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainerToolbar = clContainerToolbar;
    this.clThermostatContainer = clThermostatContainer;
    this.ivBack = ivBack;
    this.pbLoader = pbLoader;
    this.rootView = rootView;
    this.tvCurrentTemp = tvCurrentTemp;
    this.tvFanMode = tvFanMode;
    this.tvMode = tvMode;
    this.tvSetLabel = tvSetLabel;
    this.tvTargetCoolTemp = tvTargetCoolTemp;
    this.tvTargetHeatTemp = tvTargetHeatTemp;
    this.tvTargetTemp = tvTargetTemp;
    this.tvTitle = tvTitle;
    this.view5 = view5;
    this.viewHighTemp = viewHighTemp;
    this.viewLowTemp = viewLowTemp;
    this.viewSeperator = viewSeperator;
  }

  /**
   * Passes the default binding component. When root is given it supplies layout params, and it
   * becomes the parent only if attachToRoot is true.
   */
  @NonNull
  public static FragmentSollarixThermostatManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSollarixThermostatManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload calls inflateInternal with R.layout.fragment_sollarix_thermostat_manage.
    return ViewDataBinding.<FragmentSollarixThermostatManageBinding>inflateInternal(inflater, R.layout.fragment_sollarix_thermostat_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSollarixThermostatManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Hands off to the two-argument deprecated form with the default component, which inflates
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSollarixThermostatManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root carries no parent layout params until
    // it is added to a container.
    return ViewDataBinding.<FragmentSollarixThermostatManageBinding>inflateInternal(inflater, R.layout.fragment_sollarix_thermostat_manage, null, false, component);
  }

  /**
   * Wraps an already inflated view tree instead of inflating a new one, adding only the default
   * component.
   */
  public static FragmentSollarixThermostatManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSollarixThermostatManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from fragment_sollarix_thermostat_manage.
    return (FragmentSollarixThermostatManageBinding)bind(component, view, R.layout.fragment_sollarix_thermostat_manage);
  }
}
