/*
 * Fills a discover link row from a DiscoverLinkResult. The constructor resolves six views, and
 * setDiscoverItem stores the item and sets a dirty bit. executeBindings reads the title, subtitle,
 * profile image and placeholder from the item and pushes them to the views. Dirty flags are shared
 * under the object's lock: bit 0x1 marks a new item and 0x2 a full refresh, and the 0x3 mask makes
 * either one redo all three data views, while the card and arrow receive no data.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.resident.discover.DiscoverLinkResult;

public class ListItemDiscoverLinkBindingImpl extends ListItemDiscoverLinkBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The card and arrow are found by id at slots 4 and 5 rather than by tag, so their tags
        // are not cleared.
        sViewsWithIds.put(R.id.cvLayout, 4);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.ivArrow, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The constructor's invalidateAll call replaces this starting value with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ListItemDiscoverLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, profile image 1, title 2, subtitle 3, card 4, arrow 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemDiscoverLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: slot 3 goes to the subtitle
        // and slot 2 to the title.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.ivDiscoverProfile.setTag(null);
        // The root layout is held only in this class, since the superclass declares no field for
        // it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDiscoverSubTitle.setTag(null);
        this.tvDiscoverTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x2, which still passes the 0x3 mask later.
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
        // Only variable id 15 is accepted; other ids report false.
        if (15 == variableId) {
            setDiscoverItem((com.garlero.riseliving.models.resident.discover.DiscoverLinkResult) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setDiscoverItem(@Nullable DiscoverLinkResult DiscoverItem) {
        // The field is assigned outside the lock; only the flag OR is synchronized.
        this.mDiscoverItem = DiscoverItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 15 that setVariable accepts.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No local fields were registered, so this always reports no change.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together means a setter call during binding is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.models.resident.discover.DiscoverLinkResult discoverItem = mDiscoverItem;
        java.lang.String discoverItemDiscoverTitle = null;
        // Stays 0 when the item is null; the image adapter then gets a null image string and a
        // zero placeholder.
        int discoverItemPlaceHolderDrawable = 0;
        java.lang.String discoverItemDiscoverSubTitle = null;
        java.lang.String discoverItemProfileImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (discoverItem != null) {
                    // read discoverItem.discoverTitle
                    discoverItemDiscoverTitle = discoverItem.getDiscoverTitle();
                    // read discoverItem.discoverSubTitle
                    discoverItemDiscoverSubTitle = discoverItem.getDiscoverSubTitle();
                    // read discoverItem.placeHolderDrawable
                    discoverItemPlaceHolderDrawable = discoverItem.getPlaceHolderDrawable();
                    // read discoverItem.profileImage
                    discoverItemProfileImage = discoverItem.getProfileImage();
                }


        }
        // Example: construction leaves 0x2, and setting an item adds 0x1 for 0x3. Since 0x3 & 0x3
        // is nonzero, all three views rebind in one pass.
        if ((dirtyFlags & 0x3L) != 0) {

            com.garlero.riseliving.ui.resident.discover.view.DiscoverBindingAdapterKt.bindDiscoverImage(this.ivDiscoverProfile, discoverItemProfileImage, discoverItemPlaceHolderDrawable);
            com.garlero.riseliving.ui.resident.discover.view.DiscoverBindingAdapterKt.bindDiscoverSubTitle(this.tvDiscoverSubTitle, discoverItemDiscoverSubTitle);
            // The title uses the library's standard text setter, while the subtitle goes through a
            // custom adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscoverTitle, discoverItemDiscoverTitle);
        }
    }
}
