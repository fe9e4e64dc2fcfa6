/*
 * Declares the typed view handles and the two bound variables for the dialog_close_order layout,
 * plus the static entry points that create or attach a binding for it. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind, using the default binding component
 * unless one is passed, and DialogCloseOrderBindingImpl supplies the concrete behaviour. Callers
 * hand in the work-order close request and the property data through the abstract setters. The
 * getters only return whatever was last passed to those setters, so both stay null until a setter
 * runs.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.property.PropertyData;
import com.garlero.riseliving.models.common.workorders.WorkorderEmergencyUpdateCloseRequest;

public abstract class DialogCloseOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelConfirm;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout dueLayout;

  @NonNull
  public final EditText etAmountDue;

  @NonNull
  public final EditText etAmountPaid;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final LinearLayout fakeViewClose;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView notes;

  @NonNull
  public final LinearLayout notesLayout;

  @NonNull
  public final LinearLayout paidLayout;

  @NonNull
  public final TextView reservationsDetails;

  @NonNull
  public final Button saveConfirm;

  @NonNull
  public final TextView tvAmountDue;

  @NonNull
  public final TextView tvAmountPaid;

  /**
   * Holds the request whose amount due, amount paid and closure note fill the three edit fields,
   * and which also receives the user's edits back from those fields; null until
   * setUpdateCloseRequest runs.
   */
  @Bindable
  protected WorkorderEmergencyUpdateCloseRequest mUpdateCloseRequest;

  /**
   * Holds the property settings that decide whether the amount rows and the notes row are shown;
   * while it is null the implementation leaves all three rows visible.
   */
  @Bindable
  protected PropertyData mPropertyData;

  /**
   * Receives views already resolved by the subclass and stores each one once as a public final
   * handle; _localFieldCount tells the base class how many observable fields it must track.
   */
  protected DialogCloseOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelConfirm, LinearLayout container, LinearLayout dueLayout, EditText etAmountDue,
      EditText etAmountPaid, EditText etNotes, LinearLayout fakeViewClose, RelativeLayout layout,
      TextView notes, LinearLayout notesLayout, LinearLayout paidLayout,
      TextView reservationsDetails, Button saveConfirm, TextView tvAmountDue,
      TextView tvAmountPaid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelConfirm = cancelConfirm;
    this.container = container;
    this.dueLayout = dueLayout;
    this.etAmountDue = etAmountDue;
    this.etAmountPaid = etAmountPaid;
    this.etNotes = etNotes;
    this.fakeViewClose = fakeViewClose;
    this.layout = layout;
    this.notes = notes;
    this.notesLayout = notesLayout;
    this.paidLayout = paidLayout;
    this.reservationsDetails = reservationsDetails;
    this.saveConfirm = saveConfirm;
    this.tvAmountDue = tvAmountDue;
    this.tvAmountPaid = tvAmountPaid;
  }

  /**
   * Implemented by the subclass, which stores the value, marks the text fields dirty and schedules
   * a rebind instead of updating the views at once.
   */
  public abstract void setUpdateCloseRequest(
      @Nullable WorkorderEmergencyUpdateCloseRequest updateCloseRequest);

  @Nullable
  public WorkorderEmergencyUpdateCloseRequest getUpdateCloseRequest() {
    return mUpdateCloseRequest;
  }

  public abstract void setPropertyData(@Nullable PropertyData propertyData);

  @Nullable
  public PropertyData getPropertyData() {
    return mPropertyData;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static DialogCloseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCloseOrderBinding>inflateInternal(inflater, R.layout.dialog_close_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static DialogCloseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCloseOrderBinding>inflateInternal(inflater, R.layout.dialog_close_order, null, false, component);
  }

  /**
   * Builds a binding for a view already inflated from dialog_close_order instead of inflating a
   * new one.
   */
  public static DialogCloseOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCloseOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCloseOrderBinding)bind(component, view, R.layout.dialog_close_order);
  }
}
