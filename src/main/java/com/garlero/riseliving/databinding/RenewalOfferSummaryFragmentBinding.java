/*
 * Declares the typed view holder for the offer summary layout: eighteen final view references
 * handed in by a concrete subclass, plus one bindable LeaseOffers. setLeaseOffers is abstract, so
 * storing and rebinding are the subclass's job, and getLeaseOffers returns the stored value. The
 * static inflate and bind methods create or attach an instance for renewal_offer_summary_fragment.
 * RenewalListFragmentBindingImpl holds one of these as its included layout and passes its own
 * offer down through setLeaseOffers.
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

public abstract class RenewalOfferSummaryFragmentBinding extends ViewDataBinding {

    /** The cv offer details */
    @NonNull
    public final androidx.cardview.widget.CardView cvOfferDetails;


    /** The divider */
    @NonNull
    public final View divider;


    /** The lease summary view */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout leaseSummaryView;


    /** The toolbar shadow */
    @NonNull
    public final View toolbarShadow;


    /** The tv addons */
    @NonNull
    public final TextView tvAddons;


    /** The tv addons price */
    @NonNull
    public final TextView tvAddonsPrice;


    /** The tv offer duration */
    @NonNull
    public final TextView tvOfferDuration;


    /** The tv offer title */
    @NonNull
    public final TextView tvOfferTitle;


    /** The tv other charges */
    @NonNull
    public final TextView tvOtherCharges;


    /** The tv other charges amount */
    @NonNull
    public final TextView tvOtherChargesAmount;


    /** The tv rent */
    @NonNull
    public final TextView tvRent;


    /** The tv rent amount */
    @NonNull
    public final TextView tvRentAmount;


    /** The tv selected offer */
    @NonNull
    public final TextView tvSelectedOffer;


    /** The tv selected offer description */
    @NonNull
    public final TextView tvSelectedOfferDescription;


    /** The tv special */
    @NonNull
    public final TextView tvSpecial;


    /** The tv special amount */
    @NonNull
    public final TextView tvSpecialAmount;


    /** The tv total */
    @NonNull
    public final TextView tvTotal;


    /** The tv total amount */
    @NonNull
    public final TextView tvTotalAmount;





    // bindable
    @Bindable
    protected com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers mLeaseOffers;

    /**
     * Assigns each view argument to the field of the same name. Callers must keep this order,
     * since most parameters share the TextView type and a swapped pair would still compile.
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected RenewalOfferSummaryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvOfferDetails
        , View divider
        , androidx.constraintlayout.widget.ConstraintLayout leaseSummaryView
        , View toolbarShadow
        , TextView tvAddons
        , TextView tvAddonsPrice
        , TextView tvOfferDuration
        , TextView tvOfferTitle
        , TextView tvOtherCharges
        , TextView tvOtherChargesAmount
        , TextView tvRent
        , TextView tvRentAmount
        , TextView tvSelectedOffer
        , TextView tvSelectedOfferDescription
        , TextView tvSpecial
        , TextView tvSpecialAmount
        , TextView tvTotal
        , TextView tvTotalAmount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvOfferDetails = cvOfferDetails;
        this.divider = divider;
        this.leaseSummaryView = leaseSummaryView;
        this.toolbarShadow = toolbarShadow;
        this.tvAddons = tvAddons;
        this.tvAddonsPrice = tvAddonsPrice;
        this.tvOfferDuration = tvOfferDuration;
        this.tvOfferTitle = tvOfferTitle;
        this.tvOtherCharges = tvOtherCharges;
        this.tvOtherChargesAmount = tvOtherChargesAmount;
        this.tvRent = tvRent;
        this.tvRentAmount = tvRentAmount;
        this.tvSelectedOffer = tvSelectedOffer;
        this.tvSelectedOfferDescription = tvSelectedOfferDescription;
        this.tvSpecial = tvSpecial;
        this.tvSpecialAmount = tvSpecialAmount;
        this.tvTotal = tvTotal;
        this.tvTotalAmount = tvTotalAmount;
    }


    /**
     * RenewalListFragmentBindingImpl calls this from its executeBindings with whatever offer it
     * holds, including null.
     */
    public abstract void setLeaseOffers(@Nullable com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers leaseOffers);
    /**
     * Returns the last stored offer, or null if none has been set.
     */
    @Nullable
    public com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers getLeaseOffers() {
        return mLeaseOffers;
    }

    /**
     * Inflates with the default component. attachToRoot decides whether the new views are added to
     * root or root only supplies layout parameters.
     */
    @NonNull
    public static RenewalOfferSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component argument replaces the default. The layout id is fixed, so the result is always
     * this summary binding.
     */
    @NonNull
    @Deprecated
    public static RenewalOfferSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RenewalOfferSummaryFragmentBinding>inflateInternal(inflater, R.layout.renewal_offer_summary_fragment, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the views are neither attached nor given a container's layout
     * parameters.
     */
    @NonNull
    public static RenewalOfferSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RenewalOfferSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RenewalOfferSummaryFragmentBinding>inflateInternal(inflater, R.layout.renewal_offer_summary_fragment, null, false, component);
    }
    /**
     * Wraps an existing view tree without inflating again. The tree must have been inflated from
     * renewal_offer_summary_fragment.
     */
    @NonNull
    public static RenewalOfferSummaryFragmentBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RenewalOfferSummaryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because bind is asked for this layout's id.
        return (RenewalOfferSummaryFragmentBinding) bind(component, view, R.layout.renewal_offer_summary_fragment);
    }
}
