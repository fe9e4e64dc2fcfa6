/*
 * Concrete holder for the amenity custom-layout item: it finds the views by id, fills the
 * inherited fields, and keeps a dirty-flag word that the base class's rebind cycle checks. The
 * layout has no bound variables or expressions, so executeBindings only clears the flags and never
 * touches a view. invalidateAll, hasPendingBindings and executeBindings each read or write
 * mDirtyFlags under the instance lock.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.nodeliving.R;

public class ItemAmenityCustomLayoutBindingImpl extends ItemAmenityCustomLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills; clItem is
        // not listed because it takes slot 0 as the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clContent, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvPeopleCount, 3);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvView, 4);
        sViewsWithIds.put(com.garlero.riseliving.R.id.cbCustomLayout, 5);
        sViewsWithIds.put(com.garlero.riseliving.R.id.dividerBottom, 6);
    }

    public ItemAmenityCustomLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root plus the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAmenityCustomLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing in this layout is observed, and each cast
        // must match the view type found at that slot.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that mapBindings read to find this view, leaving it null.
        this.clItem.setTag(null);
        // Stores this holder on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Marks the holder dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them; 0x1 is the only bit this class sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change callback never requires rebinding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only resets the flags, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
