/*
 * Binds a weather card for a home feed entry. The constructor looks up the card's views, the
 * setter stores the feed item and marks it dirty, and executeBindings later copies the item into
 * the text views through adapter functions. A long bit set, shared under the object's lock,
 * records what changed: bit 0x1 means a new item and bit 0x2 means a full refresh, which also
 * redraws the date line.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.rallaro.sdk.R;

import com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem;

public class ListHomeWeatherItemBindingImpl extends ListHomeWeatherItemBinding {
    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 7);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;
    public ListHomeWeatherItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 8 slots, indices 0 to 7, which match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListHomeWeatherItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, so nothing is observed. Each slot is cast to the view type
        // the superclass expects, in its parameter order.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.cvLayout.setTag(null);
        this.tvCurrentDate.setTag(null);
        this.tvLocationTitle.setTag(null);
        this.tvTempAverage.setTag(null);
        this.tvTempDescription.setTag(null);
        this.tvTempMax.setTag(null);
        this.tvTempMin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the flags rather than ORing them, so a pending item bit is folded into a full
            // refresh, which the 0x3 mask in executeBindings still covers.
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
        // Only variable id 22 is handled; any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (22 == variableId) {
            setHomeNewsFeedItem((com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setHomeNewsFeedItem(@Nullable HomeNewsFeedItem HomeNewsFeedItem) {
        // The field is written before the lock is taken; only the flag update is synchronized.
        this.mHomeNewsFeedItem = HomeNewsFeedItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 22 that setVariable accepts.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no observed fields there is never a field change to rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a change that arrives while
            // binding runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem homeNewsFeedItem = mHomeNewsFeedItem;
        // Example: right after construction the flags are 0x2, so the date is set. A later
        // setHomeNewsFeedItem alone gives 0x1, and 0x1 & 0x2 is 0, so the date line is left as it
        // was.
        if ((dirtyFlags & 0x2L) != 0) {
            com.garlero.riseliving.ui.resident.home.view.recentFeed.HomeFeedBindingAdapterKt.setCurrentDate(this.tvCurrentDate, "EEEE, MMM d");
        }
        // Either bit passes this mask, and the item is handed to every adapter even when it is
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.garlero.riseliving.ui.resident.home.view.recentFeed.HomeFeedBindingAdapterKt.setLocationTitle(this.tvLocationTitle, homeNewsFeedItem);
            com.garlero.riseliving.ui.resident.home.view.recentFeed.HomeFeedBindingAdapterKt.setTemperature(this.tvTempAverage, homeNewsFeedItem);
            com.garlero.riseliving.ui.resident.home.view.recentFeed.HomeFeedBindingAdapterKt.setTemperatureDescription(this.tvTempDescription, homeNewsFeedItem);
            com.garlero.riseliving.ui.resident.home.view.recentFeed.HomeFeedBindingAdapterKt.setHighTemperature(this.tvTempMax, homeNewsFeedItem);
            com.garlero.riseliving.ui.resident.home.view.recentFeed.HomeFeedBindingAdapterKt.setLowTemperature(this.tvTempMin, homeNewsFeedItem);
        }
    }
}
