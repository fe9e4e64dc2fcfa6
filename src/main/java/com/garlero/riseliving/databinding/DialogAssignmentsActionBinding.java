/*
 * Gives typed access to the three TextViews of dialog_assignments_action, named for cancel, delete
 * and edit, with no binding variables. The fields are final and set from the constructor arguments
 * that the subclass fills from its mapped slots. Instances come from the inflate overloads, which
 * reach ViewDataBinding.inflateInternal with this layout id, or from bind on a view inflated from
 * that layout.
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
 * Typed view references for dialog_assignments_action; each field is set once in the constructor.
 */
public abstract class DialogAssignmentsActionBinding extends ViewDataBinding {
  /**
   * Typed as a TextView despite its name, so callers get only TextView methods from it.
   */
  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvEdit;

  /**
   * All three parameters are TextViews, so the order cancel, delete, edit must match the
   * subclass's slots 1, 2, 3; a swap compiles and quietly exchanges the actions.
   */
  protected DialogAssignmentsActionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnCancel, android.widget.TextView tvDelete, android.widget.TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  @NonNull
  public static DialogAssignmentsActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAssignmentsActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAssignmentsActionBinding>inflateInternal(inflater, R.layout.dialog_assignments_action, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAssignmentsActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAssignmentsActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the dialog root comes back detached for
    // the caller to place.
    return ViewDataBinding.<DialogAssignmentsActionBinding>inflateInternal(inflater, R.layout.dialog_assignments_action, null, false, component);
  }

  public static DialogAssignmentsActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAssignmentsActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of dialog_assignments_action.
    return (DialogAssignmentsActionBinding)bind(component, view, R.layout.dialog_assignments_action);
  }
}
