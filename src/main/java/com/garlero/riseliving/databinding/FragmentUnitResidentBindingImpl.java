/*
 * Concrete binding for the unit resident layout, whose only expression puts the clickListener
 * variable on the back button. The constructor maps an eight-slot array, passes the views to the
 * superclass, tags the root and marks everything dirty. Setting the listener through setVariable
 * or setClickListener raises a dirty bit and requests a rebind. executeBindings then copies the
 * current listener onto ivBack whenever either dirty bit is set.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public class FragmentUnitResidentBindingImpl extends FragmentUnitResidentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1, the root and the back button, come from binding tags rather than this
        // table; slots 2 to 7 are the id lookups here.
        sViewsWithIds.put(R.id.clToolbar, 2);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvTitle, 3);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvMyTenant, 4);
        sViewsWithIds.put(R.id.tvTenantCount, 5);
        sViewsWithIds.put(R.id.rvUnitTenant, 6);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvNoResults, 7);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentUnitResidentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in total: the two tagged views at 0 and 1 plus six id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUnitResidentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field order: slot 2 is the toolbar, 0 is the root as
        // constraintLayout, 1 is ivBack, 6 is the list, and 4, 7, 5 and 3 are the text views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Both tagged views have their inflation tags cleared because they are now held by this
        // binding.
        this.constraintLayout.setTag(null);
        this.ivBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) means invalidate all, and bit 0 (0x1) is set by setClickListener.
                // executeBindings tests their union 0x3, so either bit rebinds the listener.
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
        // 8 is the binding id of the clickListener variable
        if (8 == variableId) {
            // The cast throws ClassCastException if variable is not an OnClickListener; null
            // passes the cast and clears the listener.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is written outside the lock; executeBindings reads it after taking the flags,
        // so the value present when the pass runs is the one applied.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers for id 8 are notified before the rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a set arriving during the pass
            // raises a new bit and leads to a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 is non-zero, so
        // ivBack gets the listener even while it is still null. A later setClickListener leaves
        // 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
