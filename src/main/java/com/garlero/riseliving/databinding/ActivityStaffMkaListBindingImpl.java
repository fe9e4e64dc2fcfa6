/*
 * Binds the staff mobile-key list screen's layout to typed view fields, following the same path as
 * the other bindings here. mapBindings fills a 10-slot array from the root, and the private
 * constructor passes slots 1–9 to the superclass. It keeps the root CoordinatorLayout from slot 0
 * in its own field, because the superclass takes no argument for it. Marking the binding dirty on
 * creation leads to one rebind, and executeBindings only clears that flag.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.nodeliving.R;

public class ActivityStaffMkaListBindingImpl extends ActivityStaffMkaListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1–9 come from this table, including tab and pager IDs from a different R class
        // than the toolbar's.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tlSchlageDoorTabs, 3);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tabsShadow, 4);
        sViewsWithIds.put(R.id.clInfo, 5);
        sViewsWithIds.put(R.id.tvInfo, 6);
        sViewsWithIds.put(R.id.tvEnable, 7);
        sViewsWithIds.put(R.id.vpPager, 8);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvMobileKeyCredentialRevoked, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityStaffMkaListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 gives slots 0–9, so the LockableViewPager found by vpPager's ID lands at
        // bindings[8].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityStaffMkaListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass argument order does not follow slot order; for example, the CardView from
        // slot 5 comes second.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.view.View) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.garlero.riseliving.utils.views.LockableViewPager) bindings[8]
            );
        // The root is cast from slot 0 and kept privately, and its tag is cleared so that
        // setRootTag can attach this binding.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones initial value with the single bit this binding
                // uses.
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
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
