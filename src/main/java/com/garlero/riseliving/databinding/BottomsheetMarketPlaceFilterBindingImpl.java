/*
 * Builds the marketplace filter binding from the inflated sheet and routes one click listener to
 * its tappable rows and texts. mapBindings fills a 17-slot array, with the root in slot 0 and the
 * sixteen ids of sViewsWithIds in slots 1 to 16, and the private constructor casts each slot into
 * the matching field. setClickListener stores the listener, raises bit 0x1 of mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the flags under the lock and applies the
 * listener when that bit was set.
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
 * Binding for bottomsheet_market_place_filter. The layout has no binding expressions: views are mapped by id and the variables are only stored.
 */
public class BottomsheetMarketPlaceFilterBindingImpl extends BottomsheetMarketPlaceFilterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers pair with the casts in the private constructor, so a view added to the layout
    // needs an entry here, a larger count in mapBindings and a new cast.
    sViewsWithIds.put(R.id.clCategory, 1);
    sViewsWithIds.put(R.id.clSortBy, 2);
    sViewsWithIds.put(R.id.clSortByFilter, 3);
    sViewsWithIds.put(R.id.ivCategoryArrow, 4);
    sViewsWithIds.put(R.id.ivSortByArrow, 5);
    sViewsWithIds.put(R.id.rbHighToLow, 6);
    sViewsWithIds.put(R.id.rbLowToHigh, 7);
    sViewsWithIds.put(R.id.rbNewToOld, 8);
    sViewsWithIds.put(R.id.rbOldToNew, 9);
    sViewsWithIds.put(R.id.rgSortBy, 10);
    sViewsWithIds.put(R.id.switchMyListing, 11);
    sViewsWithIds.put(R.id.tvCategoryValue, 12);
    sViewsWithIds.put(R.id.tvClose, 13);
    sViewsWithIds.put(R.id.tvConfirm, 14);
    sViewsWithIds.put(R.id.tvReset, 15);
    sViewsWithIds.put(R.id.tvSortByValue, 16);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a new listener and bit 0x2 is set only by invalidateAll; the all-ones start is
   * replaced by 0x3 when the constructor calls it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public BottomsheetMarketPlaceFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is one root slot plus the sixteen mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private BottomsheetMarketPlaceFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioButton) bindings[7]
        , (android.widget.RadioButton) bindings[8]
        , (android.widget.RadioButton) bindings[9]
        , (android.widget.RadioGroup) bindings[10]
        , (androidx.appcompat.widget.SwitchCompat) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the plain tag the root carried from the layout once mapping has used it, then
    // setRootTag ties this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.clickListener == variableId) {
      // A value of another type under BR.clickListener fails the cast; an unknown id returns
      // false.
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      // Set under the lock, so a pass that has already cleared the flags leaves this bit for the
      // next one.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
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
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    // After invalidateAll, 0x3 & 0x1 is 1, so the listener is applied even when still null; a
    // later setClickListener gives 0x1 & 0x1 = 1 again.
    if ((dirtyFlags & 0x1L) != 0) {
      // The layout hands this listener to every clickable view; the screen tells them apart by id.
      this.clCategory.setOnClickListener(clickListener);
      this.clSortBy.setOnClickListener(clickListener);
      this.tvClose.setOnClickListener(clickListener);
      this.tvConfirm.setOnClickListener(clickListener);
      this.tvReset.setOnClickListener(clickListener);
    }
  }
}
