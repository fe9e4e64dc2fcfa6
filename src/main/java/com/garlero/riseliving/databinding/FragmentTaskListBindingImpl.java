/*
 * Binds the task list layout: a RelativeLayout root holding a LinearLayout that includes six
 * copies of the placeholder item layout, plus a shimmer container, a swipe-refresh layout, a
 * RecyclerView and an empty-results TextView found by id. The constructor maps the view tree into
 * a twelve-slot array and passes four views to the superclass. It keeps the root, the LinearLayout
 * and the six nested bindings, registers each nested binding, then marks itself dirty. With no
 * variables declared, invalidation, pending checks, lifecycle and execution only touch one dirty
 * flag and forward the same call to the six nested bindings in order.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public class FragmentTaskListBindingImpl extends FragmentTaskListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 is the LinearLayout that hosts the includes, 2 to 7 are
        // the six included placeholder bindings, and 8 to 11 are the views listed in
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // All six includes sit under the view at index 1 and take binding slots 2 through 7. The
        // three arrays must stay the same length and in step, one entry per include.
        sIncludes.setIncludes(1,
            new String[] {"shimmer_list_item_placeholder", "shimmer_list_item_placeholder", "shimmer_list_item_placeholder", "shimmer_list_item_placeholder", "shimmer_list_item_placeholder", "shimmer_list_item_placeholder"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.shimmer_list_item_placeholder, R.layout.shimmer_list_item_placeholder, R.layout.shimmer_list_item_placeholder, R.layout.shimmer_list_item_placeholder, R.layout.shimmer_list_item_placeholder, R.layout.shimmer_list_item_placeholder});
        sViewsWithIds = new SparseIntArray();
        // These indices are the positions the private constructor reads from the bindings array,
        // so they must match the casts there.
        sViewsWithIds.put(com.garlero.nodeliving.R.id.shimmerViewContainer, 8);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.refreshLayout, 9);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.rvData, 10);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvNoResults, 11);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ShimmerListItemPlaceholderBinding mboundView11;
    @NonNull
    private final ShimmerListItemPlaceholderBinding mboundView12;
    @NonNull
    private final ShimmerListItemPlaceholderBinding mboundView13;
    @NonNull
    private final ShimmerListItemPlaceholderBinding mboundView14;
    @NonNull
    private final ShimmerListItemPlaceholderBinding mboundView15;
    @NonNull
    private final ShimmerListItemPlaceholderBinding mboundView16;
    /**
     * Starts with every bit set, so a pending check before the constructor's invalidateAll reports
     * work to do; invalidateAll then narrows it to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTaskListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an Object[12] from the static tables, and the
        // private constructor picks entries by index. A change to the layout's includes or ids
        // must be matched in both the tables and the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTaskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange has nothing to watch. Slots 9, 10, 8 and
        // 11 are passed in the order the superclass constructor declares them.
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag left from inflation on the root and the LinearLayout; setRootTag below
        // then stores this binding on root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding) bindings[2];
        // Registering each nested binding ties it to this binding's rebinding. All six fields must
        // be assigned before invalidateAll at the end, which calls into each of them.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding) bindings[6];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding) bindings[7];
        setContainedBinding(this.mboundView16);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit; with no variables it only records that a rebind is
                // owed.
                mDirtyFlags = 0x1L;
        }
        // The nested bindings are invalidated too, so the next pass also refreshes the placeholder
        // items.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This check takes the lock because executeBindings clears the flag under it. The
            // nested bindings are checked outside the lock, returning at the first one with
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled here, yet every call returns true, including for an unknown
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to each include so the nested bindings share the same lifecycle owner as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the nested passes, so an invalidateAll arriving during
            // them sets it again and requests another rebind.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings right away, in slot order 2 to 7.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is handled and no rebind is requested.
        return false;
    }
}
