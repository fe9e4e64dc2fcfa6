/*
 * Concrete binding for the resident home layout, the largest tree in this set. One pass over the
 * inflated tree places the root and nineteen id-tagged views into a 20-slot array. The constructor
 * casts each slot to the type the base class expects and passes them in parameter order. The
 * layout has no expressions, so the rebind cycle only clears a dirty flag and changes no view. The
 * fragment containers, the custom scroll view and the video view are exposed for the screen code
 * to drive directly.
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
 * Binding for fragment_resident_home. The layout has no binding expressions: views are mapped by id and the variables are only stored.
 */
public class FragmentResidentHomeBindingImpl extends FragmentResidentHomeBinding {

  /**
   * Null because the layout has no included layouts, so no nested bindings are built.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot, from clCoverLayout at 1 to vvCoverMedia at 19. Slot 0 is kept
    // for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clCoverLayout, 1);
    sViewsWithIds.put(R.id.clDiscoverLinks, 2);
    sViewsWithIds.put(R.id.clRecentFeedBlock, 3);
    sViewsWithIds.put(R.id.clUpcomingEvent, 4);
    sViewsWithIds.put(R.id.fcvDiscoverLinks, 5);
    sViewsWithIds.put(R.id.fcvUpcomingEvents, 6);
    sViewsWithIds.put(R.id.feedPlaceHolder, 7);
    sViewsWithIds.put(R.id.ivCoverLogo, 8);
    sViewsWithIds.put(R.id.ivCoverMedia, 9);
    sViewsWithIds.put(R.id.rvQuickActions, 10);
    sViewsWithIds.put(R.id.rvRecentFeed, 11);
    sViewsWithIds.put(R.id.scrollView, 12);
    sViewsWithIds.put(R.id.srlRefreshLayout, 13);
    sViewsWithIds.put(R.id.tvDiscoverLinks, 14);
    sViewsWithIds.put(R.id.tvRecentUpdate, 15);
    sViewsWithIds.put(R.id.tvSeeAllEvents, 16);
    sViewsWithIds.put(R.id.tvSeeAllFeeds, 17);
    sViewsWithIds.put(R.id.tvUpcomingEvents, 18);
    sViewsWithIds.put(R.id.vvCoverMedia, 19);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Every bit starts set, so the binding reports pending work until the first executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentResidentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 slots hold the root at index 0 plus the nineteen mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private FragmentResidentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts each slot in the base constructor's parameter order. The types are four
    // ConstraintLayouts, two FragmentContainerViews, a plain View, two ImageViews, two
    // InnerHorizontalRecyclerViews, the ObservableScrollView, the SwipeRefreshLayout, five
    // TextViews and a VideoView. If the layout declares an element of an incompatible type at one
    // of these ids, the cast throws ClassCastException while the binding is built.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.fragment.app.FragmentContainerView) bindings[5]
        , (androidx.fragment.app.FragmentContainerView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView) bindings[10]
        , (com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView) bindings[11]
        , (com.garlero.riseliving.ui.common.scrollview.ObservableScrollView) bindings[12]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.VideoView) bindings[19]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // After mapping, the root's layout tag is cleared and setRootTag replaces it with a link to
    // this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Reduces the flags to bit 0 and asks the library to schedule a rebind.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true while a rebind is still pending, meaning until executeBindings resets the
      // flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is reported as set, and no value is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change ever triggers a rebind from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags inside the lock so that a concurrent invalidateAll starts a new
      // pending pass. Nothing further is done with the views.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
