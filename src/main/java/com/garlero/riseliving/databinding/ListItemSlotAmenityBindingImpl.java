/*
 * Concrete binding for the slot-amenity row that only locates views and binds no data. The static
 * table maps each view id to a slot in the array that mapBindings builds. The constructor passes
 * those views to the abstract class, and executeBindings only clears the dirty flag. setVariable
 * reports any id as handled.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public class ListItemSlotAmenityBindingImpl extends ListItemSlotAmenityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is the root, so the seven child ids take 1-7 and the array passed to mapBindings
        // has 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clSlotInfoBlock, 1);
        sViewsWithIds.put(R.id.tvSlotTitle, 2);
        sViewsWithIds.put(R.id.tvSlotTime, 3);
        sViewsWithIds.put(R.id.tvSlotPrice, 4);
        sViewsWithIds.put(R.id.clReserveBlock, 5);
        sViewsWithIds.put(R.id.tvReserve, 6);
        sViewsWithIds.put(R.id.tvSlotAvailabilityStatus, 7);
    }

    public ListItemSlotAmenityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemSlotAmenityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices look out of sequence because the superclass takes the views in field-name
        // order: clMain is the root (0), then clReserveBlock (5), clSlotInfoBlock (1), and so on.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root's tag is cleared; the other views were found by id through sViewsWithIds.
        this.clMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing to rebind; only
                // hasPendingBindings reads it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
