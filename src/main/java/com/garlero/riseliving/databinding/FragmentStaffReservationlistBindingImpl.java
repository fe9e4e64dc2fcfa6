/*
 * Concrete binding for the staff reservation list layout. The public constructor uses mapBindings
 * to fill a 14-slot array, with the root in slot 0 and the 13 ids of sViewsWithIds in slots 1 to
 * 13. The private constructor casts these slots to the parent's field types. Because nothing is
 * bound by expression, rebinding only sets a single dirty bit in invalidateAll and clears it in
 * executeBindings.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class FragmentStaffReservationlistBindingImpl extends FragmentStaffReservationlistBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // Maps each view id to its index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clContainerToolbar, 1);
        sViewsWithIds.put(R.id.clToolBar, 2);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.ivBack, 3);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvTitle, 4);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.ivFilter, 5);
        sViewsWithIds.put(R.id.ivAddReservation, 6);
        sViewsWithIds.put(R.id.view5, 7);
        sViewsWithIds.put(R.id.btnFilter, 8);
        sViewsWithIds.put(R.id.clAmenityRoot, 9);
        // Ids in this table come from two R classes; refreshLayout still lands in slot 10, the
        // slot cast to SwipeRefreshLayout below.
        sViewsWithIds.put(com.garlero.nodeliving.R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.veilRecyclerView, 11);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvNoResults, 12);
        sViewsWithIds.put(R.id.frame_layout, 13);
    }

    public FragmentStaffReservationlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus 13 mapped ids. An id missing from the layout leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentStaffReservationlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are in parameter order, not slot order: btnFilter comes first from slot 8, and
        // veilRecyclerView from slot 11.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the root tag; setRootTag then stores this binding on the root view so it can be
        // looked up from that view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending until the first executeBindings call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; the rebind is requested after leaving the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while the flags are nonzero, which is true from construction until a pass
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass has nothing to write to the views and only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
