/*
 * Declares the binding for a lease renewal list item: a divider and nine text views for an offer's
 * title, duration, amount, and the rent, special and other-charge rows, plus two bindable
 * variables, a click listener and a LeaseOffers model. The getters return the protected fields
 * that the concrete subclass's setters write. Every static inflate and bind helper ends in
 * ViewDataBinding's inflateInternal or bind with the lease renewal item layout id, and the
 * overloads without a component fill in DataBindingUtil's default one.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers;

public abstract class LeaseRenewalListItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvOfferAmount;

  @NonNull
  public final TextView tvOfferDuration;

  @NonNull
  public final TextView tvOfferTitle;

  @NonNull
  public final TextView tvOtherCharges;

  @NonNull
  public final TextView tvOtherChargesAmount;

  @NonNull
  public final TextView tvRent;

  @NonNull
  public final TextView tvRentAmount;

  @NonNull
  public final TextView tvSpecial;

  @NonNull
  public final TextView tvSpecialAmount;

  /**
   * Item click listener; null until setClickListener runs, and the concrete subclass puts it on
   * the item's root card.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Offer whose values fill the text views on each rebind; when it is null the plain text views
   * are set to null text.
   */
  @Bindable
  protected LeaseOffers mLeaseOffers;

  /**
   * Argument order is the only link between the children and these fields; eight of them are
   * TextViews, so a misordered call would compile and bind the wrong view.
   */
  protected LeaseRenewalListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView tvOfferAmount, TextView tvOfferDuration, TextView tvOfferTitle,
      TextView tvOtherCharges, TextView tvOtherChargesAmount, TextView tvRent,
      TextView tvRentAmount, TextView tvSpecial, TextView tvSpecialAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvOfferAmount = tvOfferAmount;
    this.tvOfferDuration = tvOfferDuration;
    this.tvOfferTitle = tvOfferTitle;
    this.tvOtherCharges = tvOtherCharges;
    this.tvOtherChargesAmount = tvOtherChargesAmount;
    this.tvRent = tvRent;
    this.tvRentAmount = tvRentAmount;
    this.tvSpecial = tvSpecial;
    this.tvSpecialAmount = tvSpecialAmount;
  }

  /**
   * The concrete subclass stores the listener, marks its own dirty bit and schedules a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The concrete subclass marks a separate dirty bit for the offer, so changing it refreshes the
   * offer text without touching the listener.
   */
  public abstract void setLeaseOffers(@Nullable LeaseOffers leaseOffers);

  @Nullable
  public LeaseOffers getLeaseOffers() {
    return mLeaseOffers;
  }

  @NonNull
  public static LeaseRenewalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaseRenewalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeaseRenewalListItemBinding>inflateInternal(inflater, R.layout.lease_renewal_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LeaseRenewalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaseRenewalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, for callers that add the view themselves, e.g. a list
    // adapter.
    return ViewDataBinding.<LeaseRenewalListItemBinding>inflateInternal(inflater, R.layout.lease_renewal_list_item, null, false, component);
  }

  public static LeaseRenewalListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeaseRenewalListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from the lease renewal item layout.
    return (LeaseRenewalListItemBinding)bind(component, view, R.layout.lease_renewal_list_item);
  }
}
