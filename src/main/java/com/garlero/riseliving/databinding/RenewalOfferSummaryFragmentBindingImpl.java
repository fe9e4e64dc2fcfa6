/*
 * Binds one LeaseOffers object to the text views of a renewal-offer summary layout. The
 * constructor maps the inflated view tree into an 18-slot array, hands the views to the
 * superclass, clears their tags and calls invalidateAll so that a first binding pass is queued.
 * setLeaseOffers, reached directly or through setVariable with id 38, stores the object, sets a
 * dirty bit and requests a rebind. executeBindings later takes a snapshot of the dirty bits and
 * clears them under the lock, reads every string from the object and writes each one into its
 * view. The only state shared between the setter and the binding pass is mDirtyFlags, which is
 * guarded by synchronizing on this.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RenewalOfferSummaryFragmentBindingImpl extends RenewalOfferSummaryFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id listed here is mapped to a fixed slot, 13 to 17, of the array that mapBindings
        // fills. These views get a field but no bound value, and slots 0 to 12 are not listed
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garlero.riseliving.R.id.toolbarShadow, 13);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvSelectedOffer, 14);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvSelectedOfferDescription, 15);
        sViewsWithIds.put(com.garlero.riseliving.R.id.cvOfferDetails, 16);
        // This id comes from the co.rallaro.sdk R class, not the app's own R. The layout's divider
        // must therefore match that library's id value.
        sViewsWithIds.put(co.rallaro.sdk.R.id.divider, 17);
    }

    public RenewalOfferSummaryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 18 because the highest slot used below is 17, and 17 plus one gives
        // 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RenewalOfferSummaryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the local field count, so no observable field is tracked and
        // onFieldChange has no cases. Each cast reads a fixed slot in parameter order, so a slot
        // in the wrong position either throws ClassCastException or binds the wrong view to a
        // field.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tag on the root layout and on each view that receives a bound value. The
        // id-only views in slots 13 to 17 are left as they are.
        this.leaseSummaryView.setTag(null);
        this.tvAddons.setTag(null);
        this.tvAddonsPrice.setTag(null);
        this.tvOfferDuration.setTag(null);
        this.tvOfferTitle.setTag(null);
        this.tvOtherCharges.setTag(null);
        this.tvOtherChargesAmount.setTag(null);
        this.tvRent.setTag(null);
        this.tvRentAmount.setTag(null);
        this.tvSpecial.setTag(null);
        this.tvSpecialAmount.setTag(null);
        this.tvTotal.setTag(null);
        this.tvTotalAmount.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this same
        // instance.
        setRootTag(root);
        // Marks the whole layout dirty, so the first executeBindings pass writes every view even
        // before a LeaseOffers is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 1 alone instead of ORing it in. The value 0x2
                // falls inside the 0x3 mask that executeBindings tests, so every view is rewritten
                // from whatever mLeaseOffers holds, which may be null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 38 is accepted. Any other id leaves the state untouched and returns false. A
        // value that is not a LeaseOffers throws ClassCastException at the cast.
        if (38 == variableId) {
            setLeaseOffers((com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeaseOffers(@Nullable com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers LeaseOffers) {
        // The field is assigned outside the lock, but executeBindings reads mLeaseOffers only
        // after taking its snapshot, so a pass that starts after this call sees the new object.
        this.mLeaseOffers = LeaseOffers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id, 38, that setVariable accepts, and does so before
        // the rebind is scheduled.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered and every callback
        // reports no change.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setter call that lands during the pass
        // sets a fresh bit for a later pass, and that bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String leaseOffersAddonsText = null;
        java.lang.String leaseOffersTotalWithCurrency = null;
        java.lang.String leaseOffersFromDate = null;
        java.lang.String leaseOffersTitle = null;
        java.lang.String leaseOffersOtherChargesText = null;
        java.lang.String leaseOffersOther = null;
        java.lang.String leaseOffersToDate = null;
        java.lang.String leaseOffersRentText = null;
        java.lang.String leaseOffersRent = null;
        java.lang.String leaseOffersSpecialText = null;
        com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers leaseOffers = mLeaseOffers;
        java.lang.String leaseOffersSpecial = null;
        java.lang.String leaseOffersMonthlyTotalText = null;
        java.lang.String leaseOffersAddonsTotalWithCurrency = null;

        // Mask 0x3 covers bit 0, set by setLeaseOffers, and bit 1, set by invalidateAll; either
        // bit causes a full reread. For example, after only setLeaseOffers the flags are 0x1, and
        // 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null LeaseOffers every local stays null, so each view below is given null
                // text.
                if (leaseOffers != null) {
                    // read leaseOffers.rentText
                    leaseOffersRentText = leaseOffers.getRentText();
                    // read leaseOffers.title
                    leaseOffersTitle = leaseOffers.getTitle();
                    // read leaseOffers.special
                    leaseOffersSpecial = leaseOffers.getSpecial();
                    // read leaseOffers.otherChargesText
                    leaseOffersOtherChargesText = leaseOffers.getOtherChargesText();
                    // read leaseOffers.other
                    leaseOffersOther = leaseOffers.getOther();
                    // read leaseOffers.toDate
                    leaseOffersToDate = leaseOffers.getToDate();
                    // read leaseOffers.rent
                    leaseOffersRent = leaseOffers.getRent();
                    // read leaseOffers.fromDate
                    leaseOffersFromDate = leaseOffers.getFromDate();
                    // read leaseOffers.specialText
                    leaseOffersSpecialText = leaseOffers.getSpecialText();
                    // read leaseOffers.totalWithCurrency
                    leaseOffersTotalWithCurrency = leaseOffers.getTotalWithCurrency();
                    // read leaseOffers.monthlyTotalText
                    leaseOffersMonthlyTotalText = leaseOffers.getMonthlyTotalText();
                    // read leaseOffers.addonsText
                    leaseOffersAddonsText = leaseOffers.getAddonsText();
                    // read leaseOffers.addonsTotalWithCurrency
                    leaseOffersAddonsTotalWithCurrency = leaseOffers.getAddonsTotalWithCurrency();
                }
        }
        // This block uses the same mask as the read block, so values read in a pass are always
        // written in that same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddons, leaseOffersAddonsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddonsPrice, leaseOffersAddonsTotalWithCurrency);
            // The duration view takes the two date strings through the app's own adapter rather
            // than through plain setText, so its formatting is done by that adapter.
            com.garlero.riseliving.ui.resident.leaseRenewal.view.LeaseBindingAdapterKt.bindDateFromatFromText(this.tvOfferDuration, leaseOffersFromDate, leaseOffersToDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferTitle, leaseOffersTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtherCharges, leaseOffersOtherChargesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtherChargesAmount, leaseOffersOther);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRent, leaseOffersRentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRentAmount, leaseOffersRent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecial, leaseOffersSpecialText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecialAmount, leaseOffersSpecial);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, leaseOffersMonthlyTotalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAmount, leaseOffersTotalWithCurrency);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leaseOffers
        flag 1 (0x2L): null
    flag mapping end*/
}
