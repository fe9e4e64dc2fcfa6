/*
 * Binds a FeatureServiceCategory to a feature row. Its icon resource, colour and profile image go
 * to the icon adapter, its name to the title, and its unread count and slug to the badge view.
 * setFeatureItem sets bit 0x1 and invalidateAll sets 0x2. executeBindings copies and clears those
 * flags under the lock; if either is set, it reads the item once and rewrites all three views. The
 * badge is visible only when the count is positive.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlero.riseliving.models.common.feature.FeatureServiceCategory;
import com.garlero.riseliving.ui.staff.features.views.FeatureBindingAdapterKt;
import com.garlero.riseliving.ui.staff.features.views.FeaturesMenuBindingAdapterKt;

public class ListItemFeatureBindingImpl extends ListItemFeatureBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no views found by id alone, the four slots passed to mapBindings are the root plus the
    // three bound views.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ListItemFeatureBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ListItemFeatureBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indexes 1, 2 and 3 fill the icon, title and badge fields; index 0 is the root, which is kept
    // privately below.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.ivFeatureProfileIcon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvFeatureTitle.setTag(null);
    this.tvUnreadCount.setTag(null);
    setRootTag(root);
    // This overwrites the all-ones initial flags with 0x2, so the first pass binds every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigning 0x2 requests a full rewrite, which already covers any pending item change.
            mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 20 is the only one accepted, matching the id that setFeatureItem notifies. A value that
    // is not a FeatureServiceCategory throws ClassCastException.
    if (20 == variableId) {
      setFeatureItem((FeatureServiceCategory) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFeatureItem(@Nullable FeatureServiceCategory FeatureItem) {
    this.mFeatureItem = FeatureItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners are told of the change before the rebind is requested.
    notifyPropertyChanged(20);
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
      // Clearing the flags inside the lock means a set made during this pass schedules another
      // pass.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // featureItem
    FeatureServiceCategory featureItem = mFeatureItem;
    // featureItem.unreadCount
    int featureItemUnreadCount = 0;
    // featureItem.iconColor
    int featureItemIconColorInt = 0;
    // featureItem.iconColor
    int featureItemIconColor = 0;
    // featureItem.name
    String featureItemName = null;
    // featureItem.profileImage
    String featureItemProfileImage = null;
    // featureItem.slug
    String featureItemSlug = null;
    // featureItem.resId
    int featureItemResId = 0;
    // featureItem.unreadCount > 0
    boolean featureItemUnreadCount0 = false;
    // featureItem.unreadCount > 0 ? View.VISIBLE : View.GONE
    int featureItemUnreadCount0MViewVISIBLEMViewGONE = 0;

    // With a null item, every value keeps its default: count 0, colour 0, resId 0 and null
    // strings. The badge is then hidden and the adapters receive zeros and nulls.
    if ((dirtyFlags & 0x3L) != 0) {



      if (featureItem != null) {
        // read featureItem.name
        featureItemName = featureItem.getName();
        // read featureItem.slug
        featureItemSlug = featureItem.getSlug();
        // read featureItem.unreadCount
        featureItemUnreadCount = featureItem.getUnreadCount();
        // read featureItem.iconColor
        featureItemIconColorInt = featureItem.getIconColor();
        // read featureItem.profileImage
        featureItemProfileImage = featureItem.getProfileImage();
        // read featureItem.resId
        featureItemResId = featureItem.getResId();
      }

      // read featureItem.unreadCount > 0
      featureItemUnreadCount0 = (featureItemUnreadCount) > (0);

      // In the local copy, bit 0x8 marks a positive count and 0x4 marks the rest.
      if((dirtyFlags & 0x3L) != 0) {
        if(featureItemUnreadCount0) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }

      // read featureItem.iconColor
      featureItemIconColor = (featureItemIconColorInt);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // For example, a count of 3 gives VISIBLE, while 0 or -1 gives GONE.
      if (featureItemUnreadCount0) {
        featureItemUnreadCount0MViewVISIBLEMViewGONE = View.VISIBLE;
      }
      else {
        featureItemUnreadCount0MViewVISIBLEMViewGONE = View.GONE;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // All three icon inputs are passed together in a single adapter call.
      FeatureBindingAdapterKt.setIconForServiceCategory(this.ivFeatureProfileIcon, featureItemResId, featureItemIconColor, featureItemProfileImage);
      TextViewBindingAdapter.setText(this.tvFeatureTitle, featureItemName);
      this.tvUnreadCount.setVisibility(featureItemUnreadCount0MViewVISIBLEMViewGONE);
      // This runs after setVisibility, so any visibility that this adapter sets on the badge
      // overrides the one just applied.
      FeaturesMenuBindingAdapterKt.setUnreadCount(this.tvUnreadCount, featureItemUnreadCount, featureItemSlug);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
