/*
 * Typed access to the package detail layout: thirty-two final view fields plus three layout
 * variables, a package item and two flags. The static inflate and bind methods pass the
 * activity_package_detail id to ViewDataBinding, which builds a subclass whose constructor fills
 * the view fields in parameter order. The variable getters read the protected fields directly,
 * while the setters are abstract, leaving storage and any view updates to the subclass.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem;
import com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator;
import com.garlero.riseliving.ui.common.scrollview.ObservableScrollView;

public abstract class ActivityPackageDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMarkSignOff;

  @NonNull
  public final Button btnSignOff;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ConstraintLayout clActivity;

  @NonNull
  public final ConstraintLayout clAdditionalPackage;

  @NonNull
  public final ConstraintLayout clChangeLocation;

  @NonNull
  public final ConstraintLayout clPackInfo;

  @NonNull
  public final ConstraintLayout clTopView;

  /**
   * Declared as a plain View rather than a nested binding, so only View members are reachable
   * through it.
   */
  @NonNull
  public final View commentLayout;

  @NonNull
  public final ConstraintLayout cvChangePackageStatus;

  @NonNull
  public final FragmentContainerView fcViewComment;

  @NonNull
  public final ViewPageIndicator indicator;

  @NonNull
  public final ImageView ivChangeLocation;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final ObservableScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAdditionalPackage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvAdditionalPackage;

  @NonNull
  public final TextView tvLuxerCode;

  @NonNull
  public final TextView tvMarkUnpicked;

  @NonNull
  public final TextView tvNewComment;

  @NonNull
  public final TextView tvPackageLocation;

  @NonNull
  public final TextView tvResidentName;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitId;

  @NonNull
  public final TextView txtCarrier;

  @NonNull
  public final ViewPager vpImages;

  /**
   * Null until a subclass setter stores a value, so getPackageItem can return null.
   */
  @Bindable
  protected AdditionalPackageItem mPackageItem;

  /**
   * Both flags hold Java's default of false until their setters run.
   */
  @Bindable
  protected boolean mIsResident;

  @Bindable
  protected boolean mIsRiseReceiveEnable;

  /**
   * Arguments are assigned in parameter order, so a subclass must pass its slots in exactly this
   * order. Several neighbours share a type (eleven TextViews, seven ConstraintLayouts), and a swap
   * between them would still compile.
   */
  protected ActivityPackageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnMarkSignOff, Button btnSignOff, CheckBox cbSelectAll,
      ConstraintLayout clActivity, ConstraintLayout clAdditionalPackage,
      ConstraintLayout clChangeLocation, ConstraintLayout clPackInfo, ConstraintLayout clTopView,
      View commentLayout, ConstraintLayout cvChangePackageStatus,
      FragmentContainerView fcViewComment, ViewPageIndicator indicator,
      ImageView ivChangeLocation, ImageView ivClose, ImageView ivQRCode,
      ObservableScrollView nestedScroll, ProgressBar progressBar, ConstraintLayout rootView,
      RecyclerView rvAdditionalPackage, Toolbar toolbar, TextView tvActivity,
      TextView tvAdditionalPackage, TextView tvLuxerCode, TextView tvMarkUnpicked,
      TextView tvNewComment, TextView tvPackageLocation, TextView tvResidentName,
      TextView tvSelectAll, TextView tvTitle, TextView tvUnitId, TextView txtCarrier,
      ViewPager vpImages) {
    // The superclass call comes first, as Java requires, and _localFieldCount tells
    // ViewDataBinding how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMarkSignOff = btnMarkSignOff;
    this.btnSignOff = btnSignOff;
    this.cbSelectAll = cbSelectAll;
    this.clActivity = clActivity;
    this.clAdditionalPackage = clAdditionalPackage;
    this.clChangeLocation = clChangeLocation;
    this.clPackInfo = clPackInfo;
    this.clTopView = clTopView;
    this.commentLayout = commentLayout;
    this.cvChangePackageStatus = cvChangePackageStatus;
    this.fcViewComment = fcViewComment;
    this.indicator = indicator;
    this.ivChangeLocation = ivChangeLocation;
    this.ivClose = ivClose;
    this.ivQRCode = ivQRCode;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.rvAdditionalPackage = rvAdditionalPackage;
    this.toolbar = toolbar;
    this.tvActivity = tvActivity;
    this.tvAdditionalPackage = tvAdditionalPackage;
    this.tvLuxerCode = tvLuxerCode;
    this.tvMarkUnpicked = tvMarkUnpicked;
    this.tvNewComment = tvNewComment;
    this.tvPackageLocation = tvPackageLocation;
    this.tvResidentName = tvResidentName;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
    this.tvUnitId = tvUnitId;
    this.txtCarrier = txtCarrier;
    this.vpImages = vpImages;
  }

  /**
   * Abstract and accepting null: storing the item and triggering any rebind are left to the
   * subclass.
   */
  public abstract void setPackageItem(@Nullable AdditionalPackageItem packageItem);

  @Nullable
  public AdditionalPackageItem getPackageItem() {
    return mPackageItem;
  }

  public abstract void setIsResident(boolean isResident);

  public boolean getIsResident() {
    return mIsResident;
  }

  public abstract void setIsRiseReceiveEnable(boolean isRiseReceiveEnable);

  public boolean getIsRiseReceiveEnable() {
    return mIsRiseReceiveEnable;
  }

  /**
   * Overloads without a component fall back to DataBindingUtil's default. root gives layout
   * parameters, and attachToRoot decides whether the tree is added to it.
   */
  @NonNull
  public static ActivityPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding built for it, typed as this
    // class.
    return ViewDataBinding.<ActivityPackageDetailBinding>inflateInternal(inflater, R.layout.activity_package_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityPackageDetailBinding>inflateInternal(inflater, R.layout.activity_package_detail, null, false, component);
  }

  public static ActivityPackageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPackageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_package_detail, and the cast narrows the base binding
    // returned for that layout id.
    return (ActivityPackageDetailBinding)bind(component, view, R.layout.activity_package_detail);
  }
}
