/*
 * Fills a lease renewal card from a LeaseOffers model and sends clicks anywhere on the card to one
 * listener. The two setters, or setVariable with ids 38 and 8, store their value, set their own
 * dirty bit (0x1 for the offer, 0x2 for the listener) and request a rebind, while invalidateAll
 * sets 0x4. executeBindings takes and clears the flags under the lock, reads the offer getters
 * once when the offer or full-rebind bit is set, and then writes only the views whose bits are
 * set. View references are fixed at construction from an eleven-slot mapping in which only the
 * divider is found by id.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.rallaro.sdk.R;

public class LeaseRenewalListItemBindingImpl extends LeaseRenewalListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider is the only child located by resource id; slot 0 holds the root card and
        // slots 1 to 9 the text views.
        sViewsWithIds.put(R.id.divider, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LeaseRenewalListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root card, nine text views and the divider at slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LeaseRenewalListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's parameter order, not numerically: divider (10), offer
        // amount (9), duration (2), title (1), other-charges label and amount (7, 8), rent label
        // and amount (3, 4), special label and amount (5, 6).
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags on the root and every text view; the divider, matched by id, is left as
        // is.
        this.mboundView0.setTag(null);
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 forces a full refresh; with no offer set, this still runs the text
                // bindings and writes nulls.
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
        // Id 38 routes to the offer setter and id 8 to the listener setter; any other id returns
        // false and changes nothing.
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
            // OR keeps other pending bits; e.g. with 0x2 pending, setting the offer leaves 0x3, so
            // both the card listener and the text refresh.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks for variable 38, then schedules the rebind.
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Sets only the listener bit, so a listener change alone does not re-read the offer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock; a setter called during this pass sets a new bit and
            // schedules another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null so that, with a null offer, the text views below are emptied
        // rather than left showing a previous item.
        java.lang.String leaseOffersTotalWithCurrency = null;
        java.lang.String leaseOffersRentText = null;
        com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers leaseOffers = mLeaseOffers;
        java.lang.String leaseOffersToDate = null;
        java.lang.String leaseOffersRent = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String leaseOffersFromDate = null;
        java.lang.String leaseOffersSpecialText = null;
        java.lang.String leaseOffersTitle = null;
        java.lang.String leaseOffersSpecial = null;
        java.lang.String leaseOffersOtherChargesText = null;
        java.lang.String leaseOffersOther = null;

        // Mask 0x5 is the offer bit plus the full-rebind bit; e.g. flags 0x2 (listener only) give
        // 0x2 & 0x5 = 0, so no getter is called.
        if ((dirtyFlags & 0x5L) != 0) {



                // Getters run only for a non-null offer, and each value is read once here and then
                // used in the write block below.
                if (leaseOffers != null) {
                    // read leaseOffers.totalWithCurrency
                    leaseOffersTotalWithCurrency = leaseOffers.getTotalWithCurrency();
                    // read leaseOffers.rentText
                    leaseOffersRentText = leaseOffers.getRentText();
                    // read leaseOffers.toDate
                    leaseOffersToDate = leaseOffers.getToDate();
                    // read leaseOffers.rent
                    leaseOffersRent = leaseOffers.getRent();
                    // read leaseOffers.fromDate
                    leaseOffersFromDate = leaseOffers.getFromDate();
                    // read leaseOffers.specialText
                    leaseOffersSpecialText = leaseOffers.getSpecialText();
                    // read leaseOffers.title
                    leaseOffersTitle = leaseOffers.getTitle();
                    // read leaseOffers.special
                    leaseOffersSpecial = leaseOffers.getSpecial();
                    // read leaseOffers.otherChargesText
                    leaseOffersOtherChargesText = leaseOffers.getOtherChargesText();
                    // read leaseOffers.other
                    leaseOffersOther = leaseOffers.getOther();
                }
        }
        // Mask 0x6 covers the listener and full-rebind bits; the listener goes on the root card so
        // a tap anywhere on the item reaches it, and a null listener clears it.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
        // Same mask as the read block, so the views are written only when the values above were
        // just recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text matches the current
            // text, so an unchanged value is not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferAmount, leaseOffersTotalWithCurrency);
            // The duration view gets both dates through a custom adapter rather than a plain text
            // set, so its formatting is done in that adapter.
            com.garlero.riseliving.ui.resident.leaseRenewal.view.LeaseBindingAdapterKt.bindDateFromatFromText(this.tvOfferDuration, leaseOffersFromDate, leaseOffersToDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferTitle, leaseOffersTitle);
            // Each remaining row pairs a label with an amount: other charges, rent and special
            // each take a text getter for the label and a value getter for the amount.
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
