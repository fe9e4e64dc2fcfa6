/*
 * Binds one filter item: the single variable, a NewsFeedFilter, is stored by its setter, which
 * sets dirty bit 0x1 and requests a rebind. A full invalidation uses bit 0x2. executeBindings
 * clears the bits under a lock and, when either bit is set, writes the filter's name into
 * tvNewsFeedFilter. The remove icon is only located by its id and gets no value here.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class ItemNewsfeedFilterBindingImpl extends ItemNewsfeedFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The remove icon has an id but no binding expression, so it takes slot 2, after the two
        // views bound by expressions.
        sViewsWithIds.put(R.id.ivRemove, 2);
    }

    public ItemNewsfeedFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover indices 0 to 2 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNewsfeedFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameters: remove icon, layout, then
        // the filter text view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Only views found through binding tags need their tags cleared; the remove icon was found
        // by its id.
        this.layout.setTag(null);
        this.tvNewsFeedFilter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is included in mask 0x3, so an invalidation alone rewrites the filter name.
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
        // The only variable this layout accepts; any other id returns false.
        if (45 == variableId) {
            setNewsFeedFilterItem((com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsFeedFilterItem(@Nullable com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter NewsFeedFilterItem) {
        this.mNewsFeedFilterItem = NewsFeedFilterItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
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
            // The bits are taken and cleared together under the lock, so a setter racing with this
            // pass triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter newsFeedFilterItem = mNewsFeedFilterItem;
        java.lang.String newsFeedFilterItemFilterName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null filter leaves the name null before it is passed to setText.
                if (newsFeedFilterItem != null) {
                    // read newsFeedFilterItem.getFilterName()
                    newsFeedFilterItemFilterName = newsFeedFilterItem.getFilterName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsFeedFilter, newsFeedFilterItemFilterName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
