/*
 * Declares typed references to the reservation signature layout's views, including the
 * SignaturePad and the confirm and reject buttons. The static inflate overloads create a binding
 * from fragment_reservation_signature, either directly or by forwarding with DataBindingUtil's
 * default component. The bind overloads wrap a view already inflated from that layout. A concrete
 * subclass supplies the views through the protected constructor, and the fields never change
 * afterwards.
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

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.signature.views.SignaturePad;

public abstract class FragmentReservationSignatureBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout btnContainer;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvPlaceHolder;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Each argument is assigned to the field of the same name. _localFieldCount is handed to
   * ViewDataBinding unchanged, and the views are not checked for null.
   */
  protected FragmentReservationSignatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, ConstraintLayout btnContainer, Button btnReject,
      Guideline guideline, ConstraintLayout rootLayout, SignaturePad signaturePad, TextView tvClear,
      TextView tvPlaceHolder, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnContainer = btnContainer;
    this.btnReject = btnReject;
    this.guideline = guideline;
    this.rootLayout = rootLayout;
    this.signaturePad = signaturePad;
    this.tvClear = tvClear;
    this.tvPlaceHolder = tvPlaceHolder;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static FragmentReservationSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which resource is inflated. root receives the view only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentReservationSignatureBinding>inflateInternal(inflater, R.layout.fragment_reservation_signature, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReservationSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root is returned detached and without container
    // layout params.
    return ViewDataBinding.<FragmentReservationSignatureBinding>inflateInternal(inflater, R.layout.fragment_reservation_signature, null, false, component);
  }

  public static FragmentReservationSignatureBinding bind(@NonNull View view) {
    // Reuses the default component, as the other non-deprecated entry points do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationSignatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Obtains the binding for view under the signature layout id and casts it to this type.
    return (FragmentReservationSignatureBinding)bind(component, view, R.layout.fragment_reservation_signature);
  }
}
