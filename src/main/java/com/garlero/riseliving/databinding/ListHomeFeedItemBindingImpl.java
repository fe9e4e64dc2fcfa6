/*
 * Fills a home news-feed item's title and description from a HomeNewsFeedItem. The constructor
 * maps seven slots, including two custom view types, clears the root tag, attaches the binding and
 * sets the dirty mask to 0x3. setHomeNewsFeedItem, whether called directly or through setVariable,
 * stores the item in the inherited mHomeNewsFeedItem field, sets bit 0x1, notifies observers and
 * requests a rebind. executeBindings clears the mask under the lock and, if bit 0x1 was set,
 * writes only the title and content text. The profile, play and social images are left to the
 * caller.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import com.garlero.riseliving.BR;
import com.garlero.riseliving.R;

/**
 * Binding for list_home_feed_item. The layout has no binding expressions: views are mapped by id and the variables are only stored.
 */
public class ListHomeFeedItemBindingImpl extends ListHomeFeedItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clFeedItem, 1);
    sViewsWithIds.put(R.id.ivFeedProfile, 2);
    sViewsWithIds.put(R.id.ivPlayIcon, 3);
    sViewsWithIds.put(R.id.ivSocialImage, 4);
    sViewsWithIds.put(R.id.tvFeedDescription, 5);
    // Slots 1 to 6 must match the cast order in the private constructor; a type mismatch would
    // fail with ClassCastException there.
    sViewsWithIds.put(R.id.tvFeedTitle, 6);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ListHomeFeedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root plus the six ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ListHomeFeedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.garlero.riseliving.utils.views.TopAlignedImageView) bindings[4]
        , (com.garlero.riseliving.utils.views.NonScrollingTextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // The root is a ConstraintLayout in slot 0, distinct from clFeedItem in slot 1.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x3 covers bit 0x1, so the first pass writes both texts, as null if no item has been set.
      mDirtyFlags = 0x3L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.homeNewsFeedItem == variableId) {
      // A value of another type throws ClassCastException; any other id returns false.
      setHomeNewsFeedItem((com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHomeNewsFeedItem(@Nullable com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem homeNewsFeedItem) {
    this.mHomeNewsFeedItem = homeNewsFeedItem;
    synchronized(this) {
      // ORed into the mask so other pending bits are kept until the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.homeNewsFeedItem);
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
      // Reading and clearing in one locked step means a setter call during the pass re-marks bit
      // 0x1 and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem homeNewsFeedItem = mHomeNewsFeedItem;
    if ((dirtyFlags & 0x1L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeedTitle, homeNewsFeedItem != null ? homeNewsFeedItem.getTitle() : null);
      // getContent feeds tvFeedDescription. A null item clears both texts, so a recycled row does
      // not keep stale values.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeedDescription, homeNewsFeedItem != null ? homeNewsFeedItem.getContent() : null);
    }
  }
}
