/*
 * Concrete binding for the attending-guests layout. It finds nine views, hands eight to the base
 * class and keeps the root in its own field. Its bind passes only clear dirty bits, since no view
 * is driven by data. The constructor ends with invalidateAll, so hasPendingBindings reports work
 * until the first pass; mDirtyFlags, guarded by synchronizing on this, is the only shared state.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import com.garlero.riseliving.R;

public class FragmentEventAttendingGuestsBindingImpl extends FragmentEventAttendingGuestsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 come from these ids; slot 0 is the root layout, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clToolbar, 1);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.ivBack, 2);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tabsShadow, 4);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.rvData, 6);
        sViewsWithIds.put(R.id.pbLoader, 7);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvNoResults, 8);
    }
    /**
     * Holds the root layout, for which the base class has no field.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEventAttendingGuestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEventAttendingGuestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, so the slot numbers appear out of
        // sequence.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.garlero.riseliving.utils.views.OuterVerticalRecyclerView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after it has been mapped.
        this.mboundView0.setTag(null);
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

    /**
     * Returns true for any id while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the bits; there is no view to update.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts fully set and is reduced to 0x1 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
