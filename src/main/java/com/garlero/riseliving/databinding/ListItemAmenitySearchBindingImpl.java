/*
 * Fills an amenity search row from an available reservations item. The constructor resolves five
 * views from the inflated layout, and setAmenityItem stores the item and flags it. executeBindings
 * later writes the item's name to the text view and passes its image list to the image view
 * through an adapter. Dirty flags are shared under the object's lock, with 0x1 for a new item and
 * 0x2 for a full refresh.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlero.nodeliving.R;
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem;

public class ListItemAmenitySearchBindingImpl extends ListItemAmenitySearchBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The progress bar and view5 are found by id at slots 3 and 4, so unlike the other views
        // their tags are not cleared below.
        sViewsWithIds.put(R.id.progressBarImage, 3);
        sViewsWithIds.put(com.garlero.riseliving.R.id.view5, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The invalidateAll call in the constructor replaces this initial value with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ListItemAmenitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout at 0, ivImage at 1, tvText at 2, and the two id-mapped views
        // at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemAmenitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ProgressBar) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[4]
        );
        this.ivImage.setTag(null);
        // The root is kept only here, since the superclass has no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with 0x2, which executeBindings still treats as needing
            // a full rebind.
            mDirtyFlags = 0x2L;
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
        // Accepts only variable id 2, the same id passed to notifyPropertyChanged in the setter.
        if (2 == variableId) {
            setAmenityItem((com.garlero.riseliving.models.resident.common.AvailableReservationsItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setAmenityItem(@Nullable AvailableReservationsItem AmenityItem) {
        this.mAmenityItem = AmenityItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Zero local fields were registered, so there is never a field change to act on.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock, so a setter call during binding leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.models.resident.common.AvailableReservationsItem amenityItem = mAmenityItem;
        java.lang.String amenityItemName = null;
        io.realm.RealmList<java.lang.String> amenityItemAmenityImages = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both values stay null, so the text is set to null and the
                // adapter receives a null image list.
                if (amenityItem != null) {
                    // read amenityItem.name
                    amenityItemName = amenityItem.getName();
                    // read amenityItem.amenityImages
                    amenityItemAmenityImages = amenityItem.getAmenityImages();
                }
        }
        // Both bits pass the 0x3 mask, so a full refresh and a new item take the same path.
        if ((dirtyFlags & 0x3L) != 0) {

            com.garlero.riseliving.ui.common.reservation.ReservationListDataBindingAdapterKt.bindAmenityImageImage(this.ivImage, amenityItemAmenityImages);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, amenityItemName);
        }
    }
}
