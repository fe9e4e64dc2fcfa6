/*
 * Pushes a NewsFeedFilterPostTypeFilter into the post-type row: its checked state drives the
 * CheckBox and its filter name drives the TextView. Both setPostType and setVariable with id 53
 * store the filter, set dirty bit 0x1 and request a rebind, while invalidateAll sets bit 0x2
 * instead. executeBindings takes and clears the flags under the lock, then applies both values if
 * either bit is set. The lock guards only the flags, not the views.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewPostTypeBindingImpl extends ViewPostTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because all three views are found through their binding tags, not by id.
        sViewsWithIds = null;
    }

    public ViewPostTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewPostTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
        );
        // Clears the tags that mapBindings read, so the views carry no binding tag afterwards.
        this.cbPostCheck.setTag(null);
        this.clPostCheck.setTag(null);
        this.tvResidentPosts.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 in place of the all-ones initial value, so the first executeBindings
        // applies whatever filter is present, even null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 53 is the binding id of the postType variable
        if (53 == variableId) {
            setPostType((com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter) variable);
        }
        else {
            // Any other id returns false, so the caller learns this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPostType(@Nullable com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter PostType) {
        this.mPostType = PostType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 53 changed, before the views are
        // refreshed.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing inside the lock means a setPostType arriving during the
            // update sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        boolean postTypeChecked = false;
        java.lang.String postTypeFilterName = null;
        com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter postType = mPostType;

        // Example: after construction the flags are 0x2, and a setPostType makes them 0x3; 0x3 &
        // 0x3 is nonzero, so one pass updates the views for both.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null filter the defaults stay: the box is unchecked and the text is set
                // to null.
                if (postType != null) {
                    // read postType.checked
                    postTypeChecked = postType.isChecked();
                    // read postType.filterName
                    postTypeFilterName = postType.getFilterName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPostCheck, postTypeChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResidentPosts, postTypeFilterName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): postType
        flag 1 (0x2L): null
    flag mapping end*/
}
