/*
 * Concrete binding for the lease options sheet that puts one shared click listener on both the
 * close and done text views. setClickListener, or setVariable with id 8, stores the listener, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. When the rebind runs,
 * executeBindings takes and clears the flags under the lock and reapplies the listener if either
 * bit is set. The header and list are found by id; the root and the two clickable views are not in
 * the id table.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.nodeliving.R;

public class LeaseOptionsBottomSheetBindingImpl extends LeaseOptionsBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the header and list are located by id; slots 0 to 2 hold the root, close and done
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHeader, 3);
        sViewsWithIds.put(R.id.rvData, 4);
    }

    public LeaseOptionsBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, close, done, header and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LeaseOptionsBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the root and the two bound text views before setRootTag attaches this
        // binding to the root.
        this.leaseOptions.setTag(null);
        this.tvClose.setTag(null);
        this.tvDone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-rebind flag; because executeBindings tests mask 0x3, it
                // reapplies the listener even if one was never set.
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
        // Only id 8 is recognised; any other id changes nothing and returns false, so the caller
        // can tell the variable does not belong here.
        if (8 == variableId) {
            // The cast throws ClassCastException if an object that is not an OnClickListener
            // arrives under id 8.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // OR rather than assign, so a pending full rebind (bit 1) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks that variable 8 changed, then schedules the
        // rebind.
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
            // Snapshot then clear under the lock, so a setter that runs during the pass sets a
            // fresh bit and causes another rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Mask 0x3 covers the listener bit and the full-rebind bit; e.g. after only
        // setClickListener the flags are 0x1 and 0x1 & 0x3 is nonzero. A null listener is passed
        // through as well, which clears the listener on both views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvClose.setOnClickListener(clickListener);
            this.tvDone.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
