/*
 * Fills the three text-view references from the inflated bottom sheet and routes one click
 * listener to all of them. setClickListener stores the listener, raises bit 0x1 of mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears the flags under the same lock and, when
 * that bit was set, applies the listener.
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
 * Binding for bottom_sheet_attachement_option. The layout has no binding expressions: views are mapped by id and the variables are only stored.
 */
public class BottomSheetAttachementOptionBindingImpl extends BottomSheetAttachementOptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The numbers are slots in the array mapBindings fills; slot 0 is the root, so these start at
    // 1 and match the casts in the private constructor.
    sViewsWithIds.put(R.id.tvSelectFromLibrary, 1);
    sViewsWithIds.put(R.id.tvTakePhoto, 2);
    sViewsWithIds.put(R.id.tvUploadPDF, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Bit 0x1 marks a new listener and bit 0x2 is set only by invalidateAll; the all-ones start is
   * replaced by 0x3 when the constructor calls it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public BottomSheetAttachementOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private BottomSheetAttachementOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the plain tag the root carried from the layout once mapping has used it.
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
    // Only BR.clickListener is recognised; other ids return false, and a value that is not a
    // listener fails the cast.
    if (BR.clickListener == variableId) {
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
    // With flags 0x3 from invalidateAll, 0x3 & 0x1 is 1, so the first pass applies the listener
    // even if it is still null.
    if ((dirtyFlags & 0x1L) != 0) {
      // The layout hands this listener to every clickable view; the screen tells them apart by id.
      this.tvTakePhoto.setOnClickListener(clickListener);
      this.tvSelectFromLibrary.setOnClickListener(clickListener);
      this.tvUploadPDF.setOnClickListener(clickListener);
    }
  }
}
