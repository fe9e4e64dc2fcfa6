/*
 * Exposes typed, final fields for the views of the reservation confirmation layout, together with
 * static factories that inflate that layout or wrap a view already inflated from it. A concrete
 * subclass looks up the views and hands them to the protected constructor, which stores each one
 * once. The factories all resolve to R.layout.fragment_reservation_confirmation through
 * ViewDataBinding's inflateInternal or bind, and they fill in DataBindingUtil's default component
 * when none is given.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;

/**
 * Declares no binding variables or logic of its own; callers read and change the views directly
 * through these fields.
 */
public abstract class FragmentReservationConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReserve;

  /**
   * A CheckBox, so callers read its state through isChecked().
   */
  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final ConstraintLayout clBookingAmount;

  @NonNull
  public final ConstraintLayout clBottomBlock;

  @NonNull
  public final ConstraintLayout clCompany;

  @NonNull
  public final ConstraintLayout clContactInformation;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clFullName;

  @NonNull
  public final ConstraintLayout clNoteToStaff;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clReservationDetailBlock;

  @NonNull
  public final ConstraintLayout clTermConditions;

  @NonNull
  public final ConstraintLayout clToolBar;

  /**
   * dividerToolbar and titleDividerView are typed only as View, so anything beyond View methods
   * needs a cast by the caller.
   */
  @NonNull
  public final View dividerToolbar;

  /**
   * The only EditText here, so text entered by the user is read from it through getText().
   */
  @NonNull
  public final EditText etNoteToStaff;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivPriceRetry and pbPriceCalculateLoader are held like every other field; nothing in this class
   * shows or hides them, so their visibility is left to the caller.
   */
  @NonNull
  public final ImageView ivPriceRetry;

  @NonNull
  public final ProgressBar pbPriceCalculateLoader;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * No adapter is set here, so the list shows no rows until a caller attaches one.
   */
  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final View titleDividerView;

  @NonNull
  public final TextView tvAmenityName;

  @NonNull
  public final TextView tvAmountDue;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyLabel;

  @NonNull
  public final TextView tvContactInformation;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailLabel;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvFullNameLabel;

  @NonNull
  public final TextView tvLayout;

  @NonNull
  public final TextView tvNoteToStaffLabel;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Every parameter after _localFieldCount is stored in the field of the same name. More than ten
   * parameters are TextViews and more than ten are ConstraintLayouts, so the subclass must pass
   * them in exactly this order: swapping two of the same type compiles but binds the wrong view.
   */
  protected FragmentReservationConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnReserve, CheckBox cbTerms,
      ConstraintLayout clBookingAmount, ConstraintLayout clBottomBlock,
      ConstraintLayout clCompany, ConstraintLayout clContactInformation,
      ConstraintLayout clEmail, ConstraintLayout clFullName, ConstraintLayout clNoteToStaff,
      ConstraintLayout clPhone, ConstraintLayout clReservationDetailBlock,
      ConstraintLayout clTermConditions, ConstraintLayout clToolBar, View dividerToolbar,
      EditText etNoteToStaff, ImageView ivBack, ImageView ivPriceRetry,
      ProgressBar pbPriceCalculateLoader, ConstraintLayout rootLayout, RecyclerView rvPrice,
      View titleDividerView, TextView tvAmenityName, TextView tvAmountDue, TextView tvCompany,
      TextView tvCompanyLabel, TextView tvContactInformation, TextView tvDate, TextView tvEmail,
      TextView tvEmailLabel, TextView tvFullName, TextView tvFullNameLabel, TextView tvLayout,
      TextView tvNoteToStaffLabel, TextView tvPhone, TextView tvPhoneLabel, TextView tvTerms,
      TextView tvTitle, TextView tvTotalPrice) {
    // _localFieldCount tells ViewDataBinding how many observable fields it has to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReserve = btnReserve;
    this.cbTerms = cbTerms;
    this.clBookingAmount = clBookingAmount;
    this.clBottomBlock = clBottomBlock;
    this.clCompany = clCompany;
    this.clContactInformation = clContactInformation;
    this.clEmail = clEmail;
    this.clFullName = clFullName;
    this.clNoteToStaff = clNoteToStaff;
    this.clPhone = clPhone;
    this.clReservationDetailBlock = clReservationDetailBlock;
    this.clTermConditions = clTermConditions;
    this.clToolBar = clToolBar;
    this.dividerToolbar = dividerToolbar;
    this.etNoteToStaff = etNoteToStaff;
    this.ivBack = ivBack;
    this.ivPriceRetry = ivPriceRetry;
    this.pbPriceCalculateLoader = pbPriceCalculateLoader;
    this.rootLayout = rootLayout;
    this.rvPrice = rvPrice;
    this.titleDividerView = titleDividerView;
    this.tvAmenityName = tvAmenityName;
    this.tvAmountDue = tvAmountDue;
    this.tvCompany = tvCompany;
    this.tvCompanyLabel = tvCompanyLabel;
    this.tvContactInformation = tvContactInformation;
    this.tvDate = tvDate;
    this.tvEmail = tvEmail;
    this.tvEmailLabel = tvEmailLabel;
    this.tvFullName = tvFullName;
    this.tvFullNameLabel = tvFullNameLabel;
    this.tvLayout = tvLayout;
    this.tvNoteToStaffLabel = tvNoteToStaffLabel;
    this.tvPhone = tvPhone;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static FragmentReservationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding. With attachToRoot true,
    // the layout is also added to root.
    return ViewDataBinding.<FragmentReservationConfirmationBinding>inflateInternal(inflater, R.layout.fragment_reservation_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReservationConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view is created detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentReservationConfirmationBinding>inflateInternal(inflater, R.layout.fragment_reservation_confirmation, null, false, component);
  }

  /**
   * Wraps a view already inflated from the layout instead of inflating a new one.
   */
  public static FragmentReservationConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup keyed on fragment_reservation_confirmation returning this
    // binding type for a view of that layout.
    return (FragmentReservationConfirmationBinding)bind(component, view, R.layout.fragment_reservation_confirmation);
  }
}
