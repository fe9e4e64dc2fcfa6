/*
 * Binds the select-resident fragment layout. The public constructor maps the inflated view tree
 * into a seven-slot array. The private constructor passes each slot to the base class as a typed
 * view, tags the root and asks for a first rebind. The binding has no variables and observes no
 * fields, so mDirtyFlags is its only state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public class FragmentSelectResidentBindingImpl extends FragmentSelectResidentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array, with slot 0 left for the root. For
     * example, etSearchQuery lands in bindings[3] and reaches the base class as the EditText
     * argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbarShadow, 1);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.clSearch, 2);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.etSearchQuery, 3);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.ivVoiceSearch, 4);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvNoResults, 5);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.rvData, 6);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentSelectResidentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSelectResidentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag on the root view in slot 0; setRootTag then stores this binding on the
        // root.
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
            // Returns true for any variableId and stores nothing.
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
}
