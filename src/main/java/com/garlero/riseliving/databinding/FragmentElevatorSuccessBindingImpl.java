/*
 * Concrete binding for the elevator-success layout, which has no data variables. The constructor
 * locates seven views, gives them to the base class and schedules one bind. That bind pass only
 * clears the dirty bits, because nothing in the layout is driven by data. mDirtyFlags, read and
 * written under a lock on this, is the only state the methods share.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import com.garlero.nodeliving.R;

public class FragmentElevatorSuccessBindingImpl extends FragmentElevatorSuccessBinding  {

    /**
     * Null because no included layouts are involved.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids fill slots 1 to 6; slot 0 is the root, which has no entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHeader, 1);
        sViewsWithIds.put(com.garlero.riseliving.R.id.cl_floor_layout, 2);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvSource, 3);
        sViewsWithIds.put(R.id.ivArrow, 4);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvDestination, 5);
        sViewsWithIds.put(R.id.tvDone, 6);
    }

    public FragmentElevatorSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentElevatorSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.garlero.riseliving.utils.AutoResizeTextView) bindings[3]
            );
        // Clears the root's tag once it has been mapped.
        this.clElevatorSuccess.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single bit 0x1 and schedules a rebind.
     */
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
     * Only takes and clears the bits, so hasPendingBindings turns false after the first pass.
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
     * Every bit is set at first; the constructor's invalidateAll narrows this to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
