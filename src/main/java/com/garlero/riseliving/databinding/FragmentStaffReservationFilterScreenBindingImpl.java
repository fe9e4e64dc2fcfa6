/*
 * Concrete binding for the staff reservation filter layout. The public constructor calls
 * mapBindings, which walks the root view once and fills a 23-slot array: slot 0 holds the root and
 * slots 1 to 22 come from the id table in sViewsWithIds. The private constructor then casts each
 * slot to the type the abstract parent expects and stores it. The binding holds no variables and
 * no observed fields, so its rebinding cycle only sets and clears a single dirty flag:
 * invalidateAll sets it, requestRebind schedules work, and executeBindings clears it.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class FragmentStaffReservationFilterScreenBindingImpl extends FragmentStaffReservationFilterScreenBinding {

    /**
     * There are no included layouts, so mapBindings has no include tags to resolve.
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
        // Ids in this table come from two R classes; each maps to the slot listed, for example
        // ivBack to 3.
        sViewsWithIds.put(com.garlero.nodeliving.R.id.ivBack, 3);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvTitle, 4);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.btnReset, 5);
        sViewsWithIds.put(R.id.view5, 6);
        sViewsWithIds.put(R.id.clFilterRoot, 7);
        sViewsWithIds.put(R.id.clAmenityFilter, 8);
        sViewsWithIds.put(R.id.tvFilterAmenityTitle, 9);
        sViewsWithIds.put(R.id.tvFilterAmenityStatus, 10);
        sViewsWithIds.put(R.id.imageView2, 11);
        sViewsWithIds.put(R.id.divider1, 12);
        sViewsWithIds.put(R.id.clStatusFilter, 13);
        sViewsWithIds.put(R.id.tvFilterStatusTitle, 14);
        sViewsWithIds.put(R.id.tvFilterStatusStatus, 15);
        sViewsWithIds.put(R.id.imageView3, 16);
        sViewsWithIds.put(R.id.divider2, 17);
        sViewsWithIds.put(R.id.clDateFilter, 18);
        sViewsWithIds.put(R.id.tvFilterDateTitle, 19);
        sViewsWithIds.put(R.id.tvFilterDateStatus, 20);
        sViewsWithIds.put(R.id.imageView4, 21);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.btnApply, 22);
    }

    public FragmentStaffReservationFilterScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array length: one slot for the root plus the 22 mapped ids. A mapped id that
        // is not present in the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentStaffReservationFilterScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: btnApply comes first
        // from slot 22, btnReset from 5, and rootView from 0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the root's tag; setRootTag then stores this binding on the root so it can later
        // be retrieved from that view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings reports true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses. requestRebind is called after the lock
                // is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending: the initial all-ones value and the 1 set by
            // invalidateAll both return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding declares no variables, so nothing is stored and any id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is ever observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to push into the views, so a pass only resets the flags and
        // leaves hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
