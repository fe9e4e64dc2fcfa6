/*
 * Shows or hides the loader layout's root according to the isLoader flag. setIsLoader stores the
 * value, sets bit 0x1 in mDirtyFlags and requests a rebind. invalidateAll sets bit 0x2 so that the
 * first pass runs even before any setter call. executeBindings takes and clears the flags under
 * the lock and, when bit 0x1 or 0x2 is set, makes the root ConstraintLayout VISIBLE or GONE.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public class ItemProgressLoaderBindingImpl extends ItemProgressLoaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only the progress bar is listed here, at index 1. The root takes index 0 of the bindings
    // array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pbLoader, 1);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemProgressLoaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects 2 views: index 0 is the root ConstraintLayout and index 1 is the
    // progress bar passed to the parent.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemProgressLoaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces an initial pass. With mIsLoader still false, the root becomes GONE before any caller
    // sets the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, so the all-ones start value is dropped and only bit 0x2 is
      // pending.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, so a caller can tell that this layout has no such variable.
    if (28 == variableId) {
      setIsLoader((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsLoader(boolean IsLoader) {
    this.mIsLoader = IsLoader;
    synchronized(this) {
      // Bit 0x1 marks isLoader as changed. The OR keeps any other bits that are still pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared in one locked step, so a setter running during this pass sets
      // fresh bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isLoader = mIsLoader;
    if ((dirtyFlags & 0x3L) != 0) {

      if ((dirtyFlags & 0x3L) != 0) {
        if(isLoader) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }
      // Example: setIsLoader(true) leaves dirtyFlags at 0x1, and 0x1 & 0x3 is nonzero, so the root
      // becomes VISIBLE. With false it becomes GONE and takes no space in layout.
      mboundView0.setVisibility((isLoader) ? View.VISIBLE : View.GONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isLoader
      flag 1 (0x2L): null
      flag 2 (0x4L): !isLoader (android.view.View.GONE)
      flag 3 (0x8L): isLoader (android.view.View.VISIBLE)
  flag mapping end*/
}
