/*
 * Concrete binding for the status filter layout. The public constructor calls mapBindings to fill
 * a 10-slot array, with the root at slot 0 and the nine ids from sViewsWithIds at slots 1 to 9.
 * The private constructor then casts each slot into the parent's fields. No variables or observed
 * fields exist, so a rebind only sets the single dirty bit in invalidateAll and clears it in
 * executeBindings.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class FragmentStatusFilterBindingImpl extends FragmentStatusFilterBinding {

    /**
     * The layout includes no others, so there is nothing extra to resolve.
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
        sViewsWithIds.put(R.id.view5, 5);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvNoResults, 6);
        // rvData maps to slot 7, which the private constructor casts to RecyclerView.
        sViewsWithIds.put(com.garlero.nodeliving.R.id.rvData, 7);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.btnApply, 8);
        sViewsWithIds.put(R.id.frame_layout, 9);
    }

    public FragmentStatusFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus 9 mapped ids. An id absent from the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentStatusFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order, not slot order: btnApply comes first from slot 8, and frameLayout from
        // slot 9.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the root tag; setRootTag then stores this binding on the root so the binding can
        // be found from that view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so hasPendingBindings is true until a pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; the rebind is requested outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a rebind is pending, as both the initial value and
            // invalidateAll's value are.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; nothing is kept and any id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
