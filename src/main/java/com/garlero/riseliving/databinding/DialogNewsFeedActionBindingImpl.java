/*
 * Implements the news-feed action dialog binding, which has no bound variables, so its work ends
 * once the views are mapped. The constructor fills the five view slots, stores the binding on the
 * root and runs invalidateAll. executeBindings then only clears the dirty bit, since no view
 * depends on data.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogNewsFeedActionBindingImpl extends DialogNewsFeedActionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 come from these view ids; slot 0 is the root, which mapBindings resolves by
        // itself.
        sViewsWithIds.put(com.garlero.nodeliving.R.id.clBackground, 1);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvEdit, 2);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvDelete, 3);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvCancel, 4);
    }
    // variables
    private long mDirtyFlags = -1L;


    public DialogNewsFeedActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves five slots in total: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogNewsFeedActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root was located through its tag, which is cleared before the binding stores itself
        // on the root.
        this.clTopLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit that means a full refresh; with nothing bound, the next pass only
                // resets it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to copy into views, so clearing the flags is the whole pass, after
        // which hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
