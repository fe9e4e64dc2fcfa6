/*
 * Fills in the discover detail binding. It resolves each view into a slot of a bindings array. On
 * each rebind it copies the item's title into the toolbar and its subtitle into tvSubTitle, and it
 * shows or hides tvSubTitle and tvDescription depending on whether the subtitle and the category
 * description have text. The shared state is the mDirtyFlags bit mask, guarded by
 * synchronized(this): bit 0x1 marks a new item and bit 0x2 marks a full invalidation.
 * setDiscoverItem and invalidateAll set a bit and then call requestRebind, which leads to
 * executeBindings; that pass snapshots and clears the mask before it reads the item.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.nodeliving.R;

public class FragmentDiscoverDetailBindingImpl extends FragmentDiscoverDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 3 (mainLayout, tvSubTitle,
        // tvDescription, toolbar) are left out and are located through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScroll, 4);
        sViewsWithIds.put(com.garlero.riseliving.R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.ivProfile, 6);
        sViewsWithIds.put(com.garlero.riseliving.R.id.flCarouselImage, 7);
        sViewsWithIds.put(R.id.viewBg, 8);
        sViewsWithIds.put(com.garlero.riseliving.R.id.fcvDiscoverLink, 9);
        sViewsWithIds.put(com.garlero.riseliving.R.id.toolbarShadow, 10);
        sViewsWithIds.put(com.garlero.riseliving.R.id.pbLoader, 11);
    }

    public FragmentDiscoverDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 to 11; mapBindings walks root once and puts each view in
        // its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoverDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched; each cast must match the view
        // stored in that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.garlero.riseliving.ui.common.scrollview.ObservableScrollView) bindings[4]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.view.View) bindings[10]
            , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        // Clears the binding tags that let mapBindings find these four views.
        this.mainLayout.setTag(null);
        this.toolbar.setTag(null);
        this.tvDescription.setTag(null);
        this.tvSubTitle.setTag(null);
        // Attaches this binding to root so a later bind on the same view can return it.
        setRootTag(root);
        // Queues a first full pass so the views are set even before any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value; 0x2 lies inside the 0x3
                // mask that executeBindings tests, so every view gets updated.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setDiscoverItem or invalidateAll, means a binding pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id so callers can tell that this layout has no such
        // variable.
        boolean variableSet = true;
        // 15 is the binding id of discoverItem
        if (15 == variableId) {
            // Throws ClassCastException if an object of another type is passed for this id.
            setDiscoverItem((com.garlero.riseliving.models.resident.discover.DiscoverLinkResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscoverItem(@Nullable com.garlero.riseliving.models.resident.discover.DiscoverLinkResult DiscoverItem) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new item.
        this.mDiscoverItem = DiscoverItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the discoverItem property changed, then schedules
        // the rebind.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change marks the views dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a setter that runs during this pass sets
        // its bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all three getters see the same item.
        com.garlero.riseliving.models.resident.discover.DiscoverLinkResult discoverItem = mDiscoverItem;
        java.lang.String discoverItemDiscoverTitle = null;
        java.lang.String discoverSubTitle = null;
        java.lang.String discoverItemCategoryDescription = null;
        boolean discoverItemDiscoverSubTitleIsNotNull = false;
        boolean discoverItemCategoryDescriptionIsNotNull = false;
        boolean discoverItemDiscoverSubTitleIsNotEmpty = false;
        boolean discoverItemCategoryDescriptionIsNotEmpty = false;
        int discoverSubTitleVisibility = 0;
        int discoverItemCategoryDescriptionVisibility = 0;

        // Bit 0x1 or 0x2 means the item, or everything, changed; with a null item all three
        // strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (discoverItem != null) {
                discoverSubTitle = discoverItem.getDiscoverSubTitle();
                discoverItemDiscoverTitle = discoverItem.getDiscoverTitle();
                discoverItemCategoryDescription = discoverItem.getCategoryDescription();
            }
            discoverItemDiscoverSubTitleIsNotNull = (discoverSubTitle) != (null);
            discoverItemCategoryDescriptionIsNotNull = (discoverItemCategoryDescription) != (null);
            // Bits 0x20 and 0x200 mark a non-null string, which lets the emptiness checks below
            // call isEmpty without a null check of their own.
            if(discoverItemDiscoverSubTitleIsNotNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            if(discoverItemCategoryDescriptionIsNotNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Example: a description of Pool hours gives isEmpty false, so NotEmpty is true and
            // the view becomes VISIBLE; an empty string gives GONE.
            discoverItemCategoryDescriptionIsNotEmpty = !(((discoverItemCategoryDescription) != (null)) ? (discoverItemCategoryDescription.isEmpty()) : (false));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            discoverItemDiscoverSubTitleIsNotEmpty = !(((discoverSubTitle) != (null)) ? (discoverSubTitle.isEmpty()) : (false));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null string keeps NotEmpty false, so a null subtitle or description is hidden just
            // like an empty one.
            if (!discoverItemDiscoverSubTitleIsNotNull) {
                discoverItemDiscoverSubTitleIsNotEmpty = false;
            }
            if (!discoverItemCategoryDescriptionIsNotNull) {
                discoverItemCategoryDescriptionIsNotEmpty = false;
            }
            dirtyFlags |= discoverItemDiscoverSubTitleIsNotEmpty ? 0x8L : 0x4L;
            dirtyFlags |= discoverItemCategoryDescriptionIsNotEmpty ? 0x80L : 0x40L;

            // views are shown only for a non-null, non-empty text
            discoverSubTitleVisibility = (discoverItemDiscoverSubTitleIsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            discoverItemCategoryDescriptionVisibility = (discoverItemCategoryDescriptionIsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Views are touched only after bit 0x1 or 0x2 is set; tvDescription gets its visibility
        // here but no text from this binding.
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbar.setTitle(discoverItemDiscoverTitle);
            this.tvDescription.setVisibility(discoverItemCategoryDescriptionVisibility);
            // The adapter skips the update when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, discoverSubTitle);
            this.tvSubTitle.setVisibility(discoverSubTitleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
