/*
 * Binds one BookedReservationData to a header row. Its header name goes into tvHeaderName, and its
 * expanded flag rotates view2 to 180 degrees or back to 0. setHeaderItem stores the value, sets
 * bit 0 and requests a rebind, while invalidateAll sets bit 1. executeBindings treats either bit
 * the same way and rewrites both views from the stored object.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ResidentListHeaderItemBindingImpl extends ResidentListHeaderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found through an id table; all three slots are filled without one.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ResidentListHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the root, the text view and the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ResidentListHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHeaderName.setTag(null);
        this.view2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x2 lies within the 0x3 mask, so the first pass runs even while
                // mHeaderItem is null.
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
        // Only id 21 is accepted. A value of another type throws ClassCastException at the cast.
        if (21 == variableId) {
            setHeaderItem((com.garlero.riseliving.models.common.reservations.BookedReservationData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderItem(@Nullable com.garlero.riseliving.models.common.reservations.BookedReservationData HeaderItem) {
        this.mHeaderItem = HeaderItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.models.common.reservations.BookedReservationData headerItem = mHeaderItem;
        float headerItemIsExpandedFloat0f180f0f = 0f;
        boolean headerItemIsExpanded = false;
        java.lang.String headerItemHeaderName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null header item leaves isExpanded false and the name null, so the text is
                // cleared and the rotation goes to 0.
                if (headerItem != null) {
                    // read headerItem.isExpanded
                    headerItemIsExpanded = headerItem.isExpanded();
                    // read headerItem.headerName
                    headerItemHeaderName = headerItem.getHeaderName();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(headerItemIsExpanded) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read headerItem.isExpanded ? 180f : 0f
                headerItemIsExpandedFloat0f180f0f = ((headerItemIsExpanded) ? (180f) : (0f));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderName, headerItemHeaderName);
            // setRotation is called only when getBuildSdkInt reports 11 or higher. On lower
            // levels, the image keeps whatever angle it had before.
            if(getBuildSdkInt() >= 11) {
                this.view2.setRotation(headerItemIsExpandedFloat0f180f0f);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerItem
        flag 1 (0x2L): null
        flag 2 (0x4L): headerItem.isExpanded ? 180f : 0f
        flag 3 (0x8L): headerItem.isExpanded ? 180f : 0f
    flag mapping end*/
}
