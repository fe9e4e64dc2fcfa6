/*
 * Holds typed references to the views of the fragment_support layout and one bindable
 * UserProfileMaster variable, and offers static factories that either inflate that layout or wrap
 * a view already inflated from it. The constructor receives every view already resolved and only
 * stores them; a concrete subclass supplies the setter and the binding pass. The inflate and bind
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones. Every path ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_support.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.UserProfileMaster;

/**
 * Abstract, so only a subclass that implements setProfileMaster and the ViewDataBinding hooks can
 * be created; callers get an instance from inflate or bind.
 */
public abstract class FragmentSupportBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clExportDallanexLogs;

  @NonNull
  public final ConstraintLayout clGetSupport;

  @NonNull
  public final ConstraintLayout clProxyFeedback;

  @NonNull
  public final ConstraintLayout clResetMobileAccess;

  @NonNull
  public final ConstraintLayout clSendLockFeedback;

  @NonNull
  public final ConstraintLayout clSubmitYourIdea;

  @NonNull
  public final ConstraintLayout clSupportFragment;

  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar editProfileToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvEditProfileLabel;

  @NonNull
  public final TextView tvExportDallanexLogs;

  @NonNull
  public final TextView tvGetSupport;

  @NonNull
  public final TextView tvResetMobileAccess;

  @NonNull
  public final TextView tvSendLockFeedback;

  @NonNull
  public final TextView tvSendProxyFeedback;

  @NonNull
  public final TextView tvSubmitYourIdea;

  @NonNull
  public final View viewGetSupport;

  @NonNull
  public final View viewProxySendLockFeedback;

  @NonNull
  public final View viewResetMobileAccess;

  @NonNull
  public final View viewSendLockFeedback;

  @NonNull
  public final View viewSubmitYourIdea;

  @Bindable
  protected UserProfileMaster mProfileMaster;

  /**
   * _localFieldCount goes straight to the ViewDataBinding base; the views must arrive in parameter
   * order, because each one is assigned to the field of the same name and several share a type.
   */
  protected FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout clExportDallanexLogs, ConstraintLayout clGetSupport,
      ConstraintLayout clProxyFeedback, ConstraintLayout clResetMobileAccess,
      ConstraintLayout clSendLockFeedback, ConstraintLayout clSubmitYourIdea,
      ConstraintLayout clSupportFragment, View divider, Toolbar editProfileToolbar,
      ImageView ivBack, TextView tvEditProfileLabel, TextView tvExportDallanexLogs,
      TextView tvGetSupport, TextView tvResetMobileAccess, TextView tvSendLockFeedback,
      TextView tvSendProxyFeedback, TextView tvSubmitYourIdea, View viewGetSupport,
      View viewProxySendLockFeedback, View viewResetMobileAccess, View viewSendLockFeedback,
      View viewSubmitYourIdea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clExportDallanexLogs = clExportDallanexLogs;
    this.clGetSupport = clGetSupport;
    this.clProxyFeedback = clProxyFeedback;
    this.clResetMobileAccess = clResetMobileAccess;
    this.clSendLockFeedback = clSendLockFeedback;
    this.clSubmitYourIdea = clSubmitYourIdea;
    this.clSupportFragment = clSupportFragment;
    this.divider = divider;
    this.editProfileToolbar = editProfileToolbar;
    this.ivBack = ivBack;
    this.tvEditProfileLabel = tvEditProfileLabel;
    this.tvExportDallanexLogs = tvExportDallanexLogs;
    this.tvGetSupport = tvGetSupport;
    this.tvResetMobileAccess = tvResetMobileAccess;
    this.tvSendLockFeedback = tvSendLockFeedback;
    this.tvSendProxyFeedback = tvSendProxyFeedback;
    this.tvSubmitYourIdea = tvSubmitYourIdea;
    this.viewGetSupport = viewGetSupport;
    this.viewProxySendLockFeedback = viewProxySendLockFeedback;
    this.viewResetMobileAccess = viewResetMobileAccess;
    this.viewSendLockFeedback = viewSendLockFeedback;
    this.viewSubmitYourIdea = viewSubmitYourIdea;
  }

  /**
   * Abstract; the concrete subclass decides whether storing a profile also schedules a rebind.
   */
  public abstract void setProfileMaster(@Nullable UserProfileMaster ProfileMaster);

  @Nullable
  public UserProfileMaster getProfileMaster() {
    // Returns whatever is currently in mProfileMaster, which is null before any store.
    return mProfileMaster;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the root supplies layout parameters for the inflated view, and
    // attachToRoot true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, null, false, component);
  }

  public static FragmentSupportBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_support, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSupportBinding)bind(component, view, R.layout.fragment_support);
  }
}
