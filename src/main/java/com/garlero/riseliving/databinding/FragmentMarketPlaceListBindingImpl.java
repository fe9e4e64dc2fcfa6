/*
 * Concrete binding for the marketplace list layout. A static table gives each view id a slot
 * number, the base mapBindings walks the inflated tree and fills an array by those slots, and the
 * constructor casts the entries into the parent's fields. The dirty-flag methods then report and
 * clear pending work. Because the class holds no variables or expressions, a bind pass only resets
 * the flag.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public class FragmentMarketPlaceListBindingImpl extends FragmentMarketPlaceListBinding  {

    /**
     * With no included layouts, mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root, so the ids take slots 1 to 8. The constructor reads each
        // view back by the same number: rvFilterChipView is put at 1 and arrives as bindings[1].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvFilterChipView, 1);
        sViewsWithIds.put(R.id.viewDivider, 2);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.veilRecyclerView, 4);
        sViewsWithIds.put(R.id.clSearchError, 5);
        sViewsWithIds.put(R.id.tvErrorDesc, 6);
        sViewsWithIds.put(R.id.tvError, 7);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvNoResults, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public FragmentMarketPlaceListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 is the root slot plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMarketPlaceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Clears the tag left on the root from inflation before setRootTag attaches this binding
        // to it.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Leaves a pending bind from the start, so hasPendingBindings reports true until the first
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag used, and any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 1 right after
     * the field initializer runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
