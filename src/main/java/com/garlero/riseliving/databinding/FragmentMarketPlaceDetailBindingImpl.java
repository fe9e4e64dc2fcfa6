/*
 * Binds the marketplace detail layout to a news feed item and a click listener, with no included
 * layouts and no observed child fields. The setters store a value, set a dirty bit and ask for a
 * rebind. executeBindings copies and clears the bits, reads title, price, date, author name and
 * category from the item, and writes only the views whose bits are set. One listener goes to the
 * two buttons and five image views, and the category label shows only when the item has category
 * info.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMarketPlaceDetailBindingImpl extends FragmentMarketPlaceDetailBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes, mapBindings fills slots only from tags and ids.
        sIncludes = null;
        // Slots 13 to 30 are views found by id; slot 0 is the root and slots 1 to 12 are the
        // tagged views that carry bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garlero.riseliving.R.id.clMainLayout, 13);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clToolbar, 14);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clMarketPlaceHeader, 15);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.ivAvatar, 16);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.progressBarAvatar, 17);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.nestedScroll, 18);
        sViewsWithIds.put(com.garlero.riseliving.R.id.constraintLayout, 19);
        sViewsWithIds.put(com.garlero.riseliving.R.id.flCarouselImage, 20);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvMarketPlaceDescription, 21);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clMarketplaceDisclaimer, 22);
        sViewsWithIds.put(com.garlero.riseliving.R.id.icon_alert_disclaimer, 23);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvMarketplaceDisclaimerLabel, 24);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvMarketplaceDisclaimer, 25);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvConversations, 26);
        sViewsWithIds.put(co.rallaro.sdk.R.id.divider, 27);
        sViewsWithIds.put(com.garlero.riseliving.R.id.rvSellerThread, 28);
        sViewsWithIds.put(com.garlero.riseliving.R.id.pbLoader, 29);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvDateChat, 30);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMarketPlaceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots are needed because the highest index used is 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentMarketPlaceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no child observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.view.View) bindings[27]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings used these tags to find the views, so each tag is cleared once its view has
        // been captured.
        this.btnContactSeller.setTag(null);
        this.btnMarkSold.setTag(null);
        this.ivBack.setTag(null);
        this.ivDisclaimerCollapse.setTag(null);
        this.ivDisclaimerExpand.setTag(null);
        this.ivMenu.setTag(null);
        this.ivShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCategory.setTag(null);
        this.tvDate.setTag(null);
        this.tvMarketPlacePrice.setTag(null);
        this.tvMarketPlaceTitle.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the data mask 0x6 and the listener mask 0x5, so setting it
                // alone makes executeBindings run both blocks.
                mDirtyFlags = 0x4L;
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
        // 8: clickListener, 44: newsFeedData
        boolean variableSet = true;
        // Other ids return false so the caller can tell this layout has no such variable.
        if (8 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (44 == variableId) {
            setNewsFeedData((com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 lies only in mask 0x5. For example, dirty bits of 0x1 give 0x1 & 0x6 = 0, so
            // the text views are skipped and only the seven listeners are re-set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setNewsFeedData(@Nullable com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem NewsFeedData) {
        this.mNewsFeedData = NewsFeedData;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0x6, so new data rewrites the texts and the category
            // visibility but not the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        // Bits from several setter calls accumulate until the scheduled pass runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed child field exists, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen under the lock, so a setter that runs during the pass
            // leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsFeedDataTitle = null;
        // Starts false so that a null item hides tvCategory.
        boolean categoryInfoVisible = false;
        java.lang.String newsFeedDataCreatedDateInSleek = null;
        java.lang.String newsFeedDataMarketPlacePrice = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem newsFeedData = mNewsFeedData;
        java.lang.String categoryInfoName = null;
        java.lang.String newsFeedDataAuthorUserDisplayName = null;
        com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult categoryInfo = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // If newsFeedData is null, every string stays null and categoryInfoVisible stays
                // false, so all five text views are cleared and tvCategory is hidden.
                if (newsFeedData != null) {
                    // read newsFeedData.createdDateInSleek(getRoot().getContext())
                    newsFeedDataCreatedDateInSleek = newsFeedData.getCreatedDateInSleek(getRoot().getContext());
                    // read newsFeedData.marketPlacePrice
                    newsFeedDataMarketPlacePrice = newsFeedData.getMarketPlacePrice();
                    // read newsFeedData.title
                    newsFeedDataTitle = newsFeedData.getTitle();
                    // read newsFeedData.author
                    com.garlero.riseliving.models.common.UsersId newsFeedDataAuthor = newsFeedData.getAuthor();
                    // read newsFeedData.marketPlaceCategoryInfo
                    categoryInfo = newsFeedData.getMarketPlaceCategoryInfo();


                    // A null author clears only the name; the other fields still come from the
                    // item.
                    if (newsFeedDataAuthor != null) {
                        // read newsFeedData.author.userDisplayName
                        newsFeedDataAuthorUserDisplayName = newsFeedDataAuthor.getUserDisplayName();
                    }


                    // read newsFeedData.marketPlaceCategoryInfo != null

                    categoryInfoVisible = (categoryInfo) != (null);
                    if((dirtyFlags & 0x6L) != 0) {
                        if(categoryInfoVisible) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                    // A non-null category supplies the label text; its name may still be null,
                    // which leaves a visible but empty label.
                    if (categoryInfo != null) {
                        // read newsFeedData.marketPlaceCategoryInfo.name
                        categoryInfoName = categoryInfo.getName();
                    }
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All seven views get the same listener, so which one was clicked is known only from
            // the View passed to onClick; a null listener removes the handlers.
            this.btnContactSeller.setOnClickListener(clickListener);
            this.btnMarkSold.setOnClickListener(clickListener);
            this.ivBack.setOnClickListener(clickListener);
            this.ivDisclaimerCollapse.setOnClickListener(clickListener);
            this.ivDisclaimerExpand.setOnClickListener(clickListener);
            this.ivMenu.setOnClickListener(clickListener);
            this.ivShare.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: an item whose marketPlaceCategoryInfo is null gives categoryInfoVisible
            // false, so the label is GONE and takes no space; with category info present it is
            // VISIBLE and shows the name.
            this.tvCategory.setVisibility(((categoryInfoVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, categoryInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, newsFeedDataCreatedDateInSleek);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarketPlacePrice, newsFeedDataMarketPlacePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarketPlaceTitle, newsFeedDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, newsFeedDataAuthorUserDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): newsFeedData
        flag 2 (0x4L): null
        flag 3 (0x8L): newsFeedData.marketPlaceCategoryInfo != null ? VISIBLE : GONE
        flag 4 (0x10L): newsFeedData.marketPlaceCategoryInfo != null ? VISIBLE : GONE
    flag mapping end*/
}
