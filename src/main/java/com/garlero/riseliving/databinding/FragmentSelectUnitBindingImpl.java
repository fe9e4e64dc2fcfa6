/*
 * Fills the select-unit binding from an inflated view tree. A static table gives each named view a
 * slot in a seven-entry array, the public constructor builds that array with mapBindings, and the
 * private one casts the slots into the base-class fields. With no variables or observed fields,
 * mDirtyFlags alone records whether a rebind is pending. invalidateAll sets it and calls
 * requestRebind, and executeBindings only clears it.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public class FragmentSelectUnitBindingImpl extends FragmentSelectUnitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers here differ from the select-resident table: tvNoResults takes slot 2, so it
     * reaches the constructor as bindings[2], while rvData keeps slot 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbarShadow, 1);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvNoResults, 2);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.clSearch, 3);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.etSearchQuery, 4);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.ivVoiceSearch, 5);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.rvData, 6);
    }

    private long mDirtyFlags = -1L;

    public FragmentSelectUnitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSelectUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException; slot 0 is the root CoordinatorLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Zeroing under the same lock as invalidateAll keeps hasPendingBindings from reading a
        // half-written long.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
