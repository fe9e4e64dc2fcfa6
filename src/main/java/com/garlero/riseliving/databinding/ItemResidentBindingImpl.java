/*
 * Concrete binding for the resident item: setIsSelected and setTitle each store a value, mark a
 * dirty bit and request a rebind. executeBindings later copies only the changed values onto the
 * views. Bit 0x1 tracks the selection flag, 0x2 the title and 0x4 a full invalidation, and every
 * read or write of mDirtyFlags happens under the instance lock. setVariable routes two numeric
 * variable ids to the matching setters and rejects any other id.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemResidentBindingImpl extends ItemResidentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id map, mapBindings is relied on for three slots. As the constructor's casts show,
    // slot 0 is the container, slot 1 the name label and slot 2 the check image.
    sViewsWithIds = null;
  }

  public ItemResidentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemResidentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tag on each bound view once mapping has found it.
    this.clItem.setTag(null);
    this.ivDone.setTag(null);
    this.tvUserName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the invalidation bit 0x4. executeBindings includes that bit in both masks, 0x5
        // and 0x6, so one invalidation refreshes both views.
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
    boolean variableSet = true;
    // The ids compared here are the same ones the setters pass to notifyPropertyChanged. A false
    // result tells the caller that the id matches no variable of this layout.
    if (31 == variableId) {
      setIsSelected((Boolean) variable);
    }
    else if (64 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsSelected(@Nullable Boolean IsSelected) {
    this.mIsSelected = IsSelected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property observers are notified right away, while the view update waits until the requested
    // rebind runs executeBindings.
    notifyPropertyChanged(31);
    super.requestRebind();
  }
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(64);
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
      // Copies and clears the flags under the lock. A setter that runs after this point sets fresh
      // bits and triggers its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        Boolean isSelected = mIsSelected;
        String title = mTitle;

        int isSelectedVisibleGone = 0;

        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = false;

      if ((dirtyFlags & 0x5L) != 0) {
      // read androidx.databinding.ViewDataBinding.safeUnbox(isSelected)
      androidxDatabindingViewDataBindingSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
        if((dirtyFlags & 0x5L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxIsSelected) {
                // These two bits are set only on the local copy and are not read again in this
                // method.
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(isSelected) ? View.VISIBLE : View.GONE
        isSelectedVisibleGone = ((androidxDatabindingViewDataBindingSafeUnboxIsSelected) ? (View.VISIBLE) : (View.GONE));
      }
      // Example: after only setTitle the flags are 0x2. Since 0x2 & 0x5 is 0, the image visibility
      // is left alone, while 0x2 & 0x6 is 0x2, so the label text is updated.
      if ((dirtyFlags & 0x5L) != 0) {
        this.ivDone.setVisibility(isSelectedVisibleGone);
      }
      if ((dirtyFlags & 0x6L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, title);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isSelected
      flag 1 (0x2L): title
      flag 2 (0x4L): null
      flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(isSelected) ? View.VISIBLE : View.GONE
      flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(isSelected) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
