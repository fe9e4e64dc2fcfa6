/*
 * Concrete binding for the unit/resident selection layout. It resolves eleven view slots into the
 * superclass fields and wires one click listener to the next button and the voice-search icon.
 * Setting the listener sets bit 0x1 and requests a rebind. executeBindings then applies the
 * listener under mask 0x3, which also covers the full-invalidation bit 0x2 set by the constructor.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.nodeliving.R;

public class ActivitySelectUnitResidentBindingImpl extends ActivitySelectUnitResidentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression take slots 3 to 10. Slots 0 to 2 hold the root and the
        // two listener targets, which are found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(com.garlero.riseliving.R.id.toolbarShadow, 5);
        sViewsWithIds.put(R.id.tvNoResults, 6);
        sViewsWithIds.put(R.id.clSearch, 7);
        sViewsWithIds.put(R.id.etSearchQuery, 8);
        sViewsWithIds.put(R.id.rvData, 9);
        sViewsWithIds.put(com.garlero.riseliving.R.id.frame_layout, 10);
    }
    // sync on ActivitySelectUnitResidentBindingImpl
    private long mDirtyFlags = -1L;

    public ActivitySelectUnitResidentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                 @NonNull View root) {
        // 11 is the slot count, covering indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySelectUnitResidentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                                  Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.EditText) bindings[8]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.ImageView) bindings[2]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        // Clears the lookup tags of the three tagged views now that they are held in fields.
        this.btnNext.setTag(null);
        this.ivVoiceSearch.setTag(null);
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass, which applies the listener even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full invalidation uses bit 0x2, separate from the listener's 0x1; both fall within
            // mask 0x3.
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
        // Only id 8 is accepted; any other id returns false and leaves the binding unchanged. A
        // value that is not an OnClickListener fails the cast.
        if (8 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The dirty bit is set under the lock so it cannot interleave with executeBindings
            // clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so a listener set during this pass schedules
        // a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // One listener receives clicks from both views and can tell them apart by the view passed
        // to onClick. A null listener removes both handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnNext.setOnClickListener(clickListener);
            this.ivVoiceSearch.setOnClickListener(clickListener);
        }
    }
}
