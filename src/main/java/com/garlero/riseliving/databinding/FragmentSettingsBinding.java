/*
 * Exposes the settings screen's named views as final typed fields and carries one bindable
 * variable, mProfileMaster, of type UserProfileMaster. The inflate overloads resolve
 * R.layout.fragment_settings through inflateInternal, filling in DataBindingUtil's default
 * component when the caller gives none. The bind overloads wrap an already-inflated view of that
 * layout. The constructor copies its thirty-nine view arguments into fields by parameter position,
 * so a subclass must pass them in exactly that order. Writing the variable is left to subclasses
 * through setProfileMaster; reading it through getProfileMaster is handled here.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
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

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The cl fields are ConstraintLayout containers; clSettingsFragment is the one the subclass
   * fills from slot 0, the root.
   */
  @NonNull
  public final ConstraintLayout clChangeLanguage;

  @NonNull
  public final ConstraintLayout clManageLocationSettings;

  @NonNull
  public final ConstraintLayout clManageNotificationSetting;

  @NonNull
  public final ConstraintLayout clMessaging;

  @NonNull
  public final ConstraintLayout clProximityNotification;

  @NonNull
  public final ConstraintLayout clSettingsFragment;

  @NonNull
  public final ConstraintLayout clVisitors;

  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar editProfileToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangeLanguage;

  @NonNull
  public final ImageView ivNextManageLocationSettings;

  @NonNull
  public final ImageView ivNextManageNotificationSettings;

  @NonNull
  public final LinearLayout llDisplayOnVisitorKiosk;

  @NonNull
  public final LinearLayout llGroupChat;

  @NonNull
  public final LinearLayout llPublicChat;

  @NonNull
  public final LinearLayout llVisitorCall;

  @NonNull
  public final LinearLayout llVisitorCallVideo;

  /**
   * The six Switch fields are plain references. Nothing in this binding reads or writes their
   * checked state, so any handling of that state goes through these fields from outside the
   * binding.
   */
  @NonNull
  public final Switch switchDisplayOnVisitorKiosk;

  @NonNull
  public final Switch switchGroupChat;

  @NonNull
  public final Switch switchProximityNotification;

  @NonNull
  public final Switch switchPublicChat;

  @NonNull
  public final Switch switchVisitorCall;

  @NonNull
  public final Switch switchVisitorCallVideo;

  @NonNull
  public final TextView tvBackgroundScanning;

  @NonNull
  public final TextView tvEditProfileLabel;

  @NonNull
  public final TextView tvMChangeLanguage;

  @NonNull
  public final TextView tvManageLocationSetting;

  @NonNull
  public final TextView tvManageNotificationSetting;

  @NonNull
  public final TextView tvMessagingLabel;

  @NonNull
  public final TextView tvProximityNotification;

  @NonNull
  public final TextView tvSaveSettings;

  @NonNull
  public final TextView tvVisitorsLabel;

  @NonNull
  public final View viewManageLocationSettings;

  @NonNull
  public final View viewManageNotificationSettings;

  @NonNull
  public final View viewMessaging;

  @NonNull
  public final View viewProximityNotification;

  @NonNull
  public final View viewVisitors;

  @Bindable
  protected UserProfileMaster mProfileMaster;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0 because it observes none.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout clChangeLanguage,
      ConstraintLayout clManageLocationSettings, ConstraintLayout clManageNotificationSetting,
      ConstraintLayout clMessaging, ConstraintLayout clProximityNotification,
      ConstraintLayout clSettingsFragment, ConstraintLayout clVisitors, View divider,
      Toolbar editProfileToolbar, ImageView ivBack, ImageView ivChangeLanguage,
      ImageView ivNextManageLocationSettings, ImageView ivNextManageNotificationSettings,
      LinearLayout llDisplayOnVisitorKiosk, LinearLayout llGroupChat, LinearLayout llPublicChat,
      LinearLayout llVisitorCall, LinearLayout llVisitorCallVideo,
      Switch switchDisplayOnVisitorKiosk, Switch switchGroupChat,
      Switch switchProximityNotification, Switch switchPublicChat, Switch switchVisitorCall,
      Switch switchVisitorCallVideo, TextView tvBackgroundScanning, TextView tvEditProfileLabel,
      TextView tvMChangeLanguage, TextView tvManageLocationSetting,
      TextView tvManageNotificationSetting, TextView tvMessagingLabel,
      TextView tvProximityNotification, TextView tvSaveSettings, TextView tvVisitorsLabel,
      View viewManageLocationSettings, View viewManageNotificationSettings, View viewMessaging,
      View viewProximityNotification, View viewVisitors) {
    // Fields are stored as given, with no null checks, so @NonNull holds only if the subclass
    // passes mapped views.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clChangeLanguage = clChangeLanguage;
    this.clManageLocationSettings = clManageLocationSettings;
    this.clManageNotificationSetting = clManageNotificationSetting;
    this.clMessaging = clMessaging;
    this.clProximityNotification = clProximityNotification;
    this.clSettingsFragment = clSettingsFragment;
    this.clVisitors = clVisitors;
    this.divider = divider;
    this.editProfileToolbar = editProfileToolbar;
    this.ivBack = ivBack;
    this.ivChangeLanguage = ivChangeLanguage;
    this.ivNextManageLocationSettings = ivNextManageLocationSettings;
    this.ivNextManageNotificationSettings = ivNextManageNotificationSettings;
    this.llDisplayOnVisitorKiosk = llDisplayOnVisitorKiosk;
    this.llGroupChat = llGroupChat;
    this.llPublicChat = llPublicChat;
    this.llVisitorCall = llVisitorCall;
    this.llVisitorCallVideo = llVisitorCallVideo;
    this.switchDisplayOnVisitorKiosk = switchDisplayOnVisitorKiosk;
    this.switchGroupChat = switchGroupChat;
    this.switchProximityNotification = switchProximityNotification;
    this.switchPublicChat = switchPublicChat;
    this.switchVisitorCall = switchVisitorCall;
    this.switchVisitorCallVideo = switchVisitorCallVideo;
    this.tvBackgroundScanning = tvBackgroundScanning;
    this.tvEditProfileLabel = tvEditProfileLabel;
    this.tvMChangeLanguage = tvMChangeLanguage;
    this.tvManageLocationSetting = tvManageLocationSetting;
    this.tvManageNotificationSetting = tvManageNotificationSetting;
    this.tvMessagingLabel = tvMessagingLabel;
    this.tvProximityNotification = tvProximityNotification;
    this.tvSaveSettings = tvSaveSettings;
    this.tvVisitorsLabel = tvVisitorsLabel;
    this.viewManageLocationSettings = viewManageLocationSettings;
    this.viewManageNotificationSettings = viewManageNotificationSettings;
    this.viewMessaging = viewMessaging;
    this.viewProximityNotification = viewProximityNotification;
    this.viewVisitors = viewVisitors;
  }

  /**
   * Implementations decide whether storing a new profile also schedules a rebind; the one in this
   * document only keeps the reference.
   */
  public abstract void setProfileMaster(@Nullable UserProfileMaster profileMaster);

  @Nullable
  public UserProfileMaster getProfileMaster() {
    return mProfileMaster;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component. attachToRoot true adds the new view to root, while false
    // uses root only to build layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_settings and returns the binding for its root, cast to
    // this type.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a parent: forwards to the overload below, which passes a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout parameters are not applied, so the caller attaches
    // getRoot() to its own container.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // Wraps a view that already exists, again using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to FragmentSettingsBinding; the view should be the root of a
    // fragment_settings inflation.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
