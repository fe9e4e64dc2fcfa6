/*
 * Concrete binding for the fragment_package layout. A static table gives each view that has an id
 * a slot, and mapBindings fills a 15-slot array with the root in slot 0. The private constructor
 * casts each slot to its type and passes it to the parent. No variables or fields are bound, so
 * invalidateAll, hasPendingBindings and executeBindings only set, read and clear one dirty word
 * under the object's lock.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.nodeliving.R;

public class FragmentPackageBindingImpl extends FragmentPackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 14; 0 is kept for the root, mainLayout, which is why 15 is passed to
        // mapBindings.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clFilter, 3);
        sViewsWithIds.put(R.id.ivPackageSearch, 4);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tlPackageTabs, 5);
        sViewsWithIds.put(R.id.tvPackageListCount, 6);
        sViewsWithIds.put(R.id.llSelectAll, 7);
        sViewsWithIds.put(R.id.tvSelectAll, 8);
        sViewsWithIds.put(R.id.cbSelectAll, 9);
        sViewsWithIds.put(R.id.vpPager, 10);
        sViewsWithIds.put(R.id.clPackageEventButton, 11);
        sViewsWithIds.put(R.id.btnScanPackage, 12);
        sViewsWithIds.put(R.id.btnSignOff, 13);
        sViewsWithIds.put(R.id.tvNoResults, 14);
    }

    public FragmentPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing in this layout is observed, so onFieldChange has nothing to
        // handle and returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.CheckBox) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // Clears the layout tag that mapBindings read, then setRootTag records this binding on the
        // root.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is set; a non-zero word makes hasPendingBindings true until
                // executeBindings runs.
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
            // Clearing the word is the whole rebind, since no expressions are bound in this
            // layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
