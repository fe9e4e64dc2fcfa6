/*
 * Binds a NewsFeedItem to the marketplace tile: its image string goes to the news-feed image
 * adapter and its price and title go to two text views. Setters and invalidateAll set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings snapshots and clears the bits,
 * then refreshes all three views together when bit 0x1 or 0x2 is set. The card, square container
 * and pending label are looked up by id only and are never changed here.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.stripe.android.R;

public class ItemMarketplaceListBindingImpl extends ItemMarketplaceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 4 to 6; slots 0 to 3 hold the root, the image, the title and
        // the price, as the constructor's casts show.
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(com.garlero.riseliving.R.id.cvLayout, 5);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvMarketPlacePending, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMarketplaceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMarketplaceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, so onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.garlero.riseliving.utils.SquareRelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags on the bound views and the root so callers can reuse the tag
        // slot.
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Ensures the first pass fills every bound view even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which still falls inside the 0x3 mask checked
                // when binding.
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
        // 42 is the id this binding handles, matching notifyPropertyChanged in setMarketPlaceItem;
        // other ids return false.
        if (42 == variableId) {
            setMarketPlaceItem((com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMarketPlaceItem(@Nullable com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem MarketPlaceItem) {
        this.mMarketPlaceItem = MarketPlaceItem;
        synchronized(this) {
            // ORing keeps any pending full invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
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
            // Snapshot and reset under the setters' lock so a change made during binding triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMarketPlaceItemMarketPlacePrice = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMarketPlaceItemNewsFeedImage = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMarketPlaceItemTitle = null;
        com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem marketPlaceItem = mMarketPlaceItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves all three strings null, so the price and title are cleared
                // and a null image string reaches the image adapter.
                if (marketPlaceItem != null) {
                    // read marketPlaceItem.marketPlacePrice
                    androidxDatabindingViewDataBindingSafeUnboxMarketPlaceItemMarketPlacePrice = marketPlaceItem.getMarketPlacePrice();
                    // read marketPlaceItem.newsFeedImage
                    androidxDatabindingViewDataBindingSafeUnboxMarketPlaceItemNewsFeedImage = marketPlaceItem.getNewsFeedImage();
                    // read marketPlaceItem.title
                    androidxDatabindingViewDataBindingSafeUnboxMarketPlaceItemTitle = marketPlaceItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are refreshed together whenever any tracked bit is set, since there
            // is only one variable.
            com.garlero.riseliving.ui.common.community.newsfeed.bindview.NewsFeedBindingKt.bindNewsFeedImage(this.ivImage, androidxDatabindingViewDataBindingSafeUnboxMarketPlaceItemNewsFeedImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, androidxDatabindingViewDataBindingSafeUnboxMarketPlaceItemMarketPlacePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, androidxDatabindingViewDataBindingSafeUnboxMarketPlaceItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): marketPlaceItem
        flag 1 (0x2L): null
    flag mapping end*/
}
