/*
 * Gives typed access to the thermostat action row. The inflate overloads create the
 * item_sollarix_thermostat_action layout, and the bind overloads wrap a view already inflated from
 * it. Overloads without a component forward to the component-taking versions, passing
 * DataBindingUtil's default component. The subclass implements both setters, storing into
 * mActionName and mClickListener, which the getters read back.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

/**
 * Base binding for item_sollarix_thermostat_action. It exposes the three views and two bindable
 * values: the action name and the click listener.
 */
public abstract class ItemSollarixThermostatActionBinding extends ViewDataBinding {
  /**
   * The view that receives the click listener on rebind; the listener does not go on the root.
   */
  @NonNull
  public final ConstraintLayout clBackground;

  /**
   * The root layout of the row, found at slot 0 by the subclass.
   */
  @NonNull
  public final ConstraintLayout clTopLayout;

  /**
   * Text that the subclass writes into tvActionItem. It stays null until setActionName is called.
   */
  @Bindable
  protected String mActionName;

  @NonNull
  public final TextView tvActionItem;

  /**
   * Attached to clBackground on rebind. Setting it to null removes any listener this binding set
   * there.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Only stores the three views. The parameter order must match the order in which the subclass
   * passes them from its bindings array.
   */
  protected ItemSollarixThermostatActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBackground, ConstraintLayout clTopLayout, TextView tvActionItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackground = clBackground;
    this.clTopLayout = clTopLayout;
    this.tvActionItem = tvActionItem;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setActionName(@Nullable String actionName);

  @Nullable
  public String getActionName() {
    return mActionName;
  }

  @NonNull
  public static ItemSollarixThermostatActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSollarixThermostatActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still gives the row its layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sollarix_thermostat_action, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSollarixThermostatActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSollarixThermostatActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached row with no parent, for callers that attach it themselves.
    return ViewDataBinding.<ItemSollarixThermostatActionBinding>inflateInternal(inflater, R.layout.item_sollarix_thermostat_action, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_sollarix_thermostat_action layout.
   */
  public static ItemSollarixThermostatActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSollarixThermostatActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_sollarix_thermostat_action, so
    // that the created binding is this type.
    return (ItemSollarixThermostatActionBinding)bind(component, view, R.layout.item_sollarix_thermostat_action);
  }
}
