/*
 * Binds one AvailableReservationsItem to the amenity list views. setAmenityItem, or setVariable
 * with id 2, stores the item and sets dirty bit 0x1, while invalidateAll sets bit 0x2, and each
 * change schedules a rebind. executeBindings then takes and clears the flags and, when either bit
 * is set, derives the title, the back card's visibility and which image list to show. Items whose
 * type equals "category" show the back card and their category images; all other items hide the
 * card and show their amenity images.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

import io.realm.RealmList;

public class ItemAmenityListBindingImpl extends ItemAmenityListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only cvImage and progressBarImage are found by id; the other views carry layout tags
        // that mapBindings reads to fill slots 0 to 3.
        sViewsWithIds.put(R.id.cvImage, 4);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.progressBarImage, 5);
    }

    public ItemAmenityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in slot 0, the tagged views in slots 1 to 3, and the two ids above
        // in slots 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAmenityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find the bound views, including the root
        // cvLayout.
        this.cvBackCard.setTag(null);
        this.cvLayout.setTag(null);
        this.ivImage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; executeBindings treats it like a change of the
                // item because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, since the field starts as all ones, until executeBindings
            // resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is amenityItem; a value of another type makes the cast throw
        // ClassCastException, and any other id returns false with nothing changed.
        if (2 == variableId) {
            setAmenityItem((com.garlero.riseliving.models.resident.common.AvailableReservationsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmenityItem(@Nullable com.garlero.riseliving.models.resident.common.AvailableReservationsItem AmenityItem) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // item.
        this.mAmenityItem = AmenityItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 2 before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registered zero observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setter called during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visibleVal = 0;
        java.lang.String amenityItemName = null;
        // Reads the item once so the whole pass works from one reference even if setAmenityItem
        // runs meanwhile.
        com.garlero.riseliving.models.resident.common.AvailableReservationsItem amenityItem = mAmenityItem;
        java.lang.String amenityItemType = null;
        boolean amenityItemTypeNotNull = false;
        boolean amenityItemTypeCategory = false;
        boolean isCategory = false;
        RealmList amenityItemAmenityImages = null;
        RealmList amenityItemCatImage = null;
        RealmList images = null;

        // A null item leaves name and type null, which later gives a hidden back card, a null
        // image list and a null title.
        if ((dirtyFlags & 0x3L) != 0) {

                if (amenityItem != null) {
                    // read amenityItem.name
                    amenityItemName = amenityItem.getName();
                    // read amenityItem.type
                    amenityItemType = amenityItem.getType();
                }

                // read amenityItem.type != null
                amenityItemTypeNotNull = amenityItemType != null;
            // Bit 0x8 marks the non-null type branch and gates the string comparison below; 0x4
            // marks the null branch.
            if((dirtyFlags & 0x3L) != 0) {
                if(amenityItemTypeNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // The comparison is case-sensitive: a type of "Category" gives false.
        if ((dirtyFlags & 0x8L) != 0) {

                if (amenityItemType != null) {
                    // read ("category").equals(amenityItem.type)
                    amenityItemTypeCategory = ("category").equals(amenityItemType);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Example: type "category" gives true, while type null or "pool" gives false.
                isCategory = amenityItemTypeNotNull ? amenityItemTypeCategory : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(isCategory) {
                        // 0x20 gates the catImage read below and 0x10 gates the amenityImages
                        // read, so only the list that will be shown is fetched.
                        dirtyFlags |= 0x20L | 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x40L;
                }
            }

                // the back card is shown only for category items
                visibleVal = isCategory ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (amenityItem != null) {
                    // read amenityItem.amenityImages
                    amenityItemAmenityImages = amenityItem.getAmenityImages();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (amenityItem != null) {
                    // read amenityItem.catImage
                    amenityItemCatImage = amenityItem.getCatImage();
                }
        }
        // Example: a category item binds catImage and any other item binds amenityImages; with a
        // null item both stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                // category items show the category image, others the amenity images
                images = isCategory ? amenityItemCatImage : amenityItemAmenityImages;
        }
        // All three views update together on every pass where bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cvBackCard.setVisibility(visibleVal);
            // Hands the chosen list, which may be null, to the project's image binding adapter.
            com.garlero.riseliving.ui.common.reservation.ReservationListDataBindingAdapterKt.bindAmenityImageImage(this.ivImage, images);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, amenityItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
