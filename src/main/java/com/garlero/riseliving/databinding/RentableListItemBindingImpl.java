/*
 * Binds an item position and a RentableItems row to a list row. The row's text views show the
 * availability date, fee and description, and three header views are visible only on the row at
 * position 0. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings takes a snapshot of the bits under the lock and recomputes only the groups whose
 * masks match. invalidateAll sets bit 2, which both masks include, and so forces a full pass.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RentableListItemBindingImpl extends RentableListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the checkbox is found by id, and it goes into slot 7. No value is bound to it in
        // this class.
        sViewsWithIds.put(com.garlero.riseliving.R.id.checkbox, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RentableListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots: slot 0 is the root, slots 1 to 6 are the bound text views and slot 7
        // is the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RentableListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional. Slot 7 is the checkbox, 6 is tvDate, 5 is tvFee, 3 is
        // tvHeaderAvailable, 2 is tvHeaderFee, 1 is tvHeaderItem and 4 is tvName, so the slot
        // order and the parameter order must stay aligned.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The root ConstraintLayout is kept in a private field because the base class has no field
        // for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvFee.setTag(null);
        this.tvHeaderAvailable.setTag(null);
        this.tvHeaderFee.setTag(null);
        this.tvHeaderItem.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x4 lies inside both masks, 0x5 and 0x6, so the next pass recomputes
                // header visibility and all three row texts.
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
        // Id 37 is unboxed to int, so a null or non-Integer value throws at this point. Id 58
        // expects a RentableItems, and any other id returns false.
        if (37 == variableId) {
            setItemPosition((int) variable);
        }
        else if (58 == variableId) {
            setRentableItems((com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemPosition(int ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // Only bit 0 is set, so the next pass reruns the header-visibility group under mask
            // 0x5. The text group is skipped unless another bit has made it dirty.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setRentableItems(@Nullable com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItems RentableItems) {
        this.mRentableItems = RentableItems;
        synchronized(this) {
            // Bit 1 is only in mask 0x6, so a change to the row data rewrites the three texts and
            // leaves header visibility alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter call during the pass sets a
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read after the snapshot. A value set in the middle of a pass is used
        // in that pass, and its bit remains set for the following pass.
        int itemPosition = mItemPosition;
        java.lang.String rentableItemsAvailableFrom = null;
        java.lang.String rentableItemsDescription = null;
        boolean itemPositionVTInt0 = false;
        java.lang.String rentableItemsRentWithCurrency = null;
        com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItems rentableItems = mRentableItems;
        int tvHeaderAvailableAndroidVisibility = 0;
        int tvHeaderFeeAndroidVisibility = 0;

        // Mask 0x5 is bit 0, for itemPosition, plus bit 2, for invalidateAll. For example,
        // position 0 makes the headers VISIBLE, and position 3 makes them GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                // read itemPosition == 0
                itemPositionVTInt0 = (itemPosition) == (0);
            if ((dirtyFlags & 0x5L) != 0) {
                if(itemPositionVTInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read itemPosition == 0 ? View.VISIBLE : View.GONE
                tvHeaderAvailableAndroidVisibility = ((itemPositionVTInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read itemPosition == 0 ? View.VISIBLE : View.GONE
                tvHeaderFeeAndroidVisibility = ((itemPositionVTInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null RentableItems leaves all three strings null, so the row's texts are
                // cleared.
                if (rentableItems != null) {
                    // read rentableItems.availableFrom
                    rentableItemsAvailableFrom = rentableItems.getAvailableFrom();
                    // read rentableItems.description
                    rentableItemsDescription = rentableItems.getDescription();
                    // read rentableItems.rentWithCurrency
                    rentableItemsRentWithCurrency = rentableItems.getRentWithCurrency();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, rentableItemsAvailableFrom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFee, rentableItemsRentWithCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, rentableItemsDescription);
        }
        // tvHeaderItem uses the value computed for tvHeaderFee. Both come from the same position-0
        // test, so all three headers are shown or hidden together.
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvHeaderAvailable.setVisibility(tvHeaderAvailableAndroidVisibility);
            this.tvHeaderFee.setVisibility(tvHeaderFeeAndroidVisibility);
            this.tvHeaderItem.setVisibility(tvHeaderFeeAndroidVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemPosition
        flag 1 (0x2L): rentableItems
        flag 2 (0x4L): null
        flag 3 (0x8L): itemPosition == 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): itemPosition == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
