/*
 * Abstract binding for the activity_create_package layout. It holds final references to 21 views
 * with ids, set once by the constructor, and declares no bindable variables. The static inflate
 * factories call ViewDataBinding.inflateInternal with R.layout.activity_create_package, and the
 * bind factories call ViewDataBinding.bind with the same id. The overloads that take no component
 * substitute DataBindingUtil.getDefaultComponent(), so each entry point ends in one of these two
 * library calls. The concrete subclass for the layout supplies the mapped views through the
 * protected constructor.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;

public abstract class ActivityCreatePackageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clAddImage;

  @NonNull
  public final ConstraintLayout clCarrier;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clPackageImage;

  @NonNull
  public final ConstraintLayout clPickupLocation;

  @NonNull
  public final ConstraintLayout clResident;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final ConstraintLayout clUnit;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only the RecyclerView reference is exposed here. Setting an adapter or layout manager is left
   * to the code that holds the binding.
   */
  @NonNull
  public final RecyclerView rvCarrier;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final RecyclerView rvPickupLocation;

  @NonNull
  public final TextView tvCarrier;

  @NonNull
  public final TextView tvPackageImage;

  @NonNull
  public final TextView tvPickupLocation;

  @NonNull
  public final TextView tvSelectResident;

  @NonNull
  public final TextView tvSelectUnit;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewResident;

  @NonNull
  public final View viewSeperator;

  @NonNull
  public final View viewUnit;

  /**
   * Takes the 21 views in the same order as the fields and assigns each once. _localFieldCount is
   * passed through to ViewDataBinding and tells it how many observable fields the subclass tracks.
   */
  protected ActivityCreatePackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ConstraintLayout clAddImage, ConstraintLayout clCarrier,
      ConstraintLayout clContainer, ConstraintLayout clPackageImage, ConstraintLayout clPickupLocation,
      ConstraintLayout clResident, ConstraintLayout clTopBar, ConstraintLayout clUnit,
      ImageView ivClose, RecyclerView rvCarrier, RecyclerView rvPhoto, RecyclerView rvPickupLocation,
      TextView tvCarrier, TextView tvPackageImage, TextView tvPickupLocation,
      TextView tvSelectResident, TextView tvSelectUnit, View viewResident, View viewSeperator,
      View viewUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.clAddImage = clAddImage;
    this.clCarrier = clCarrier;
    this.clContainer = clContainer;
    this.clPackageImage = clPackageImage;
    this.clPickupLocation = clPickupLocation;
    this.clResident = clResident;
    this.clTopBar = clTopBar;
    this.clUnit = clUnit;
    this.ivClose = ivClose;
    this.rvCarrier = rvCarrier;
    this.rvPhoto = rvPhoto;
    this.rvPickupLocation = rvPickupLocation;
    this.tvCarrier = tvCarrier;
    this.tvPackageImage = tvPackageImage;
    this.tvPickupLocation = tvPickupLocation;
    this.tvSelectResident = tvSelectResident;
    this.tvSelectUnit = tvSelectUnit;
    this.viewResident = viewResident;
    this.viewSeperator = viewSeperator;
    this.viewUnit = viewUnit;
  }

  @NonNull
  public static ActivityCreatePackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCreatePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and then uses the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root, so no layout params from a
    // parent are applied.
    return ViewDataBinding.<ActivityCreatePackageBinding>inflateInternal(inflater, R.layout.activity_create_package, null, false, component);
  }

  @Deprecated
  public static ActivityCreatePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root, but the binding's root is
    // still the layout's own top view.
    return ViewDataBinding.<ActivityCreatePackageBinding>inflateInternal(inflater, R.layout.activity_create_package, root, attachToRoot, component);
  }

  public static ActivityCreatePackageBinding bind(@NonNull View view) {
    // Binds to an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatePackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_create_package layout, or the cast to
    // ActivityCreatePackageBinding fails.
    return (ActivityCreatePackageBinding)bind(component, view, R.layout.activity_create_package);
  }
}
