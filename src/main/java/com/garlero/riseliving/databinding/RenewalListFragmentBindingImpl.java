/*
 * Binds a screen layout whose root is a ConstraintLayout and which includes the offer-summary
 * layout as a nested binding. A LeaseOffers value set here is stored and flagged dirty. On the
 * next rebind pass it is handed to the nested summary binding; this layout's own views never
 * display it. Lifecycle owners, invalidation and pending-binding checks are forwarded to the
 * nested binding, so both bindings rebind together.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public class RenewalListFragmentBindingImpl extends RenewalListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: slot 0 is the root, slot 1 holds the included summary binding, and
        // slots 2 to 6 are the views looked up by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"renewal_offer_summary_fragment"},
            new int[] {1},
            new int[] {R.layout.renewal_offer_summary_fragment});
        // Maps each view id to its slot in the array that mapBindings fills. The constructor reads
        // slots 2 to 6 by these numbers, so changing a slot here means changing the matching cast
        // there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarShadow, 2);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.refreshLayout, 3);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.rvData, 4);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvNoResults, 5);
        sViewsWithIds.put(com.adyen.checkout.card.R.id.progressBar, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.garlero.riseliving.databinding.RenewalOfferSummaryFragmentBinding mboundView01;

    public RenewalListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns a seven-element array, indexed
        // as sIncludes and sViewsWithIds define.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RenewalListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the number of observable fields this binding tracks, which is why
        // onFieldChange has nothing to handle. The slot order of these casts must match the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.garlero.riseliving.databinding.RenewalOfferSummaryFragmentBinding) bindings[1];
        // Registers the nested summary binding as contained in this one; executeBindings then
        // drives it through executeBindingsOn.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Sets the full-refresh flag so the first rebind pushes the current LeaseOffers, possibly
        // null, into the nested binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because flag 1 (0x2) alone already means refresh
                // everything, and the 0x3 mask in executeBindings covers it.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested summary binding also counts, so a caller waiting for a
        // settled view waits for both bindings.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 38 is the only one this layout accepts. Any other id leaves state unchanged
        // and returns false, so the caller can tell the value was not taken.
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
        this.mLeaseOffers = LeaseOffers;
        synchronized(this) {
            // Bit 0 marks the offer as changed, and the OR keeps any other bit already pending.
            // The property notification and the rebind request follow outside the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns false because the local field count is zero: no observable field is registered, so
     * no change notification can make this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass marks
        // bits for the next pass instead of having them cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers leaseOffers = mLeaseOffers;
        // Mask 0x3 covers a new offer (0x1) or a full refresh (0x2). For example, after
        // setLeaseOffers alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the value is
        // forwarded.
        if ((dirtyFlags & 0x3L) != 0) {

            mboundView01.setLeaseOffers(leaseOffers);
        }
        // Runs the nested binding's own pending work in this pass even when nothing was forwarded,
        // for example after its invalidateAll.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leaseOffers
        flag 1 (0x2L): null
    flag mapping end*/
}
