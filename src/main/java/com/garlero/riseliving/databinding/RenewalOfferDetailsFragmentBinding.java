/*
 * Declares the typed view holder for the lease-offer details layout. It keeps final references to
 * twenty views handed in by a concrete subclass, plus two bindable variables: an offer and a click
 * listener. The setters are abstract, so storing a value and scheduling the rebind are the
 * subclass's job; the getters just return what was last stored. Static inflate and bind methods
 * create or attach an instance for renewal_offer_details_fragment through the data binding
 * runtime, using the default component unless one is passed.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class RenewalOfferDetailsFragmentBinding extends ViewDataBinding {

    /** The addons container */
    @NonNull
    public final android.widget.LinearLayout addonsContainer;


    /** The bottom view */
    @NonNull
    public final View bottomView;


    /** The btn submit */
    @NonNull
    public final Button btnSubmit;


    /** The cv offer */
    @NonNull
    public final androidx.cardview.widget.CardView cvOffer;


    /** The divider */
    @NonNull
    public final View divider;


    /** The progress bar */
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;


    /** The tv close */
    @NonNull
    public final TextView tvClose;


    /** The tv offer amount */
    @NonNull
    public final TextView tvOfferAmount;


    /** The tv offer duration */
    @NonNull
    public final TextView tvOfferDuration;


    /** The tv offer price */
    @NonNull
    public final TextView tvOfferPrice;


    /** The tv offer price duration */
    @NonNull
    public final TextView tvOfferPriceDuration;


    /** The tv offer title */
    @NonNull
    public final TextView tvOfferTitle;


    /** The tv optional addons */
    @NonNull
    public final TextView tvOptionalAddons;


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


    /** The tv special */
    @NonNull
    public final TextView tvSpecial;


    /** The tv special amount */
    @NonNull
    public final TextView tvSpecialAmount;





    // bindable
    @Bindable
    protected com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers mLeaseOffers;
    /**
     * Like mLeaseOffers above, this is written only by the subclass setter and is null until then.
     * Both fields are protected so the subclass can read them while rebinding.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Each view argument is assigned to the field of the same name. A subclass must pass them in
     * exactly this order, since most parameters are TextView and a swapped pair would still
     * compile. _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected RenewalOfferDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout addonsContainer
        , View bottomView
        , Button btnSubmit
        , androidx.cardview.widget.CardView cvOffer
        , View divider
        , androidx.core.widget.ContentLoadingProgressBar progressBar
        , TextView tvClose
        , TextView tvOfferAmount
        , TextView tvOfferDuration
        , TextView tvOfferPrice
        , TextView tvOfferPriceDuration
        , TextView tvOfferTitle
        , TextView tvOptionalAddons
        , TextView tvOtherCharges
        , TextView tvOtherChargesAmount
        , TextView tvRent
        , TextView tvRentAmount
        , TextView tvSelectedOffer
        , TextView tvSpecial
        , TextView tvSpecialAmount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addonsContainer = addonsContainer;
        this.bottomView = bottomView;
        this.btnSubmit = btnSubmit;
        this.cvOffer = cvOffer;
        this.divider = divider;
        this.progressBar = progressBar;
        this.tvClose = tvClose;
        this.tvOfferAmount = tvOfferAmount;
        this.tvOfferDuration = tvOfferDuration;
        this.tvOfferPrice = tvOfferPrice;
        this.tvOfferPriceDuration = tvOfferPriceDuration;
        this.tvOfferTitle = tvOfferTitle;
        this.tvOptionalAddons = tvOptionalAddons;
        this.tvOtherCharges = tvOtherCharges;
        this.tvOtherChargesAmount = tvOtherChargesAmount;
        this.tvRent = tvRent;
        this.tvRentAmount = tvRentAmount;
        this.tvSelectedOffer = tvSelectedOffer;
        this.tvSpecial = tvSpecial;
        this.tvSpecialAmount = tvSpecialAmount;
    }


    /**
     * RenewalOfferDetailsFragmentBindingImpl stores the offer, sets its dirty bit and requests a
     * rebind; null is accepted.
     */
    public abstract void setLeaseOffers(@Nullable com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers leaseOffers);
    /**
     * Returns the stored offer as is, or null until setLeaseOffers has been called.
     */
    @Nullable
    public com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers getLeaseOffers() {
        return mLeaseOffers;
    }

    /**
     * Null is accepted; in RenewalOfferDetailsFragmentBindingImpl the listener lands on the submit
     * and close views, so null removes it from both.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Inflates with the default binding component. When attachToRoot is true the new views are
     * added to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static RenewalOfferDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the fixed layout id to inflateInternal, which inflates the layout and returns its
     * binding; the caller's component replaces the default.
     */
    @NonNull
    @Deprecated
    public static RenewalOfferDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RenewalOfferDetailsFragmentBinding>inflateInternal(inflater, R.layout.renewal_offer_details_fragment, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the views are not attached and get no layout parameters from a
     * container.
     */
    @NonNull
    public static RenewalOfferDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RenewalOfferDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RenewalOfferDetailsFragmentBinding>inflateInternal(inflater, R.layout.renewal_offer_details_fragment, null, false, component);
    }
    /**
     * Binds an already inflated view instead of inflating again. The view must come from
     * renewal_offer_details_fragment, since the layout id is fixed here.
     */
    @NonNull
    public static RenewalOfferDetailsFragmentBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RenewalOfferDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the runtime is asked for the binding of this layout's id.
        return (RenewalOfferDetailsFragmentBinding) bind(component, view, R.layout.renewal_offer_details_fragment);
    }
}
