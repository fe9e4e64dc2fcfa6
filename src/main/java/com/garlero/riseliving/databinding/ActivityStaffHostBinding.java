/*
 * Holds typed references to the staff host screen's views: app bar, toolbar, bottom navigation, a
 * frame container, a circular profile image, a progress bar and several image and text actions. It
 * also has static methods that inflate or bind R.layout.activity_staff_host. It declares no
 * bindable variables, so callers use it only for view access; the concrete instance comes from the
 * runtime when inflateInternal or bind runs.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.CircularImageView;

/**
 * Each field is final and non-null, filled once from the constructor arguments in declaration
 * order.
 */
public abstract class ActivityStaffHostBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView ivAttachment;

  @NonNull
  public final CircularImageView ivProfile;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvDone;

  /**
   * Called by the concrete subclass with views already looked up from the layout. The observable
   * field count goes straight to ViewDataBinding.
   */
  protected ActivityStaffHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BottomNavigationView bottomNavigationView,
      FrameLayout frameLayout, AppCompatImageView ivAttachment, CircularImageView ivProfile,
      ImageView ivSearch, AppCompatImageView ivSend, ConstraintLayout mainLayout,
      ProgressBar progressBarAvatar, Toolbar toolbar, AppCompatTextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomNavigationView = bottomNavigationView;
    this.frameLayout = frameLayout;
    this.ivAttachment = ivAttachment;
    this.ivProfile = ivProfile;
    this.ivSearch = ivSearch;
    this.ivSend = ivSend;
    this.mainLayout = mainLayout;
    this.progressBarAvatar = progressBarAvatar;
    this.toolbar = toolbar;
    this.tvDone = tvDone;
  }

  /**
   * Delegates to the four-argument form with the default component from DataBindingUtil.
   */
  @NonNull
  public static ActivityStaffHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStaffHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate paths end in inflateInternal, each passing this layout's id so the runtime
    // builds the matching binding.
    return ViewDataBinding.<ActivityStaffHostBinding>inflateInternal(inflater, R.layout.activity_staff_host, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStaffHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStaffHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and attachToRoot is false, so the returned root still has to be added to a
    // hierarchy or set as content.
    return ViewDataBinding.<ActivityStaffHostBinding>inflateInternal(inflater, R.layout.activity_staff_host, null, false, component);
  }

  @NonNull
  public static ActivityStaffHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStaffHostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_staff_host, since the runtime chooses
    // the binding class from that layout id.
    return (ActivityStaffHostBinding)bind(component, view, R.layout.activity_staff_host);
  }
}
