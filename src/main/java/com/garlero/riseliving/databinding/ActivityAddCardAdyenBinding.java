/*
 * Abstract binding for the activity_add_card_adyen layout, exposing one final, non-null reference
 * per view that has an id. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and these return
 * the concrete subclass for the layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so callers need not supply one. The class declares no
 * bindable variables, so it has no setters.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.adyen.checkout.card.CardView;
import com.google.android.material.appbar.AppBarLayout;
import com.garlero.riseliving.R;

public abstract class ActivityAddCardAdyenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buttonAddCard;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clAddCardAdyen;

  @NonNull
  public final Toolbar editProfileToolbar;

  /**
   * Typed only as View, so a caller must cast it or look up child views by id to reach anything
   * inside it.
   */
  @NonNull
  public final View includeBillingAddress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View marginView;

  @NonNull
  public final TextView tvAddCardLabel;

  /**
   * Takes views that the subclass has already pulled from its mapped bindings array and assigns
   * each to its final field once. _localFieldCount is the number of observable fields the subclass
   * watches, and the Impl passes 0.
   */
  protected ActivityAddCardAdyenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button buttonAddCard, CardView cardView,
      ConstraintLayout clAddCardAdyen, Toolbar editProfileToolbar, View includeBillingAddress,
      ImageView ivBack, View marginView, TextView tvAddCardLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buttonAddCard = buttonAddCard;
    this.cardView = cardView;
    this.clAddCardAdyen = clAddCardAdyen;
    this.editProfileToolbar = editProfileToolbar;
    this.includeBillingAddress = includeBillingAddress;
    this.ivBack = ivBack;
    this.marginView = marginView;
    this.tvAddCardLabel = tvAddCardLabel;
  }

  @NonNull
  public static ActivityAddCardAdyenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, so it inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddCardAdyenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCardAdyenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ActivityAddCardAdyenBinding>inflateInternal(inflater, R.layout.activity_add_card_adyen, null, false, component);
  }

  @Deprecated
  public static ActivityAddCardAdyenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root, and the binding still refers
    // to the layout's own root view.
    return ViewDataBinding.<ActivityAddCardAdyenBinding>inflateInternal(inflater, R.layout.activity_add_card_adyen, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated activity_add_card_adyen layout for the cast in the
   * two-argument overload to succeed.
   */
  public static ActivityAddCardAdyenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCardAdyenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddCardAdyenBinding)bind(component, view, R.layout.activity_add_card_adyen);
  }
}
