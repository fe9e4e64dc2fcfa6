/*
 * Locates every view of the community staff layout and wires the one bindable click listener to
 * the four image views ivAdd, ivBack, ivFilter and ivSearch. setClickListener records dirty bit
 * 0x1 and requests a rebind; invalidateAll records 0x2. executeBindings takes and clears those
 * bits under the object lock, then reapplies the listener when either bit is set.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.nodeliving.R;

public class FragmentCommunityStaffBindingImpl extends FragmentCommunityStaffBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 5 through 10; slots 0 to 4 hold the root and the four image
        // views, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(com.garlero.riseliving.R.id.toolBarHeader, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.clCommunityAction, 8);
        sViewsWithIds.put(R.id.tlTabs, 9);
        sViewsWithIds.put(R.id.vpPager, 10);
    }

    /**
     * Bit 0x1 marks a changed listener and 0x2 a full invalidation; the constructor's
     * invalidateAll replaces this starting value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentCommunityStaffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 11 slots, one per indexed view, which the private constructor then casts to
        // their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityStaffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // Drops the tags on views that were found by tag, then tags the root with this binding and
        // schedules the first full pass.
        this.ivAdd.setTag(null);
        this.ivBack.setTag(null);
        this.ivFilter.setTag(null);
        this.ivSearch.setTag(null);
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone still passes the 0x3 test in executeBindings,
                // so a pending listener change is applied in the same pass.
                mDirtyFlags = 0x2L;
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
        // Only id 8 is recognised, the same id setClickListener notifies; any other id changes
        // nothing and returns false.
        if (8 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so a setter that runs after this point marks
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Runs on the first pass (0x2) and after each setClickListener call (0x1); a null listener
        // clears the click handler on all four views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivAdd.setOnClickListener(clickListener);
            this.ivBack.setOnClickListener(clickListener);
            this.ivFilter.setOnClickListener(clickListener);
            this.ivSearch.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
