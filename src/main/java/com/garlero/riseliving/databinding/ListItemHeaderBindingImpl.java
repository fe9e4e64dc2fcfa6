/*
 * Shows or hides the whole header depending on one boolean. setIsVisible stores the flag, sets bit
 * 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings copies and clears the
 * flags under the lock, then sets the visibility of the layout view. The heading text is located
 * but never written here.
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

import com.garlero.nodeliving.R;

public class ListItemHeaderBindingImpl extends ListItemHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only tvHeading is found by id, into slot 1. The root is slot 0, which makes the 2 slots
    // passed to mapBindings.
    sViewsWithIds.put(R.id.tvHeading, 1);
  }

  public ListItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ListItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // clTopLayout is the root view at index 0, so changing its visibility affects the whole row
    // content.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        );
    this.clTopLayout.setTag(null);
    setRootTag(root);
    // This replaces the all-ones initial flags with 0x2, so visibility is applied on the first
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (34 == variableId) {
      // The value is unboxed, so a null throws NullPointerException and a value of another type
      // throws ClassCastException.
      setIsVisible((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsVisible(boolean IsVisible) {
    // This is written outside the lock; only the flag change is synchronized.
    this.mIsVisible = IsVisible;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(34);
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
      // The flags are cleared inside the lock, so a set during the pass schedules another pass.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // isVisible ?  View.VISIBLE : View.GONE
    int IsVisibleMViewVISIBLEMViewGONE = 0;
    // isVisible
    boolean isIsVisible = mIsVisible;

    if ((dirtyFlags & 0x3L) != 0) {



      if ((dirtyFlags & 0x3L) != 0) {
        if(isIsVisible) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // For example, true gives VISIBLE and false gives GONE, so a hidden header takes no layout
      // space.
      if (isIsVisible) {
        IsVisibleMViewVISIBLEMViewGONE = View.VISIBLE;
      }
      else {
        IsVisibleMViewVISIBLEMViewGONE = View.GONE;
      }
      this.clTopLayout.setVisibility(IsVisibleMViewVISIBLEMViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
