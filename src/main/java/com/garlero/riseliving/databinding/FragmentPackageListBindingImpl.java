/*
 * Concrete binding for the package list layout that also owns five included placeholder bindings.
 * mapBindings fills an 11-slot array: slot 0 holds the root, slot 1 a LinearLayout that receives
 * the includes in slots 2 to 6, and slots 7 to 10 the views that have ids. The placeholders are
 * registered as contained bindings and observed as local fields 0 to 4, and a change in one sets
 * its own bit in mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to all five, which keeps the nested bindings in step with this
 * one.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public class FragmentPackageListBindingImpl extends FragmentPackageListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 11 matches the slot count given to mapBindings; setIncludes(1, ...) places the five
        // includes inside the view in slot 1 and puts them in slots 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_list_item_placeholder", "shimmer_list_item_placeholder", "shimmer_list_item_placeholder", "shimmer_list_item_placeholder", "shimmer_list_item_placeholder"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.shimmer_list_item_placeholder, R.layout.shimmer_list_item_placeholder,
                R.layout.shimmer_list_item_placeholder, R.layout.shimmer_list_item_placeholder,
                R.layout.shimmer_list_item_placeholder});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 7 to 10 after the include slots, so the indexes read in the
        // private constructor depend on this numbering.
        sViewsWithIds.put(com.garlero.nodeliving.R.id.shimmerViewContainer, 7);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.refreshLayout, 8);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.rvData, 9);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvNoResults, 10);
    }
    /**
     * The LinearLayout in slot 1 that holds the includes; it is not in the id table, so it is
     * found by its layout tag and kept only here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentPackageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPackageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 reserves one observed slot per placeholder; the placeholder
        // arguments come from slots 6, 5, 2, 4 and 3 to match the parent's order Five, Four, One,
        // Three, Two.
        super(bindingComponent, root, 5
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding) bindings[6]
            , (com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding) bindings[5]
            , (com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding) bindings[2]
            , (com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding) bindings[4]
            , (com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tags mapBindings used to find these views; the root then gets this binding
        // through setRootTag.
        this.mboundView1.setTag(null);
        this.rlPackageParent.setTag(null);
        // Makes this binding the container of each placeholder, so a rebind request from one of
        // them is routed through this binding.
        setContainedBinding(this.shimmerPlaceHolderViewFive);
        setContainedBinding(this.shimmerPlaceHolderViewFour);
        setContainedBinding(this.shimmerPlaceHolderViewOne);
        setContainedBinding(this.shimmerPlaceHolderViewThree);
        setContainedBinding(this.shimmerPlaceHolderViewTwo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, above the per-placeholder bits 0x1 to 0x10, so a
                // full refresh is kept apart from a change in one include.
                mDirtyFlags = 0x20L;
        }
        // Invalidates each included binding before requestRebind, so the next executeBindings
        // refreshes them too.
        shimmerPlaceHolderViewOne.invalidateAll();
        shimmerPlaceHolderViewTwo.invalidateAll();
        shimmerPlaceHolderViewThree.invalidateAll();
        shimmerPlaceHolderViewFour.invalidateAll();
        shimmerPlaceHolderViewFive.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding first, then returns true at the first placeholder that still has
        // pending work.
        if (shimmerPlaceHolderViewOne.hasPendingBindings()) {
            return true;
        }
        if (shimmerPlaceHolderViewTwo.hasPendingBindings()) {
            return true;
        }
        if (shimmerPlaceHolderViewThree.hasPendingBindings()) {
            return true;
        }
        if (shimmerPlaceHolderViewFour.hasPendingBindings()) {
            return true;
        }
        if (shimmerPlaceHolderViewFive.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to every placeholder, so each included binding observes under the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        shimmerPlaceHolderViewOne.setLifecycleOwner(lifecycleOwner);
        shimmerPlaceHolderViewTwo.setLifecycleOwner(lifecycleOwner);
        shimmerPlaceHolderViewThree.setLifecycleOwner(lifecycleOwner);
        shimmerPlaceHolderViewFour.setLifecycleOwner(lifecycleOwner);
        shimmerPlaceHolderViewFive.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id to a placeholder in registration order: 0 Two, 1 Five, 2 Four, 3
        // Three, 4 One; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeShimmerPlaceHolderViewTwo((com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding) object, fieldId);
            case 1 :
                return onChangeShimmerPlaceHolderViewFive((com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding) object, fieldId);
            case 2 :
                return onChangeShimmerPlaceHolderViewFour((com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding) object, fieldId);
            case 3 :
                return onChangeShimmerPlaceHolderViewThree((com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding) object, fieldId);
            case 4 :
                return onChangeShimmerPlaceHolderViewOne((com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmerPlaceHolderViewTwo(com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding ShimmerPlaceHolderViewTwo, int fieldId) {
        // Only field id 0, a change of the whole included binding, marks it dirty. For example, a
        // change in Two ORs 0x1 into the flags, giving 0x21 if a full invalidate was pending. It
        // returns true so a rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShimmerPlaceHolderViewFive(com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding ShimmerPlaceHolderViewFive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShimmerPlaceHolderViewFour(com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding ShimmerPlaceHolderViewFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShimmerPlaceHolderViewThree(com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding ShimmerPlaceHolderViewThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShimmerPlaceHolderViewOne(com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding ShimmerPlaceHolderViewOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the placeholders run, so a change that
            // arrives during execution sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work in order One to Five; this layout binds no
        // expressions of its own.
        executeBindingsOn(shimmerPlaceHolderViewOne);
        executeBindingsOn(shimmerPlaceHolderViewTwo);
        executeBindingsOn(shimmerPlaceHolderViewThree);
        executeBindingsOn(shimmerPlaceHolderViewFour);
        executeBindingsOn(shimmerPlaceHolderViewFive);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shimmerPlaceHolderViewTwo
        flag 1 (0x2L): shimmerPlaceHolderViewFive
        flag 2 (0x4L): shimmerPlaceHolderViewFour
        flag 3 (0x8L): shimmerPlaceHolderViewThree
        flag 4 (0x10L): shimmerPlaceHolderViewOne
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
