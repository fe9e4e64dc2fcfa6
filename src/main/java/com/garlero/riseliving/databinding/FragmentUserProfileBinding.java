/*
 * Declares typed handles for every view the user profile layout exposes, plus one bindable
 * DataManager variable. The views include the app bar and toolbar, collapsed and expanded profile
 * picture cards, QR code images with their progress bars, pin code labels, a retry icon, an
 * options RecyclerView and layout guidelines. The concrete binding supplies the views through the
 * constructor and implements setManager. The static inflate overloads go through inflateInternal
 * with R.layout.fragment_user_profile, and the bind overloads wrap an already inflated view of
 * that layout, using DataBindingUtil's default component when none is passed.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.util.data.DataManager;

public abstract class FragmentUserProfileBinding extends ViewDataBinding {
  /**
   * Each handle is final and marked non-null, so it is fixed once the binding is built and points
   * into this binding's own view tree.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardCollapseProfilePicture;

  @NonNull
  public final CardView cardProfilePicture;

  @NonNull
  public final ConstraintLayout clCollapseProfilePicture;

  @NonNull
  public final ConstraintLayout clExpandProfilePicture;

  @NonNull
  public final ConstraintLayout clUserProfileRoot;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Guideline handles let the anchor positions be changed at runtime, for example with
   * setGuidelinePercent.
   */
  @NonNull
  public final Guideline guidelineCardView;

  @NonNull
  public final Guideline guidelineExpandQRPercentLeft;

  @NonNull
  public final Guideline guidelineExpandQRPercentRight;

  @NonNull
  public final Guideline guidelineExpandedCardView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollapseProfile;

  @NonNull
  public final ImageView ivExpandProfile;

  @NonNull
  public final ImageView ivExpandedQRCode;

  @NonNull
  public final ImageView ivProfilePicture;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final ImageView ivRect;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final ImageView ivUserProfileBackgroundImage;

  @NonNull
  public final ImageView ivVaccinationStatus;

  /**
   * Typed as ConstraintLayout, so it takes ConstraintLayout methods directly.
   */
  @NonNull
  public final ConstraintLayout llHolderRectangle;

  @NonNull
  public final ProgressBar progressBarExpandedQR;

  @NonNull
  public final ProgressBar progressBarProfilePicture;

  @NonNull
  public final RecyclerView rvUserProfileOptions;

  @NonNull
  public final TextView tvEditProfile;

  @NonNull
  public final TextView tvGeneratePinCode;

  @NonNull
  public final TextView tvResetPinCode;

  @NonNull
  public final TextView tvResidentName;

  @NonNull
  public final TextView tvTenant;

  @NonNull
  public final TextView tvUniquePinCode;

  @NonNull
  public final TextView tvUniquePinCodeLabel;

  @NonNull
  public final TextView tvUserProfileLabel;

  /**
   * This is the appcompat Toolbar from the import, not the framework android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar userProfileToolbar;

  @NonNull
  public final View viewProfilePlaceholder;

  /**
   * Unlike the view handles, this field is mutable; read it with getManager and set it with
   * setManager, which the concrete binding implements.
   */
  @Bindable
  protected DataManager mManager;

  /**
   * Parameters match the fields one to one in the same order. Two views of the same type passed in
   * swapped positions would still compile but wire the wrong handles.
   */
  protected FragmentUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CardView cardCollapseProfilePicture, CardView cardProfilePicture,
      ConstraintLayout clCollapseProfilePicture, ConstraintLayout clExpandProfilePicture,
      ConstraintLayout clUserProfileRoot, View divider, Guideline guidelineCardView,
      Guideline guidelineExpandQRPercentLeft, Guideline guidelineExpandQRPercentRight,
      Guideline guidelineExpandedCardView, ImageView ivBack, ImageView ivCollapseProfile,
      ImageView ivExpandProfile, ImageView ivExpandedQRCode, ImageView ivProfilePicture,
      ImageView ivQRCode, ImageView ivRect, ImageView ivRetry, ImageView ivTriangle,
      ImageView ivUserProfileBackgroundImage, ImageView ivVaccinationStatus,
      ConstraintLayout llHolderRectangle, ProgressBar progressBarExpandedQR,
      ProgressBar progressBarProfilePicture, RecyclerView rvUserProfileOptions,
      TextView tvEditProfile, TextView tvGeneratePinCode, TextView tvResetPinCode,
      TextView tvResidentName, TextView tvTenant, TextView tvUniquePinCode,
      TextView tvUniquePinCodeLabel, TextView tvUserProfileLabel, Toolbar userProfileToolbar,
      View viewProfilePlaceholder) {
    // _localFieldCount tells the base class how many observable fields the concrete binding
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cardCollapseProfilePicture = cardCollapseProfilePicture;
    this.cardProfilePicture = cardProfilePicture;
    this.clCollapseProfilePicture = clCollapseProfilePicture;
    this.clExpandProfilePicture = clExpandProfilePicture;
    this.clUserProfileRoot = clUserProfileRoot;
    this.divider = divider;
    this.guidelineCardView = guidelineCardView;
    this.guidelineExpandQRPercentLeft = guidelineExpandQRPercentLeft;
    this.guidelineExpandQRPercentRight = guidelineExpandQRPercentRight;
    this.guidelineExpandedCardView = guidelineExpandedCardView;
    this.ivBack = ivBack;
    this.ivCollapseProfile = ivCollapseProfile;
    this.ivExpandProfile = ivExpandProfile;
    this.ivExpandedQRCode = ivExpandedQRCode;
    this.ivProfilePicture = ivProfilePicture;
    this.ivQRCode = ivQRCode;
    this.ivRect = ivRect;
    this.ivRetry = ivRetry;
    this.ivTriangle = ivTriangle;
    this.ivUserProfileBackgroundImage = ivUserProfileBackgroundImage;
    this.ivVaccinationStatus = ivVaccinationStatus;
    this.llHolderRectangle = llHolderRectangle;
    this.progressBarExpandedQR = progressBarExpandedQR;
    this.progressBarProfilePicture = progressBarProfilePicture;
    this.rvUserProfileOptions = rvUserProfileOptions;
    this.tvEditProfile = tvEditProfile;
    this.tvGeneratePinCode = tvGeneratePinCode;
    this.tvResetPinCode = tvResetPinCode;
    this.tvResidentName = tvResidentName;
    this.tvTenant = tvTenant;
    this.tvUniquePinCode = tvUniquePinCode;
    this.tvUniquePinCodeLabel = tvUniquePinCodeLabel;
    this.tvUserProfileLabel = tvUserProfileLabel;
    this.userProfileToolbar = userProfileToolbar;
    this.viewProfilePlaceholder = viewProfilePlaceholder;
  }

  /**
   * Abstract here; the concrete binding decides how the new value reaches the views.
   */
  public abstract void setManager(@Nullable DataManager manager);

  @Nullable
  public DataManager getManager() {
    // Null until setManager has been called with a value.
    return mManager;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params for the new view, and when attachToRoot is true the new view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_user_profile through the data binding runtime; the component argument may
    // be null.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, null, false, component);
  }

  public static FragmentUserProfileBinding bind(@NonNull View view) {
    // Used for a view already inflated from fragment_user_profile; no new views are created.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, so the cast narrows it to this type.
    return (FragmentUserProfileBinding)ViewDataBinding.bind(component, view, R.layout.fragment_user_profile);
  }
}
