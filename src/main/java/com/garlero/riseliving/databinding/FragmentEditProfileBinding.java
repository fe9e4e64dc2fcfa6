/*
 * Holds typed references to the edit-profile layout's twenty-one views and a bindable DataManager.
 * The views include the app bar, toolbar and back icon, the picture card with its image and
 * progress bar, the first name, last name, email and phone inputs with their labels, the
 * change-password row and the save text. Static factories inflate R.layout.fragment_edit_profile
 * or attach to a view that is already inflated, using the default binding component when none is
 * passed. The manager is supplied through the abstract setManager, and getManager just returns the
 * stored field.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.util.data.DataManager;

public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardEditProfilePicture;

  @NonNull
  public final ConstraintLayout clEditProfileFragment;

  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar editProfileToolbar;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangePassword;

  @NonNull
  public final ImageView ivClickPicture;

  @NonNull
  public final ImageView ivEditProfilePicture;

  @NonNull
  public final ProgressBar progressBarEditProfilePicture;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvEditProfileLabel;

  @NonNull
  public final TextView tvEmailLabel;

  @NonNull
  public final TextView tvFirstNameLabel;

  @NonNull
  public final TextView tvLastNameLabel;

  @NonNull
  public final TextView tvPhoneNumberLabel;

  @NonNull
  public final TextView tvSaveProfile;

  @Bindable
  protected DataManager mManager;

  /**
   * Twenty-one views arrive in parameter order and are stored without checks. Several share a
   * type, such as the four EditTexts and seven TextViews, so passing them in the wrong order would
   * put views into the wrong fields without any error.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CardView cardEditProfilePicture,
      ConstraintLayout clEditProfileFragment, View divider, Toolbar editProfileToolbar,
      EditText etEmail, EditText etFirstName, EditText etLastName, EditText etPhoneNumber,
      ImageView ivBack, ImageView ivChangePassword, ImageView ivClickPicture,
      ImageView ivEditProfilePicture, ProgressBar progressBarEditProfilePicture,
      TextView tvChangePassword, TextView tvEditProfileLabel, TextView tvEmailLabel,
      TextView tvFirstNameLabel, TextView tvLastNameLabel, TextView tvPhoneNumberLabel,
      TextView tvSaveProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cardEditProfilePicture = cardEditProfilePicture;
    this.clEditProfileFragment = clEditProfileFragment;
    this.divider = divider;
    this.editProfileToolbar = editProfileToolbar;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
    this.ivBack = ivBack;
    this.ivChangePassword = ivChangePassword;
    this.ivClickPicture = ivClickPicture;
    this.ivEditProfilePicture = ivEditProfilePicture;
    this.progressBarEditProfilePicture = progressBarEditProfilePicture;
    this.tvChangePassword = tvChangePassword;
    this.tvEditProfileLabel = tvEditProfileLabel;
    this.tvEmailLabel = tvEmailLabel;
    this.tvFirstNameLabel = tvFirstNameLabel;
    this.tvLastNameLabel = tvLastNameLabel;
    this.tvPhoneNumberLabel = tvPhoneNumberLabel;
    this.tvSaveProfile = tvSaveProfile;
  }

  /**
   * Abstract, so the concrete binding decides how a new manager is stored and when the views pick
   * it up.
   */
  public abstract void setManager(@Nullable DataManager Manager);

  /**
   * Returns whatever was last stored, which is null before the first setManager call.
   */
  @Nullable
  public DataManager getManager() {
    return mManager;
  }

  /**
   * Inflates with no parent and no attach, through the two-argument overload further down.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params, and attachToRoot decides whether the new hierarchy is
   * added to it.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in inflateInternal, which uses the layout id to build the matching
   * concrete binding.
   */
  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  /**
   * Attaches to a hierarchy already inflated from fragment_edit_profile instead of creating a new
   * one.
   */
  public static FragmentEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_edit_profile.
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
