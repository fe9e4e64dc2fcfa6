/*
 * Implements the details binding. It locates the layout's views once and keeps a three-bit dirty
 * mask. On each rebind it writes the offer's strings into eight text views and one date-range
 * view, and attaches the click listener to the submit and close views. Each setter marks only its
 * own bit, so a rebind touches only the views that depend on what changed, while invalidateAll
 * marks a full refresh. Flags are changed under this object's lock; the view updates happen later,
 * in executeBindings, when the scheduled rebind runs.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public class RenewalOfferDetailsFragmentBindingImpl extends RenewalOfferDetailsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every slot in the array holds a plain view.
        sIncludes = null;
        // Nine views without binding expressions are found by id and placed in slots 12 to 20.
        // Slots 0 to 11 are the root and the views that carry expressions, the same views whose
        // tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSelectedOffer, 12);
        sViewsWithIds.put(R.id.cvOffer, 13);
        sViewsWithIds.put(co.rallaro.sdk.R.id.divider, 14);
        sViewsWithIds.put(R.id.tvOptionalAddons, 15);
        sViewsWithIds.put(R.id.addonsContainer, 16);
        sViewsWithIds.put(R.id.bottomView, 17);
        sViewsWithIds.put(R.id.tvOfferPrice, 18);
        sViewsWithIds.put(R.id.tvOfferPriceDuration, 19);
        sViewsWithIds.put(com.adyen.checkout.card.R.id.progressBar, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public RenewalOfferDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots: the root at 0, expression views at 1 to 11, and id-mapped views at 12
        // to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private RenewalOfferDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. The casts pair slots with the parent's parameters;
        // for example, slot 11 is btnSubmit and slot 1 is tvClose, the two views that receive the
        // click listener.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.Button) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.view.View) bindings[14]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Resets the tags that mapBindings used to find the views bound by expressions.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClose.setTag(null);
        this.tvOfferAmount.setTag(null);
        this.tvOfferDuration.setTag(null);
        this.tvOfferTitle.setTag(null);
        this.tvOtherCharges.setTag(null);
        this.tvOtherChargesAmount.setTag(null);
        this.tvRent.setTag(null);
        this.tvRentAmount.setTag(null);
        this.tvSpecial.setTag(null);
        this.tvSpecialAmount.setTag(null);
        setRootTag(root);
        // Marks a full refresh, so the first executeBindings fills every text and attaches the
        // listener even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) means refresh everything. It is part of both masks in
                // executeBindings (0x5 and 0x6), so it triggers both the text and the listener
                // updates.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 38 selects the offer and id 8 the click listener. Any other id returns false and
        // stores nothing.
        if (38 == variableId) {
            setLeaseOffers((com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers) variable);
        }
        else if (8 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeaseOffers(@Nullable com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers LeaseOffers) {
        this.mLeaseOffers = LeaseOffers;
        synchronized(this) {
            // Sets bit 0 only, so the next pass rewrites the offer texts but leaves the listeners
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Sets bit 1 only. For example, flags of 0x2 give 0x2 & 0x5 = 0, which skips every
            // getter and text call, and 0x2 & 0x6 = 0x2, which rebinds the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags under the lock, so a setter called during this pass sets
        // bits for the next pass rather than having them cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers leaseOffers = mLeaseOffers;
        android.view.View.OnClickListener clickListener = mClickListener;
        // These locals stay null when the offer is null, so a null offer passes null to every text
        // setter and to the date adapter.
        java.lang.String leaseOffersTitle = null;
        java.lang.String leaseOffersSpecialText = null;
        java.lang.String leaseOffersRentText = null;
        java.lang.String leaseOffersToDate = null;
        java.lang.String leaseOffersOtherChargesText = null;
        java.lang.String leaseOffersSpecial = null;
        java.lang.String leaseOffersOther = null;
        java.lang.String leaseOffersRent = null;
        java.lang.String leaseOffersFromDate = null;
        java.lang.String leaseOffersTotalWithCurrency = null;

        // Getters are read only when the offer changed or a full refresh is pending (mask 0x5), so
        // a listener-only change reads nothing from the offer.
        if ((dirtyFlags & 0x5L) != 0) {



                if (leaseOffers != null) {
                    // read leaseOffers.title
                    leaseOffersTitle = leaseOffers.getTitle();
                    // read leaseOffers.specialText
                    leaseOffersSpecialText = leaseOffers.getSpecialText();
                    // read leaseOffers.rentText
                    leaseOffersRentText = leaseOffers.getRentText();
                    // read leaseOffers.toDate
                    leaseOffersToDate = leaseOffers.getToDate();
                    // read leaseOffers.otherChargesText
                    leaseOffersOtherChargesText = leaseOffers.getOtherChargesText();
                    // read leaseOffers.special
                    leaseOffersSpecial = leaseOffers.getSpecial();
                    // read leaseOffers.other
                    leaseOffersOther = leaseOffers.getOther();
                    // read leaseOffers.rent
                    leaseOffersRent = leaseOffers.getRent();
                    // read leaseOffers.fromDate
                    leaseOffersFromDate = leaseOffers.getFromDate();
                    // read leaseOffers.totalWithCurrency
                    leaseOffersTotalWithCurrency = leaseOffers.getTotalWithCurrency();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // One listener serves both the submit and the close view, so any listener that must
            // act differently has to check which view it receives.
            this.btnSubmit.setOnClickListener(clickListener);
            this.tvClose.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The amount view takes totalWithCurrency. The rent, other-charges and special rows
            // each pair a label string (the Text getter) with an amount string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferAmount, leaseOffersTotalWithCurrency);
            // The duration view receives both dates in one call through the app's binding adapter
            // rather than a plain text setter.
            com.garlero.riseliving.ui.resident.leaseRenewal.view.LeaseBindingAdapterKt.bindDateFromatFromText(this.tvOfferDuration, leaseOffersFromDate, leaseOffersToDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferTitle, leaseOffersTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtherCharges, leaseOffersOtherChargesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtherChargesAmount, leaseOffersOther);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRent, leaseOffersRentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRentAmount, leaseOffersRent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecial, leaseOffersSpecialText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecialAmount, leaseOffersSpecial);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leaseOffers
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
