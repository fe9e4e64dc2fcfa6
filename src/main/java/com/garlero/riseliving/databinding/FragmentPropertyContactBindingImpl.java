/*
 * Binds the property contact layout, which has no variables: the constructor finds the views, and
 * the binding cycle only tracks whether a refresh was asked for. invalidateAll sets the single
 * dirty bit, hasPendingBindings reports it, and executeBindings just clears it because there is
 * nothing to copy into the views.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garlero.nodeliving.R;
import com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView;

public class FragmentPropertyContactBindingImpl extends FragmentPropertyContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Three views are found by id into slots 1 to 3. Slot 0 holds the root, which is why
        // mapBindings is given an array size of 4.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(com.garlero.riseliving.R.id.veilRecyclerView, 2);
        sViewsWithIds.put(R.id.tvNoResults, 3);
    }

    public FragmentPropertyContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPropertyContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the parent constructor's parameters, so slot 3 comes before slot
        // 2 because tvNoResults precedes veilRecyclerView.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (SwipeRefreshLayout) bindings[1]
            , (TextView) bindings[3]
            , (ShimmerRecyclerFrameView) bindings[2]
            );
        // Only the root loses its tag here; setRootTag then tags it with this binding.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this class uses, so hasPendingBindings stays true from here
            // until executeBindings runs.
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
            // Clearing the word under the same lock that invalidateAll uses ends the pending state
            // without touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
