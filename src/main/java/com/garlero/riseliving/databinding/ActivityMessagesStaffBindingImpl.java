/*
 * Concrete binding for the staff messages layout. Its public constructor has ViewDataBinding map
 * the inflated tree into an eight-slot array, using the static table to place each view that has
 * an id. It then hands those slots to the superclass fields, tags the root and marks the binding
 * dirty. The layout has no variables and no observed fields, so the dirty flag only moves between
 * one after invalidateAll and zero after executeBindings.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.nodeliving.R;

public class ActivityMessagesStaffBindingImpl extends ActivityMessagesStaffBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so ids are numbered from 1, and each number is the
        // index the private constructor reads back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(com.garlero.riseliving.R.id.ivMicro, 3);
        sViewsWithIds.put(R.id.tlTabs, 4);
        sViewsWithIds.put(com.garlero.riseliving.R.id.toolbarShadow, 5);
        sViewsWithIds.put(R.id.vpPager, 6);
        sViewsWithIds.put(R.id.btnAdd, 7);
    }
    /**
     * -1 sets every bit, so hasPendingBindings reports true from construction onward.
     */
    private long mDirtyFlags = -1L;
    public ActivityMessagesStaffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus the seven table entries, so adding an id to the table
        // means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMessagesStaffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // The root arrives in slot 0 and is cast to the type the superclass field expects, so the
        // layout's outer view must be a CoordinatorLayout.
        this.mainLayout.setTag(null);
        // Records this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind it requests sees all the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are written under the instance lock, which is the same lock hasPendingBindings and
        // executeBindings use.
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
            // Returns true for every id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because no expression writes to any view.
            mDirtyFlags = 0;
        }
    }
}
