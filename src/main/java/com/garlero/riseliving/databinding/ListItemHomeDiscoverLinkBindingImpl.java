/*
 * Fills in the discover-link row by finding its views once at construction, then copying the
 * title, image URL and placeholder drawable of the bound DiscoverLinkResult into them. Writing the
 * item only sets a bit in mDirtyFlags and calls requestRebind. The later executeBindings pass
 * swaps the flags out under the object lock and pushes values to the views. The constructor ends
 * with invalidateAll, so the first pass runs even before any item is set, giving a null title and
 * a null image with placeholder 0.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class ListItemHomeDiscoverLinkBindingImpl extends ListItemHomeDiscoverLinkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are looked up by id into binding slots 3 and 4, and the remaining
        // views are located through binding tags in the inflated layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvLayout, 3);
        // This id comes from the com.garlero.nodeliving R class, not the one imported above.
        sViewsWithIds.put(com.garlero.nodeliving.R.id.ivArrow, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemHomeDiscoverLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a five-slot array holding the root and its tracked child views, then hands it to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemHomeDiscoverLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides which view lands in which field: 4 is the arrow, 1 the profile image
        // and 2 the title. The 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags on the views found by tag once mapping is done, leaving their
        // tag slot free.
        this.ivDiscoverProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDiscoverTitle.setTag(null);
        // Marks the root with this binding, so a later lookup on the same view can return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone still passes the 0x3 test in executeBindings, so a full refresh
                // runs even when no item was changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a rebind was requested but executeBindings has not yet taken and
            // cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15 is accepted, and any other id leaves state untouched and returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        if (15 == variableId) {
            setDiscoverItem((com.garlero.riseliving.models.resident.discover.DiscoverLinkResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscoverItem(@Nullable com.garlero.riseliving.models.resident.discover.DiscoverLinkResult DiscoverItem) {
        // The field is written before the flag is set, and id 15 is reported to property listeners
        // before the rebind is queued.
        this.mDiscoverItem = DiscoverItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass leaves its bit set and queues another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String discoverItemProfileImage = null;
        java.lang.String discoverItemDiscoverTitle = null;
        com.garlero.riseliving.models.resident.discover.DiscoverLinkResult discoverItem = mDiscoverItem;
        int discoverItemPlaceHolderDrawable = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the locals keep their defaults: null image URL, null title and
                // placeholder 0.
                if (discoverItem != null) {
                    // read discoverItem.profileImage
                    discoverItemProfileImage = discoverItem.getProfileImage();
                    // read discoverItem.discoverTitle
                    discoverItemDiscoverTitle = discoverItem.getDiscoverTitle();
                    // read discoverItem.placeHolderDrawable
                    discoverItemPlaceHolderDrawable = discoverItem.getPlaceHolderDrawable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are updated whenever either flag bit is set, and the image adapter is
            // called even when the URL is null and the placeholder is 0.
            com.garlero.riseliving.ui.resident.discover.view.DiscoverBindingAdapterKt.bindDiscoverImage(this.ivDiscoverProfile, discoverItemProfileImage, discoverItemPlaceHolderDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscoverTitle, discoverItemDiscoverTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discoverItem
        flag 1 (0x2L): null
    flag mapping end*/
}
