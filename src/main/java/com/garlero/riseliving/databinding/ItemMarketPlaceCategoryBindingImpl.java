/*
 * Fills the market place category row from a MarketPlaceCategoryResult: the item's name becomes
 * the text of tvMarketPlaceCategory, and its selected flag picks the text color. Setting the item
 * or calling invalidateAll marks bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock, and writes the views only when bit 0x1 or 0x2 was
 * set. onFieldChange never reports a change, so edits inside the item show only after the next
 * setter call or invalidation.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult;

public class ItemMarketPlaceCategoryBindingImpl extends ItemMarketPlaceCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so a bind is pending from construction. Bit 0x1 means the item
     * changed, and bit 0x2 means a full rebind was requested.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemMarketPlaceCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: index 0 is the root ConstraintLayout and index 1 is
        // tvMarketPlaceCategory. No view needs an id lookup, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemMarketPlaceCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.clItem.setTag(null);
        this.tvMarketPlaceCategory.setTag(null);
        setRootTag(root);
        // Queues the first bind so the row is filled even if no setter ever runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, folding any pending 0x1 bit into the full rebind. The value
            // 2 falls inside the 0x3 mask that executeBindings checks.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This id must equal the one sent to notifyPropertyChanged in setMarketPlaceCategoryItem.
        // An unknown id changes nothing and returns false.
        if (41 == variableId) {
            // A non-null value of another type throws ClassCastException at this cast. A null
            // value clears the item.
            setMarketPlaceCategoryItem((MarketPlaceCategoryResult) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMarketPlaceCategoryItem(@Nullable MarketPlaceCategoryResult MarketPlaceCategoryItem) {
        this.mMarketPlaceCategoryItem = MarketPlaceCategoryItem;
        synchronized (this) {
            // ORing keeps any pending invalidation bit until the next executeBindings consumes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        // Schedules executeBindings instead of running it, so several setter calls before the
        // rebind collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this bind sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MarketPlaceCategoryResult marketPlaceCategoryItem = mMarketPlaceCategoryItem;
        int tvMarketPlaceCategoryAndroidColorDarkSkyBlueTvMarketPlaceCategoryAndroidColorTextColorSecondary = 0;
        boolean marketPlaceCategoryItemIsSelected = false;
        String marketPlaceCategoryItemName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMarketPlaceCategoryItemIsSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the name stays null and the selected flag stays false, so the
                // row shows empty text in textColorSecondary.
                if (marketPlaceCategoryItem != null) {
                    // read marketPlaceCategoryItem.isSelected
                    marketPlaceCategoryItemIsSelected = marketPlaceCategoryItem.isSelected();
                    // read marketPlaceCategoryItem.name
                    marketPlaceCategoryItemName = marketPlaceCategoryItem.getName();
                }
            androidxDatabindingViewDataBindingSafeUnboxMarketPlaceCategoryItemIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(marketPlaceCategoryItemIsSelected);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMarketPlaceCategoryItemIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read marketPlaceCategoryItem.isSelected ? @color/dark_sky_blue : @color/textColorSecondary
                tvMarketPlaceCategoryAndroidColorDarkSkyBlueTvMarketPlaceCategoryAndroidColorTextColorSecondary = ((androidxDatabindingViewDataBindingSafeUnboxMarketPlaceCategoryItemIsSelected) ? (getColorFromResource(tvMarketPlaceCategory, R.color.dark_sky_blue)) : (getColorFromResource(tvMarketPlaceCategory, R.color.textColorSecondary)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Color is set before text. A selected item gets dark_sky_blue, and any other item,
            // including null, gets textColorSecondary.
            this.tvMarketPlaceCategory.setTextColor(tvMarketPlaceCategoryAndroidColorDarkSkyBlueTvMarketPlaceCategoryAndroidColorTextColorSecondary);
            TextViewBindingAdapter.setText(this.tvMarketPlaceCategory, marketPlaceCategoryItemName);
        }
    }
}
